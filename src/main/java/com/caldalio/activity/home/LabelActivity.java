/*
 * Runs a label editor where the user types text into a scrolling field and layers images, emoji
 * and label pictures as canvases on a frame next to it. The font, bubble and sticker buttons
 * switch one shared settings panel between modes, and the keyboard appearing closes it. Font
 * changes come back through onTextStyleChanged and go to TextStyleHelper together with the text
 * canvas selected last. Printing renders the scroll view to a bitmap, posts it as a sticky
 * EventBus event and opens the print screen. Drafts are saved through a dialog and an async task,
 * and are restored when a bus message carries a draft id: the text style is rebuilt from JSON and
 * the canvases from database rows.
 */
package com.caldalio.activity.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ViewUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.caldalio.activity.TextStyleHelper;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.base.dialog.BaseDialog;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.DraftEntity;
import com.caldalio.entity.DraftImageEntity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.TextStyle;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.listener.FontChangeListener;
import com.caldalio.listener.OnImageLabelListener;
import com.caldalio.tool.PrinterDatabaseHelper;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ColorUtils;
import com.quavanex.baselibrary.tool.ListUtils;
import com.caldalio.utils.ToastUtils;
import com.caldalio.utils.load.GlideImageLoader;
import com.caldalio.views.EditTextWithScrollView;
import com.caldalio.views.FrameImage;
import com.caldalio.widget.ItemEditBottom;
import com.caldalio.widget.ViewFontSet;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LabelActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener, OnImageLabelListener, FontChangeListener {

    /**
     * Computed once, when the class is first used: app screen height minus 125 dp. It is the
     * starting frame height, and onLayoutChanged only raises the frame above it. For example, a
     * 2000 px screen at density 3 gives 2000 - 375 = 1625.
     */
    static final int frameHeight = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(125.0F);
    /**
     * Holds the style applied last, whether it came from the font panel or was decoded from a
     * loaded draft.
     */
    TextStyle textStyle;
    /**
     * While this is false, leaving with content on screen asks whether to save. Once it is true,
     * back exits directly.
     */
    boolean draftSaved;
    boolean pendingChange = false;
    TextView text_title;
    ImageView image_right;
    ImageView image_right2;
    ImageView image_right3;
    ScrollView scrollView;
    FrameImage frame_image;
    EditTextWithScrollView etContent;
    ViewFontSet viewFontSet;
    ItemEditBottom btnFont;
    ItemEditBottom btnBubble;
    ItemEditBottom btnPhoto;
    ItemEditBottom btnSticker;
    ImageView topImage;
    int maxLength = 10;
    /**
     * Holds the text canvas (type 1) the user touched or selected last. It is handed to
     * TextStyleHelper with canvasSelected so that style changes can target it.
     */
    private ImageCanvas currentCanvas;
    /**
     * These flags record which mode of the shared viewFontSet panel is open. After each
     * onViewClicked toggle, at most one of them is true.
     */
    private boolean fontPanelShown;
    private boolean bubblePanelShown;
    private boolean stickerPanelShown;
    private boolean cursorEnabled = false;
    /**
     * Caches the text height. measureContentHeight returns the previous value when the EditText
     * has no layout yet, which is 0 before the first successful measurement.
     */
    private int contentHeight;
    /**
     * True only while the selected canvas is a touched text canvas. onCanvasSelected clears it for
     * anything else.
     */
    private boolean canvasSelected = false;
    /**
     * -1 means the editor is not tied to a saved draft. Loading a draft stores that draft's id
     * here, and computeDraftId then reuses it.
     */
    long draftId = -1;

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Configures the shared ImagePicker singleton each time this screen starts: camera tile shown,
     * no cropping, and multi mode limited to one picture.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(1);
    }

    private void resetBottomBackgrounds() {
        btnFont.setLayoutBg(R.drawable.btn_tran);
        btnBubble.setLayoutBg(R.drawable.btn_tran);
        btnSticker.setLayoutBg(R.drawable.btn_tran);
    }

    /**
     * onActivityResult checks for request code 100 before it reads the picked images.
     */
    private void openImageGrid() {
        startActivityForResult(new Intent(this, ImageGridActivity.class), 100);
    }

    private void toggleKeyboard() {
        KeyboardUtils.showSoftInput(etContent);
    }

    /**
     * resourceId is 1-based, so id 1 maps to the first entry of ResourceLists.imageTextIcons.
     */
    private void addLabelImage(int resourceId) {
        ImageCanvas canvas = new ImageCanvas(activity, ResourceLists.imageTextIcons.get(resourceId - 1));
        frame_image.addCanvas(canvas);
    }

    /**
     * Renders the scroll view into a bitmap for printing. It passes BitmapUtil the measured text
     * height and the bottom of the lowest canvas on frame_image.
     */
    final Bitmap captureBitmap() {
        int contentWidth = measureContentHeight(etContent);
        int contentHeight = frame_image.getLastBottom();
        return BitmapUtil.scrollViewToBitmap(scrollView,contentWidth, contentHeight);
    }

    /**
     * Closes the settings panel and clears every mode flag and button highlight. It runs when
     * printing and when the keyboard appears.
     */
    private void resetPanelState() {
        fontPanelShown = false;
        stickerPanelShown = false;
        bubblePanelShown = false;
        resetBottomBackgrounds();
        viewFontSet.setVisibility(View.GONE);
    }

    /**
     * Handles clicks on the top bar and the text field. The back branch follows the same exit
     * rules as onBackPressed.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    hideKeyboard();
                }
                List<ImageCanvas> list = frame_image.getList();
                String str = etContent.getText().toString();
                // With no canvases and no text there is nothing to lose, so the screen closes
                // without a prompt.
                if (ListUtils.isEmpty(list) && TextUtils.isEmpty(str)) {
                    finish();
                } else {
                    if(!draftSaved){
                        // Passing true makes the dialog's save path close the screen once saving
                        // is done.
                        showSaveDialog(true);
                    }else {
                        finish();
                    }

                }
                break;
            case R.id.editContent:
                toggleKeyboard();
                break;
            case R.id.image_right:
                // Prepares the screen for a clean capture by hiding the top image, closing the
                // panel, disabling canvas touch, and hiding the keyboard and cursor. onResume
                // restores the image and onRestart restores the cursor.
                topImage.setVisibility(View.GONE);
                resetPanelState();
                frame_image.setImageTouch(false);
                hideKeyboard();
                scrollView.setDrawingCacheEnabled(false); //调用下面这个方法前关闭，以免得到缓存
                scrollView.invalidate();
                etContent.setCursorVisible(false);
                // The event is posted sticky before the launch, so the print screen still receives
                // the bitmap even though it subscribes after this call.
                EventBus.getDefault().postSticky(new BitmapEvent(captureBitmap()));
                PrintActivity.launch(activity);
                break;
            case R.id.image_right2:
                // Saving from the toolbar keeps the screen open afterwards (false). When the
                // editor is empty, hasContent shows a toast instead.
                if(hasContent()){showSaveDialog(false);}
                break;
            case R.id.image_right3:
                TextEditDraftBoxActivity.start(activity);
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled. Within it, a missing intent or any request code other
        // than 100 shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                // ImagePicker returns its selection as a serializable list under this key.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                addImages(images);
            } else {
                com.blankj.utilcode.util.ToastUtils.showLong(ColorUtils.getString(activity, R.string.nodata));
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            hideKeyboard();
        }
        // Matches the back-arrow branch of OnClick: an empty editor exits, unsaved content opens
        // the save prompt in finish-after-save mode, and an already saved draft exits.
        if (TextUtils.isEmpty(etContent.getText()) && ListUtils.isEmpty(frame_image.getList())) {
            finish();
        } else {
            if(!draftSaved){
                showSaveDialog(true);
            }else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keyboard listener is registered before BaseActivity's onCreate runs.
        KeyboardUtils.registerSoftInputChangedListener(this,this);
        super.onCreate(savedInstanceState);
     }

    @Override
    protected void onDestroy() {
        // Clears every sticky event on the default bus, including the print bitmap and any sticky
        // Message, so a later instance of this screen does not receive them again.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
     }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Message message) {
        switch (message.what) {
            // Code 100012 closes the settings panel, doing the same work as resetPanelState.
            case 100012:
                stickerPanelShown = false;
                bubblePanelShown = false;
                fontPanelShown = false;
                resetBottomBackgrounds();
                viewFontSet.setVisibility(View.GONE);
                break;
            // Code 100017 carries a draft id as a Long. The draft's text and style are restored
            // first, and then its images replace every canvas on the frame.
            case 100017:
                draftId = (long)message.obj;
                // Scans all draft rows for the matching id and decodes its textStyleJson into a
                // TextStyle, whose text and style are then applied. An empty table returns here,
                // before any canvas is touched.
                List<DraftEntity> draftEntities = PrinterDatabaseHelper.getDraftDao(this).getAll();
                if (ListUtils.isEmpty(draftEntities)) return;
                for (DraftEntity draftEntities1: draftEntities
                     ) {
                    if(draftEntities1.getId() == draftId){
                        Gson gson = new Gson();
                        textStyle =  gson.fromJson(draftEntities1.textStyleJson,TextStyle.class);
                        if(textStyle != null){
                        etContent.setText(textStyle.getText());
                        applyTextStyle(textStyle);
                    }
                    }
                }
                List<DraftImageEntity> draftImageEntities = PrinterDatabaseHelper.getDraftImageDao(this).getByDraftId(draftId);
                List<ImageCanvas> imageCanvaseList = new ArrayList<ImageCanvas>();
                for (DraftImageEntity draftImageEntity : draftImageEntities
                     ) {
                    // Rebuilds each stored image row into a canvas with its saved bitmap,
                    // position, size, margins and type.
                    Bitmap bitmap = BitmapUtil.decodeBitmap(draftImageEntity.bitmap);
                    ImageCanvas imageCanvas = new ImageCanvas(bitmap,activity);
                    imageCanvas.centerY = draftImageEntity.centerY;
                    imageCanvas.centerX = draftImageEntity.centerX;
                    imageCanvas.height= draftImageEntity.height;
                    imageCanvas.width=draftImageEntity.width;
                    imageCanvas.marginLeft = draftImageEntity.marginLeft;
                    imageCanvas.marginTop = draftImageEntity.marginTop;
                    imageCanvas.type = draftImageEntity.type;
                    // The stored matrix is the string form of an Android Matrix, for example
                    // "Matrix{[1.0, 0.0, 10.0][0.0, 1.0, 20.0][0.0, 0.0, 1.0]}". Removing the
                    // outer brackets and joining the rows with commas leaves nine comma-separated
                    // numbers. Float.parseFloat ignores the spaces left after each comma. If fewer
                    // than nine values are present, the remaining slots of f stay 0.
                    String[] items = draftImageEntity.matrix.replace("Matrix{[", "").replace("]}","").replace("][",",").split(",");
                    float[] f = new float[9];
                    for (int i = 0; i < items.length; i++) {
                        f[i] = Float.parseFloat(items[i]);
                    }
                    Matrix matrix = new Matrix();
                    matrix.setValues(f);
                    imageCanvas.matrix = matrix;
                    imageCanvaseList.add(imageCanvas);
                }
                // The frame receives the rebuilt list as a whole, only after every row has been
                // parsed.
                frame_image.replaceCanvases(imageCanvaseList);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the cursor that the print button hid, once the user returns from the print
        // screen.
        if (etContent != null) {
            etContent.setCursorVisible(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The print button hides this image just before it captures the screen.
        topImage.setVisibility(View.VISIBLE);//页面恢复的时候重新显示出来
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message){
        // Code 100016 adds the bitmap as a new canvas. A null bitmap is ignored.
        if(message.what == 100016){
            Bitmap bitmap = (Bitmap) message.obj;
            if(bitmap != null){
                ImageCanvas canvas = new ImageCanvas(bitmap,activity);
                frame_image.addCanvas(canvas);
            }
        }
        // Code 100022 replaces the text field's content, but only with a non-empty string.
        if(message.what == 100022){
            String str = (String)message.obj;
            if(!TextUtils.isEmpty(str)){etContent.setText(str);}
        }
    }

    /**
     * The font, bubble and sticker buttons each flip their own flag and switch the shared panel to
     * mode 1, 2 or 4 respectively.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFont:
                fontPanelShown = !fontPanelShown;
                viewFontSet.showPanel(1);
                // If another mode was open, the panel stays visible and only the other flags are
                // cleared; otherwise visibility follows this flag. Example: with sticker open,
                // tapping font keeps the panel showing (now in mode 1), highlights font and hides
                // the keyboard. Tapping font again sets its flag false and hides the panel.
                if (stickerPanelShown || bubblePanelShown) {
                    stickerPanelShown = false;
                    bubblePanelShown = false;
                } else {
                    viewFontSet.setVisibility(fontPanelShown ? View.VISIBLE : View.GONE);
                }
                resetBottomBackgrounds();
                if (fontPanelShown) {
                    btnFont.setLayoutBg(R.color.Bf2);
                    hideKeyboard();
                }
                break;
            case R.id.btnBubble:
                bubblePanelShown = !bubblePanelShown;
                viewFontSet.showPanel(2);
                if (stickerPanelShown || fontPanelShown) {
                    stickerPanelShown = false;
                    fontPanelShown = false;
                } else {
                    viewFontSet.setVisibility(bubblePanelShown ? View.VISIBLE : View.GONE);
                }
                resetBottomBackgrounds();
                if (bubblePanelShown) {
                    btnBubble.setLayoutBg(R.color.Bf2);
                    hideKeyboard();
                }
                break;
            case R.id.btnSticker:
                stickerPanelShown = !stickerPanelShown;
                viewFontSet.showPanel(4);
                if (bubblePanelShown || fontPanelShown) {
                    bubblePanelShown = false;
                    fontPanelShown = false;
                } else {

                    viewFontSet.setVisibility(stickerPanelShown ? View.VISIBLE : View.GONE);
                }
                resetBottomBackgrounds();
                if (stickerPanelShown) {
                    btnSticker.setLayoutBg(R.color.Bf2);
                    hideKeyboard();
                }

                break;

            case R.id.btnPhoto:
                // Photo closes the panel completely before opening the picker.
                fontPanelShown = false;
                bubblePanelShown = false;
                stickerPanelShown = false;
                viewFontSet.setVisibility(View.GONE);
                resetBottomBackgrounds();
                openImageGrid();
                break;
            default:
                break;
        }
    }

    /**
     * Checked before the toolbar save dialog. It shows a toast and returns false when there are
     * neither canvases nor text.
     */
    public boolean hasContent() {
        List<ImageCanvas> list = frame_image.getList();
        String str = etContent.getText().toString();
        if (ListUtils.isEmpty(list) && TextUtils.isEmpty(str)) {
            ToastUtils.show(activity,"暂无内容可保存");
            return false;
        }
        return true;
    }

    public void applyTextStyle(TextStyle style) {
        // Stores the style in textStyle, then lets TextStyleHelper apply it to the text field, the
        // frame, the title and the selected text canvas.
        textStyle = style;
        TextStyleHelper.applyTextStyle(activity,style, etContent, frame_image, currentCanvas, canvasSelected, text_title);
    }

    @SuppressLint("StaticFieldLeak")
    private void saveDraft(boolean finishAfterSave) {
        // Saving runs in SaveLabelTask, which receives finishAfterSave unchanged.
        new SaveLabelTask(this, finishAfterSave).execute();
    }

    /**
     * Empty table gives 1, checked before draftId, so it returns 1 even for a loaded draft. A new
     * draft gets the last row's id plus one, for example ids [1, 2, 5] give 6. A loaded draft
     * keeps draftId.
     */
    long computeDraftId(List<DraftEntity> existing) {
        if (ListUtils.isEmpty(existing)) return 1;
        if (draftId == -1) {
            return existing.get(existing.size() - 1).getId() + 1;
        }
        return draftId;
    }

    public void showTextEditDialog( final ImageCanvas canvas){
        // The main text field cannot take focus while the dialog is up. Confirming the dialog
        // restores focusability after 200 ms, cancelling it at once.
        etContent.setFocusable(false);
        final Dialog bottomDialog = new Dialog(activity, R.style.dialog);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_schedule, null);
        final EditText editText =  contentView.findViewById(R.id.edit_input);
        // Input is capped at 1000 characters. The field starts with the canvas's current text,
        // with the cursor placed at the end.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        editText.setText(canvas.imageText.getmText());
        editText.setSelection(editText.getText().toString().length());
        TextView inset = contentView.findViewById(R.id.text_insert);
        inset.setText(R.string.ensure);
        inset.setOnClickListener(v -> {
            String str = editText.getText().toString();
            // Empty input is rejected with a toast, and the dialog stays open.
            if(TextUtils.isEmpty(str)){
                com.blankj.utilcode.util.ToastUtils.showShort(ColorUtils.getString(activity,R.string.input_text_tip));}
            else{
                canvas.imageText.setmText(str);
                frame_image.invalidate();
                bottomDialog.dismiss();
                Handler handler = new Handler();
                handler.postDelayed(()->{
                    hideKeyboard();
                    etContent.setFocusableInTouchMode(true);
                },200L);//弹窗消失以后把键盘关闭掉
            }
        });

        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
        // Cancelling, for example by tapping outside, restores focus immediately without the
        // delayed keyboard hide.
        bottomDialog.setOnCancelListener(d -> etContent.setFocusableInTouchMode(true));
        Window window = bottomDialog.getWindow();
        // Removes the decor padding and pins the dialog full width to the bottom of the screen,
        // with its height fitted to its content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
        bottomDialog.show();
    }
    /*
        键盘弹出时收起底部面板
 */
    @Override
    public void onSoftInputChanged(int height) {
        Log.e("LabelActivity", "height:" + height);
        // A height of 0 means the keyboard has closed, and in that case the panel is left as it
        // is.
        if(height == 0){}else{
            resetPanelState();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LabelActivity.class));
    }

    /**
     * 处理触摸事件(如点击，双击等)
     * 住要看是否点到的是图片否则无响应；
     */
    @Override
    public void onCanvasTouched(ImageCanvas imageCanvas) {
        // Only a touched text canvas (type 1) opens the editor, and that canvas also becomes the
        // target of later style changes.
        if(imageCanvas != null && imageCanvas.isTouch && imageCanvas.type == 1){
            showTextEditDialog(imageCanvas);
            currentCanvas = imageCanvas;
            canvasSelected = true;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        text_title.setText(R.string.edit_label);
        image_right.setVisibility(View.VISIBLE);
        image_right2.setVisibility(View.VISIBLE);
        image_right3.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.icon_print);
        initImagePicker();
        // The frame starts at frameHeight and can later grow through onLayoutChanged.
        final ViewGroup.LayoutParams layoutParams = frame_image.getLayoutParams();
        layoutParams.height = frameHeight;
        frame_image.setLayoutParams(layoutParams);
        frame_image.setOnImageLabelListener(this);
        viewFontSet.setFontChangeListener(this);
        viewFontSet.setProgress(39);
        // A picked emoji becomes a type-2 canvas, and a picked label picture goes through
        // addLabelImage with its 1-based index.
        viewFontSet.setEmojiListener(text -> {
            ImageCanvas canvas = new ImageCanvas(activity,text,2);
            frame_image.addCanvas(canvas);
        });
        viewFontSet.setLabelTextListener(cursorSpace -> addLabelImage(cursorSpace));
        etContent.addTextChangedListener(new LabelTextWatcher(this));
        // Bus registration is delayed by 200 ms, so sticky messages and draft events are handled
        // only after init has configured the views.
        ViewUtils.runOnUiThreadDelayed(()->{registerEventBus();}, 200L);
    }

    @Override
    protected void initData() {

    }
    /*
    键盘换行等监听改变布局
    */
    @Override
    public void onLayoutChanged(int height, int lineHei) {
        // Grows the frame to follow the text once the text is taller than frameHeight. This method
        // never shrinks the frame.
        if (height > frameHeight) {
            ViewGroup.LayoutParams layoutParams = frame_image.getLayoutParams();
            layoutParams.height = height;
            frame_image.setLayoutParams(layoutParams);
        }
        // -1 means no line position was given. Otherwise the view scrolls to 30 px above the line
        // after 200 ms; for example, lineHei 900 scrolls to y 870.
        if(-1 != lineHei){
            Handler handler = new Handler();
            handler.postDelayed(()->{ scrollView.scrollTo(0,lineHei-30);},200L);
        }
    }

    /**
     * 处理画布选中事件
     */
    @Override
    public void onCanvasSelected(ImageCanvas canvas) {
        // Any other selection clears canvasSelected but leaves currentCanvas pointing at the last
        // text canvas.
        if (canvas != null && canvas.isTouch && canvas.type == 1) {
            currentCanvas = canvas;
            canvasSelected = true;
        } else {
            canvasSelected = false;
        }
    }

    /*
         获得View的准确高度
    */
    int measureContentHeight(EditText availableText) {
        Layout layout = availableText.getLayout();
        if (layout != null) {
            int padding = availableText.getCompoundPaddingTop()
                    + availableText.getCompoundPaddingBottom();
            // Full text height is the top of the line after the last line plus the top and bottom
            // compound paddings. For example, 3 lines of 40 px with 20 px of padding give 120 + 20
            // = 140.
            contentHeight = layout.getLineTop(availableText.getLineCount()) + padding;
        }
        return contentHeight;
    }
    /*
     * 将选中的图片添加到画布中
     */
    private void addImages(ArrayList<ImageItem> images) {
        // The drawing cache stays off while canvases are added and is turned back on only when at
        // least one image was given.
        frame_image.setDrawingCacheEnabled(false);//刚开的时候不要留下状态
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                // Each picked file is decoded at full size and added as its own canvas.
                Bitmap bitmap = BitmapFactory.decodeFile(images.get(i).path);
                ImageCanvas canvas = new ImageCanvas(bitmap, activity);
                frame_image.addCanvas(canvas);
            }
            frame_image.setDrawingCacheEnabled(true);
        }
    }

    private void showSaveDialog(boolean finishAfterSave) {
        // Offers three choices: tv_not discards and closes the screen, tv_sure shows loading and
        // saves, and img_close only closes the dialog and keeps the screen.
        BaseDialog.init()
                .setLayoutId(R.layout.dialog_avev_text_edit_draftbox)
                .setConvertListener((holder, dialog) -> {
                    holder.setOnClickListener(R.id.tv_not, v -> {
                        dialog.dismiss();
                        finish();
                    });
                    holder.setOnClickListener(R.id.tv_sure, v -> {
                        dialog.dismiss();
                        showLoading();
                        saveDraft(finishAfterSave);
                    });
                    holder.setOnClickListener(R.id.img_close,v->{
                        dialog.dismiss();
                    });
                })
                .setOutCancel(true)
                .setDimAmount(0.5f)
                .show(LabelActivity.this);
    }

    @Override
    public void onTextStyleChanged(TextStyle style) {
        // Font panel changes take the same path as a restored draft's style.
        applyTextStyle(style);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_label;
    }

}
