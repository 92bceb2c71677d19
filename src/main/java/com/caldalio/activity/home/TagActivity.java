/*
 * Runs the label-printing screen, where the user edits a list of tags shown in a RecyclerView,
 * each holding a text style, an optional background resource and a list of image canvases. The
 * `tagInfos` list and `selectedIndex` are the shared state: adding emoji or photos, changing
 * background or style, and the keyboard all act on the tag at `selectedIndex`, then call
 * `tagAdapter.setTags` to redraw. Bottom buttons toggle three panels (text style, emoji, box menu)
 * so that each case closes the other two. Printing rebuilds every tag as a fresh view in
 * `frame_print` and posts a `TagPrintRunnable` 200 ms later. `init` must create the adapter before
 * the first tag is added, because `addTagInfo` calls into it.
 */
package com.caldalio.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.adapter.AdapterTag;
import com.caldalio.adapter.EmojiAdapter;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.ImageTagCanvas;
import com.caldalio.entity.TagInfo;
import com.caldalio.entity.TextStyle;
import com.caldalio.listener.OnItemClickListener;
import com.caldalio.utils.ColorUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.load.GlideImageLoader;
import com.caldalio.views.FrameTag;
import com.caldalio.views.FrameTagImage;
import com.caldalio.views.TagTextMenu;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签打印
 */
