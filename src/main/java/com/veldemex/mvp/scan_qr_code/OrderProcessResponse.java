package com.veldemex.mvp.scan_qr_code;

/**
 * Reply to processOrderAPI. A failure gives its cause in reason.
 */
public class OrderProcessResponse {

    private int error;
    private String message;
    private String reason;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }
}
