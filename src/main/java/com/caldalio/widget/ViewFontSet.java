/*
 * Builds a bottom panel for editing text: font, size, bold, italic, underline, alignment and row
 * spacing, plus an emoji picker and a row of numbered image-text buttons. loadAttributes inflates
 * and binds the layout, fills the font, spacing and emoji lists, and creates the single TextStyle
 * that every style control changes. Each style change is sent to the FontChangeListener. An emoji
 * tap is turned into a value from ResourceLists and sent to the EmojiListener. Image-text buttons
 * pass their number to the LabelTextListener. showPanel decides which of the three sections is
 * visible, and a "banner" attribute hides the alignment and row-spacing parts.
 */
package com.caldalio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.benyou.luckprint.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.caldalio.adapter.EmojiAdapter;
import com.caldalio.adapter.FontSpaceAdapter;
import com.caldalio.adapter.FontStyleAdapter;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.FontStype;
import com.caldalio.entity.TextStyle;
import com.caldalio.listener.EmojiListener;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.LabelTextListener;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.EventSender;

import java.util.ArrayList;
import java.util.List;

public class ViewFontSet extends LinearLayout implements OnItemClickListener {


    @BindView(R.id.layoutAlignLeft)
    FrameLayout layoutAlignLeft;
    @BindView(R.id.ivAlignLeft)
    ImageView ivAlignLeft;
    @BindView(R.id.layoutAlignCenter)
    FrameLayout layoutAlignCenter;
    @BindView(R.id.ivAlignCenter)
    ImageView ivAlignCenter;
    @BindView(R.id.layoutAlignRight)
    FrameLayout layoutAlignRight;
    @BindView(R.id.ivAlignRight)
    ImageView ivAlignRight;
    @BindView(R.id.layoutFontBold)
    FrameLayout layoutFontBold;
    @BindView(R.id.ivFontBold)
    ImageView ivFontBold;
    @BindView(R.id.layoutFontItalic)
    FrameLayout layoutFontItalic;
    @BindView(R.id.ivtFontItalic)
    ImageView ivtFontItalic;
    @BindView(R.id.layoutFontUnderLine)
    FrameLayout layoutFontUnderLine;
    @BindView(R.id.ivFontUnderLine)
    ImageView ivFontUnderLine;

    @BindView(R.id.layoutFontSize)
    FrameLayout layoutFontSize;
    @BindView(R.id.seekbarFont)
    SeekBar seekbarFont;

    @BindView(R.id.layoutPattern2Align)
    LinearLayout layoutPattern2Align;

    @BindView(R.id.recyclerFontStyle)
    RecyclerView recyclerFontStyle;


    @BindView(R.id.layoutRowSpace)
    FrameLayout layoutRowSpace;
    @BindView(R.id.recyclerRowSpace)
    RecyclerView recyclerRowSpace;
    @BindView(R.id.frame_emoy)
    RelativeLayout frame_emoy;


    @BindView(R.id.layoutFont)
    LinearLayout layoutFont;

    @BindView(R.id.llImageText)
    LinearLayout llImageText;


    @BindView(R.id.recyleViewEmoy)
    RecyclerView recyleViewEmoy;


    @BindView(R.id.tvPattern2align)
    TextView tvPattern2align;

    @BindView(R.id.tvRowSpace)
    TextView tvRowSpace;

    @BindView(R.id.image_cat)
    ImageView imageCat;
    @BindView(R.id.image_dog)
    ImageView imageDog;

    @BindView(R.id.image_emoy)
    ImageView imageEmoy;

    @BindView(R.id.image_pig)
    ImageView imagePig;
    @BindView(R.id.image_weather)
    ImageView imageWeather;


    @BindView(R.id.layoutClose)
    FrameLayout layoutClose;


    FontChangeListener fontChangeListener;
    private EmojiListener emojiListener;
    private LabelTextListener labelTextListener;
    /**
     * Created once in loadAttributes and changed in place by every control. The same object is
     * passed to fontChangeListener on each change, so the receiver sees later edits through it as
     * well.
     */
    TextStyle textStyle;


