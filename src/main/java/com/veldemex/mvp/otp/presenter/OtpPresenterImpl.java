/*
 * Sends an entered code and phone number to the confirm-OTP endpoint and routes the outcome to the
 * view. getOtpResult first asks ApiAdapter for its instance only to learn about connectivity. A
 * NoInternetException goes to onOtpInternetError, and no request is made. Otherwise a progress
 * indicator starts, a JSON body is built and the call is enqueued. Both callbacks stop the
 * indicator before reporting.
 */
package com.veldemex.mvp.otp.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.otp.OtpModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpPresenterImpl implements OtpContractor.OtpPresenter {

    OtpContractor.OtpView OtpView;

    Activity activity;

    public OtpPresenterImpl(Activity activity, OtpContractor.OtpView OtpView) {
        this.activity = activity;
        this.OtpView = OtpView;
    }

    @Override
    public void getOtpResult(String otp, String mobileNumber) {
        try {
            // The returned adapter is discarded; this call matters only for the exception it may
            // throw.
            ApiAdapter.getInstance(activity);
            callingOtpApi(otp, mobileNumber);
        } catch (ApiAdapter.NoInternetException e) {
            OtpView.onOtpInternetError();
        }

    }

    private void callingOtpApi(String otp, String mobileNumber) {
        Progress.start(activity);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
            // The body carries the code, the mobile number and a fixed user type of "merchant"
            // next to the access token.
            jsonObject.put("otp", otp);
            jsonObject.put("mobile", mobileNumber);
            jsonObject.put("user_type", "merchant");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sent as UTF-8 JSON, with a matching content type and a no-cache header passed to
        // confirmOtp.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<OtpModel> caller = ApiAdapter.getApiService().confirmOtp("application/json", "no-cache", requestBody);
        caller.enqueue(new Callback<OtpModel>() {
            @Override
            public void onResponse(Call<OtpModel> call, Response<OtpModel> response) {
                Progress.stop();
                try {
                    // Retrofit gives a null body for a non-success HTTP status, so the dereference
                    // below throws and lands in the NullPointerException handler, which reports
                    // the generic server error.
                    OtpModel model = response.body();
                    // An error value of 0 means success. Any other value passes the server's
                    // message to the view. A screen closed while the request was out has no
                    // window left for what success shows, so it gets nothing.
                    if (model.getError() == 0) {
                        if (!activity.isFinishing())
                            OtpView.onOtpSuccess(model);
                    } else {
                        OtpView.onOtpUnsuccess(model.getMessage());
                    }
                } catch (NullPointerException e) {
                    OtpView.onOtpUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<OtpModel> call, Throwable t) {
                // Network and conversion failures map to the same server_error text, so the view
                // cannot tell them apart from a bad response.
                Progress.stop();
                OtpView.onOtpUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }


}
