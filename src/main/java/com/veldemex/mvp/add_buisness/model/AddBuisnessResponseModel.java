/*
 * Maps the reply body to a read-only tree. data holds the business's id, its title, its place ids
 * as strings, and the matching country, state and city entries of the list models.
 */
package com.veldemex.mvp.add_buisness.model;

import com.veldemex.Common.requestresponse.GeneralResponse;

/**
 * Reply to addBuisness (the new business in data) and to addInventoryItems.
 */
public class AddBuisnessResponseModel extends GeneralResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * An int, so it reads 0, not null, when never set.
         */
        private int id;
        private String title;
        /**
         * A String, while the nested entries hold Integer ids, so equals between the two is always
         * false; compare them through String.valueOf.
         */
        private String countryId;
        private String stateId;
        private String cityId;
        private CountryModel.Datum country;
        private StateModel.Datum state;
        private CityModel.Datum city;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getStateId() {
            return stateId;
        }

        public String getCityId() {
            return cityId;
        }

        public CountryModel.Datum getCountry() {
            return country;
        }

        public StateModel.Datum getState() {
            return state;
        }

        public CityModel.Datum getCity() {
            return city;
        }
    }
}
