/*
 * Holds a list of countries; Datum is reused for the country nested in the business models.
 */
package com.veldemex.mvp.add_buisness.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

import java.util.ArrayList;

/**
 * Reply to getCountryList.
 */
public class CountryModel extends GeneralResponse {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * Named countryId and countryName, unlike the id and name of the state and city entries.
         */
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
