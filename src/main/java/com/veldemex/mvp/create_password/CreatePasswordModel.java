/*
 * Holds its own error code and message without extending GeneralResponse; error is null when
 * unset.
 */
package com.veldemex.mvp.create_password;

/**
 * Reply to createPassword.
 */
public class CreatePasswordModel {

    private Integer error;
    private String message;

    public Integer getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
