/*
 * Holds one account's login name, password and user id, plus a flag for whether that account is
 * logged in.
 */
package com.daltalix.common.entitle;

public class LoginNameVo {

    private String loginName;
    private String loginPassword;
    private String userId;
    /**
     * The constructor does not set this field, so it starts false until setLogin is called.
     */
    private boolean isLogin;

    public LoginNameVo(String loginName, String loginPassword, String userId) {
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
