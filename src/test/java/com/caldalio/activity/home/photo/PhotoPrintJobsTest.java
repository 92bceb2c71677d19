/*
 * Robolectric tests that drive the photo-print hub, reached from the English home screen, through
 * two flows. In the clip flow a tall picture is split into a chosen number of strips and printed
 * page by page from a dialog. In the joint flow three pictures are laid out side by side and the
 * composed bitmap is handed to the print screen. Each test starts the stub server, clears sticky
 * EventBus events, opens the hub through hub(), and then taps views and checks texts, counts and
 * bitmap sizes. The helpers tap, pick, picture and later come from PhotoJobsTest.
 */
package com.caldalio.activity.home.photo;

import static com.caldalio.activity.home.PhotoJobsTest.later;
import static com.caldalio.activity.home.PhotoJobsTest.pick;
import static com.caldalio.activity.home.PhotoJobsTest.picture;
import static com.caldalio.activity.home.PhotoJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.device.PrintActivity;
import com.caldalio.activity.home.PhotoActivity;
import com.caldalio.activity.home.PhotoJobsTest;
import com.caldalio.entity.event.BitmapEvent;
import com.caldalio.fragment.foregin.ForeignMainLeft;
import com.evrivia.sdk.a_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPrintJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        // Sticky events outlive a test. Without this, getStickyEvent in the joint test could
        // return a BitmapEvent posted by an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The photo hub, from the foreign home's photo tile. */
    static PhotoActivity hub() throws Exception {
        Activity main = AppHost.startApp("en");
        ForeignMainLeft left = PhotoJobsTest.fragment((FragmentActivity) main, ForeignMainLeft.class);
        tap(left.getView().findViewById(R.id.layoutPhoto));
        PhotoActivity hub = AppHost.openNext(main, 1000);
        assertEquals(hub.getString(R.string.photo_print), ((TextView) hub.findViewById(R.id.text_title)).getText().toString());
        return hub;
    }

    @Test
    public void aTallPhotoIsPrintedAcrossStripsPageByPage() throws Exception {
        // The printer is connected before the screens open, so the print dialog has a printer when
        // its buttons are tapped.
        AppHost.connectPrinter();
        PhotoActivity hub = hub();
        tap(hub.findViewById(R.id.frame_clip));
        PhotoClipActivity clip = AppHost.openNext(hub, 1000);
        // picture(300, 900) gives an image three times as tall as it is wide, so it can be cut
        // into several strips.
        pick(clip, picture(300, 900));
        assertNotNull(clip.image_view.getDrawable());
        tap(clip.findViewById(R.id.image_rotate));
        tap(clip.findViewById(R.id.image_light));
        SeekBar seekbar = clip.findViewById(R.id.seekbar);
        seekbar.setProgress(40);
        assertNotNull(clip.image_view.getColorFilter());
        // The count is raised three times and then lowered once. The assertion below pins the
        // result at 3, so the up and down buttons must both change it.
        for (int i = 0; i < 3; i++) {
            tap(clip.findViewById(R.id.image_up));
        }
        tap(clip.findViewById(R.id.image_down));
        assertEquals("3", clip.text_num.getText().toString());
        // This is cleared just before the dialog opens, so the size checks below count only the
        // entries added by this dialog.
        a_2.printed.clear();
        tap(clip.findViewById(R.id.image_right));
        // The expected height line is built as 5.8f * 300 / 300 formatted with "%.2f", which gives
        // "5.80", then "cm". It follows the page_per_height label and a full-width colon.
        assertTrue(AppHost.texts(clip.dialog.getWindow().getDecorView()).contains(clip.getString(R.string.page_per_height) + "：" + String.format("%.2f", 5.8f * 300 / 300) + "cm"));
        tap(clip.dialog.findViewById(R.id.text_print));
        // Each pass waits 300 ms before the next tap. The print tap plus three next taps must
        // leave exactly 3 entries, matching the count of 3 set above rather than the four taps,
        // and the next button then shows the finish text.
        for (int i = 0; i < 3; i++) {
            later(300);
            tap(clip.dialog.findViewById(R.id.text_print_next));
        }
        assertEquals(3, a_2.printed.size());
        assertEquals(clip.getString(R.string.print_finish), ((TextView) clip.dialog.findViewById(R.id.text_print_next)).getText().toString());
    }

    @Test
    public void aPageReprintedByStepBackIsFollowedByTheNextPageNotAnotherCopy() throws Exception {
        AppHost.connectPrinter();
        PhotoActivity hub = hub();
        tap(hub.findViewById(R.id.frame_clip));
        PhotoClipActivity clip = AppHost.openNext(hub, 1000);
        pick(clip, picture(300, 900));
        tap(clip.findViewById(R.id.image_up));
        tap(clip.findViewById(R.id.image_up));
        a_2.printed.clear();
        tap(clip.findViewById(R.id.image_right));
        // Step back and step next are interleaved, and each tap is followed by a 300 ms wait. Two
        // taps up set the page count that this walk moves through.
        for (int id : new int[]{R.id.text_print, R.id.text_print_last, R.id.text_print_next, R.id.text_print_last, R.id.text_print_next}) {
            tap(clip.dialog.findViewById(id));
            later(300);
        }
        // pages 0, 0, 1, 1, 2
        assertTrue(AppHost.await(() -> a_2.printed.size() == 5, 3000));
        // Bitmap.sameAs compares size, config and every pixel. So the two copies of each reprinted
        // page must be identical, and each page that follows a reprint must differ from it.
        assertTrue(a_2.printed.get(0).sameAs(a_2.printed.get(1)));
        assertFalse(a_2.printed.get(1).sameAs(a_2.printed.get(2)));
        assertTrue(a_2.printed.get(2).sameAs(a_2.printed.get(3)));
        assertFalse(a_2.printed.get(3).sameAs(a_2.printed.get(4)));
        assertEquals(clip.getString(R.string.print_finish), ((TextView) clip.dialog.findViewById(R.id.text_print_next)).getText().toString());
    }

    @Test
    public void threePhotosAreJoinedInALayoutWithABorderAndPrinted() throws Exception {
        PhotoActivity hub = hub();
        tap(hub.findViewById(R.id.frame_joint));
        PhotoJointActivity joint = AppHost.openNext(hub, 1000);
        // The same file is picked first and third, together with a portrait one. The three tile
        // and row counts below show that a repeated file still gets its own tile.
        File a = picture(400, 300);
        pick(joint, a, picture(300, 400), a);
        later(400);
        ViewGroup tiles = joint.findViewById(R.id.frame_clip);
        assertEquals(3, tiles.getChildCount());
        assertEquals(3, ((ViewGroup) joint.findViewById(R.id.frame_row)).getChildCount());
        // After image_2 is tapped, the first tile takes the full width of the tile frame. That
        // width is recorded here to compare against once the border is on.
        tap(joint.findViewById(R.id.image_2));
        int width = tiles.getWidth();
        assertEquals(width, tiles.getChildAt(0).getLayoutParams().width);
        // Turning the border on changes the toggle's label and must shrink the first tile below
        // the recorded full width.
        tap(joint.findViewById(R.id.text_border));
        assertEquals(joint.getString(R.string.photo_has_side), ((TextView) joint.findViewById(R.id.text_border)).getText().toString());
        assertTrue(tiles.getChildAt(0).getLayoutParams().width < width);
        tap(joint.findViewById(R.id.image_right));
        PrintActivity print = AppHost.openNext(joint, 1000);
        // The joint screen passes its composed bitmap to PrintActivity as a sticky BitmapEvent.
        // Its size must equal the tile frame's measured width and height, so the bitmap is drawn
        // at screen scale.
        Bitmap sent = EventBus.getDefault().getStickyEvent(BitmapEvent.class).getBitmap();
        assertEquals(width, sent.getWidth());
        assertEquals(tiles.getHeight(), sent.getHeight());
        assertNotNull(print);
    }
}
