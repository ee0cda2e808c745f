package com.veldemex.mvp.otp;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to confirmOtp: the verified mobile number in data.
 */
public class OtpModel extends GeneralResponse {

    private Data data;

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
