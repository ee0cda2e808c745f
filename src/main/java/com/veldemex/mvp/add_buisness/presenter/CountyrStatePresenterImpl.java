/*
 * Fetches country, state and city lists for the add-business flow and hands each result to a
 * CountryStateView. Each public getter first calls ApiAdapter.getInstance to detect a missing
 * connection. A private method then posts a JSON body, shows a progress indicator and enqueues an
 * asynchronous Retrofit call. Every callback path stops the indicator and reports either the
 * parsed data or an error message to the view. The state and city requests reuse the jsonObject
 * field and rebuild it on each call.
 */
package com.veldemex.mvp.add_buisness.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.model.CityModel;
import com.veldemex.mvp.add_buisness.model.CountryModel;
import com.veldemex.mvp.add_buisness.model.StateModel;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountyrStatePresenterImpl implements CountryStateContractor.CountryState {

    Activity activity;
    CountryStateContractor.CountryStateView countryStateView;
    /**
     * Rebuilt by every state or city request. The body is serialized before the call is enqueued,
     * so a later rebuild cannot change a request already in flight.
     */
    JSONObject jsonObject;


    public CountyrStatePresenterImpl(CountryStateContractor.CountryStateView countryStateView, Activity activity) {
        this.countryStateView = countryStateView;
        this.activity = activity;
    }

    @Override
    public void getCountry() {
        // The ApiAdapter instance is discarded; the call is made so that a NoInternetException
        // surfaces here, in which case no request is sent and the view gets countryInternetError
        // instead.
        try {
            ApiAdapter.getInstance(activity);
            getCountryList();
        } catch (ApiAdapter.NoInternetException e) {
            countryStateView.countryInternetError();
        }
    }

    @Override
    public void getState(String countryId) {
        try {
            ApiAdapter.getInstance(activity);
            // countryId is passed through unchanged and becomes the request body's country_id.
            getStateList(countryId);
        } catch (ApiAdapter.NoInternetException e) {
            countryStateView.StateInternetError();
        }
    }

    @Override
    public void getCity(String countryId, String stateId) {
        try {
            ApiAdapter.getInstance(activity);
            getCityList(countryId, stateId);
        } catch (ApiAdapter.NoInternetException e) {
            countryStateView.CityInternetError();
        }
    }

    //CountryList Api Integration
    private void getCountryList() {
        Progress.start(activity);
        JsonObject object = new JsonObject();
        // The body is an empty JSON object, "{}", so the country list request carries no filter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Call<CountryModel> call = ApiAdapter.getApiService().getCountryList("application/json", "no-cache", body);
        call.enqueue(new Callback<CountryModel>() {
            @Override
            public void onResponse(Call<CountryModel> call, Response<CountryModel> response) {
                // Stopped on both the response and failure paths to pair with the start above, so
                // the indicator does not stay up after the call completes.
                Progress.stop();
                try {
                    // Retrofit gives a null body for non-2xx responses; the resulting
                    // NullPointerException on getError is caught below and reported as the generic
                    // server error string.
                    CountryModel model = response.body();
                    // An error code of 0 means success; any other code forwards the server's own
                    // message to the view.
                    if (model.getError() == 0) {
                        countryStateView.getCountrySuccess(model.getData());
                    } else {
                        countryStateView.getCountryUnSucess(model.getMessage());
                    }
                } catch (NullPointerException ex) {
                    countryStateView.getCountryUnSucess(activity.getString(R.string.error_server));
                }
            }

            @Override
            public void onFailure(Call<CountryModel> call, Throwable t) {
                Progress.stop();
                // Network or conversion failures land here and are shown with the same generic
                // server error as a null body.
                countryStateView.getCountryUnSucess(activity.getString(R.string.error_server));
            }
        });
    }

    //StateList Api Integration
    private void getStateList(String country) {
        Progress.start(activity);
        jsonObject = new JSONObject();
        try {
            // For country "12" the body becomes {"country_id":"12"}, with the id sent as a JSON
            // string.
            jsonObject.put("country_id", country);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<StateModel> call = ApiAdapter.getApiService().getStateList("application/json", "no-cache", body);
        call.enqueue(new Callback<StateModel>() {
            @Override
            public void onResponse(Call<StateModel> call, Response<StateModel> response) {
                Progress.stop();
                try {
                    StateModel model = response.body();
                    if (model.getError() == 0) {
                        countryStateView.getStateSuccess(model.getData());
                    } else {
                        countryStateView.getStateUnSucess(model.getMessage());
                    }
                } catch (NullPointerException e) {
                    countryStateView.getStateUnSucess(activity.getString(R.string.error_server));
                }
            }

            @Override
            public void onFailure(Call<StateModel> call, Throwable t) {
                Progress.stop();
                countryStateView.getStateUnSucess(activity.getString(R.string.error_server));
            }
        });
    }

    //CityList Api Integration
    private void getCityList(String country,String state) {
        Progress.start(activity);
        jsonObject = new JSONObject();
        try {
            jsonObject.put("country_id", country);
            // With country "12" and state "7" the body is {"country_id":"12","state_id":"7"}; key
            // order in the JSON carries no meaning.
            jsonObject.put("state_id", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<CityModel> call = ApiAdapter.getApiService().getCityList("application/json", "no-cache", body);
        call.enqueue(new Callback<CityModel>() {
            @Override
            public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                Progress.stop();
                try {
                    CityModel model = response.body();
                    if (model.getError() == 0) {
                        countryStateView.getCitySuccess(model.getData());
                    } else {
                        countryStateView.getCityUnSucess(model.getMessage());
                    }
                } catch (NullPointerException e) {
                    countryStateView.getCityUnSucess(activity.getString(R.string.error_server));
                }
            }

            @Override
            public void onFailure(Call<CityModel> call, Throwable t) {
                Progress.stop();
                countryStateView.getCityUnSucess(activity.getString(R.string.error_server));
            }
        });
    }

}