    /**
     * These flags hold the toggle state that onViewClicked flips. They start false, which matches
     * the black icons and transparent backgrounds the layout begins with.
     */
    private boolean bold = false;
    private boolean italic = false;
    private boolean underline = false;
    /**
     * Written only as 0, 1 or 2 by the alignment buttons. The same number goes into textStyle and
     * into updateAlignButtons.
     */
    private int textAlign = 0;//0--left,1--center;2--right;

    public ViewFontSet(Context context) {
        super(context);
        loadAttributes(context, null);
    }


    /**
     * Each emoji tab creates a new EmojiAdapter over its own ResourceLists list and sets this view
     * as the item listener. resetEmojiTabs greys out all five tabs before the tapped tab is given
     * color_cacacb. If that order were reversed, the highlight would be erased at once. Ids not
     * listed in the switch do nothing.
     */
    public void OnbtnBottom(View view) {
        switch (view.getId()) {
            case R.id.image_cat:
                BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter5 = new EmojiAdapter(ResourceLists.emojiCatIcons);
                recyleViewEmoy.setAdapter(quickAdapter5);
                resetEmojiTabs();
                quickAdapter5.setOnItemClickListener(this);
                imageCat.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_cacacb));
                break;
            case R.id.image_dog:
                BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter4 = new EmojiAdapter(ResourceLists.emojiDogIcons);
                recyleViewEmoy.setAdapter(quickAdapter4);
                quickAdapter4.setOnItemClickListener(this);
                resetEmojiTabs();
                imageDog.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_cacacb));
                break;
            case R.id.image_emoy:
                BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter = new EmojiAdapter(ResourceLists.emojiIcons);
                recyleViewEmoy.setAdapter(quickAdapter);
                resetEmojiTabs();
                imageEmoy.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_cacacb));
                quickAdapter.setOnItemClickListener(this);
                break;
            case R.id.image_pig:
                BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter3 = new EmojiAdapter(ResourceLists.emojiPigIcons);
                recyleViewEmoy.setAdapter(quickAdapter3);
                quickAdapter3.setOnItemClickListener(this);
                resetEmojiTabs();
                imagePig.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_cacacb));
                break;
            case R.id.image_weather:
                BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter2 = new EmojiAdapter(ResourceLists.emojiWeIcons);
                recyleViewEmoy.setAdapter(quickAdapter2);
                quickAdapter2.setOnItemClickListener(this);
                resetEmojiTabs();
                imageWeather.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_cacacb));
                break;
        }
    }


    /**
     * Buttons btnImageText1 to btnImageText8 map to indexes 1 to 8 in order. Any other id, or a
     * null labelTextListener, makes the tap do nothing.
     */
    public void OnbtnImageText(View view) {
        switch (view.getId()) {
            case R.id.btnImageText1:
                if (labelTextListener != null) labelTextListener.onIndexChanged(1);
                break;
            case R.id.btnImageText2:
                if (labelTextListener != null) labelTextListener.onIndexChanged(2);
                break;
            case R.id.btnImageText3:
                if (labelTextListener != null) labelTextListener.onIndexChanged(3);
                break;
            case R.id.btnImageText4:
                if (labelTextListener != null) labelTextListener.onIndexChanged(4);
                break;
            case R.id.btnImageText5:
                if (labelTextListener != null) labelTextListener.onIndexChanged(5);
                break;
            case R.id.btnImageText6:
                if (labelTextListener != null) labelTextListener.onIndexChanged(6);
                break;
            case R.id.btnImageText7:
                if (labelTextListener != null) labelTextListener.onIndexChanged(7);
                break;
            case R.id.btnImageText8:
                if (labelTextListener != null) labelTextListener.onIndexChanged(8);
                break;
            default:
                break;
        }
    }

    /**
     * The view argument is not read. Every call sends the same fixed event code through
     * EventSender.
     */
    public void onClose(View view) {
        EventSender.send(100012);
    }


    /**
     * The three style toggles flip a flag, swap the background and icon between the white (on) and
     * black (off) versions, and store 1 or 0 in textStyle. The alignment buttons store 0, 1 or 2.
     * Every branch updates textStyle before calling notifyStyleChanged, so the listener always
     * receives the new value.
     */
    @OnClick({R.id.layoutFontBold, R.id.layoutFontItalic, R.id.layoutFontUnderLine,
            R.id.layoutAlignLeft, R.id.layoutAlignCenter,
            R.id.layoutAlignRight
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutFontBold:
                // For example, the first tap turns false into true, shows ic_bold_white on
                // shape_rect_left, and sets fakeBoldText to 1. A second tap restores btn_tran, the
                // black icon and 0.
                bold = !bold;
                if (bold) {
                    layoutFontBold.setBackgroundResource(R.drawable.shape_rect_left);
                    ivFontBold.setBackgroundResource(R.mipmap.ic_bold_white);
                } else {
                    layoutFontBold.setBackgroundResource(R.drawable.btn_tran);
                    ivFontBold.setBackgroundResource(R.mipmap.ic_bold_black);
                }

                textStyle.setFakeBoldText(bold ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layoutFontItalic:
                italic = !italic;
                if (italic) {
                    layoutFontItalic.setBackgroundResource(R.drawable.shape_rect_right);
                    ivtFontItalic.setBackgroundResource(R.mipmap.ic_font_italic_white);
                } else {
                    layoutFontItalic.setBackgroundResource(R.drawable.btn_tran);
                    ivtFontItalic.setBackgroundResource(R.mipmap.ic_font_italic_black);
                }
                // Italic is kept as a skew value of 1 or 0 rather than as a separate italic flag.
                textStyle.setSkewX(italic ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layoutFontUnderLine:
                underline = !underline;
                if (underline) {
                    layoutFontUnderLine.setBackgroundResource(R.color.main_color);
                    ivFontUnderLine.setBackgroundResource(R.mipmap.ic_font_underline_white);
                } else {
                    layoutFontUnderLine.setBackgroundResource(R.drawable.btn_tran);
                    ivFontUnderLine.setBackgroundResource(R.mipmap.ic_font_underline_black);
                }
                textStyle.setUnderlineText(underline ? 1 : 0);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layoutAlignLeft:
                textAlign = 0;
                // Tapping the alignment that is already selected still redraws all three buttons
                // and sends the same value to the listener again.
                updateAlignButtons(getContext(), textAlign);
                textStyle.setTextAlign(textAlign);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layoutAlignCenter:
                textAlign = 1;
                updateAlignButtons(getContext(), textAlign);
                textStyle.setTextAlign(textAlign);
                notifyStyleChanged(textStyle);
                break;
            case R.id.layoutAlignRight:
                textAlign = 2;
                updateAlignButtons(getContext(), textAlign);
                textStyle.setTextAlign(textAlign);
                notifyStyleChanged(textStyle);
                break;
            default:
                break;
        }
    }


    public void setEmojiListener(EmojiListener emojiListener) {
        this.emojiListener = emojiListener;
    }

    public void setFontChangeListener(FontChangeListener fontChangeListener) {
        this.fontChangeListener = fontChangeListener;
    }

    public void setLabelTextListener(LabelTextListener labelTextListener) {
        this.labelTextListener = labelTextListener;
    }

    /**
     * Only the text size in textStyle changes here, followed by a redraw request. Neither the seek
     * bar position nor fontChangeListener is touched.
     */
    public void setProgress(int progress) {
        textStyle.setTextSize(progress);
        postInvalidate();
    }

    /**
     * The inflate and ButterKnife.bind steps must come before every other step, because the later
     * ones use bound views. textStyle is created after initTextOptions, but the click lambdas
     * there only read it when tapped, so it already exists by then.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewFontSet);
        String backPage = typedArray.getString(0);
        typedArray.recycle();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_font_bottom, this);
        ButterKnife.bind(this, view);
        initTextOptions(context);
        textStyle = new TextStyle();
        initEmojiGrid(context);
        // The seek bar listener is attached before the first setProgress, so it is already in
        // place when the starting size is applied. The cast to int drops any fraction of the
        // default text size.
        bindSeekBar();
        seekbarFont.setProgress((int) textStyle.getTextSize());

        // The isEmpty check also covers a missing attribute, where backPage is null and calling
        // equals on it would throw. For "banner", the alignment and row-spacing controls are
        // hidden together with their labels.
        if (!TextUtils.isEmpty(backPage) && backPage.equals("banner")) {
            tvPattern2align.setVisibility(GONE);
            tvRowSpace.setVisibility(GONE);
            layoutPattern2Align.setVisibility(GONE);
            layoutRowSpace.setVisibility(GONE);
        }
    }

    /**
     * Sets up six font choices in a 3-column grid with font codes 0 to 5, matching their list
     * positions. It also sets up thirteen row-spacing values from 0.3 to 6.0 in a horizontal list.
     * Each tap looks up the tapped position in the matching list and sends textStyle on.
     */
    private void initTextOptions(Context context) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerFontStyle.setLayoutManager(layoutManager);
        List<FontStype> fontList = new ArrayList<>();
        fontList.add(new FontStype(context.getResources().getString(R.string.font_default), 0));
        fontList.add(new FontStype(context.getResources().getString(R.string.font_fzcy), 1));
        fontList.add(new FontStype(context.getResources().getString(R.string.font_hwxk), 2));
        fontList.add(new FontStype(context.getResources().getString(R.string.font_wwt), 3));
        fontList.add(new FontStype(context.getResources().getString(R.string.font_ktjt), 4));
        fontList.add(new FontStype(context.getResources().getString(R.string.font_hksn), 5));
        FontStyleAdapter adapter = new FontStyleAdapter(context, fontList);
        adapter.setListener((view, postion) -> {
            // The position is boxed, so it is cast back to Integer before indexing. For example,
            // tapping position 2 selects the font_hwxk entry and sets font code 2.
            textStyle.setFontCode(fontList.get((Integer) postion).getFontCode());
            notifyStyleChanged(textStyle);
        });
        recyclerFontStyle.setAdapter(adapter);

        List<FontStype> spaceList = new ArrayList<>();
        spaceList.add(new FontStype(0.3, false));
        spaceList.add(new FontStype(0.5, false));
        spaceList.add(new FontStype(1.0, false));
        spaceList.add(new FontStype(1.5, false));
        spaceList.add(new FontStype(2.0, false));
        spaceList.add(new FontStype(2.5, false));
        spaceList.add(new FontStype(3.0, false));
        spaceList.add(new FontStype(3.5, false));
        spaceList.add(new FontStype(4.0, false));
        spaceList.add(new FontStype(4.5, false));
        spaceList.add(new FontStype(5.0, false));
        spaceList.add(new FontStype(5.5, false));
        spaceList.add(new FontStype(6.0, false));
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(context, LinearLayout.HORIZONTAL, false);
        recyclerRowSpace.setLayoutManager(layoutManager5);
        FontSpaceAdapter adapter5 = new FontSpaceAdapter(context, spaceList);
        recyclerRowSpace.setAdapter(adapter5);
        adapter5.setOnItemClickListener((view, postion) -> {
            // For example, tapping position 3 sets the row space to 1.5, and position 12 sets it
            // to 6.0.
            textStyle.setRowSpace(spaceList.get((Integer) postion).getSpace());
            notifyStyleChanged(textStyle);
        });
    }

    public ViewFontSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public ViewFontSet(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    private void bindSeekBar() {
        // The listener is given this view itself, not the seek bar.
        seekbarFont.setOnSeekBarChangeListener(new FontSizeChangeListener(this));
    }


    /**
     * Sets up a 4-column grid that starts with the cat emoji list, and sets this view as the
     * listener that receives taps on it.
     */
    private void initEmojiGrid(Context context) {

        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        recyleViewEmoy.setLayoutManager(layoutManager);
        BaseQuickAdapter<Integer, BaseViewHolder> quickAdapter = new EmojiAdapter(ResourceLists.emojiCatIcons);
        quickAdapter.setOnItemClickListener(this);
        recyleViewEmoy.setAdapter(quickAdapter);
    }

    // The emoji list is identified by the adapter's size
    private void notifyEmojiSelected(int emoji, int size) {
        // The lists are checked in a fixed order, and the first list whose size equals the
        // adapter's item count is used. If two lists had the same size, the earlier check would
        // win. If no size matches, icon2 stays 0 and that value is still sent.
        int  icon2=0;
        // For example, a tap at position 3 in an adapter whose count equals emojiCatIcons.size(),
        // but not emojiIcons.size(), sends emojiCatIcons.get(3).
        if(size==ResourceLists.emojiIcons.size()){
            icon2=ResourceLists.emojiIcons.get(emoji);
        }  else if (size==ResourceLists.emojiCatIcons.size()) {
            icon2= ResourceLists.emojiCatIcons.get(emoji);
        } else if (size==ResourceLists.emojiDogIcons.size()) {
            icon2= ResourceLists.emojiDogIcons.get(emoji);
        } else if (size==ResourceLists.emojiWeIcons.size()) {
            icon2= ResourceLists.emojiWeIcons.get(emoji);
        } else if (size==ResourceLists.emojiPigIcons.size()) {
            icon2= ResourceLists.emojiPigIcons.get(emoji);
        }

        // The listener receives the value taken from the list, not the position that was tapped.
        if (emojiListener != null) {
            emojiListener.onValueChanged(icon2);
        }
    }

    /**
     * Sets all five emoji tabs to the unselected color. Callers then highlight the one tab they
     * want.
     */
    private void resetEmojiTabs() {
        imageEmoy.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_ebebeb));
        imageCat.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_ebebeb));
        imageDog.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_ebebeb));
        imageWeather.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_ebebeb));
        imagePig.setBackgroundColor(ColorUtils.getColor(getContext(), R.color.color_ebebeb));
    }


    /**
     * Without a listener, style changes still update textStyle but nobody is told.
     */
    private void notifyStyleChanged(TextStyle textStyle) {
        if (fontChangeListener != null) fontChangeListener.onTextStyleChanged(textStyle);
    }


    /**
     * Index 1 shows the font section, 2 the image-text section and 4 the emoji section. Any other
     * index, 3 included, hides all three sections.
     */
    public void showPanel(int index) {
        layoutFont.setVisibility(index == 1 ? VISIBLE : GONE);
        llImageText.setVisibility(index == 2 ? VISIBLE : GONE);
        frame_emoy.setVisibility(index == 4 ? VISIBLE : GONE);
    }

    /**
     * Resets all three alignment buttons to the transparent background and black icon, then
     * highlights only the chosen one. The left and right buttons get shaped drawables and the
     * center gets main_color. A value outside 0 to 2 leaves all three unselected.
     */
    private void updateAlignButtons(Context context, int align) {

        layoutAlignLeft.setBackgroundResource(R.drawable.btn_tran);
        ivAlignLeft.setBackgroundResource(R.mipmap.ic_align_left_black);
        layoutAlignCenter.setBackgroundResource(R.drawable.btn_tran);
        ivAlignCenter.setBackgroundResource(R.mipmap.ic_align_center_black);
        layoutAlignRight.setBackgroundResource(R.drawable.btn_tran);
        ivAlignRight.setBackgroundResource(R.mipmap.ic_align_right_black);

        switch (align) {
            case 0:
                layoutAlignLeft.setBackgroundResource(R.drawable.shape_rect_left);
                ivAlignLeft.setBackgroundResource(R.mipmap.ic_align_left_white);
                break;
            case 1:
                layoutAlignCenter.setBackgroundResource(R.color.main_color);
                ivAlignCenter.setBackgroundResource(R.mipmap.ic_align_center_white);
                break;
            case 2:
                layoutAlignRight.setBackgroundResource(R.drawable.shape_rect_right);
                ivAlignRight.setBackgroundResource(R.mipmap.ic_align_right_white);
                break;
        }
    }

    /**
     * Receives taps from whichever EmojiAdapter is attached at the moment, because each emoji
     * adapter created in this class sets this view as its item listener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item count decides which emoji list the position is looked up in.
        int size=adapter.getItemCount();
        notifyEmojiSelected(position,size);
    }
}
