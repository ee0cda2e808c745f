package com.veldemex.mvp.add_payment_detail;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to addPaymentDetail. No screen reads a member of data.
 */
public class AddPaymentDetailModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
