package com.veldemex.mvp.add_payment_detail;

/**
 * Reply to addPaymentDetail. No screen reads a member of data.
 */
public class AddPaymentDetailModel {

    private int error;
    private String message;
    private Data data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
    }
}
