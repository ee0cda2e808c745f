/*
 * Declares the contract for country, state and city lookups: requests go one way, and for each
 * level the view gets a success list, a failure message or an internet error.
 */
package com.veldemex.mvp.add_buisness.presenter;

import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;

import java.util.ArrayList;

public class CountryStateContractor {

    public interface CountryState {
        void getCountry();

        void getState(String countryId);

        /**
         * The city lookup needs both the country id and its state id.
         */
        void getCity(String countryId, String stateId);
    }


    /**
     * Each level has its own three outcomes, so a failed city lookup leaves the country and state
     * results untouched.
     */
    public interface CountryStateView {

        void getCountrySuccess(ArrayList<CountryModel.Datum> countryList);

        void getCountryUnSucess(String msg);

        void countryInternetError();

        void getStateSuccess(ArrayList<StateModel.Datum> stateList);

        void getStateUnSucess(String msg);

        void StateInternetError();

        void getCitySuccess(ArrayList<CityModel.Datum> cityList);

        void getCityUnSucess(String msg);

        void CityInternetError();
    }
}
