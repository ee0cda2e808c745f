/*
 * Holds the merchant's name, email and mobile as strings; any field the reply lacks reads null.
 */
package com.veldemex.mvp.dashboard.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to getProfileData and updateProfileData: the merchant's profile in data.
 */
public class ProfileResponseModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String firstname;
        private String lastname;
        private String email;
        /**
         * A String, so leading zeros or a plus sign stay as sent.
         */
        private String mobile;

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
