/*
 * Tests of the stand-in server for the app's backend (which can't be had): session codes, SMS code
 * checks, paging and collect toggles, over HTTP against a server on a free port in a temp dir.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Each test runs against its own server on a free port, keeping its data in a folder that is
 * deleted afterwards.
 */
public class StubServerTest {

    /**
     * The two SMS code types; a code sent for one type is checked under that type.
     */
    private static final String REGISTER = "SMS_REGISTER_USER_CODE", RESET = "SMS_RESET_PASSWORD_CODE";

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private StubServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the server take any free port. The folder is kept, so a restart on it finds
        // the earlier data.
        server = StubServer.start(0, dir.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * An empty token stands for no login. Without a body the request is sent as a GET, and with
     * one setDoOutput turns it into a POST of JSON.
     */
    private JSONObject call(String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("JWTToken", token);
        c.setRequestProperty("appVersion", "1.0.0");
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException on an HTTP error status, so a server failure fails
        // the test instead of parsing.
        return JSON.parseObject(new String(StubServer.readAll(c.getInputStream()), StandardCharsets.UTF_8));
    }

    /**
     * Values are given as alternating keys and values, joined into a JSON object.
     */
    private JSONObject api(String path, String token, Object... keysAndValues) throws IOException {
        return call("api/" + path, token, StubServer.obj(keysAndValues).toJSONString());
    }

    /**
     * Requesting a code must succeed. The code itself is then read back from the server's dev/sms
     * endpoint, since no SMS is sent.
     */
    private String sendCode(String phone, String type) throws IOException {
        assertEquals("1000", api("user/getSMSCode", "", "mobilePhone", phone, "codeType", type).getString("code"));
        return call("dev/sms?mobilePhone=" + phone + "&codeType=" + type, "", null).getString("data");
    }

    /**
     * Registers with password secret1 and returns the new session's token.
     */
    private String register(String phone) throws IOException {
        String code = sendCode(phone, REGISTER);
        JSONObject r = api("user/registerUser", "", "mobilePhone", phone, "password", "secret1", "validateCode", code);
        assertEquals("1000", r.getString("code"));
        return r.getJSONObject("data").getString("authToken");
    }

    @Test
    public void sessionCodes() throws IOException {
        // No token gives 1001, and an unknown token gives 1002.
        assertEquals("1001", api("user/updateNickName", "", "nickName", "x").getString("code"));
        assertEquals("1002", api("user/updateNickName", "no-such-token", "nickName", "x").getString("code"));
        // a public endpoint ignores a bad token instead of ending the session
        assertEquals("1000", api("hotword/selList", "no-such-token").getString("code"));

        String token = register("13800000001");
        assertEquals("1000", api("user/updateNickName", token, "nickName", "小明").getString("code"));
        // Restarting on the same folder must keep the user and the new nickname.
        server.stop();
        server = StubServer.start(0, dir.getRoot());
        JSONObject info = call("api/user/getUserInfo", token, null);
        assertEquals("小明", info.getJSONObject("data").getString("nickName"));

        // A wrong old password is refused with 1004 and changes nothing.
        assertEquals("1004", api("user/updatePassword", token, "oldPassword", "wrong1", "newPassword", "secret2").getString("code"));
        assertEquals("1000", api("user/updatePassword", token, "oldPassword", "secret1", "newPassword", "secret2").getString("code"));
        // Changing the password ends the old session with 1002.
        assertEquals("1002", call("api/user/getUserInfo", token, null).getString("code"));

        String fresh = api("user/userLoginByMobile", "", "mobilePhone", "13800000001", "password", "secret2")
                .getJSONObject("data").getString("authToken");
        // 31 days in milliseconds is 2,678,400,000, above the int maximum of 2,147,483,647. The
        // 31L keeps the product in long arithmetic, which an int product would overflow. That much
        // later, the token fresh from login reports 1009.
        server.clockOffset = 31L * 24 * 3600_000;
        assertEquals("1009", call("api/user/getUserInfo", fresh, null).getString("code"));
    }

    @Test
    public void smsCodeChecks() throws IOException {
        String phone = "13800000002";
        String code = sendCode(phone, REGISTER);
        // Picks a six-digit code sure to differ from the one sent.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("1004", api("user/registerUser", "", "mobilePhone", phone, "password", "secret1", "validateCode", wrong).getString("code"));
        // A second code request right after the first is refused with 1004.
        assertEquals("1004", api("user/getSMSCode", "", "mobilePhone", phone, "codeType", REGISTER).getString("code"));

        // Six minutes later the first code has expired.
        server.clockOffset = 6 * 60_000;
        JSONObject expired = api("user/registerUser", "", "mobilePhone", phone, "password", "secret1", "validateCode", code);
        assertEquals("1004", expired.getString("code"));
        assertEquals("验证码已过期", expired.getString("message"));

        // register asks for a fresh code, so registering works after the expiry.
        register(phone);
        String reset = sendCode(phone, RESET);
        assertEquals("1000", api("user/resetUserPassWord", "", "mobilePhone", phone, "password", "secret3", "validateCode", reset).getString("code"));
        // A reset code works only once.
        assertEquals("1004", api("user/resetUserPassWord", "", "mobilePhone", phone, "password", "secret4", "validateCode", reset).getString("code"));
        assertEquals("1000", api("user/userLoginByMobile", "", "mobilePhone", phone, "password", "secret3").getString("code"));
        // After the reset, only the new password logs in.
        assertEquals("1004", api("user/userLoginByMobile", "", "mobilePhone", phone, "password", "secret4").getString("code"));
    }

    @Test
    public void paging() throws IOException {
        // The materials come back as pages of 8, 8 and 2, and only the last page reports no next
        // page.
        for (int page = 1; page <= 3; page++) {
            JSONObject data = api("material/selMaterialPageList", "", "pageIndex", String.valueOf(page), "pageSize", "8",
                    "language", "0", "context", "", "userId", "").getJSONObject("data");
            assertEquals(page < 3 ? 8 : 2, data.getJSONArray("list").size());
            assertEquals(page < 3, data.getBooleanValue("hasNextPage"));
        }
        // Numbers may be sent in place of strings; page 2 of the jokes is empty and has no next
        // page.
        JSONObject jokes = api("joke/selJokePageList", "", "pageIndex", 2, "pageSize", 10).getJSONObject("data");
        assertTrue(jokes.getJSONArray("list").isEmpty());
        assertFalse(jokes.getBooleanValue("hasNextPage"));
    }

    @Test
    public void collectToggles() throws IOException {
        String token = register("13800000003");
        // The first call collects material 3 and answers "1".
        assertEquals("1", api("material/materialOperate", token, "materialId", "3").getString("data"));
        JSONObject first = api("material/selMaterialPageList", token, "pageIndex", "1", "pageSize", "10", "language", "0",
                "categoryId", "1").getJSONObject("data").getJSONArray("list").getJSONObject(2);
        assertTrue(first.getBooleanValue("hasCollect"));
        // A second call, with the id as a number, uncollects it and answers "0".
        assertEquals("0", api("material/materialOperate", token, "materialId", 3).getString("data"));

        JSONObject picture = api("material/materialPictureOperate", token, "materialId", "3", "pictureId", "301");
        // Collecting one of the material's pictures marks the material as collected by this user.
        assertTrue(picture.getJSONObject("data").getBooleanValue("userHasCollectMaterial"));
        JSONObject mine = api("material/myMaterialCollect", token, "pageIndex", "1", "pageSize", "20").getJSONObject("data");
        assertEquals("301", mine.getJSONArray("list").getJSONObject(0).getString("pictureId"));
        picture = api("material/materialPictureOperate", token, "materialId", "3", "pictureId", "301");
        // Repeating the same call undoes the collect.
        assertFalse(picture.getJSONObject("data").getBooleanValue("userHasCollectMaterial"));

        api("formula/addCollectionFormula", token, "id", "2");
        // A formula search shows whether this user collected each result.
        assertTrue(api("formula/searchFormulaList", token, "keyWord", "长方形周长").getJSONArray("data").getJSONObject(0).getBooleanValue("collection"));
        api("formula/delFormulaCollection", token, "id", "2");
        assertFalse(api("formula/searchFormulaList", token, "keyWord", "长方形周长").getJSONArray("data").getJSONObject(0).getBooleanValue("collection"));

        api("collectionPoems/collectPoems", token, "poemsId", "1");
        api("collectionPoems/collectPoems", token, "poemsId", "2");
        // The id of the second poem's collection is read from the poem search.
        String id = api("gushi/findPoemsByTitleUri", token, "titleUri", "poem-1").getJSONArray("data").getJSONObject(0).getString("collectionPoemsId");
        // The first collection's id, from the user's list, joined with the second by a comma.
        String ids = call("api/collectionPoems/findCollectionPoemsByUserId", token, null).getJSONArray("data").getJSONObject(0).getString("collectionPoemsId") + "," + id;
        // Both collections go in one call with comma-joined ids, after which the user's list is
        // empty.
        assertEquals("1000", api("collectionPoems/delCollectPoems", token, "collectionPoemsId", ids).getString("code"));
        assertTrue(call("api/collectionPoems/findCollectionPoemsByUserId", token, null).getJSONArray("data").isEmpty());
    }
}
