package com.veldemex.mvp.login;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to userSimpleLogin: the signed-in merchant in data.
 */
public class LoginResponseModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The merchant kept by LoginManager while signed in.
     */
    public static class Data {

        private Integer id;
        private String firstname;
        private String unique_id;

        public Integer getId() {
            return id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getUnique_id() {
            return unique_id;
        }
    }
}
