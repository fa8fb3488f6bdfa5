package com.bradara.idp.user;

/**
 * The login id and password typed into the web screens, kept for saving in Smart Lock.
 */
public class IdpUserCredential {

    private String userId;
    private String password;

    public IdpUserCredential(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
