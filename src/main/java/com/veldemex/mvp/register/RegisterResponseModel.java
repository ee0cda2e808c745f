package com.veldemex.mvp.register;

/**
 * Reply to getSignupResult.
 */
public class RegisterResponseModel {

    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
