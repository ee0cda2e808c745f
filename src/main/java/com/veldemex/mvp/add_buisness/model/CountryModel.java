package com.veldemex.mvp.add_buisness.model;

import java.util.ArrayList;

/**
 * Reply to getCountryList.
 */
public class CountryModel {

    private int error;
    private String message;
    private ArrayList<Datum> data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        private Integer countryId;
        private String countryName;

        public Integer getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
