/*
 * Sends a forgot-password request for a mobile number and reports the outcome to the view.
 * getForgotPasswordResult first calls ApiAdapter.getInstance, whose NoInternetException routes
 * straight to the view's internet-error callback; otherwise it builds a JSON body and enqueues the
 * call asynchronously. The progress indicator started before the request is stopped in both
 * Retrofit callbacks, and each reply ends in a success or unsuccess callback on the view.
 */
package com.veldemex.mvp.forgot_password.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.forgot_password.ForgotPasswordModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenterImpl implements ForgotPasswordContractor.ForgotPasswordPresenter {
    Activity activity;
    ForgotPasswordContractor.ForgotPasswordView forgotPasswordView;

    public ForgotPasswordPresenterImpl(Activity activity, ForgotPasswordContractor.ForgotPasswordView forgotPasswordView) {
        this.activity = activity;
        this.forgotPasswordView = forgotPasswordView;
    }

    @Override
    public void getForgotPasswordResult(String mobile) {
        try {
            // Called here only for its NoInternetException; the returned instance is not kept, and
            // when it throws, the request below is never built or sent.
            ApiAdapter.getInstance(activity);
            callingForgotPasswordApi(mobile);
        }
        catch (ApiAdapter.NoInternetException e) {
            forgotPasswordView.onForgotPasswordInternetError();
        }
    }

    private void callingForgotPasswordApi(String mobile) {
        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("mobile",mobile);
            jsonObject.put("user_type", "merchant");
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<ForgotPasswordModel> call = ApiAdapter.getApiService().getForgotPassword("application/json", "no-cache", requestBody);
        call.enqueue(new Callback<ForgotPasswordModel>() {
            @Override
            public void onResponse(@NonNull Call<ForgotPasswordModel> call, @NonNull Response<ForgotPasswordModel> response) {
                Progress.stop();
                // A null body, as Retrofit gives for a non-2xx reply, makes getError throw
                // NullPointerException, which the catch below turns into the generic server-error
                // text.
                try {
                    ForgotPasswordModel forgotPasswordModel = response.body();
                    // An error code of 0 means success; any other value hands the server's own
                    // message to the view.
                    if (forgotPasswordModel.getError() == 0) {
                        forgotPasswordView.onForgotPasswordSuccess(forgotPasswordModel);
                    } else {
                        forgotPasswordView.onForgotPasswordUnsuccess(forgotPasswordModel.getMessage());
                    }
                }
                catch (NullPointerException e) {
                    e.printStackTrace();
                    forgotPasswordView.onForgotPasswordUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ForgotPasswordModel> call, @NonNull Throwable t) {
                Progress.stop();
                t.printStackTrace();
                // Network or conversion failures end with the same server-error text as a missing
                // body, so the view cannot tell the two apart.
                forgotPasswordView.onForgotPasswordUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
