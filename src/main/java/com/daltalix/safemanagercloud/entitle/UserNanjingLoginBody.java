/*
 * Carries five login fields that are fixed in its constructor. Unlike UserLoginBody, it has no
 * setters and no no-argument constructor, so a body can be neither changed nor built empty.
 */
package com.daltalix.safemanagercloud.entitle;

/**
 * Request body of the login form that asks for account, password, phone and SMS code together.
 */
public class UserNanjingLoginBody {

    private String sessionId;
    private String userName;
    private String password;
    private String phone;
    private String code;

    /**
     * Arguments are stored as given, with no checks, so a null stays null.
     */
    public UserNanjingLoginBody(String sessionId, String userName, String password, String phone, String code) {
        this.sessionId = sessionId;
        this.userName = userName;
        this.password = password;
        this.phone = phone;
        this.code = code;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }
}
