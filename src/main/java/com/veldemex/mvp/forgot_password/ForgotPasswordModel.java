package com.veldemex.mvp.forgot_password;

/**
 * Reply to getForgotPassword.
 */
public class ForgotPasswordModel {

    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
