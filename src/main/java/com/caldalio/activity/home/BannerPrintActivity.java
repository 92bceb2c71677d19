/*
 * Lets the user type a banner text, style it and send a rendered image of it to the print screen.
 * Every edit, italic toggle, orientation change or font change calls renderText, which rebuilds
 * layoutContent from the current text, italic flag, orientation and textStyle. The font panel and
 * the soft keyboard are kept apart: opening the panel hides the keyboard, and when the keyboard
 * appears, or a matching EventBus message arrives, the panel closes. The print button snapshots
 * layoutContent to a bitmap, posts it as a sticky event and opens the print screen.
 */
package com.caldalio.activity.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.caldalio.activity.TextStyleHelper;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.entity.TextStyle;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.utils.LogUtil;
import com.caldalio.views.RotateTextView;
import com.caldalio.widget.ViewFontSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BannerPrintActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener {
    /**
     * True while the font panel is shown. The style button toggles it, and hideFontPanel clears
     * it.
     */
    private boolean fontSetVisible;
    ImageView image_right;
    private boolean italic;
    EditText edit_text;
    FrameLayout laySetStyle;
    LinearLayout layoutContent;
    ImageView ivSetHorizotal;
    ImageView ivSetItalic;
    TextView textTitle;
    ImageView ivSetStyle;
    /**
     * Written by BannerTextWatcher on every edit and null before the first one. renderText treats
     * null like empty and leaves the layout blank.
     */
    String text;
    TextView tvTextLength;
    /**
     * Per-character styles rebuilt by each renderText call.
     */
    List<TextStyle> styles = new ArrayList<>();
    ImageView ivsetVertial;
    ViewFontSet viewFontSet;
    /**
     * Starts false, so the banner first renders in the single-view vertical layout.
     */
    private boolean horizontal;
    /**
     * Font code and text size that renderText reads. It is replaced whenever the font panel
     * reports a change.
     */
    private TextStyle textStyle;

    // Lets the text watcher re-render the banner through the private renderer.
    static void updateText(BannerPrintActivity activity, String s) {
        activity.renderText(s);
    }

    /**
     * fontSetVisible is cleared, so the next style click shows the panel again.
     */
    private void hideFontPanel() {
        fontSetVisible = false;
        viewFontSet.setVisibility(View.GONE);
        ivSetStyle.setBackgroundResource(R.mipmap.ic_banner_ttdisable);
    }

    private void updateOrientationIcons() {
        // Exactly one of the two orientation icons shows its active image, chosen by the
        // horizontal flag.
        if (horizontal) {
            ivSetHorizotal.setBackgroundResource(R.mipmap.ic_banner_horizotal);
            ivsetVertial.setBackgroundResource(R.mipmap.ic_banner_no_vertical);
            return;
        }
        ivSetHorizotal.setBackgroundResource(R.mipmap.ic_banner_no_horizotal);
        ivsetVertial.setBackgroundResource(R.mipmap.ic_banner_vertical);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        // Only a Message whose what equals 100012 closes the font panel; other messages are
        // ignored.
        if (message.what == 100012) {
            hideFontPanel();
        }
    }

    /**
     * Dispatches on view id. Back finishes the screen, image_right prints, the style, italic and
     * orientation buttons change state and re-render, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.image_back) {
            boolean z = false;
            if (id != R.id.image_right) {
                switch (id) {
                    case R.id.laySetStyle:
                        fontSetVisible = !fontSetVisible;
                        if (fontSetVisible) {
                            // Opening the panel hides the keyboard; onSoftInputChanged closes the
                            // panel when the keyboard opens, so the two never show together.
                            KeyboardUtils.hideSoftInput(activity);
                            ivSetStyle.setBackgroundResource(R.mipmap.ic_banner_ttenable);
                        } else {
                            ivSetStyle.setBackgroundResource(R.mipmap.ic_banner_ttdisable);
                        }
                        ViewFontSet fontSet = viewFontSet;
                        if (!fontSetVisible) {
                            z = true;
                        }
                        // z is true only when the panel has just been closed, giving View.GONE
                        // (8); otherwise View.VISIBLE (0).
                        fontSet.setVisibility(z ? 8 : 0);
                        return;
                    case R.id.laySetItalic:
                        italic = !italic;
                        if (italic) {
                            ivSetItalic.setBackgroundResource(R.mipmap.ic_banner_italics);
                        } else {
                            ivSetItalic.setBackgroundResource(R.mipmap.ic_banner_no_italic);
                        }
                        // The skew is written into the shared style, but renderText sets each
                        // character's skew from the italic flag directly.
                        textStyle.setSkewX(italic ? 1 : 0);
                        renderText(text);
                        return;
                    case R.id.laySetHorizotal:
                        // Choosing horizontal again when it is already set still redraws the icons
                        // and re-renders.
                        horizontal = true;
                        updateOrientationIcons();
                        renderText(text);
                        return;
                    case R.id.laySetVertial:
                        horizontal = false;
                        updateOrientationIcons();
                        renderText(text);
                        return;
                    default:
                        return;
                }
            } else {
                // layoutContent is captured as a bitmap through ConvertUtils.view2Bitmap and
                // passed with 90 to the image picker helper before it is sent.
                Bitmap bitmap = com.lzy.imagepicker.b.a_2.a(ConvertUtils.view2Bitmap(layoutContent), 90);
                // Posted as sticky, so EventBus keeps it for the print screen to receive even if
                // that screen subscribes after this post.
                EventBus.getDefault().postSticky(new BitmapEvent(bitmap));
                PrintActivity.launchWithImageMode(activity, (Boolean) false);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Passes this activity as the soft-input listener whose onSoftInputChanged hides the font panel.
        KeyboardUtils.registerSoftInputChangedListener(activity, this);
        // Needed for onEvent to receive the posted Message that closes the panel.
        registerEventBus();
        viewFontSet.setFontChangeListener(textStyle -> {
            // The panel delivers a whole TextStyle that replaces the current one, and the banner
            // is redrawn at once.
            this.textStyle = textStyle;
            renderText(text);
        });
        viewFontSet.setProgress(30);
        // A fresh default TextStyle is assigned after setProgress. Any style that a callback
        // during setProgress delivered is replaced here.
        textStyle = new TextStyle();
    }

    @Override
    protected void init(Bundle bundle) {
        textTitle.setText(R.string.title_banner);
        edit_text.addTextChangedListener(new BannerTextWatcher(this));
        // The right-hand image becomes the print button.
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner;
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        // Any non-zero height, meaning the keyboard is showing, closes the font panel; a height of
        // 0 leaves it as it is.
        if (height != 0) {
            hideFontPanel();
        }
    }

    /**
     * Rebuilds the banner from scratch on each call: it clears the views and the style list, then
     * builds one TextStyle per character, copying the italic flag, orientation, and the font code
     * and size from textStyle.
     */
    private synchronized void renderText(String str) {
        layoutContent.removeAllViews();
        styles.clear();
        // Empty or null text leaves layoutContent with no children.
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < str.length(); i++) {
                String character = String.valueOf(str.charAt(i));
                LogUtil.log("-==banner==setData==char=" + character);
                TextStyle charStyle = new TextStyle();
                charStyle.setText(character);
                charStyle.setSkewX(italic ? 1 : 0);
                charStyle.setFontCode(textStyle.getFontCode());
                charStyle.setTextSize(textStyle.getTextSize());
                charStyle.setIsHorizotal(horizontal ? 1 : 0);
                styles.add(charStyle);
            }
            // Horizontal mode inflates one item view per character on its rotate text view, each
            // padded with a space. For example, "abc" gives three views showing "a ", "b " and "c
            // ".
            if (horizontal) {
                for (TextStyle style : styles) {
                    View view = View.inflate(this, R.layout.item_banner_view, null);
                    TextView textView = (RotateTextView) view.findViewById(R.id.tvBannerHorizotal);
                    textView.setText(style.getText() + " ");
                    TextStyleHelper.applyTypefaceAndSize(activity, textView, style, textTitle);
                    layoutContent.addView(view);
                }
                return;
            }
            // Vertical mode uses a single item view: the normal TextView shows the whole string
            // plus a space, styled by textStyle, and the rotate view is hidden. For example, "abc"
            // becomes one view showing "abc ".
            View view2 = View.inflate(this, R.layout.item_banner_view, null);
            TextView textView2 = (TextView) view2.findViewById(R.id.tvBannerNormal);
            RotateTextView txHor = view2.findViewById(R.id.tvBannerHorizotal);
            textView2.setVisibility(View.VISIBLE);
            txHor.setVisibility(View.GONE);
            textView2.setText(str + " ");
            TextStyleHelper.applyTypefaceAndSize(activity, textView2, textStyle, textTitle);
            layoutContent.addView(view2);
        }
    }
}
