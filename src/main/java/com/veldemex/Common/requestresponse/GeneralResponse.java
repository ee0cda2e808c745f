package com.veldemex.Common.requestresponse;

/**
 * A reply's error code and message; the models of replies that carry more extend it.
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
