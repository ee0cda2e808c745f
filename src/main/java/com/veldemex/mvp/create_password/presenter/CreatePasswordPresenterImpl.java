/*
 * Sends a password-creation request for a mobile number and turns the result into view callbacks.
 * ApiAdapter.getInstance is called first and signals no connectivity by throwing
 * NoInternetException. Otherwise the presenter builds a JSON body, shows a progress indicator and
 * enqueues the Retrofit call. A response whose error is 0 means success; any other error passes on
 * the server message, and a missing body or a failed call gives the server_error string.
 */
package com.veldemex.mvp.create_password.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.create_password.CreatePasswordModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePasswordPresenterImpl implements CreatePasswordContractor.CreatePasswordPresenter {
    Activity activity;
    CreatePasswordContractor.CreatePasswordView createPasswordView;

    public CreatePasswordPresenterImpl(Activity activity, CreatePasswordContractor.CreatePasswordView createPasswordView) {
        this.activity = activity;
        this.createPasswordView = createPasswordView;
    }

    @Override
    public void getCreatePasswordResult(String mobile, String password, String confirmPassword) {
        try {
            //Checking internet connection
            ApiAdapter.getInstance(activity);
            callingCreatePasswordApi(mobile, password, confirmPassword);
        } catch (ApiAdapter.NoInternetException e) {
            createPasswordView.onCreatePasswordInternetError();
        }
    }

    private void callingCreatePasswordApi(String mobile, String password, String confirmPassword) {
        // Started before the request and stopped at the top of both onResponse and onFailure, so
        // every outcome dismisses it.
        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
            jsonObject.put("user_type", "merchant");
            jsonObject.put("mobile", mobile);
            jsonObject.put("password", password);
            jsonObject.put("confirm_password", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends UTF-8 JSON with the keys accessToken, user_type (fixed to merchant), mobile,
        // password and confirm_password.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAdapter.getApiService().createPassword("application/json", "no-cache",
                body).enqueue(new Callback<CreatePasswordModel>() {

            @Override
            public void onResponse(Call<CreatePasswordModel> call, Response<CreatePasswordModel> response) {
                Progress.stop();
                try {
                    CreatePasswordModel createPasswordModel = response.body();
                    // Only an error of exactly 0 counts as success; any other value, such as 1,
                    // sends the server message to the view.
                    if (createPasswordModel.getError() == 0) {
                        createPasswordView.onCreatePasswordSuccess(createPasswordModel);
                    } else {
                        createPasswordView.onCreatePasswordUnsuccess(createPasswordModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    createPasswordView.onCreatePasswordUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<CreatePasswordModel> call, Throwable t) {
                // A network or conversion failure is reported with the same server_error text as a
                // missing body.
                Progress.stop();
                createPasswordView.onCreatePasswordUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
