package com.veldemex.Common.requestresponse;

/**
 * A reply that carries only the error code and message.
 */
public class GeneralResponse {

    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
