package com.veldemex.mvp.otp;

/**
 * Reply to confirmOtp: the verified mobile number in data.
 */
public class OtpModel {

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

        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
