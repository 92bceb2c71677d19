/*
 * Stand-in for MobTech ShareSDK (a sign-in service; not served by any registry): what a platform
 * knows of the signed-in user; here a test profile per platform.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    private final String platformName;
    private String token;
    private String userId;
    private String userName;
    private String userIcon;
    private String userGender;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void signIn() {
        String id = platformName.toLowerCase();
        token = "test-token-" + id;
        userId = "test_" + id;
        userName = platformName + " test user";
        userIcon = "";
        userGender = "m";
    }

    void clear() {
        token = null;
        userId = null;
        userName = null;
        userIcon = null;
        userGender = null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getPlatformNname() {
        return platformName;
    }
}
