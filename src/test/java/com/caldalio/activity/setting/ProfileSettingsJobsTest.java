/*
 * Robolectric tests for the screens behind the me page: profile editing, settings, about and
 * mileage, each driven from a freshly started Chinese app against the stub server. setUp clears
 * the saved session, and tests that need an account call loginAs before startApp. Results are
 * checked on screen, mostly through the right-hand text of setting rows, and also through the
 * server with AppHost.api, so a value that only changed locally fails. The helpers click, type,
 * text, awaitToast and meTab come from AccountJobsTest.
 */
package com.caldalio.activity.setting;

import static com.caldalio.activity.user.AccountJobsTest.awaitToast;
import static com.caldalio.activity.user.AccountJobsTest.click;
import static com.caldalio.activity.user.AccountJobsTest.meTab;
import static com.caldalio.activity.user.AccountJobsTest.text;
import static com.caldalio.activity.user.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.benyou.luckprint.R;
import com.caldalio.AppHost;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.home.CameraActivity;
import com.caldalio.activity.user.HeadCropActivity;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.activity.user.UserDetailActivity;
import com.caldalio.utils.UserSession;
import com.blankj.utilcode.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsJobsTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
        // Each test therefore starts logged out unless it calls loginAs itself. The about test
        // logs in with no account at all.
        UserSession.clearUserInfo(RuntimeEnvironment.getApplication());
    }

    /** Logged in as the phone, from the app's start: the screen that the "me" page item opens. */
    private static <T extends Activity> T fromMePage(String phone, int item, Activity[] main) throws Exception {
        AppHost.loginAs(phone);
        main[0] = AppHost.startApp("zh");
        click(meTab(main[0]).getView().findViewById(item));
        return AppHost.openNext(main[0], 2000);
    }

    /**
     * Returns the last text found under the row view, which is taken as the row's right-hand
     * value. It throws IndexOutOfBoundsException if the row holds no text.
     */
    private static String right(Activity a, int item) {
        java.util.List<String> texts = AppHost.texts(a.findViewById(item));
        return texts.get(texts.size() - 1);
    }

    @Test
    public void editTheProfileAndTheMePageShowsIt() throws Exception {
        Activity[] main = new Activity[1];
        UserDetailActivity detail = fromMePage("13820000001", R.id.iv_head, main);

        click(detail.findViewById(R.id.itemNickName));
        NickNameActivity nick = AppHost.openNext(detail, 2000);
        // A new account comes with a default nickname, which is prefilled in the edit box.
        assertEquals("用户0001", text(nick, R.id.edit_name));
        type(nick, R.id.edit_name, "小鹿");
        click(nick.findViewById(R.id.btnSave));
        assertTrue(AppHost.await(nick::isFinishing, 5000));

        click(detail.findViewById(R.id.itemSex));
        SexActivity sex = AppHost.openNext(detail, 2000);
        // Choosing the female row shows its check mark. The server later reports the gender as
        // "1".
        click(sex.findViewById(R.id.layoutFemale));
        assertEquals(View.VISIBLE, sex.findViewById(R.id.ivCheckFemale).getVisibility());
        click(sex.findViewById(R.id.btnSave));
        assertTrue(AppHost.await(sex::isFinishing, 5000));

        click(detail.findViewById(R.id.itemSign));
        SignActivity sign = AppHost.openNext(detail, 2000);
        // Saving an empty signature shows the tip toast instead of closing the screen.
        click(sign.findViewById(R.id.btnSave));
        awaitToast(sign.getString(R.string.sign_input_tip));
        // The 32-character input is cut to 30, shown as "30/30". Retyping the 10-character text
        // then shows "10/30".
        type(sign, R.id.edit_sign, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多余");
        assertEquals("30/30", text(sign, R.id.tvTextNum));
        type(sign, R.id.edit_sign, "每天打印一张错题卡片");
        assertEquals("10/30", text(sign, R.id.tvTextNum));
        click(sign.findViewById(R.id.btnSave));
        assertTrue(AppHost.await(sign::isFinishing, 5000));

        click(detail.findViewById(R.id.itemBirthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 4 is May and the row must read 2001-05-09.
        date.updateDate(2001, 4, 9);
        click(date.getButton(DatePickerDialog.BUTTON_POSITIVE));
        assertTrue(AppHost.await(() -> right(detail, R.id.itemBirthday).equals("2001-05-09"), 5000));

        click(detail.findViewById(R.id.itemZone));
        // The zone is chosen through three list dialogs shown one after another, picking items 2,
        // 0 and 1. list[0] holds the dialog seen last, starting with the date dialog. Each wait
        // needs a newer AlertDialog that is showing and has its list built. The array lets the
        // lambda both read and replace the dialog.
        android.app.Dialog[] list = {date};
        for (int pick : new int[]{2, 0, 1}) {
            android.app.Dialog shown = list[0];
            assertTrue(AppHost.await(() -> (list[0] = ShadowDialog.getLatestDialog()) != shown && list[0] instanceof android.app.AlertDialog && list[0].isShowing()
                    && ((android.app.AlertDialog) list[0]).getListView() != null, 5000));
            shadowOf((android.app.AlertDialog) list[0]).clickOnItem(pick);
        }
        assertTrue(AppHost.await(() -> right(detail, R.id.itemZone).equals("福建省厦门市湖里区"), 5000));

        // A 300 by 300 single-colour PNG in the cache directory is the image that the gallery pick
        // returns.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap face = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(png)) {
            face.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(detail.findViewById(R.id.layoutAvator));
        CameraActivity camera = AppHost.openNext(detail, 2000);
        click(camera.findViewById(R.id.iv_pic));
        // The gallery request is answered by handing its intent back with RESULT_OK and a file URI
        // to the PNG. The crop screen opens next.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        HeadCropActivity crop = AppHost.openNext(camera, 2000);
        click(crop.findViewById(R.id.text_upload));
        // The upload is given up to 15 s and counts as done once the saved head URL ends in .png.
        // That URL is then fetched and must return more than 100 bytes.
        assertTrue(AppHost.await(() -> UserSession.getHeadUrl(detail).endsWith(".png"), 15000));
        String head = UserSession.getHeadUrl(detail);
        assertTrue(new java.net.URL(head).openStream().readAllBytes().length > 100);

        // Every edit is checked against the server's own user record, not only against the screen.
        com.alibaba.fastjson.JSONObject user = AppHost.api("api/user/getUserInfo", UserSession.getToken(), null).getJSONObject("data");
        assertEquals("小鹿", user.getString("nickName"));
        assertEquals("1", user.getString("userGender"));
        assertEquals("每天打印一张错题卡片", user.getString("personalizedSignature"));
        assertEquals(head, user.getString("headPortraitUrl"));
        assertEquals("福建省厦门市湖里区", user.getString("region"));
        // A fresh start of the app must show the new nickname and signature on the me page.
        Activity later = AppHost.startApp("zh");
        View me = meTab(later).getView();
        assertTrue(AppHost.await(() -> AppHost.texts(me).contains("小鹿") && AppHost.texts(me).contains("每天打印一张错题卡片"), 5000));
    }

    @Test
    public void settingsShowThePhoneVersionAndCacheClearTheCacheAndLogOut() throws Exception {
        Activity[] main = new Activity[1];
        // A 40960-byte file in the cache directory makes the cache row read in KB before it is
        // cleared. The row reads "0 B" afterwards, and the file must be gone.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        java.nio.file.Files.write(junk.toPath(), new byte[40960]);
        SettingActivity settings = fromMePage("13820000003", R.id.layout_setting, main);
        assertTrue(right(settings, R.id.layoutCleanCache).endsWith(" KB"));
        // The phone number appears with its middle four digits masked.
        assertEquals("138****0003", right(settings, R.id.layoutPhone));
        assertEquals(AppUtils.getAppVersionName(), right(settings, R.id.layoutUpdateVersion));
        click(settings.findViewById(R.id.layoutCleanCache));
        assertFalse(junk.exists());
        assertEquals("0 B", right(settings, R.id.layoutCleanCache));
        awaitToast(settings.getString(R.string.clear_success));
        click(settings.findViewById(R.id.layoutUpdateVersion));
        awaitToast(settings.getString(R.string.latest_version));
        click(settings.findViewById(R.id.tvExit));
        // Both getters must return empty strings after logout. Joining them checks both in one
        // assertion.
        assertEquals("", UserSession.getUserId2(settings) + UserSession.getMobile(settings));
        // Logout starts the login screen and finishes both the settings screen and the main
        // screen.
        assertEquals(LoginNewActivity.class.getName(), AppHost.nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(main[0].isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheSiteTheCallAndTheAgreements() throws Exception {
        Activity main = AppHost.startApp("zh");
        click(meTab(main).getView().findViewById(R.id.layout_about));
        AboutActivity about = AppHost.openNext(main, 2000);
        assertEquals("V" + AppUtils.getAppVersionName(), text(about, R.id.text_version));
        click(about.findViewById(R.id.frame_web));
        Intent web = AppHost.nextStarted(about);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("KEY_URL").startsWith("https://"));

        click(about.findViewById(R.id.frame_customer));
        // Tapping customer service first requests CALL_PHONE. The test grants it in the shadow
        // application and then delivers the result by hand with request code 200, after which a
        // tel: call intent must be started.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(about).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        about.onRequestPermissionsResult(200, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = AppHost.nextStarted(about);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        Spanned links = (Spanned) ((TextView) about.findViewById(R.id.text_agreement)).getText();
        // The spans are used in order: the first must open a URL ending in agreement, the second
        // one ending in privacy.
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(about.findViewById(R.id.text_agreement));
        assertTrue(AppHost.nextStarted(about).getStringExtra("KEY_URL").endsWith("agreement"));
        spans[1].onClick(about.findViewById(R.id.text_agreement));
        assertTrue(AppHost.nextStarted(about).getStringExtra("KEY_URL").endsWith("privacy"));
    }

    @Test
    public void mileageShowsMyPrintedLengthAndTheRanking() throws Exception {
        // One account logs 900000 of mileage. The logged-in account logs 150000 and 100000 in two
        // records, so its screen must show the sum, 250000.0m. In the ranking, the other account's
        // name must come before its own.
        String other = AppHost.loginAs("13820000005").getAuthToken();
        AppHost.api("api/printing/printAdd", other, "{\"mileage\":900000,\"objectType\":\"1\",\"objectId\":1}");
        String mine = AppHost.loginAs("13820000004").getAuthToken();
        AppHost.api("api/printing/printAdd", mine, "{\"mileage\":150000,\"objectType\":\"1\",\"objectId\":1}");
        AppHost.api("api/printing/printAdd", mine, "{\"mileage\":100000,\"objectType\":\"1\",\"objectId\":2}");
        Activity main = AppHost.startApp("zh");
        click(meTab(main).getView().findViewById(R.id.layout_mileage));
        MileageActivity mileage = AppHost.openNext(main, 2000);
        assertTrue(AppHost.await(() -> text(mileage, R.id.text_mileage).equals("250000.0m"), 5000));
        assertEquals(View.GONE, mileage.findViewById(R.id.text_tip).getVisibility());
        View list = mileage.findViewById(R.id.recycler_view);
        assertTrue(AppHost.await(() -> AppHost.texts(list).indexOf("用户0005") >= 0
                && AppHost.texts(list).indexOf("用户0005") < AppHost.texts(list).indexOf("用户0004"), 5000));
    }
}