public class TagActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener, com.chad.library.adapter.base.listener.OnItemClickListener, OnItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_tag;
    }

    @Override
    protected void initData() {
        // Each listener is built with this activity, so the checkboxes, alignment buttons and size
        // seek bar act on the selected tag or canvas.
        setCheckListeners();
        setAlignListeners();
        seekbarFont.setOnSeekBarChangeListener(new TagTextSizeListener(this));
    }

    /*****************************
     ********展示Dialog******
     *****************************/

    int tagHeight = 15;
    /**
     * Picks the background list in `applyTagBackground`: 2, 3 and 4 pick the 30, 40 and 50 lists,
     * and any other value keeps the default list; `tagHeight` feeds the tag height formula in
     * `createTagView` and the `AdapterTag` constructor.
     */
    int tagCategory = 1;

    /**
     * 标签高度选择弹窗
     */
    private void showTagHeightDialog() {
        // Every height option and the surrounding frame share the single `heightClickListener`
        // field, so all dialog choices go through one handler.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tag_height, null);
        TextView text_height15 = view.findViewById(R.id.text_15);
        TextView text_height30 = view.findViewById(R.id.text_30);
        TextView text_height40 = view.findViewById(R.id.text_40);
        TextView text_height50 = view.findViewById(R.id.text_50);
        RelativeLayout frame_height = view.findViewById(R.id.frame_height);
        text_height15.setOnClickListener(heightClickListener);
        text_height30.setOnClickListener(heightClickListener);
        text_height40.setOnClickListener(heightClickListener);
        text_height50.setOnClickListener(heightClickListener);
        frame_height.setOnClickListener(heightClickListener);
        createDialog(view);
    }

    /*****************************
     ********dialog点击事件******
     ******************************/
    View.OnClickListener heightClickListener = new TagTypeClickListener(this);

    /**
     * The null check makes this a no-op when no dialog has been created yet.
     */
    final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /*****************************
     ********FrameTagImage******
     ******************************/

    private static final int contentWidth = ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.ConvertUtils.dp2px(30.0F);

    /**
     * Static, so it is computed once when the class loads: a 1080 px wide screen at density 3
     * gives 1080 - 90 = 990 px.
     */
    private AdapterTag tagAdapter;

    /**
     * Returns the image layer of the selected tag's list item, forcing a synchronous layout when
     * that item is not attached.
     */
    private FrameTagImage getCurrentFrameTagImage() {
        View childAt;
        // When this lookup yields null, the list is scrolled to the selected tag and laid out
        // again so that its view is attached.
        View findViewByPosition = recycler_view.getLayoutManager().findViewByPosition(selectedIndex);
        // `findViewByPosition` only finds attached children, so the list is scrolled, measured
        // with its current size and laid out at once to make the item exist before it is read
        // below.
        if (findViewByPosition == null) {
            recycler_view.scrollToPosition(selectedIndex);
            recycler_view.measure(View.MeasureSpec.makeMeasureSpec(recycler_view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(recycler_view.getHeight(), View.MeasureSpec.EXACTLY));
            recycler_view.layout(recycler_view.getLeft(), recycler_view.getTop(), recycler_view.getRight(), recycler_view.getBottom());
            childAt = recycler_view.getLayoutManager().findViewByPosition(selectedIndex);
        } else {
            childAt = findViewByPosition;
        }
        return childAt.findViewById(R.id.frame_tag_image);
    }

    /**
     * Redraws only the selected tag's image layer, for listeners that change a canvas in place.
     */
    final void invalidateCanvas() {
        getCurrentFrameTagImage().invalidate();
    }

    /**
     * Builds a separate, unattached copy of one tag for printing, applying the stored style
     * directly instead of reusing the list item.
     */
    private View createTagView(TagInfo tagInfo) {
        View item_view = LayoutInflater.from(activity).inflate(R.layout.item_tag_canvas, null);
        EditText edit_text = item_view.findViewById(R.id.edit_text);
        FrameTagImage frameTagImage = item_view.findViewById(R.id.frame_tag_image);
        FrameTag frame_tag = item_view.findViewById(R.id.frame_tag);

        ViewGroup.LayoutParams params = frame_tag.getLayoutParams();
        // Height scales with the content width; multiplying before dividing keeps precision:
        // tagHeight 15 and width 990 give 14850 / 52 = 285 px.
        params.height = tagHeight * contentWidth / 52;
        frame_tag.setLayoutParams(params);

        frameTagImage.setmList(tagInfo.getImageCanvasList());

        int bgResId = tagInfo.getBgResId();
        // 0 is the unset value, so the EditText keeps its layout background.
        if (bgResId != 0) {
            edit_text.setBackgroundResource(bgResId);
        }
        TextStyle textStyle = tagInfo.getTextStyle();
        edit_text.setText(textStyle.getText());
        edit_text.setTextSize(textStyle.getTextSize());
        // Only a stored value of 1 turns on bold; any other value leaves it off.
        edit_text.getPaint().setFakeBoldText(textStyle.getFakeBoldText() == 1);

        //1斜体，其他正体
        if (textStyle.getSkewX() == 1) {
            // A negative skew slants glyphs to the right to draw italic text.
            edit_text.getPaint().setTextSkewX(-0.25f);
        } else {
            edit_text.getPaint().setTextSkewX(0.0f);
        }
        //1有下划线，其他无下划线
        edit_text.getPaint().setUnderlineText(textStyle.getUnderlineText() == 1);
        edit_text.setGravity(textStyle.getTextAlign());
        return item_view;
    }

    /*****************************
     ********打印******
     ******************************/

    private void print() {
        // The keyboard is hidden and old print views are removed first so each print shows only
        // the current tags.
        hideKeyboard();
        frame_print.removeAllViews();
        // The list is handed over empty to the runnable.
        ArrayList files = new ArrayList<>();
        for (int i = 0; i < tagInfos.size(); i++) {
            View tag_view = createTagView(tagInfos.get(i));
            frame_print.addView(tag_view);
        }
        // The delay gives the just-added views a layout pass before the runnable runs.
        new Handler().postDelayed(new TagPrintRunnable(this, files), 200);
    }

    /*****************************
     ********RecyclerView******
     ******************************/

    private List<TagInfo> tagInfos = new ArrayList<>();

    /**
     * Index into `tagInfos` of the tag being edited; every style, background and canvas change
     * uses it.
     */
    private int selectedIndex = 0;

    /**
     * Appends a blank tag with an empty canvas list and a default style; the selection is not
     * moved to it.
     */
    private void addTagInfo() {
        TagInfo tagInfo = new TagInfo();
        tagInfo.setImageCanvasList(new ArrayList<>());
        TextStyle textStyle = new TextStyle();
        tagInfo.setTextStyle(textStyle);
        tagInfos.add(tagInfo);
        tagAdapter.setTags(tagInfos, selectedIndex);
    }

    /**
     * Dispatches on the clicked view's string tag; an empty or null tag means a list item was
     * chosen, with `data` carrying its position.
     */
    @Override
    public void onItemClick(View view, Object data) {
        String action = (String) view.getTag();
        if (TextUtils.isEmpty(action)) {
            selectedIndex = (int) data;
            editing = false;
        } else if ("add".equals(action)) {
            addTagInfo();
        } else if ("reduce".equals(action)) {
            // After removing, a selection at or past the removed index shifts down one: selected
            // 2, removing 1 leaves selected 1 on the same tag.
            int index = (int) data;
            tagInfos.remove(index);
            if (selectedIndex >= index) {
                selectedIndex--;
            }
            tagAdapter.setTags(tagInfos, selectedIndex);
        } else if ("edit".equals(action)) {
            // The edit action closes all panels and brings up the keyboard on the selected tag.
            hideEditPanels();
        } else if ("double".equals(action)) {
            // A double tap opens the text dialog for that canvas and marks it as the canvas whose
            // options the style controls show.
            showTextEditDialog((ImageTagCanvas) data);
            selectedCanvas = (ImageTagCanvas) data;
            editing = true;
            syncFontOptions();
        } else if ("click_in".equals(action)) {
            selectedCanvas = (ImageTagCanvas) data;
            editing = true;
            syncFontOptions();
        } else if ("click_out".equals(action)) {
            // With `editing` false, `syncFontOptions` leaves the controls as they are.
            editing = false;
            syncFontOptions();
        }
    }

    /*****************************
     ********测量尺寸文字大小******
     ******************************/

    void setCurrentTextStyle(TextStyle textStyle) {
        // Replaces the whole style of the selected tag and redraws the list so the item reflects
        // it.
        tagInfos.get(selectedIndex).setTextStyle(textStyle);
        tagAdapter.setTags(tagInfos, selectedIndex);
    }

    final TextStyle getCurrentTextStyle() {
        return tagInfos.get(selectedIndex).getTextStyle();
    }

    /*****************************
     ********键盘处理******
     ******************************/

    private boolean isEmoyShow = false;
    /**
     * Each flag records whether its panel is open: `isEmoyShow` the emoji grid, `isShowLabel` the
     * text style panel, `isEditState` the tag menu; each bottom-button case clears the other two.
     */
    private boolean isShowLabel = false;
    private boolean isEditState = false;

    /**
     * Puts the keyboard icon back to its "show" state along with hiding the soft input.
     */
    final void hideKeyboard() {
        text_keyboard.setBackgroundResource(R.mipmap.icon_label_keyboard_show);
        KeyboardUtils.hideSoftInput(text_keyboard);
    }

    /**
     * Closes whichever panel is open and resets the bottom icons, then gives the keyboard to the
     * selected tag's text field.
     */
    private void hideEditPanels() {
        if (isShowLabel) {
            isShowLabel = false;
            rlTextStyle.setVisibility(View.GONE);
        }
        if (isEmoyShow) {
            isEmoyShow = false;
            frame_emoy.setVisibility(View.GONE);
        }
        if (isEditState) {
            isEditState = false;
            tagTextMenu.setVisibility(View.GONE);
        }
        resetBottomIcons();
        View itemView = recycler_view.getLayoutManager().findViewByPosition(selectedIndex);
        // If the selected item is not attached there is no field to focus, so the keyboard stays
        // hidden and the icon unchanged.
        if (itemView == null) {
            return;
        }
        EditText edit_text = itemView.findViewById(R.id.edit_text);
        KeyboardUtils.showSoftInput(edit_text);
        text_keyboard.setBackgroundResource(R.mipmap.icon_label_keyboard_hide);
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        // Height 0 means the keyboard closed; any other height swaps the icon and hides the text
        // style panel so the two do not overlap.
        if (height == 0) {
            text_keyboard.setBackgroundResource(R.mipmap.icon_label_keyboard_show);
        } else {
            text_keyboard.setBackgroundResource(R.mipmap.icon_label_keyboard_hide);
            rlTextStyle.setVisibility(View.GONE);
        }
    }

    /*****************************
     ********图标准备******
     ******************************/

    /**
     * 表情view：
     */
    private void initEmojiPanel() {
        // Four columns; the cat set is shown first and its tab highlighted, and picks come back to
        // `onItemClick(BaseQuickAdapter, View, int)`.
        GridLayoutManager emoyManager = new GridLayoutManager(activity, 4);
        recyleViewEmoy.setLayoutManager(emoyManager);
        EmojiAdapter emojiRecyclerView = new EmojiAdapter(ResourceLists.emojiCatIcons);
        emojiRecyclerView.setOnItemClickListener(this);
        recyleViewEmoy.setAdapter(emojiRecyclerView);
        resetEmojiTabs();
        image_cat.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
    }

    /**
     * 图片初始化
     */
    private void initImagePicker() {
        // Configures the shared picker singleton: camera tile shown, no cropping, multi-select
        // mode with a limit of one image.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);
    }

    /*****************************
     ********文字、特效 Checked处理******
     ******************************/

    private void setCheckListeners() {
        mcb_font_option_border.setOnClickListener(new TagBoldClickListener(this));
        mcb_font_option_inter.setOnClickListener(new TagSkewListener(this));
        mcb_font_option_line.setOnClickListener(new TagUnderlineListener(this));
    }

    private void syncFontOptions() {
        // Only acts while a canvas is selected for editing, copying its paint state into the
        // checkboxes, alignment buttons and seek bar.
        if (editing && selectedCanvas != null) {
            Paint mPaint = selectedCanvas.imageText.getPaintText();
            mcb_font_option_border.setChecked(mPaint.isFakeBoldText());
            mcb_font_option_inter.setChecked(mPaint.getTextSkewX() != 0.0f);
            mcb_font_option_line.setChecked(mPaint.isUnderlineText());
            int align = selectedCanvas.imageText.getTextAlign();
            // Alignment 0, 1 and 2 check left, center and right; any other value leaves the radio
            // buttons as they were.
            if (align == 0) {
                mrb_font_option_left.setChecked(true);
            } else if (align == 1) {
                mrb_font_option_center.setChecked(true);
            } else if (align == 2) {
                mrb_font_option_right.setChecked(true);
            }
            int textSize = com.blankj.utilcode.util.ConvertUtils.px2sp(mPaint.getTextSize());
            // Maps the text size to seek bar progress as (sp - 12) * 3: 25 sp gives 39, the
            // starting progress set in `init`.
            int start = (textSize - 12) * 3;
            seekbarFont.setProgress(start);
        }
    }

    /*****************************
     ********选择图片******
     ******************************/

    private void openImagePicker() {
        // Request code 100 is the one `onActivityResult` accepts.
        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
    }

    /*****************************
     ********图标设置******
     ******************************/

    private void resetBottomIcons() {
        // Returns all three bottom buttons to their unselected icon and white background; callers
        // then highlight the one that is open.
        text_text.setImageResource(R.mipmap.icon_tag_text);
        text_text.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        text_emoy.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        text_emoy.setImageResource(R.mipmap.icon_tag_emoy);
        text_box.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        text_box.setImageResource(R.mipmap.icon_tag_box);
    }

    /**
     * Clears the highlight from every emoji category tab before one is highlighted.
     */
    private void resetEmojiTabs() {
        image_emoy.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        image_cat.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        image_dog.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        image_weather.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
        image_pig.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
    }

    /*****************************
     ********自动调整******
     ******************************/

    private void setAlignListeners() {
        // Each alignment button's listener receives this activity and acts on the selected text.
        mrb_font_option_left.setOnClickListener(new TagAlignLeftListener(this));
        mrb_font_option_center.setOnClickListener(new TagTextAlignLeftListener(this));
        mrb_font_option_right.setOnClickListener(new TagTextAlignRightListener(this));
    }

    /*****************************
     ********编辑******
     ******************************/

    public void showTextEditDialog(ImageTagCanvas canvas) {
        // Builds a full-width dialog pinned to the bottom for editing one canvas's text.
        final Dialog dialog = new Dialog(activity, R.style.dialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_schedule, null);
        EditText edit_input = contentView.findViewById(R.id.edit_input);
        // Caps input at 1000 characters.
        edit_input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        edit_input.setText(canvas.imageText.getmText());
        // Places the cursor after the existing text.
        edit_input.setSelection(edit_input.getText().toString().length());
        TextView text_insert = contentView.findViewById(R.id.text_insert);
        text_insert.setText(R.string.ensure);
        // The confirm listener receives the input, the canvas and the dialog so it can write the
        // text back and close the dialog.
        text_insert.setOnClickListener(new TagTextInputConfirmListener(this, edit_input, canvas, dialog));
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // Removing the decor padding lets the content reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        if (lp != null) {
            // -2 is WRAP_CONTENT, -1 MATCH_PARENT and 80 Gravity.BOTTOM: content-high, full-width,
            // at the bottom.
            lp.height = -2;
            lp.width = -1;
            lp.gravity = 80;
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * `tag` is the item count of the adapter that was clicked, so the category is found by
     * matching list sizes; the first matching list in this order wins, and with no match `imgres`
     * stays 0.
     */
    private void addEmoji(int position, int tag) {
        int imgres = 0;
        if (tag == ResourceLists.emojiIcons.size()) {
            imgres = ResourceLists.emojiIcons.get(position);
        } else if (tag == ResourceLists.emojiCatIcons.size()) {
            imgres = ResourceLists.emojiCatIcons.get(position);
        } else if (tag == ResourceLists.emojiDogIcons.size()) {
            imgres = ResourceLists.emojiDogIcons.get(position);
        } else if (tag == ResourceLists.emojiWeIcons.size()) {
            imgres = ResourceLists.emojiWeIcons.get(position);
        } else if (tag == ResourceLists.emojiPigIcons.size()) {
            imgres = ResourceLists.emojiPigIcons.get(position);
        }
        addCanvas(new ImageTagCanvas(activity, imgres, 2));
    }

    /**
     * A null or empty result adds nothing; otherwise each picked file is decoded and added as its
     * own canvas.
     */
    private void addImages(ArrayList<ImageItem> result) {
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                String path = result.get(i).path;
                Bitmap bitmapFromFile = BitmapFactory.decodeFile(path);
                addCanvas(new ImageTagCanvas(bitmapFromFile, activity));
            }
        }
    }

    /**
     * Appends to the selected tag, then centers the canvas by translating it by half the frame
     * size minus half its own: a 1000x300 frame and a 100x100 canvas give (450, 100).
     */
    private void addCanvas(ImageTagCanvas canvas) {
        tagInfos.get(selectedIndex).getImageCanvasList().add(canvas);
        // `getCurrentFrameTagImage` may force a layout here when the selected item is off screen.
        canvas.matrix.postTranslate(getCurrentFrameTagImage().getWidth() / 2 - canvas.width / 2, getCurrentFrameTagImage().getHeight() / 2 - canvas.height / 2);
        tagAdapter.setTags(tagInfos, selectedIndex);
    }

    /**
     * 底部各种编辑的一些点击事件的展示
     *
     * @param view
     */

    public void OnbtnBottom(View view) {
        switch (view.getId()) {
            case R.id.text_text:// 字体
                // Each panel case hides the keyboard first so the panel does not open underneath
                // it.
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                }

                // Toggles this panel, closes the other two, then highlights the button only if the
                // panel is now open.
                isShowLabel = !isShowLabel;
                if (isEmoyShow) {
                    isEmoyShow = false;
                    frame_emoy.setVisibility(View.GONE);
                }
                if (isEditState) {
                    isEditState = false;
                    tagTextMenu.setVisibility(View.GONE);
                }
                resetBottomIcons();
                if (isShowLabel) {
                    rlTextStyle.setVisibility(View.VISIBLE);
                    text_text.setImageResource(R.mipmap.icon_tag_text_clicked);
                    text_text.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                } else {
                    rlTextStyle.setVisibility(View.GONE);
                }
                break;
            case R.id.text_emoy://表情
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                }
                isEmoyShow = !isEmoyShow;
                if (isShowLabel) {
                    isShowLabel = false;
                    rlTextStyle.setVisibility(View.GONE);
                }
                if (isEditState) {
                    isEditState = false;
                    tagTextMenu.setVisibility(View.GONE);
                }
                resetBottomIcons();
                if (isEmoyShow) {
                    frame_emoy.setVisibility(View.VISIBLE);
                    text_emoy.setImageResource(R.mipmap.icon_tag_emoy_clicked);
                    text_emoy.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                } else {
                    frame_emoy.setVisibility(View.GONE);
                }
                break;
            // Photos go through the picker; the result arrives in `onActivityResult`.
            case R.id.text_image://相片
                openImagePicker();
                break;
            case R.id.text_box://粘合条样式
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                }
                isEditState = !isEditState;
                if (isShowLabel) {
                    isShowLabel = false;
                    rlTextStyle.setVisibility(View.GONE);
                }
                if (isEmoyShow) {
                    isEmoyShow = false;
                    frame_emoy.setVisibility(View.GONE);
                }
                resetBottomIcons();
                if (isEditState) {
                    tagTextMenu.setVisibility(View.VISIBLE);
                    text_box.setImageResource(R.mipmap.icon_tag_box_click);
                    text_box.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                } else {
                    tagTextMenu.setVisibility(View.GONE);
                }
                break;
            // Each category tab swaps in a new adapter; its item count is what `addEmoji` later
            // uses to tell the category apart.
            case R.id.image_cat://猫
                EmojiAdapter emojiRecyclerView2 = new EmojiAdapter(ResourceLists.emojiCatIcons);
                emojiRecyclerView2.setOnItemClickListener(this);
                recyleViewEmoy.setAdapter(emojiRecyclerView2);
                resetEmojiTabs();
                image_cat.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.image_dog://狗
                EmojiAdapter emojiRecyclerView4 = new EmojiAdapter(ResourceLists.emojiDogIcons);
                emojiRecyclerView4.setOnItemClickListener(this);
                recyleViewEmoy.setAdapter(emojiRecyclerView4);
                resetEmojiTabs();
                image_dog.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.image_emoy://表情
                EmojiAdapter emojiRecyclerView = new EmojiAdapter(ResourceLists.emojiIcons);
                emojiRecyclerView.setOnItemClickListener(this);
                recyleViewEmoy.setAdapter(emojiRecyclerView);
                resetEmojiTabs();
                image_emoy.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.image_pig://猪
                EmojiAdapter emojiRecyclerView3 = new EmojiAdapter(ResourceLists.emojiPigIcons);
                emojiRecyclerView3.setOnItemClickListener(this);
                recyleViewEmoy.setAdapter(emojiRecyclerView3);
                resetEmojiTabs();
                image_pig.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.image_weather://天气
                EmojiAdapter emojiRecyclerView5 = new EmojiAdapter(ResourceLists.emojiWeIcons);
                emojiRecyclerView5.setOnItemClickListener(this);
                recyleViewEmoy.setAdapter(emojiRecyclerView5);
                resetEmojiTabs();
                image_weather.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            // Both views toggle the keyboard: hide it if it is up, otherwise close the panels and
            // show it.
            case R.id.editContent:
            case R.id.text_keyboard://键盘
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                } else {
                    hideEditPanels();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 页面点击事件
     *
     * @param view
     */
    public void OnClick(View view) {
        // Handles the toolbar and the three tabs inside the text style panel.
        switch (view.getId()) {
            case R.id.image_back://返回
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                }
                finish();
                break;
            // The three tabs are exclusive: each shows its own section, hides the other two and
            // highlights only its button.
            case R.id.ivTextStyle://文字样式底部
                llStyle.setVisibility(View.VISIBLE);
                llFont.setVisibility(View.GONE);
                frame_bottom_b.setVisibility(View.GONE);
                ivTextStyle.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                ivTextSize.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                image_text_b.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                break;
            case R.id.ivTextSize://文字大小
                llStyle.setVisibility(View.GONE);
                frame_bottom_b.setVisibility(View.GONE);
                llFont.setVisibility(View.VISIBLE);
                ivTextStyle.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                image_text_b.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                ivTextSize.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.image_text_b://编辑按钮
                llStyle.setVisibility(View.GONE);
                frame_bottom_b.setVisibility(View.VISIBLE);
                llFont.setVisibility(View.GONE);
                ivTextStyle.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                ivTextSize.setBackgroundColor(ColorUtils.getColor(activity, R.color.white));
                image_text_b.setBackgroundColor(ColorUtils.getColor(activity, R.color.color_eeeeeee));
                break;
            case R.id.text_tag_type://标签打印高度
                showTagHeightDialog();
                break;
            case R.id.image_right://打印
                print();
                break;
            default:
                break;
        }
    }

    /*****************************
     ********activity方法， base类使用******
     ******************************/

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter must be created and attached before `addTagInfo`, which calls
        // `tagAdapter.setTags`; the first blank tag is added at index 0.
        text_title.setText(R.string.tag_print);
        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        initImagePicker();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        tagAdapter = new AdapterTag(tagHeight);
        tagAdapter.setListener(this);
        recycler_view.setAdapter(tagAdapter);
        addTagInfo();
        tagTextMenu.setTagTextItemLick((view, o) -> onTagStyleClicked((Integer) o));

        // Progress 39 corresponds to 25 sp under the (sp - 12) * 3 mapping used in
        // `syncFontOptions`.
        seekbarFont.setProgress(39);
        initEmojiPanel();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // `pos` is the position within the current emoji category; the adapter's item count
        // identifies which category that is.
        addEmoji(pos, adapter.getData().size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers this activity as both the window owner and the keyboard height listener before
        // the base class setup runs.
        KeyboardUtils.registerSoftInputChangedListener(this, this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; under it, a missing intent or another request code
        // shows the "no data" toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                // The picked items are read from the "extra_result_items" extra.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                addImages(images);
            } else {
                ToastUtils.show(activity, ColorUtils.getString(activity, R.string.nodata));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Clears views left in the print container by an earlier print; the null check covers a
        // resume before the container field is set.
        if (frame_print != null) {
            frame_print.removeAllViews();
        }
        super.onResume();
    }

    /**
     * 选择标签背景样式
     *
     * @param position
     */
    private void onTagStyleClicked(int position) {
        applyTagBackground(position);
    }

    /**
     * Reads the default list first, so `position` must be valid there too, then replaces it for
     * categories 2 to 4: category 3 and position 1 use the 40 list's second entry.
     */
    private void applyTagBackground(int position) {
        int resId = ResourceLists.tagImageTextIcons.get(position);
        switch (tagCategory) {
            case 2:
                resId = ResourceLists.tagImageText30Icons.get(position);
                break;
            case 3:
                resId = ResourceLists.tagImageText40Icons.get(position);
                break;
            case 4:
                resId = ResourceLists.tagImageText50Icons.get(position);
                break;
        }
        tagInfos.get(selectedIndex).setBgResId(resId);
        tagAdapter.setTags(tagInfos, selectedIndex);
    }

    /**
     * Starts over for a new tag type: a fresh adapter built with the current `tagHeight`, all tags
     * discarded, selection reset to 0, one blank tag added, and the menu told the new type.
     */
    final void switchTagType(int index) {
        tagAdapter = new AdapterTag(tagHeight);
        tagAdapter.setListener(this);
        recycler_view.setAdapter(tagAdapter);
        tagInfos.clear();
        selectedIndex = 0;
        addTagInfo();
        tagAdapter.setTags(tagInfos, selectedIndex);
        tagTextMenu.setTagType(index);
    }

    /*****************************
     ********控件信息******
     ******************************/

    ImageView image_right;
    RecyclerView recycler_view;
    LinearLayout frame_print;

    TextView text_keyboard;
    ImageView text_text;
    ImageView text_emoy;
    ImageView text_box;

    LinearLayout llStyle;
    LinearLayout llFont;
    LinearLayout frame_bottom_b;
    ImageView ivTextStyle;
    ImageView ivTextSize;
    ImageView image_text_b;

    RadioButton mrb_font_option_left;
    RadioButton mrb_font_option_center;
    RadioButton mrb_font_option_right;

    CheckBox mcb_font_option_border;
    CheckBox mcb_font_option_inter;
    CheckBox mcb_font_option_line;


    RelativeLayout frame_emoy;
    RecyclerView recyleViewEmoy;
    ImageView image_emoy;
    ImageView image_cat;
    ImageView image_dog;
    ImageView image_weather;
    ImageView image_pig;

    SeekBar seekbarFont;
    TagTextMenu tagTextMenu;

    RelativeLayout rlTextStyle;
    RelativeLayout frame1;
    FrameTagImage frame_tag_image1;
    TextView text_tag_type;
    TextView text_title;

    /**
     * Set by the canvas click actions in `onItemClick` and read by `syncFontOptions`; `editing`
     * says whether it still applies.
     */
    ImageTagCanvas selectedCanvas;
    boolean editing;
}
