/*
 * Stores and reads the signed-in user's token, profile and print settings as string, long and int
 * preferences through PreferenceUtils under fixed key names, and gates screens on login. The save
 * and get methods must use identical keys, including the lowercase "region". Every login check
 * goes back to getToken. Once clearUserInfo blanks the token, hasToken, isLoggedIn and
 * requireLoginAndRedirect all treat the user as signed out.
 */
package com.caldalio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldalio.activity.user.LoginNewActivity;
import com.caldalio.entity.user.LoginInfo;
import com.caldalio.entity.user.UserInfo;
import com.quavanex.baselibrary.tool.LanguageStorage;
import com.quavanex.baselibrary.tool.PreferenceUtils;

public class UserSession {

    public static void saveLoginInfo(Context context,LoginInfo loginInfo) {
        PreferenceUtils.putString("Token", loginInfo.getAuthToken(), context);
        // UserId is stored as text by string concatenation, so an id of 42 becomes "42", and
        // getUserId2 returns it as a string.
        PreferenceUtils.putString("UserId", "" + loginInfo.getLoginInfo().getUserInfo().getUserId(), context);
        PreferenceUtils.putString("Headurl", loginInfo.getLoginInfo().getUserInfo().getHeadPortraitUrl(), context);
        PreferenceUtils.putString("Nickname", loginInfo.getLoginInfo().getUserInfo().getNickName(), context);
        PreferenceUtils.putString("Mobile", loginInfo.getLoginInfo().getUserInfo().getMobilePhone(), context);
    }

    public static void saveHeadUrl(Context context,String headUrl) {
        PreferenceUtils.putString("Headurl", headUrl, context);
    }

    public static void saveGender(Context context,String gender) {
        PreferenceUtils.putString("Gender", gender, context);
    }

    public static void saveBirthday(Context context,long birthday) {
        PreferenceUtils.putLong("Birthday", birthday, context);
    }

    public static void saveMobile(Context context,String mobile) {
        PreferenceUtils.putString("Mobile", mobile, context);
    }

    public static void saveNickName(Context context,String nickname) {
        PreferenceUtils.putString("Nickname", nickname, context);
    }

    public static void saveSign(Context context,String sign) {
        PreferenceUtils.putString("Sign", sign, context);
    }

    public static void saveRegion(Context context,String region) {
        PreferenceUtils.putString("region", region, context);
    }

    public static void saveUserSchedule(Context context,String userSchedule) {
        PreferenceUtils.putString("UserSchedule", userSchedule, context);
    }

    /**
     * Writes only the editable profile fields. Token, UserId and Mobile keep their current values.
     */
    public static void saveUserInfo(Activity activity,UserInfo userInfo) {
        PreferenceUtils.putString("Headurl", userInfo.getHeadPortraitUrl(), activity);
        PreferenceUtils.putString("Nickname", userInfo.getNickName(), activity);
        PreferenceUtils.putString("Gender", userInfo.getUserGender(), activity);
        PreferenceUtils.putLong("Birthday", userInfo.getBirthday(), activity);
        PreferenceUtils.putString("Sign", userInfo.getPersonalizedSignature(), activity);
        PreferenceUtils.putString("region", userInfo.getRegion(), activity);
    }

    // --- read
    public static String getToken() {
        // Takes its context from the top activity rather than a parameter, so callers need none.
        return PreferenceUtils.getString2("Token", ActivityUtils.getTopActivity(), "");
    }

    public static String getUserId2(Context context) {
        return PreferenceUtils.getString2("UserId", context, "");
    }

    public static String getHeadUrl(Context context) {
        return PreferenceUtils.getString2("Headurl", context, "");
    }

    public static String getGender(Context context) {
        return PreferenceUtils.getString2("Gender", context, "");
    }

    /**
     * Returns 0 when no birthday has been saved.
     */
    public static long getBirthday(Context context) {
        return PreferenceUtils.getLong2("Birthday", context, 0L);
    }

    public static String getMobile(Context context) {
        return PreferenceUtils.getString2("Mobile", context, "");
    }

