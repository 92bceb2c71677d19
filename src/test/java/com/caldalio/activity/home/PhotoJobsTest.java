/*
 * Drives the photo-printing screens under Robolectric with native graphics. Each test opens the
 * camera or photo editor from the main screen's tool page and feeds it a generated picture through
 * the picker or gallery result. It then checks filters, crop, rotation, flips, eraser, strip
 * printing and recorded mileage by reading pixels of shown and printed bitmaps. The helpers build
 * the pictures, simulate taps, strokes and picker answers, and move the main looper's clock so
 * debounced and delayed work runs. Bitmaps travel between screens as sticky EventBus events, so
 * setUp clears them before each test.
 */
package com.caldalio.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.device.PrintJobsTest;
import com.caldalio.activity.setting.MileageActivity;
import com.caldalio.activity.user.AccountJobsTest;
import com.caldalio.activity.home.error.CropActivity;
import com.caldalio.activity.home.error.CropNewActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.config.ResourceLists;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.tool.FragmentToolLeft;
import com.caldalio.graffiti.GraffitiView;
import com.caldalio.utils.BitmapFilterUtil;
import com.caldalio.utils.BitmapUtil;
import com.caldalio.views.CameraPreview;
import com.caldalio.views.CropImageView;
import com.evrivia.sdk.a_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoJobsTest {

    @Before
    public void setUp() throws Exception {
        // Starts the app host's server before anything else; the mileage checks later query it
        // through AppHost.api.
        AppHost.startServer();
        // Without this, a BitmapEvent or CropBitmapEvent left sticky by an earlier test could be
        // read by this test's print or rotate screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Answers the image picker that the screen opened (its stand-in asks the platform's picker) with the files. */
    public static void pick(Activity screen, File... files) throws Exception {
        // Two hops: the screen started the app's image grid, and the grid asked for a platform
        // picker. The picker's answer goes to the grid, then the grid's own result goes back to
        // the screen. At least one file is required, because files[0] is read unconditionally.
        Intent request = AppHost.nextStarted(screen);
        Activity grid = AppHost.open(request);
        Intent ask = shadowOf(grid).getNextStartedActivity();
        // The first file seeds a ClipData with an empty label; every further file becomes one more
        // item, so three files give a three-item clip.
        android.content.ClipData clip = android.content.ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new android.content.ClipData.Item(Uri.fromFile(files[i])));
        }
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        shadowOf(grid).receiveResult(ask, Activity.RESULT_OK, chosen);
        // Forwarding the grid's result code and intent means the screen sees whatever the grid
        // made of the picker's answer, not the raw clip.
        shadowOf(screen).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // The condition is never true and the time is zero, so the result is ignored; the call is
        // made only for the pending work it lets run.
        AppHost.await(() -> false, 0);
    }

    /** A finger stroke across the view. */
    static void stroke(View view, float x0, float y0, float x1, float y1) {
        // All three events share down time t; the move and the up follow 10 and 20 ms later,
        // making one straight drag from (x0, y0) to (x1, y1) with no meta keys.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        AppHost.await(() -> false, 0);
    }

    /** A picture the user has: left half red, right half blue, saved as a PNG file. */
    public static File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Columns from width / 2 on are blue, so for an odd width the middle column is blue: width
        // 5 gives red at x 0 to 1 and blue at x 2 to 4.
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so decoding the file gives back
            // exactly Color.RED and Color.BLUE.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The fragment of the type among the activity's fragments and theirs. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Breadth-first over the activity's fragments and their child fragments, so the shallowest
        // match wins if there are several. Finding none ends in an AssertionError naming the type.
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A user's tap, then what the main looper runs after it (debounced buttons wait for that). */
    public static void tap(View view) {
        AppHost.tap(view);
        // Gives the main looper 20 ms of clock after the tap, enough for the debounced buttons'
        // posted work.
        later(20);
    }

    /** Lets the app's clock run on (delayed work, the next frame's layout). */
    public static void later(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs what falls due; work
        // posted further ahead stays queued.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** The tool tab's left page of the Chinese main screen. */
    static View tools(Activity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // After jumping to page index 3 without animation, allows up to 100 ms for the tool tab's
        // fragments to attach before FragmentToolLeft is searched for.
        AppHost.await(() -> false, 100);
        return fragment((FragmentActivity) main, FragmentToolLeft.class).getView();
    }

    static Bitmap shown(ImageView view) {
        // Valid only once the view holds a BitmapDrawable; a null or other drawable makes this
        // throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Takes a picture with the camera screen (the camera shadow gives an empty frame). */
    static void shoot(CameraActivity camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Registers camera 0 with orientation 90 so the screen finds a camera. The shadow creates
        // no real surface, so each registered callback is given surfaceCreated by hand before the
        // shutter is tapped.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        CameraPreview preview = camera.findViewById(R.id.camera);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        tap(camera.findViewById(R.id.iv_tack));
    }

    /** Picks the file in the platform's gallery that the camera screen opened. */
    static void pickInGallery(CameraActivity camera, File file) {
        tap(camera.findViewById(R.id.iv_pic));
        // Pops the gallery request the tap started; it is answered with the file's Uri as the
        // result data.
        Intent gallery = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(camera).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void aPhotoTakenOrPickedForPrintingOpensTheCropScreenWithIt() throws Exception {
        AppHost.loginAs("13900001101");
        Activity main = AppHost.startApp("zh");
        tap(tools(main).findViewById(R.id.page_camera_print));
        // cropType carries the tool-page entry the camera was opened from, here the camera-print
        // type.
        CameraActivity camera = AppHost.openNext(main, 1000);
        assertEquals(ResourceLists.CAMERA_PRINT_TYPE, camera.cropType);
        pickInGallery(camera, picture(600, 400));
        CropActivity crop = AppHost.openNext(camera, 1000);
        assertEquals(ResourceLists.CAMERA_PRINT_TYPE, crop.getIntent().getIntExtra("flag", 0));
        CropImageView cropImage = crop.findViewById(R.id.cropImage);
        assertTrue(AppHost.await(() -> cropImage.getDrawable() != null, 2000));
        // The crop screen shows the picked 600 by 400 picture at its full width, not scaled down.
        assertEquals(600, shown(cropImage).getWidth());
        // The camera screen is still open after the gallery pick, so a shot taken there must lead
        // to CropActivity again with the same flag.
        shoot(camera);
        Intent next = AppHost.nextStarted(camera);
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ResourceLists.CAMERA_PRINT_TYPE, next.getIntExtra("flag", 0));
    }

    @Test
    public void eachCameraModeHandsThePictureToItsScreen() throws Exception {
        // modes and screens are parallel arrays: mode i must start screens[i]. Only stateD, which
        // leads to HeadCropActivity, also finishes the camera screen.
        int[] modes = {ResourceLists.stateA, ResourceLists.stateB, ResourceLists.stateC, ResourceLists.stateD};
        Class<?>[] screens = {CropActivity.class, CropNewActivity.class, CropActivity.class, HeadCropActivity.class};
        File file = picture(300, 200);
        for (int i = 0; i < modes.length; i++) {
            // A fresh host per mode, so openNext and nextStarted only see what this mode started.
            Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
            CameraActivity.start(host, modes[i]);
            CameraActivity camera = AppHost.openNext(host, 1000);
            pickInGallery(camera, file);
            Intent next = AppHost.nextStarted(camera);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(modes[i] == ResourceLists.stateD, camera.isFinishing());
            assertEquals(file.getPath(), next.getStringExtra("filePath"));
        }
    }

    @Test
    public void aPhotoIsFilteredCroppedRotatedErasedAndPrintedInStripsAndThePrintIsRecorded() throws Exception {
        com.caldalio.entity.user.LoginInfo me = AppHost.loginAs("13900001102");
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        tap(tools(main).findViewById(R.id.page_photo_print));
        ImageEditingActivity editing = AppHost.openNext(main, 1000);
        pick(editing, picture(800, 400));
        ImageView photo = editing.findViewById(R.id.image_clip_column);
        // An 800 by 400 picture keeps its 2:1 shape; integer division gives 2.
        assertEquals(2, shown(photo).getWidth() / shown(photo).getHeight());

        tap(editing.findViewById(R.id.ll_filter));
        RecyclerView filters = editing.findViewById(R.id.rv_img_filter);
        // Lets the RecyclerView lay out its items so getChildAt finds them.
        later(100);
        // the outline: plain red stays white, the border to blue is grey
        tap(filters.getChildAt(2).findViewById(R.id.ll_filter_item));
        assertEquals(Color.WHITE, shown(photo).getPixel(1, 1));
        // The pixel just left of the middle column sits on the red/blue border; a red channel
        // below 200 means it is drawn grey.
        assertTrue(Color.red(shown(photo).getPixel(shown(photo).getWidth() / 2 - 1, 1)) < 200);
        // black and white: red turns a dark grey
        tap(filters.getChildAt(1).findViewById(R.id.ll_filter_item));
        assertEquals(76, Color.red(shown(photo).getPixel(1, 1)), 1);

        tap(editing.findViewById(R.id.ll_shear));
        PhotoCropActivity crop = AppHost.openNext(editing, 1000);
        CropImageView cropImage = crop.findViewById(R.id.cropImage);
        assertTrue(AppHost.await(() -> cropImage.getDrawable() != null, 2000));
        // Read as fractions of the picture, the box spans x 0.25 to 0.75 and the top half. For the
        // 800 by 400 picture that is a 400 by 200 part, still 2:1, with the red/blue border at its
        // middle.
        cropImage.setmCropRect(new RectF(0.25f, 0f, 0.75f, 0.5f));
        tap(crop.findViewById(R.id.flConfirm));
        Bitmap cropped = shown(photo);
        assertEquals(2, cropped.getWidth() / cropped.getHeight());
        assertEquals(76, Color.red(cropped.getPixel(cropped.getWidth() / 4, cropped.getHeight() / 2)), 1);
        // A quarter of the way across the crop lies on the red side (grey 76); three quarters
        // across lies on the blue side, which black and white turns to 29.
        assertEquals(29, Color.red(cropped.getPixel(cropped.getWidth() * 3 / 4, cropped.getHeight() / 2)), 1);

        tap(editing.findViewById(R.id.ll_rotate));
        ImageRotateActivity rotate = AppHost.openNext(editing, 1000);
        tap(rotate.findViewById(R.id.rotate_clockwise));
        tap(rotate.findViewById(R.id.rotate_confirm));
        assertTrue(rotate.isFinishing());
        // One clockwise quarter turn makes the 2:1 landscape picture 1:2 portrait.
        assertEquals(2, shown(photo).getHeight() / shown(photo).getWidth());

        tap(editing.findViewById(R.id.ll_eraser));
        GraffitiView eraser = editing.findViewById(R.id.ivImgGraffiti);
        tap(editing.findViewById(R.id.dot5));
        // The stroke runs along y 5 from x 5 to 100. Undo becomes selected once there is a stroke,
        // and redo once it is undone; redo brings the stroke back, and it shows later as white at
        // the top of the first strip.
        stroke(eraser, 5, 5, 100, 5);
        assertTrue(editing.findViewById(R.id.undo).isSelected());
        tap(editing.findViewById(R.id.undo));
        assertTrue(editing.findViewById(R.id.redo).isSelected());
        tap(editing.findViewById(R.id.redo));

        tap(editing.findViewById(R.id.ll_bigimage));
        tap(editing.findViewById(R.id.image_up));
        tap(editing.findViewById(R.id.image_up));
        // Two taps on image_up bring the count shown to 3, the number of strips printed below.
        assertEquals("3", ((TextView) editing.findViewById(R.id.text_num)).getText().toString());
        // Clears the record of printed bitmaps so indexes 0 to 2 refer to this run only.
        a_2.printed.clear();
        tap(editing.findViewById(R.id.image_right));
        Bitmap page = shown(photo);
        // Each strip is a third of the page's width and maps to 5.8 cm of paper. For a 400 wide,
        // 800 high page, 5.8 × 800 / 133 ≈ 34.89, so the dialog must contain "34.89cm".
        // String.format uses the default locale's decimal mark.
        String height = String.format("%.2f", 5.8f * page.getHeight() / (page.getWidth() / 3));
        assertTrue(AppHost.texts(editing.dialog.getWindow().getDecorView()).toString().contains(height + "cm"));
        tap(editing.dialog.findViewById(R.id.text_print));
        // After the first print, two "next" taps 300 ms apart send the second and third strips.
        for (int i = 0; i < 2; i++) {
            later(300);
            tap(editing.dialog.findViewById(R.id.text_print_next));
        }
        later(300);
        assertTrue(AppHost.await(() -> a_2.printed.size() == 3, 3000));
        // the first strip: the eraser's white stroke at the top, the filtered grey below it, printed
        // as dots with a white share as light as the grey
        assertEquals(1f, whites(a_2.printed.get(0), 0.1f, 0.005f, 0.75f, 0.025f), 0);
        // The grey part prints as dots, and its white share should be close to the grey level, 76
        // / 255 ≈ 0.30, within 0.05.
        assertEquals(76 / 255f, whites(a_2.printed.get(0), 0.1f, 0.2f, 0.8f, 0.4f), 0.05f);
        // Polls the mileage endpoint until it reports more than zero; a failed request counts as
        // not yet.
        assertTrue(AppHost.await(() -> {
            try {
                return AppHost.api("api/printing/myMileage", me.getAuthToken(), "{}").getLongValue("data") > 0;
            } catch (Exception e) {
                return false;
            }
        }, 3000));

        editing.dialog.dismiss();
        // With the count back down, image_right opens the print screen rather than the strip
        // dialog.
        tap(editing.findViewById(R.id.image_down));
        tap(editing.findViewById(R.id.image_down));
        tap(editing.findViewById(R.id.image_right));
        PrintActivity print = AppHost.openNext(editing, 1000);
        Bitmap whole = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        // The whole picture handed over as a sticky event is as tall as the frame_clip view.
        assertEquals(editing.findViewById(R.id.frame_clip).getHeight(), whole.getHeight());
        int before = PrintJobsTest.mileage();
        tap(print.findViewById(R.id.bt_print));
        assertTrue(AppHost.await(() -> a_2.printed.size() == 4, 3000));
        // the print's length in cm on 5.8 cm paper, added to the user's sum that the mileage screen shows
        int sum = before + (int) (5.8f * whole.getHeight() / whole.getWidth());
        assertTrue(AppHost.await(() -> PrintJobsTest.mileage() == sum, 3000));
        AppHost.tap(AccountJobsTest.meTab(main).getView().findViewById(R.id.layout_mileage));
        MileageActivity mileage = AppHost.openNext(main, 2000);
        assertTrue(AppHost.await(() -> AccountJobsTest.text(mileage, R.id.text_mileage).equals(sum + ".0m"), 5000));
        // The same white-then-grey layout must hold on the whole print; its boxes are narrower
        // because the print is not split into strips.
        assertEquals(1f, whites(a_2.lastBitmap, 0.03f, 0.005f, 0.25f, 0.025f), 0);
        assertEquals(76 / 255f, whites(a_2.lastBitmap, 0.03f, 0.2f, 0.27f, 0.4f), 0.05f);
    }

    @Test
    public void theStripPrintedAgainByStepBackIsFollowedByTheNextStrip() throws Exception {
        AppHost.connectPrinter();
        Activity main = AppHost.startApp("zh");
        tap(tools(main).findViewById(R.id.page_photo_print));
        ImageEditingActivity editing = AppHost.openNext(main, 1000);
        pick(editing, picture(800, 400));
        tap(editing.findViewById(R.id.ll_bigimage));
        tap(editing.findViewById(R.id.image_up));
        tap(editing.findViewById(R.id.image_up));
        a_2.printed.clear();
        tap(editing.findViewById(R.id.image_right));
        // Print, step back, then next: the step back reprints the first strip, so prints 0 and 1
        // match pixel for pixel and print 2 differs.
        for (int id : new int[]{R.id.text_print, R.id.text_print_last, R.id.text_print_next}) {
            tap(editing.dialog.findViewById(id));
            later(300);
        }
        assertTrue(AppHost.await(() -> a_2.printed.size() == 3, 3000));
        assertTrue(a_2.printed.get(0).sameAs(a_2.printed.get(1)));
        assertFalse(a_2.printed.get(1).sameAs(a_2.printed.get(2)));
    }

    /** The share of white pixels in the box (fractions of the width and height) of a printed picture. */
    static float whites(Bitmap b, float left, float top, float right, float bottom) {
        // x runs from floor(left × width) while x < right × width, and y likewise. For a 100 by
        // 100 bitmap with box 0.1, 0.005, 0.75, 0.025 that is x 10 to 74 and y 0 to 2, 195 pixels.
        // Only exact Color.WHITE counts, and an empty box gives 0 / 0, which is NaN.
        int white = 0, all = 0;
        for (int x = (int) (left * b.getWidth()); x < right * b.getWidth(); x++) {
            for (int y = (int) (top * b.getHeight()); y < bottom * b.getHeight(); y++, all++) {
                white += b.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        return (float) white / all;
    }

    /** Which quarters of the picture are dark (#), row by row: top left, top right, bottom left, bottom right. */
    static String darkQuarters(Bitmap b) {
        StringBuilder s = new StringBuilder();
        for (int q = 0; q < 4; q++) {
            // q % 2 picks the column (0 gives width / 4, 1 gives 3 × width / 4) and q / 2 picks
            // the row the same way. One center pixel per quarter is dark when its red channel is
            // below 128.
            s.append(Color.red(b.getPixel(b.getWidth() * (1 + q % 2 * 2) / 4, b.getHeight() * (1 + q / 2 * 2) / 4)) < 128 ? '#' : '.');
        }
        return s.toString();
    }

    @Test
    public void aPhotoIsFlippedLeftRightThenTopBottom() throws Exception {
        Activity main = AppHost.startApp("zh");
        tap(tools(main).findViewById(R.id.page_photo_print));
        ImageEditingActivity editing = AppHost.openNext(main, 1000);
        Bitmap corner = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        corner.eraseColor(Color.WHITE);
        // A default Paint fills in black, so the 200 by 100 rectangle darkens exactly the top-left
        // quarter of the 400 by 200 picture.
        new android.graphics.Canvas(corner).drawRect(0, 0, 200, 100, new android.graphics.Paint());
        File file = File.createTempFile("corner", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            corner.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(editing, file);
        tap(editing.findViewById(R.id.ll_rotate));
        ImageRotateActivity rotate = AppHost.openNext(editing, 1000);
        ImageView view = rotate.findViewById(R.id.rotateImage);
        assertEquals("#...", darkQuarters(shown(view)));
        tap(rotate.findViewById(R.id.rotate_horizontal));
        assertEquals(".#..", darkQuarters(shown(view)));
        tap(rotate.findViewById(R.id.rotate_vertical));
        assertEquals("...#", darkQuarters(shown(view)));
        tap(rotate.findViewById(R.id.rotate_confirm));
        // The flips made on the rotate screen carry over to the editing screen on confirm.
        assertEquals("...#", darkQuarters(shown(editing.findViewById(R.id.image_clip_column))));
    }

    @Test
    public void stripsFiltersAndTurnsFollowTheirRules() throws Exception {
        Bitmap wide = BitmapFactory.decodeFile(picture(900, 300).getPath());
        // 900 by 300 splits into three 300 by 300 squares. Column 299 of strip 0 is original x
        // 299, still red (red runs to x 449); column 0 of strip 2 is x 600, blue.
        List<Bitmap> strips = BitmapUtil.splitBitmap(wide, 3);
        assertEquals(3, strips.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(300, strips.get(i).getWidth());
            assertEquals(300, strips.get(i).getHeight());
        }
        assertEquals(Color.RED, strips.get(0).getPixel(299, 0));
        assertEquals(Color.BLUE, strips.get(2).getPixel(0, 0));
        // Filter 1 maps red to grey 76, the value the black and white check above expects. Filter
        // 4 leaves pure blue as it is, and filter 0 returns the very same Bitmap object.
        assertEquals(Color.rgb(76, 76, 76), BitmapFilterUtil.applyFilter(null, wide, 1).getPixel(0, 0));
        assertEquals(Color.rgb(100, 88, 69), BitmapFilterUtil.applyFilter(null, wide, 5).getPixel(0, 0));
        assertEquals(Color.rgb(0, 0, 255), BitmapFilterUtil.applyFilter(null, wide, 4).getPixel(899, 150));
        assertEquals(wide, BitmapFilterUtil.applyFilter(null, wide, 0));

        // The rotate screen is built directly and takes its picture from this sticky event, so the
        // event must be posted first.
        EventBus.getDefault().postSticky(new com.caldalio.entity.event.CropBitmapEvent(wide, 0, false));
        ImageRotateActivity rotate = org.robolectric.Robolectric.buildActivity(ImageRotateActivity.class).setup().get();
        ImageView view = rotate.findViewById(R.id.rotateImage);
        tap(rotate.findViewById(R.id.rotate_clockwise));
        Bitmap turned = shown(view);
        assertEquals(3, turned.getHeight() / turned.getWidth());
        // The 900 by 300 picture becomes 300 by 900. With int wraparound, the sum check passes
        // when one end is red and the other blue, in either order.
        assertEquals(turned.getPixel(50, 5), Color.BLUE + Color.RED - turned.getPixel(50, turned.getHeight() - 5));
        tap(rotate.findViewById(R.id.rotate_auticlockwise));
        assertEquals(3, shown(view).getWidth() / shown(view).getHeight());
        // The anticlockwise turn undoes the clockwise one, so the left edge is red again.
        assertEquals(Color.RED, shown(view).getPixel(5, 50));
        tap(rotate.findViewById(R.id.rotate_clockwise));
        // Reset after a clockwise turn brings the original orientation back.
        tap(rotate.findViewById(R.id.rotate_reset));
        assertEquals(Color.RED, shown(view).getPixel(5, 50));

        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ImageEditingActivity.start(host);
        ImageEditingActivity editing = AppHost.openNext(host, 1000);
        Intent request = AppHost.nextStarted(editing);
        Activity grid = AppHost.open(request);
        // The picker is cancelled with no data, and the grid forwards its result. With no photo
        // chosen, the editing screen must finish and show the no_choose_photo toast.
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        shadowOf(editing).receiveResult(request, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertTrue(editing.isFinishing());
        assertEquals(editing.getString(R.string.no_choose_photo), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
