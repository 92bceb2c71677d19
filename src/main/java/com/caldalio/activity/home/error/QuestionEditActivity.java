/*
 * Question-editing screen that shows one edited image in a FrameImage and sends it on to printing,
 * labelling, photo editing, search or saving. Images arrive through sticky EventBus posts: a
 * Message with what 100014 sets subjectBitmap and starts runOcr, and a PhotoBackEvent replaces the
 * canvas with editedBitmap. A photoPath extra is loaded through Glide into photoTarget instead.
 * The edit button posts a PhotoEvent and opens PhotoEditActivity, whose Complete posts the
 * PhotoBackEvent back here; onDestroy removes all sticky events.
 */
package com.caldalio.activity.home.error;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.caldalio.activity.base.BaseActivity;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.LabelActivity;
import com.caldalio.entity.ImageCanvas;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.entity.event.PhotoBackEvent;
import com.caldalio.entity.event.PhotoEvent;
import com.caldalio.entity.event.RefreshEvent;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.utils.ImageUploader;
import com.caldalio.utils.ToastUtils;
import com.caldalio.views.FrameImage;
import com.youdao.ocr.question.OCRParameters;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionEditActivity extends BaseActivity {
    /**
     * Read once when the class is loaded, so it keeps the screen height of that moment.
     */
    private static final int frameHeight = ScreenUtils.getScreenHeight();

    FrameImage frameImageSubject;
    Bitmap subjectBitmap;
    Bitmap extraBitmap;
    Bitmap editedBitmap;

    ImageView imageRright;

    LinearLayout layoutInsert;

    LinearLayout layoutSaveError;
    TextView textRight;
    TextView textTitle;
    /**
     * hasPhoto chooses between the insert and save-error buttons in initData; saved is set by a
     * RefreshEvent of type 0 and stops repeat saves.
     */
    private boolean hasPhoto;
    private boolean saved;
    private OCRParameters ocrParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_edit;
    }

    @Override
    protected void initData() {
        ocrParams = new OCRParameters.Builder()
                .timeout(100000)
                .packageName(getPackageName())
                .build();
        // 读取图片信息
        String photoPath = getIntent().getStringExtra("photoPath");
        // Only a non-empty photoPath starts a Glide load; the image arrives later in photoTarget,
        // while the button choice below is made at once.
        if (!TextUtils.isEmpty(photoPath)) {
            hasPhoto = true;
            Glide.with(activity).load(photoPath).into(photoTarget);
        }
        if (hasPhoto) {
            layoutInsert.setVisibility(View.VISIBLE);
        } else {
            layoutSaveError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading indicator and runs the question search on subjectBitmap; the result goes
     * to QuestionEditResultListener.
     */
    public void createBluetoothFilter() {
        showLoading();
        searchByImage();
    }

    final void runOcr() {
        showLoading();
        new BlurBitmapTask(this).execute(subjectBitmap);
    }

    private void searchByImage() {
        OcrRecognizer.recognizeQuestion(subjectBitmap, new QuestionEditResultListener(this));
    }

    /**
     * Created with the instance, so it already exists when initData passes it to Glide.
     */
    private SimpleTarget photoTarget = new SubjectImageTarget(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        textTitle.setText("题目编辑");
        imageRright.setVisibility(View.VISIBLE);
        imageRright.setImageResource(R.mipmap.icon_print);

        ViewGroup.LayoutParams lp = frameImageSubject.getLayoutParams();
        lp.height = frameHeight;
        frameImageSubject.setLayoutParams(lp);
        // Registered last, so sticky events delivered on registration find the title and the
        // resized frame already set up.
        registerEventBus();
    }

    @Override
    protected void onDestroy() {
        // Removes every sticky event on the default bus, not just the ones this screen read, so a
        // later registration does not receive these bitmaps again.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    /**
     * 接收编辑界面图片数据
     *
     * @param event PhotoBackEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(PhotoBackEvent event) {
        if (event != null && event.getBitmap() != null) {
            editedBitmap = event.getBitmap();
            // The list is cleared first so the frame holds exactly one canvas, the latest edited
            // image.
            frameImageSubject.getList().clear();
            ImageCanvas canvas = new ImageCanvas(editedBitmap, activity);
            frameImageSubject.addCanvasWithDeleteFlag(canvas, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventReturn(RefreshEvent refreshEvent) {
        // POSTING runs on the poster's thread; only type 0 marks the question as saved.
        if (refreshEvent.getType() == 0) {
            saved = true;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(Message message) {
        if (message.what == 100014) {
            subjectBitmap = (Bitmap) message.obj;
            if (subjectBitmap != null) {
                runOcr();
                // OCR has already started with the unscaled bitmap, and only the field is replaced
                // here. Example: an app height of 2000 px and 200 dp = 600 px give a 1400 px
                // limit, so a 1000x2100 bitmap becomes 666x1400, the width coming from integer
                // division.
                if (subjectBitmap.getHeight() > ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200f)) {
                    int h = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(200f);
                    int w = subjectBitmap.getWidth() * h / subjectBitmap.getHeight();
                    subjectBitmap = ImageUtils.scale(subjectBitmap, w, h);
                }
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                return;
            case R.id.image_right:
                //打印
                frameImageSubject.setImageTouch(false);
                // A last bottom of 0 or less means there is nothing to print, so the click then
                // only turns off touch on the frame.
                int lastBottom = frameImageSubject.getLastBottom();
                lastBottom = Math.max(lastBottom, 0);
                if (lastBottom > 0) {
                    Bitmap decodeFile = ConvertUtils.view2Bitmap(frameImageSubject);
                    // The whole frame is captured, clipped to lastBottom, and the clip is posted
                    // sticky for PrintActivity.
                    Bitmap clip = BitmapUtil.clipBitmap(decodeFile, lastBottom);
                    EventBus.getDefault().postSticky(new BitmapEvent(clip));
                    PrintActivity.launchWithImageMode(activity, false);
                }
                return;
            case R.id.layoutEditImg:
                // 发送数据到编辑页面
                EventBus.getDefault().postSticky(new PhotoEvent(editedBitmap, subjectBitmap));
                startActivity(new Intent(this, PhotoEditActivity.class));
                return;
            case R.id.layoutInsert:
                // A Message with what 100016 carries editedBitmap to LabelActivity as a sticky
                // event.
                Message extra = new Message();
                extra.what = 100016;
                extra.obj = editedBitmap;
                EventBus.getDefault().postSticky(extra);
                LabelActivity.start(activity);
                return;
            case R.id.layoutSearch:
                createBluetoothFilter();
                return;
            case R.id.layoutSaveError:
                if (saved) {
                    ToastUtils.show(activity, "已保存到错题");
                    return;
                }
                // Nothing happens until a subject image has arrived. The listener is set on
                // ImageUploader before the upload starts; it opens SelectErrorNoteActivity with
                // the returned uuid and type 4, or shows an error toast if the uuid is empty.
                if (subjectBitmap == null) {
                    return;
                }
                ImageUploader imageUploader = ImageUploader.getInstance();
                ImageUploader.setListener(uuid -> {
                    if (TextUtils.isEmpty(uuid)) {
                        ToastUtils.show(activity, "图片保存异常");
                        return;
                    }
                    SelectErrorNoteActivity.start(activity, "", "", uuid, 4);
                });
                imageUploader.upload(editedBitmap, activity);
                return;
            default:
                return;
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QuestionEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets the photoPath extra that initData reads to load the image and to decide which button to
     * show.
     */
    public static void startWithPhoto(Context context, String path) {
        Intent intent = new Intent(context, QuestionEditActivity.class);
        intent.putExtra("photoPath", path);
        context.startActivity(intent);
    }
}
