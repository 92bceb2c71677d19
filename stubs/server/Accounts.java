/*
 * Stand-in server for the app's backend, which can't be had: accounts and printing. SMS codes (sent
 * nowhere: written to the log), register, log-in by phone and password or by a third-party id,
 * passwords (salted PBKDF2), phone binding, profile, avatar upload tokens, print records, mileage
 * and ranking, and the version the server holds.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import static server.StubServer.REFUSED;
import static server.StubServer.obj;

class Accounts {

    static final String REGISTER = "SMS_REGISTER_USER_CODE", RESET = "SMS_RESET_PASSWORD_CODE",
            UPDATE_PHONE = "SMS_UPDATE_MOBILEPHONE_CODE";
    static final long SMS_LIFETIME = 5 * 60_000, SMS_INTERVAL = 60_000, SESSION_LIFETIME = 30L * 24 * 3600_000;

    private final StubServer s;
    private final State st;
    private final SecureRandom random = new SecureRandom();

    Accounts(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("user/getSMSCode", false, this::sendCode);
        s.route("user/registerUser", false, this::register);
        s.route("user/userLoginByMobile", false, this::login);
        s.route("user/authorizedLogin", false, this::authorizedLogin);
        s.route("user/resetUserPassWord", false, this::resetPassword);
        s.route("user/updatePassword", true, this::changePassword);
        s.route("user/updatePasswordValidate", true, this::validate);
        s.route("user/updateMobilePhone", true, this::changePhone);
        s.route("user/getUserInfo", true, r -> userInfo(r.user));
        s.route("user/updateUserInfo", true, this::updateUserInfo);
        s.route("user/updateNickName", true, r -> {
            r.user.nickName = r.need("nickName");
            return null;
        });
        s.route("user/updateHeadPortraitUrl", true, r -> r.user.headPortraitUrl = s.url(r.need("headPortraitUrl")));
        s.route("commons/generalToken", true, this::uploadToken);
        s.route("printing/printAdd", true, this::addPrint);
        s.route("printing/myMileage", true, r -> mileage(r.userId()));
        s.route("printing/queryRankList", false, this::ranking);
        s.route("version/getCurrentVersion", false, this::version);
    }

    // ---- SMS codes ----

    private Object sendCode(StubServer.Req r) {
        String phone = phone(r.need("mobilePhone"));
        String type = r.need("codeType");
        if (!type.equals(REGISTER) && !type.equals(RESET) && !type.equals(UPDATE_PHONE)) {
            throw new StubServer.Refused(StubServer.BAD_PARAM, "验证码类型错误");
        }
        if (type.equals(REGISTER) && st.userByPhone(phone) != null) throw refused("手机号已注册");
        if (type.equals(RESET) && st.userByPhone(phone) == null) throw refused("手机号未注册");
        State.Sms last = st.sms.get(phone + "|" + type);
        if (last != null && s.now() - last.sentAt < SMS_INTERVAL) throw refused("发送太频繁，请稍后再试");
        State.Sms sms = new State.Sms();
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        sms.sentAt = s.now();
        sms.expiresAt = sms.sentAt + SMS_LIFETIME;
        st.sms.put(phone + "|" + type, sms);
        // Unlike a real SMS-code service, which texts the code to the phone, this stub only writes
        // it to the log, so the code that useCode later checks for registering, resetting a
        // password or changing the phone has to be read from there.
        StubServer.LOG.info("[SMS-STUB] " + phone + " " + type + " code=" + sms.code + " (not sent)");
        return null;
    }

    /** Checks and uses up the code; a wrong, expired or used code is refused. */
    private void useCode(String phone, String type, String code) {
        State.Sms sms = st.sms.get(phone + "|" + type);
        if (sms == null || sms.used || !sms.code.equals(code)) throw refused("验证码错误");
        if (sms.expiresAt < s.now()) throw refused("验证码已过期");
        sms.used = true;
    }

    // ---- register and log in ----

    private Object register(StubServer.Req r) throws Exception {
        String phone = phone(r.need("mobilePhone"));
        String password = password(r.need("password"));
        if (st.userByPhone(phone) != null) throw refused("手机号已注册");
        useCode(phone, REGISTER, r.need("validateCode"));
        State.User u = newUser();
        u.mobilePhone = phone;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        setPassword(u, password);
        return loginInfo(u);
    }

    private Object login(StubServer.Req r) throws Exception {
        State.User u = st.userByPhone(r.need("mobilePhone"));
        if (u == null || u.passwordHash == null || !u.passwordHash.equals(hash(u.salt, r.need("password")))) {
            throw refused("手机号或密码错误");
        }
        return loginInfo(u);
    }

    private Object authorizedLogin(StubServer.Req r) {
        String authUserId = r.need("authUserId");
        State.User u = null;
        for (State.User x : st.users) if (x.authUserIds.contains(authUserId)) u = x;
        if (u == null) {
            u = newUser();
            u.authUserIds.add(authUserId);
            u.nickName = r.str("nickName");
            u.userGender = r.str("userGender");
            u.headPortraitUrl = r.str("userIcon");
        }
        return loginInfo(u);
    }

    private State.User newUser() {
        State.User u = new State.User();
        u.userId = st.newId();
        u.createdAt = s.now();
        st.users.add(u);
        return u;
    }

    private JSONObject loginInfo(State.User u) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        State.Session session = new State.Session();
        session.userId = u.userId;
        session.expiresAt = s.now() + SESSION_LIFETIME;
        st.tokens.put(token, session);
        return obj("authToken", token, "loginInfo", obj("userInfo", userInfo(u)));
    }

    JSONObject userInfo(State.User u) {
        long days = (s.now() - u.createdAt) / 86_400_000L + 1;
        return obj("userId", u.userId, "mobilePhone", u.mobilePhone, "nickName", u.nickName,
                "headPortraitUrl", s.url(u.headPortraitUrl), "userGender", u.userGender, "birthday", u.birthday,
                "personalizedSignature", u.personalizedSignature, "region", u.region, "joinDays", String.valueOf(days));
    }

    // ---- passwords and phone ----

    private Object resetPassword(StubServer.Req r) throws Exception {
        String phone = phone(r.need("mobilePhone"));
        String password = password(r.need("password"));
        State.User u = st.userByPhone(phone);
        if (u == null) throw refused("手机号未注册");
        useCode(phone, RESET, r.need("validateCode"));
        setPassword(u, password);
        st.revokeTokens(u.userId);
        return null;
    }

    private Object changePassword(StubServer.Req r) throws Exception {
        State.User u = r.user;
        String newPassword = password(r.need("newPassword"));
        if (u.passwordHash != null && !u.passwordHash.equals(hash(u.salt, r.need("oldPassword")))) {
            throw refused("原密码错误");
        }
        setPassword(u, newPassword);
        st.revokeTokens(u.userId);
        return null;
    }

    /** Confirms the user before a phone change: by a code sent to the current phone, or by the password. */
    private Object validate(StubServer.Req r) throws Exception {
        State.User u = r.user;
        if (!r.str("password").isEmpty()) {
            if (u.passwordHash == null || !u.passwordHash.equals(hash(u.salt, r.str("password")))) throw refused("密码错误");
            return null;
        }
        String phone = phone(r.need("mobilePhone"));
        if (u.mobilePhone != null && !u.mobilePhone.equals(phone)) throw refused("不是当前绑定的手机号");
        useCode(phone, UPDATE_PHONE, r.need("validateCode"));
        return null;
    }

    private Object changePhone(StubServer.Req r) {
        String phone = phone(r.need("mobilePhone"));
        State.User owner = st.userByPhone(phone);
        if (owner != null && owner != r.user) throw refused("该手机号已被其他账号绑定");
        useCode(phone, UPDATE_PHONE, r.need("validateCode"));
        r.user.mobilePhone = phone;
        return null;
    }

    private static String password(String password) {
        if (password.length() < 6) throw refused("密码至少6位");
        return password;
    }

    private void setPassword(State.User u, String password) throws Exception {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = Base64.getEncoder().encodeToString(salt);
        u.passwordHash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 10_000, 256);
        return Base64.getEncoder().encodeToString(
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
    }

    private static String phone(String phone) {
        if (!phone.matches("\\+?\\d{6,15}")) throw refused("手机号格式错误");
        return phone;
    }

    static StubServer.Refused refused(String message) {
        return new StubServer.Refused(REFUSED, message);
    }

    // ---- profile and avatar ----

    private Object updateUserInfo(StubServer.Req r) {
        State.User u = r.user;
        if (!r.str("birthday").isEmpty()) u.birthday = r.num("birthday", 0);
        if (!r.str("nickName").isEmpty()) u.nickName = r.str("nickName");
        if (!r.str("userGender").isEmpty()) u.userGender = r.str("userGender");
        if (!r.str("region").isEmpty()) u.region = r.str("region");
        if (!r.str("personalizedSignature").isEmpty()) u.personalizedSignature = r.str("personalizedSignature");
        return null;
    }

    /** An upload token in the shape the upload SDK checks: "id:sign:base64({scope, deadline})". */
    private Object uploadToken(StubServer.Req r) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        long deadline = s.now() / 1000 + 3600;
        String token = "stub:" + b64.withoutPadding().encodeToString(bytes) + ":"
                + b64.encodeToString(obj("scope", "uploads", "deadline", deadline).toJSONString().getBytes());
        st.uploadTokens.put(token, r.userId());
        return token;
    }

    // ---- printing ----

    private Object addPrint(StubServer.Req r) {
        State.Print p = new State.Print();
        p.userId = r.userId();
        p.mileage = r.num("mileage", 0);
        if (p.mileage < 0) throw refused("打印长度错误");
        p.objectType = r.str("objectType");
        p.objectId = r.num("objectId", 0);
        p.time = s.now();
        st.prints.add(p);
        return null;
    }

    long mileage(long userId) {
        long sum = 0;
        for (State.Print p : st.prints) if (p.userId == userId) sum += p.mileage;
        return sum;
    }

    private Object ranking(StubServer.Req r) {
        Map<Long, Long> byUser = new HashMap<>();
        for (State.Print p : st.prints) byUser.merge(p.userId, p.mileage, Long::sum);
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : byUser.entrySet()) {
            State.User u = st.user(e.getKey());
            if (u == null || e.getValue() <= 0) continue;
            String name = u.nickName == null || u.nickName.isEmpty() ? "用户" + u.userId : u.nickName;
            list.add(obj("userId", u.userId, "nickName", name, "headUrl", s.url(u.headPortraitUrl),
                    "joinDay", (s.now() - u.createdAt) / 86_400_000L + 1, "mileage", e.getValue()));
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("mileage"), a.getLongValue("mileage")));
        return obj("list", StubServer.page(list, r, 50).get("list"));
    }

    // ---- version ----

    /** The version the server holds; the app compares it with its own and offers no update when current. */
    private Object version(StubServer.Req r) {
        JSONObject v = s.seed.getJSONObject("version").clone();
        v.put("apkUrl", s.url(v.getString("apkUrl")));
        if (!newer(v.getString("versionNum"), r.header("appVersion"))) {
            v.put("remark", "已是最新版本");
            v.put("isRequiredUpgrade", 0);
        }
        return v;
    }

    static boolean newer(String held, String app) {
        String[] a = held.split("\\."), b = app.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? digits(a[i]) : 0, y = i < b.length ? digits(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int digits(String part) {
        String d = part.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }
}
