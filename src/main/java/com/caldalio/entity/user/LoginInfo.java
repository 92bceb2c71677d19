/*
 * Login reply holding an auth token plus a nested LoginInfoBean that wraps the UserInfo, so the
 * user's details sit at getLoginInfo().getUserInfo().
 */
package com.caldalio.entity.user;

public class LoginInfo {

    private String authToken;
    private LoginInfoBean loginInfo;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Static nested wrapper with a single field; each level is null when the reply lacks it.
     */
    public static class LoginInfoBean {

        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }
}
