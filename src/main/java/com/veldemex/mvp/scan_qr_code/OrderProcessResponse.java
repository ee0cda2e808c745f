package com.veldemex.mvp.scan_qr_code;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to processOrderAPI. A failure gives its cause in reason.
 */
public class OrderProcessResponse extends GeneralResponse {

    private String reason;

    public String getReason() {
        return reason;
    }
}