    public static String getNickname(Context context) {
        return PreferenceUtils.getString2("Nickname", context, "");
    }

    public static String getSign(Context context) {
        return PreferenceUtils.getString2("Sign", context, "");
    }

    public static String getRegion(Context context) {
        return PreferenceUtils.getString2("region", context, "");
    }

    public static String getUserSchedule(Context context) {
        return PreferenceUtils.getString2("UserSchedule", context, "");
    }

    public static String getCategoryListKey(Context context) {
        // Scopes the key per user: UserId "42" gives "categoryList42", while a blank UserId after
        // clearUserInfo gives plain "categoryList".
        return "categoryList" + PreferenceUtils.getString2("UserId", context, "");
    }

    public static String getHotCategoryListKey(Context context) {
        // Uses the same per-user scheme as getCategoryListKey with a different prefix.
        return "hotCategoryList" + PreferenceUtils.getString2("UserId", context, "");
    }

    public static int getThickness(Context context) {
        // Defaults to 1 when no thickness has been saved. getPrintThickness returns this same
        // value.
        return PreferenceUtils.getInt2("Thickness", context, 1);
    }

    public static int getPrintThickness(Context context) {
        return getThickness(context);
    }

    public static int getOffTime(Context context) {
        // Defaults to 0 when no off time has been saved.
        return PreferenceUtils.getInt2("OffTime", context, 0);
    }

    public static void saveThickness(Context context,int thickness) {
        PreferenceUtils.putInt("Thickness", thickness, context);
    }

    public static void saveOffTime(Context context,int offTime) {
        PreferenceUtils.putInt("OffTime", offTime, context);
    }

    /**
     * Blanks only the five keys that saveLoginInfo writes. Gender, Birthday, Sign, region,
     * UserSchedule, Thickness and OffTime survive a logout.
     */
    public static void clearUserInfo(Context context) {
        PreferenceUtils.putString("Token", "", context);
        PreferenceUtils.putString("UserId", "", context);
        PreferenceUtils.putString("Headurl", "", context);
        PreferenceUtils.putString("Nickname", "", context);
        PreferenceUtils.putString("Mobile", "", context);
    }

    public static boolean requireLoginOfType(Context context, int mode) {
        // Passes no target class, so the login screen opened without a token carries TYPE but no
        // TYPE_CLASS.
        return requireLoginAndRedirect(context, mode, null);
    }


    /**
     * Returns whether a token exists. Without one, it opens LoginNewActivity with mode under
     * "TYPE", adding "TYPE_CLASS" only when tClass is given. With a token, only mode 1 hands
     * tClass to ActivityUtils.startActivity; other modes do nothing.
     */
    public static boolean requireLoginAndRedirect(Context context, int mode, Class<? extends Activity> tClass) {
        // The emptiness check treats the blank token left by clearUserInfo the same as a token
        // that was never saved.
        boolean hasToken = !TextUtils.isEmpty(getToken());
        if (!hasToken) {
            Intent intent = new Intent(context, LoginNewActivity.class);
            intent.putExtra("TYPE", mode);
            if (tClass != null) {
                intent.putExtra("TYPE_CLASS", tClass);
            }
            // The context argument is used only to build the intent; ActivityUtils starts it.
            ActivityUtils.startActivity(intent);
        } else {
            if (mode == 1) {
                ActivityUtils.startActivity(tClass);
            }
        }
        return hasToken;
    }

    public static boolean requireLoginDefault(Context context) {
        // Mode 2 opens the login screen with TYPE 2 when there is no token. With a token it starts
        // nothing and just returns true.
        return requireLoginOfType(context, 2);
    }
    public static boolean isNotChineseLocale(Context context) {
        String language = LanguageStorage.getLanguage2(context);
        // Only the exact codes "zh_rCN" and "zh" count as Chinese. For example, "zh_rTW" or "en"
        // returns true.
        return !(language.equals("zh_rCN") || language.equals("zh"));
    }

    public static boolean hasToken() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Same result as hasToken; both read the token through getToken.
     */
    public static boolean isLoggedIn() {
        return hasToken();
    }
}
