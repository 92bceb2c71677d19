/*
 * Robolectric tests that drive the account screens the way a user would: log in, third-party
 * login, visitor entry, agreement dialog, register, forgotten password, password change, phone
 * binding, session expiry and logout, plus the input rules those screens share. Each test starts a
 * server through AppHost and clears the stored session, so every test begins as a visitor. It
 * reaches a screen by tapping through the app and then follows each started intent with
 * AppHost.openNext or expectNext. The static helpers (click, type, toasted, meTab, loginScreen,
 * checkEye) do the shared work of typing, tapping, waiting for toasts and checking masked
 * passwords. Other test classes can call them too. tearDown undoes any RxJava scheduler hook a
 * test installed.
 */
package com.caldalio.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.benyou.luckprint.R;
import com.blankj.utilcode.util.RegexUtils;
import com.caldalio.AppHost;
import com.caldalio.activity.home.DocumentJobsTest;
import com.caldalio.activity.MainActivity;
import com.caldalio.activity.MainForeignActivity;
import com.caldalio.activity.WebActivity;
import com.caldalio.activity.setting.FavoriteActivity;
import com.caldalio.activity.setting.SettingActivity;
import com.caldalio.fragment.UserFragment;
import com.caldalio.utils.RegexPatterns;
import com.caldalio.utils.UserSession;
import com.quavanex.baselibrary.tool.PreferenceUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * SMS code type passed to AppHost.smsCode in each phone-binding and phone-change test, so the
     * code fetched matches the one the app asked the server to send.
     */
    static final String UPDATE = "SMS_UPDATE_MOBILEPHONE_CODE";
    /**
     * Set anew in setUp before every test; the UserSession and PreferenceUtils calls below take it
     * as their context.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        // The server must be running before any screen or direct api call is made; the session is
        // cleared afterwards so a login left over from an earlier test cannot leak in.
        AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
        UserSession.clearUserInfo(app);
    }

    @After
    public void tearDown() {
        // Removes the TestScheduler hook that the countdown test installs, so later tests get the
        // normal computation scheduler back.
        RxJavaPlugins.reset();
    }

    // ---- what a user does and sees ----

    /** Clicks a view as a user would and lets the app (and the debounced click guard) settle. */
    public static void click(View v) {
        // A condition that never holds makes await run for its whole timeout, so this is a fixed
        // pause that lets earlier work settle before the tap.
        AppHost.await(() -> false, 30);
        // A disabled view ignores the tap silently; asserting first makes such a case fail here
        // rather than at a later, harder-to-read assertion.
        assertTrue(v.isEnabled());
        AppHost.tap(v);
        AppHost.await(() -> false, 30);
    }

    /**
     * The id must name an EditText, or the cast throws; setText fires the field's text listeners
     * just as typing would.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the app showed this toast text (plain or in a custom toast view). */
    public static boolean toasted(String text) {
        // showedToast only sees toasts built from plain text, so toasts with a custom view are
        // also checked by collecting the texts inside that view.
        return ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && AppHost.texts(t.getView()).contains(text));
    }

    public static void awaitToast(String text) {
        // The text is the assertion message, so a timeout after 8000 names the toast that never
        // appeared.
        assertTrue(text, AppHost.await(() -> toasted(text), 8000));
    }

    public static UserFragment meTab(Activity main) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(main instanceof MainActivity ? 5 : 0, false);
        AppHost.await(() -> false, 50);
        // get() throws if no UserFragment is attached yet, which is why the short pause above
        // comes first.
        return (UserFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().get();
    }

    /** From the app's start: the "me" page of a visitor, then the login screen its gate opens. */
    public static LoginNewActivity loginScreen(String language, int gate) throws Exception {
        // With no stored token, tapping a gated item on the me page opens LoginNewActivity instead
        // of the item's own screen. The gate id decides which screen the login returns to.
        Activity main = AppHost.startApp(language);
        click(meTab(main).getView().findViewById(gate));
        return AppHost.openNext(main, 2000);
    }

    static void expectNext(Activity from, Class<?> screen) {
        // A one-element array lets the lambda store the intent it found, since a lambda cannot
        // assign to a local variable.
        Intent[] next = new Intent[1];
        assertTrue(AppHost.await(() -> (next[0] = AppHost.nextStarted(from)) != null, 8000));
        // Only the component class name is compared, so extras on the intent are not checked here.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
    }

    /** The password as its field shows it. */
    static String shown(Activity a, int id) {
        EditText field = a.findViewById(id);
        // The text is passed through the field's own transformation method, so a masked field
        // returns bullets rather than the typed characters.
        return field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    static String dots(String password) {
        // The regex dot matches each character, so for example "secret1" becomes seven bullets,
        // the same length as the masked display.
        return password.replaceAll(".", "\u2022");
    }

    /** The typed password shows as dots; the eye's first tap shows it, the second hides it again. */
    static void checkEye(Activity a) {
        // Reads the raw text first, so the expected bullet string follows whatever password the
        // caller typed.
        String typed = text(a, R.id.edit_password);
        assertEquals(dots(typed), shown(a, R.id.edit_password));
        click(a.findViewById(R.id.bt_eye));
        assertEquals(typed, shown(a, R.id.edit_password));
        click(a.findViewById(R.id.bt_eye));
        assertEquals(dots(typed), shown(a, R.id.edit_password));
    }

    static String wrong(String code) {
        // Always returns a six-digit code that differs from the real one: "000000" gives "111111",
        // and any other code gives "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    static boolean canLogIn(String phone, String password) throws Exception {
        // Logs in through the API rather than the UI. The JSON is built by string concatenation
        // with no escaping, so phone and password must not contain quotes. A response code of
        // "1000" counts as success.
        return "1000".equals(AppHost.api("api/user/userLoginByMobile", null,
                "{\"mobilePhone\":\"" + phone + "\",\"password\":\"" + password + "\"}").getString("code"));
    }

    // ---- the jobs ----

    @Test
    public void logInWithPhoneAndPasswordReturnsToTheScreenAsked() throws Exception {
        // Creates the account on the server and then forgets the local session, so the account
        // exists but the app starts as a visitor.
        AppHost.loginAs("13810000001");
        UserSession.clearUserInfo(app);
        // The settings gate makes SettingActivity the screen to open once login succeeds, which
        // expectNext checks below.
        LoginNewActivity login = loginScreen("zh", R.id.layout_setting);
        type(login, R.id.edit_mobile, "13810000001");
        type(login, R.id.edit_password, "wrong12");
        checkEye(login);
        click(login.findViewById(R.id.bt_login));
        awaitToast("手机号或密码错误");
        // A rejected password must leave no token behind before the correct password is tried.
        assertFalse(UserSession.hasToken());
        type(login, R.id.edit_password, "secret1");
        click(login.findViewById(R.id.bt_login));
        expectNext(login, SettingActivity.class);
        assertTrue(UserSession.hasToken());
        assertEquals("13810000001", UserSession.getMobile(app));
        assertEquals("用户0001", UserSession.getNickname(app));
        // Login finishes itself after handing off, so Back does not return to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginThroughEachPlatform() throws Exception {
        // The favorites gate makes FavoriteActivity the screen to open after the WeChat login on
        // this screen succeeds.
        LoginNewActivity login = loginScreen("zh", R.id.layout_favorite);
        click(login.findViewById(R.id.iv_wechat_login));
        expectNext(login, FavoriteActivity.class);
        assertEquals("Wechat test user", UserSession.getNickname(app));
        assertTrue(UserSession.hasToken());

        // buttons and names are parallel arrays. For i = 0, loginFB must yield a nickname of
        // "Facebook test user".
        int[] buttons = {R.id.loginFB, R.id.LineLogin, R.id.qqLogin, R.id.loginWX};
        String[] names = {"Facebook", "Line", "QQ", "Wechat"};
        for (int i = 0; i < buttons.length; i++) {
            // Each platform starts from a cleared session, so the nickname checked comes from that
            // platform's login alone.
            UserSession.clearUserInfo(app);
            ThirdLoginActivity third = AppHost.startAt("en");
            click(third.findViewById(buttons[i]));
            expectNext(third, MainForeignActivity.class);
            assertEquals(names[i] + " test user", UserSession.getNickname(app));
            assertTrue(third.isFinishing());
        }
    }

    @Test
    public void aVisitorEntersTheMainScreenOfTheLanguage() throws Exception {
        LoginNewActivity login = loginScreen("zh", R.id.tv_user_name);
        // The user-name gate sets the screen's targetClass to UserDetailActivity before any login
        // happens.
        assertEquals(UserDetailActivity.class, login.targetClass);
        click(login.findViewById(R.id.text_visitor));
        Intent next = AppHost.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The visitor path opens MainActivity with the "isVistor" extra set to true.
        assertTrue(next.getBooleanExtra("isVistor", false));
        assertTrue(login.isFinishing());

        // The English entry screen has its own visitor button, and it opens MainForeignActivity.
        ThirdLoginActivity third = AppHost.startAt("en");
        click(third.findViewById(R.id.tvTraderModel));
        expectNext(third, MainForeignActivity.class);
        login = loginScreen("en", R.id.layout_mileage);
        click(login.findViewById(R.id.text_visitor));
        expectNext(login, MainForeignActivity.class);
        // Neither visitor path may store a token.
        assertFalse(UserSession.hasToken());
    }

    @Test
    public void theLoginScreenAsksForTheAgreementUntilAccepted() throws Exception {
        Activity main = AppHost.startApp("zh");
        // The stored agreement flag is set false before the gate is tapped, so the login screen
        // shows its agreement dialog when it opens.
        PreferenceUtils.putBoolean("ProtocolAgree", false, app);
        click(meTab(main).getView().findViewById(R.id.layout_setting));
        LoginNewActivity login = AppHost.openNext(main, 2000);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each link in the dialog opens WebActivity; the URL suffix tells the two documents apart.
        click(dialog.findViewById(R.id.text_protocol));
        Intent page = AppHost.nextStarted(login);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("KEY_URL").endsWith("agreement"));
        click(dialog.findViewById(R.id.text_private));
        assertTrue(AppHost.nextStarted(login).getStringExtra("KEY_URL").endsWith("privacy"));
        // The disagree button is checked through DocumentJobsTest.clickEndsProcess, before agree
        // is tapped on the same dialog.
        DocumentJobsTest.clickEndsProcess(dialog.findViewById(R.id.bt_disagree));
        // Agreeing must both dismiss the dialog and store the flag as true.
        click(dialog.findViewById(R.id.bt_agree));
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getBoolean2("ProtocolAgree", app, false));

        Spanned links = (Spanned) ((TextView) login.findViewById(R.id.text_agreement)).getText();
        ClickableSpan[] spans = links.getSpans(0, links.length(), ClickableSpan.class);
        // The agreement line on the login screen holds exactly two clickable spans, and the second
        // one opens the privacy page.
        assertEquals(2, spans.length);
        spans[1].onClick(login.findViewById(R.id.text_agreement));
        assertTrue(AppHost.nextStarted(login).getStringExtra("KEY_URL").endsWith("privacy"));
    }

    @Test
    public void registerWithPhoneSmsCodeAndPassword() throws Exception {
        String phone = "13810000005";
        LoginNewActivity login = loginScreen("zh", R.id.tv_user_name);
        click(login.findViewById(R.id.text_register));
        RegisterNewActivity register = AppHost.openNext(login, 2000);
        type(register, R.id.edit_mobile, phone);
        click(register.findViewById(R.id.text_code));
        awaitToast("验证码已发送，请查收");
        // The countdown label reads "59秒" right after a successful send.
        assertTrue(AppHost.await(() -> text(register, R.id.text_code).equals("59秒"), 3000));
        // The code button stays unclickable while the countdown runs.
        assertFalse(register.findViewById(R.id.text_code).isClickable());
        // Fetches from the server the code it issued for this phone and SMS type, so the test does
        // not need a real SMS.
        String code = AppHost.smsCode(phone, "SMS_REGISTER_USER_CODE");
        // A wrong code must be refused with a toast and no token before the real code is tried.
        type(register, R.id.edit_code, wrong(code));
        type(register, R.id.edit_password, "secret5");
        checkEye(register);
        click(register.findViewById(R.id.bt_register));
        awaitToast("验证码错误");
        assertFalse(UserSession.hasToken());
        type(register, R.id.edit_code, code);
        click(register.findViewById(R.id.bt_register));
        expectNext(register, MainActivity.class);
        awaitToast("注册成功");
        assertEquals(phone, UserSession.getMobile(app));
        assertTrue(register.isFinishing());
        // Logging in through the API with the chosen password shows the account was really created
        // on the server.
        assertTrue(canLogIn(phone, "secret5"));
    }

    @Test
    public void resetAForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        String phone = "13810000006";
        AppHost.loginAs(phone);
        UserSession.clearUserInfo(app);
        LoginNewActivity login = loginScreen("zh", R.id.tv_user_name);
        click(login.findViewById(R.id.text_forget));
        ForgetActivity forget = AppHost.openNext(login, 2000);
        type(forget, R.id.edit_mobile, phone);
        click(forget.findViewById(R.id.text_code));
        assertTrue(AppHost.await(() -> text(forget, R.id.text_code).equals("59秒"), 5000));
        // The code requested for a password reset has its own SMS type, separate from the register
        // and phone-change types.
        type(forget, R.id.edit_code, AppHost.smsCode(phone, "SMS_RESET_PASSWORD_CODE"));
        type(forget, R.id.edit_password, "newpass6");
        checkEye(forget);
        click(forget.findViewById(R.id.bt_submit));
        awaitToast("密码重设成功");
        assertTrue(forget.isFinishing());
        assertFalse(canLogIn(phone, "secret1"));
        // The forget screen is already finishing, yet its login link still opens the older
        // LoginActivity.
        click(forget.findViewById(R.id.text_login));
        LoginActivity older = AppHost.openNext(forget, 2000);
        type(older, R.id.edit_mobile, phone);
        type(older, R.id.edit_password, "newpass6");
        checkEye(older);
        click(older.findViewById(R.id.bt_login));
        // This screen is done once it finishes itself, so the test waits for that and then checks
        // the stored mobile.
        assertTrue(AppHost.await(older::isFinishing, 8000));
        assertEquals(phone, UserSession.getMobile(app));
    }

    @Test
    public void changePasswordThenLogInAgain() throws Exception {
        String phone = "13810000007";
        AppHost.loginAs(phone);
        Activity main = AppHost.startApp("zh");
        click(meTab(main).getView().findViewById(R.id.layout_password));
        ChangeActivity change = AppHost.openNext(main, 2000);
        // A wrong old password is entered first, so the server's rejection toast is checked before
        // the correct one.
        type(change, R.id.edit_password_old, "secret9");
        type(change, R.id.edit_password, "changed7");
        type(change, R.id.edit_password_comfirm, "changed7");
        // All three password fields on the change screen must show bullets.
        for (int field : new int[]{R.id.edit_password_old, R.id.edit_password, R.id.edit_password_comfirm}) {
            assertEquals(dots(text(change, field)), shown(change, field));
        }
        click(change.findViewById(R.id.bt_submit));
        awaitToast("原密码错误");
        type(change, R.id.edit_password_old, "secret1");
        click(change.findViewById(R.id.bt_submit));
        awaitToast("修改成功，请重新登录");
        // A successful change clears the local session, so the user has to log in again.
        assertFalse(UserSession.hasToken());
        assertTrue(change.isFinishing());
        // The new password now works through the API.
        assertTrue(canLogIn(phone, "changed7"));
    }

    @Test
    public void bindAPhoneAfterAThirdPartyLoginOrSkipIt() throws Exception {
        String phone = "13810000008";
        Activity main = AppHost.startApp("zh");
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        AppHost.await(() -> main.findViewById(R.id.page_camera_print) != null, 2000);
        click(main.findViewById(R.id.page_camera_print));
        Intent gate;
        // Intents started earlier are skipped until one carries TYPE 2, the login request made by
        // this gate.
        do {
            gate = AppHost.nextStarted(main);
        } while (gate.getIntExtra("TYPE", 0) != 2);
        LoginNewActivity login = AppHost.open(gate);
        click(login.findViewById(R.id.iv_qq_login));
        // A QQ login with no bound phone goes to the phone-binding screen; the longer 8000 wait
        // allows for the login round trip.
        BindMobileNewActivity bind = AppHost.openNext(login, 8000);
        assertEquals("跳过", text(bind, R.id.text_right));
        type(bind, R.id.edit_mobile, phone);
        click(bind.findViewById(R.id.text_code));
        BindMobileCodeActivity codeScreen = AppHost.openNext(bind, 2000);
        assertTrue(text(codeScreen, R.id.text_phone).endsWith(phone));
        awaitToast("验证码已发送，请查收");
        // Typing the full code is enough for this screen to submit and move on to MainActivity; no
        // submit button is tapped.
        type(codeScreen, R.id.edit_code, AppHost.smsCode(phone, UPDATE));
        expectNext(codeScreen, MainActivity.class);
        assertEquals(phone, UserSession.getMobile(app));
        // The server's own user info is read with the new token to confirm that the phone was
        // bound there as well.
        assertEquals(phone, AppHost.api("api/user/getUserInfo", UserSession.getToken(), null).getJSONObject("data").getString("mobilePhone"));

        // The skip action on the same bind screen also leads to MainActivity and finishes that
        // screen.
        click(bind.findViewById(R.id.text_right));
        expectNext(bind, MainActivity.class);
        assertTrue(bind.isFinishing());
    }

    @Test
    public void changeTheBoundPhoneFromTheMePageAndFromSettings() throws Exception {
        // First the bound phone is verified, then it is changed to second from the me page, then
        // to third from settings.
        String phone = "13810000009", second = "13810000010", third = "13810000011";
        AppHost.loginAs(phone);
        Activity main = AppHost.startApp("zh");
        click(meTab(main).getView().findViewById(R.id.layout_mobile));
        MobileActivity mobile = AppHost.openNext(main, 2000);
        assertEquals(phone, text(mobile, R.id.text_mobile));
        // The first step only verifies the current phone, so the new-number field stays hidden.
        assertFalse(mobile.findViewById(R.id.edit_mobile).isShown());
        click(mobile.findViewById(R.id.text_code));
        assertTrue(AppHost.await(() -> !mobile.findViewById(R.id.text_code).isClickable(), 3000));
        awaitToast("验证码已发送，请查收");
        type(mobile, R.id.edit_code, AppHost.smsCode(phone, UPDATE));
        click(mobile.findViewById(R.id.bt_submit));
        // Once the old phone is verified, the screen swaps the fixed number for the new-number
        // field.
        assertTrue(AppHost.await(() -> mobile.findViewById(R.id.edit_mobile).isShown() && !mobile.findViewById(R.id.text_mobile).isShown(), 5000));
        // The code button has been reset to its starting label for the second send.
        assertEquals("获取验证码", text(mobile, R.id.text_code));
        type(mobile, R.id.edit_mobile, second);
        click(mobile.findViewById(R.id.text_code));
        awaitToast("验证码已发送，请查收");
        type(mobile, R.id.edit_code, AppHost.smsCode(second, UPDATE));
        click(mobile.findViewById(R.id.bt_submit));
        assertTrue(AppHost.await(mobile::isFinishing, 5000));
        assertEquals(second, UserSession.getMobile(app));

        click(meTab(main).getView().findViewById(R.id.layout_setting));
        SettingActivity settings = AppHost.openNext(main, 2000);
        click(settings.findViewById(R.id.layoutPhone));
        // Fully qualified because this BindMobileActivity comes from the setting package, apart
        // from the bind screens in this package.
        com.caldalio.activity.setting.BindMobileActivity bindPhone = AppHost.openNext(settings, 2000);
        type(bindPhone, R.id.edit_mobile, third);
        click(bindPhone.findViewById(R.id.text_code));
        assertTrue(AppHost.await(() -> text(bindPhone, R.id.text_code).equals("59秒"), 5000));
        type(bindPhone, R.id.edit_code, AppHost.smsCode(third, UPDATE));
        click(bindPhone.findViewById(R.id.bt_submit));
        assertTrue(AppHost.await(bindPhone::isFinishing, 5000));
        assertEquals(third, UserSession.getMobile(app));
    }

    @Test
    public void anExpiredSessionIsClearedAndTheLoginScreenOpens() throws Exception {
        String token = AppHost.loginAs("13810000012").getAuthToken();
        // The test relies on this password update with the unchanged password making the stored
        // token stale on the server.
        AppHost.api("api/user/updatePassword", token, "{\"oldPassword\":\"secret1\",\"newPassword\":\"secret1\"}");
        Activity main = AppHost.startApp("zh");
        // Opening the me page triggers a request with the stale token; the app must then clear the
        // session and open LoginNewActivity.
        meTab(main);
        assertTrue(AppHost.await(() -> !UserSession.hasToken(), 8000));
        // A cleared session reads back as empty strings, not null.
        assertEquals("", UserSession.getMobile(app));
        assertEquals("", UserSession.getUserId2(app));
        expectNext(main, LoginNewActivity.class);
    }

    // ---- the rules they rest on ----

    @Test
    public void phoneAndPasswordPatterns() {
        assertTrue(RegexUtils.isMatch(RegexPatterns.PHONE, "13812345678"));
        // Rejected cases: empty, a first digit other than 1, ten digits, twelve digits, and a
        // trailing letter.
        for (String bad : new String[]{"", "2381234567", "1381234567", "138123456789", "1381234567a"}) {
            assertFalse(bad, RegexUtils.isMatch(RegexPatterns.MOBILE, bad));
        }
        assertTrue(RegexUtils.isMatch(RegexPatterns.PASSWORD, "abc123"));
        // Six and sixteen letters or digits both pass; the cases below fail with five, with
        // seventeen, with a space and with a symbol.
        assertTrue(RegexUtils.isMatch(RegexPatterns.PASSWORD, "ABCdef1234567890"));
        for (String bad : new String[]{"abc12", "abcdef12345678901", "abc 123", "abc12!"}) {
            assertFalse(bad, RegexUtils.isMatch(RegexPatterns.PASSWORD, bad));
        }
    }

    @Test
    public void theLoginAndPasswordFormsCheckTheirInputBeforeAsking() throws Exception {
        // Built directly, without going through the app, since only the local checks that run
        // before any request are tested.
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // Each row holds the phone, the password and the toast expected for them.
        String[][] cases = {{"", "secret1", "手机号不能为空"}, {"1381000", "secret1", "请输入11位有效手机号码"},
                {"13810000013", "", "密码不能为空"}, {"13810000013", "12", "密码格式错误，请重新输入"}};
        for (String[] c : cases) {
            type(login, R.id.edit_mobile, c[0]);
            type(login, R.id.edit_password, c[1]);
            click(login.findViewById(R.id.bt_login));
            assertTrue(c[2], toasted(c[2]));
        }
        // The change screen needs a logged-in session before it can be built.
        AppHost.loginAs("13810000014");
        ChangeActivity change = Robolectric.buildActivity(ChangeActivity.class).setup().get();
        String[][] changes = {{"", "abc123", "abc123", "请输入原密码"}, {"secret1", "ab", "ab", "密码格式错误，请重新输入"},
                {"secret1", "abc123", "abc124", "两次密码输入不一致"}};
        for (String[] c : changes) {
            type(change, R.id.edit_password_old, c[0]);
            type(change, R.id.edit_password, c[1]);
            type(change, R.id.edit_password_comfirm, c[2]);
            click(change.findViewById(R.id.bt_submit));
            assertTrue(c[3], toasted(c[3]));
        }
        // None of the refused attempts may have changed the password on the server.
        assertTrue(canLogIn("13810000014", "secret1"));
    }

    @Test
    public void theSmsCountdownBlocksResendingFor59SecondsThenOffersItAgain() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Routes the computation scheduler to a TestScheduler, so the countdown advances only when
        // the test moves the clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RegisterNewActivity register = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        TextView button = register.findViewById(R.id.text_code);
        register.startCountDown(60, button);
        // triggerActions runs the first tick without advancing time, which shows 59.
        assertTrue(AppHost.await(() -> { clock.triggerActions(); return button.getText().toString().equals("59秒"); }, 2000));
        assertFalse(button.isClickable());
        // Starting from 60, one tick shows 59; 58 more seconds show 1.
        clock.advanceTimeBy(58, TimeUnit.SECONDS);
        assertTrue(AppHost.await(() -> button.getText().toString().equals("1秒"), 2000));
        // One more second ends the countdown: the label switches to "重新发送" and the button becomes
        // clickable again.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(AppHost.await(() -> button.getText().toString().equals("重新发送"), 2000));
        assertTrue(button.isClickable());
    }

    @Test
    public void loggingOutAndSessionEndClearTheAccountButKeepTheSettings() throws Exception {
        AppHost.loginAs("13810000015");
        // Thickness is a setting rather than account data, so it must survive clearUserInfo.
        UserSession.saveThickness(app, 3);
        AppHost.startApp("zh");
        assertTrue(UserSession.isLoggedIn());
        UserSession.clearUserInfo(app);
        assertFalse(UserSession.isLoggedIn());
        // Joining the four fields gives "" only when every one of them is empty, since a null
        // would add the text "null".
        assertEquals("", UserSession.getNickname(app) + UserSession.getHeadUrl(app) + UserSession.getMobile(app) + UserSession.getUserId2(app));
        assertEquals(3, UserSession.getThickness(app));
    }
}
