package com.daltalix.safemanagercloud.entitle;

/**
 * Request body of the password and SMS logins and of the password resets. Unset fields are left
 * out of the JSON.
 */
public class UserLoginBody {

    private String sessionId;
    private String userName;
    private String password;
    private String phone;
    private String code;
    private String newPassword;

    public UserLoginBody() {
    }

    /**
     * @param sessionId the session id that came with the public key
     * @param userName  the account
     * @param password  the password, RSA-encrypted with that public key
     */
    public UserLoginBody(String sessionId, String userName, String password) {
        this.sessionId = sessionId;
        this.userName = userName;
        this.password = password;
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

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
