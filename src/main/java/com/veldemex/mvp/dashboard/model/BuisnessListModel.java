/*
 * Lists the merchant's businesses. Each has its contact details, its coordinates as text, Integer
 * place ids, and the matching country, state and city entries.
 */
package com.veldemex.mvp.dashboard.model;

import com.veldemex.Common.requestresponse.GeneralResponse;
import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;

import java.util.ArrayList;

/**
 * Reply to getBuisnessList (the merchant's businesses) and to deleteBuisness.
 */
public class BuisnessListModel extends GeneralResponse {

    private ArrayList<Datum> data;

    public ArrayList<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * An int, so an unset id reads 0.
         */
        private int id;
        private String title;
        private String address;
        private String phone;
        /**
         * Text, so a map needs Double.parseDouble, which throws NumberFormatException for text
         * that is not a number; "12.97" gives 12.97.
         */
        private String latitude;
        private String longitude;
        /**
         * An Integer here, while AddBuisnessResponseModel carries the same ids as strings; both
         * are null when unset.
         */
        private Integer countryId;
        private Integer stateId;
        private Integer cityId;
        /**
         * The names are plural, but each field holds one entry, not a list; nothing here checks
         * that the entry's id matches getCountryId.
         */
        private CountryModel.Datum countries;
        private StateModel.Datum states;
        private CityModel.Datum cities;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public Integer getCountryId() {
            return countryId;
        }

        public Integer getStateId() {
            return stateId;
        }

        public Integer getCityId() {
            return cityId;
        }

        public CountryModel.Datum getCountries() {
            return countries;
        }

        public StateModel.Datum getStates() {
            return states;
        }

        public CityModel.Datum getCities() {
            return cities;
        }
    }
}
