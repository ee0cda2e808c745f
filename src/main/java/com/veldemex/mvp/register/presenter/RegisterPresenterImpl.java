/*
 * Carries a sign-up from the registration view to the server and reports the outcome back.
 * verifySignUpData stops early with an internet error if ApiAdapter.getInstance throws
 * NoInternetException. Otherwise it builds a JSON body from the six form values and posts it
 * asynchronously. A progress indicator starts before the request and stops in both callbacks. Each
 * request ends in exactly one view call: success with the model, or failure with a message.
 */
package com.veldemex.mvp.register.presenter;

import android.app.Activity;
import android.provider.Settings;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.register.RegisterResponseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenterImpl implements RegisterContractor.Presenter {
    Activity activity;
    RegisterContractor.RegisterView registerView;
    /**
     * Body of the latest sign-up request; each call replaces it.
     */
    JSONObject jsonObject;

    public RegisterPresenterImpl(RegisterContractor.RegisterView registerView, Activity activity) {
        this.registerView = registerView;
        this.activity = activity;
    }

    @Override
    public void verifySignUpData(String firstName, String lastName, String mobile, String password, String confirmPassword, String email) {
        try {
            // The returned adapter is not used. If this throws NoInternetException, the catch
            // reports an internet error, and no request is sent and no progress is shown.
            ApiAdapter.getInstance(activity);
            callingRegisterationApi(firstName, lastName, mobile, password, confirmPassword,email);
        } catch (ApiAdapter.NoInternetException e) {
            registerView.getRegisterInternetError();
        }
    }

    private void callingRegisterationApi(String firstName, String lastName, String mobile, String password, String confirmPassword, String email) {
        Progress.start(activity);
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        jsonObject = new JSONObject();
        // If a put fails, the stack trace is printed and the request is still sent with the keys
        // added before the failure.
        try {
            jsonObject.put("first_name", firstName);
            jsonObject.put("last_name", lastName);
            jsonObject.put("mobile", mobile);
            jsonObject.put("email", email);
            jsonObject.put("password", password);
            jsonObject.put("confirm_password", confirmPassword);
            jsonObject.put("ip_address", "12.12.12.12");
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Retrofit on Android delivers these callbacks on the main thread, so they can call the
        // view and stop the progress indicator directly.
        ApiAdapter.getApiService().getSignupResult("application/json",
                "no-cache",
                jsonBody).enqueue(new Callback<RegisterResponseModel>() {
            @Override
            public void onResponse(Call<RegisterResponseModel> call, Response<RegisterResponseModel> response) {
                Progress.stop();
                // body() is null for a non-2xx status. The resulting NullPointerException is
                // caught and reported as the generic server error.
                try {
                    RegisterResponseModel registerResponseModel = response.body();
                    // An error code of 0 means success. Any other value, for example 1, passes the
                    // server's own message to the view.
                    if (registerResponseModel.getError() == 0) {
                        LoginManager.getInstance();
                        registerView.getRegisterSuccess(registerResponseModel);
                    } else {
                        registerView.getRegisterUnSuccess(registerResponseModel.getMessage());
                    }
                }catch (NullPointerException ex){
                    registerView.getRegisterUnSuccess(activity.getString(R.string.server_error));
                }

            }

            @Override
            public void onFailure(Call<RegisterResponseModel> call, Throwable t) {
                Progress.stop();
                    registerView.getRegisterUnSuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
