/*
 * Performs the first order step's network calls on behalf of a CreateOrderView. Each public method
 * first calls ApiAdapter.getInstance with the activity and turns a NoInternetException into the
 * view's internet-error callback. Only after that does it build a JSON request body and enqueue a
 * Retrofit call. Each callback stops the progress indicator and routes the result: error code 0
 * means success, any other code passes on the server's message, and a missing body or a transport
 * failure becomes the server_error string. The activity is used for the connectivity check, the
 * progress indicator and string lookups.
 */
package com.veldemex.mvp.create_order.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.create_order.model.CreateOrderStep1Model;
import com.veldemex.mvp.create_order.model.SearchMobileNumberModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderPresenterImpl implements CreateOrderContractor.CreateOrderPresenter {

    Activity activity;
    CreateOrderContractor.CreateOrderView createOrderView;

    public CreateOrderPresenterImpl(Activity activity, CreateOrderContractor.CreateOrderView createOrderView){
        this.activity = activity;
        this.createOrderView = createOrderView;
    }

    @Override
    public void getSearchMobileNumberResult(String mobileNumber) {
        try {
            // The returned instance is not used. The call matters only for the NoInternetException
            // it can throw, which prevents the request from being built at all.
            ApiAdapter.getInstance(activity);
            callinGetMobileNumberApi(mobileNumber);
        } catch (ApiAdapter.NoInternetException e) {
            createOrderView.onSearchMobileNumberInternetError();
        }
    }

    @Override
    public void createOrderStep1Result(JSONObject jsonObject) {
        try {
            ApiAdapter.getInstance(activity);
            callCreateOrderStep1Api(jsonObject);
        } catch (ApiAdapter.NoInternetException e) {
            createOrderView.onCreateOrderStep1InternetError();
        }
    }

    private void callinGetMobileNumberApi(String mobileNumber) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("mobile", mobileNumber);
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text sent as UTF-8 with the application/json media type.
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // This call does not start the progress indicator, but both of its callbacks still call
        // Progress.stop.
        Call<SearchMobileNumberModel> call = ApiAdapter.getApiService().getMobileNumberData("application/json", "no-cache", body);
        // enqueue returns at once. Retrofit on Android delivers onResponse or onFailure later on
        // the main thread, so the view must still be able to handle results after this method has
        // returned.
        call.enqueue(new Callback<SearchMobileNumberModel>() {
            @Override
            public void onResponse(Call<SearchMobileNumberModel> call, Response<SearchMobileNumberModel> response) {
                Progress.stop();
                try {
                    SearchMobileNumberModel responseObject = response.body();
                    // response.body() is null for a non-2xx status, so getError throws
                    // NullPointerException. The catch turns that, and any NullPointerException
                    // raised inside the view callbacks, into the server_error message.
                    if (responseObject.getError() == 0) {
                        createOrderView.onSearchMobileNumberSuccess(responseObject);
                    } else {
                        createOrderView.onSearchMobileNumberUnsuccess(responseObject.getMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    createOrderView.onSearchMobileNumberUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<SearchMobileNumberModel> call, Throwable t) {
                // Called when the request fails or its body cannot be converted. The view receives
                // the generic server_error text, not the exception's message.
                Progress.stop();
                t.printStackTrace();
                createOrderView.onSearchMobileNumberUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }

    private void callCreateOrderStep1Api(JSONObject jsonObject) {
        // The indicator is started before the request, and both callbacks stop it.
        Progress.start(activity);
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<CreateOrderStep1Model> call = ApiAdapter.getApiService().saveCreateOrderStepOneData("application/json", "no-cache", body);
        call.enqueue(new Callback<CreateOrderStep1Model>() {
            @Override
            public void onResponse(Call<CreateOrderStep1Model> call, Response<CreateOrderStep1Model> response) {
                Progress.stop();
                try {
                    CreateOrderStep1Model responseObject = response.body();
                    // Only error code 0 counts as success; any other code sends the server's
                    // message to onCreateOrderStep1Unsuccess.
                    if (responseObject.getError() == 0) {
                        createOrderView.onCreateOrderStep1Success(responseObject);
                    } else {
                        createOrderView.onCreateOrderStep1Unsuccess(responseObject.getMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    createOrderView.onCreateOrderStep1Unsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<CreateOrderStep1Model> call, Throwable t) {
                Progress.stop();
                t.printStackTrace();
                createOrderView.onCreateOrderStep1Unsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
