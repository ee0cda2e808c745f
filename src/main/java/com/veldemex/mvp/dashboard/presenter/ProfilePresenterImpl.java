/*
 * Presenter that fetches and updates a merchant profile over the network and reports each outcome
 * to the view it was given. Each public method first asks ApiAdapter for an instance only to catch
 * NoInternetException, which goes to the matching internet-error callback. Otherwise a private
 * method shows progress, builds a JSON body from the access token and the logged-in user's id, and
 * enqueues a Retrofit call. Both callbacks stop progress first. Error code 0 goes to the success
 * callback; any other code, a missing body or a transport failure goes to the unsuccess callback.
 */
package com.veldemex.mvp.dashboard.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.model.ProfileResponseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenterImpl implements ProfileContractor.ProfilePresenter {

    /**
     * Every result is sent to this view; activity supplies the context for progress and for the
     * server-error string.
     */
    ProfileContractor.ProfileView profileView;
    Activity activity;

    public ProfilePresenterImpl(Activity activity,
                                ProfileContractor.ProfileView profileView) {
        this.activity = activity;
        this.profileView = profileView;
    }

    @Override
    public void getProfileResult() {

        try {
            // Only the NoInternetException this can throw matters here; the returned instance is
            // discarded, and the request later goes through the static getApiService().
            ApiAdapter.getInstance(activity);
            callProfileData();
        } catch (ApiAdapter.NoInternetException e) {
            profileView.onProfileInternetError();
        }
    }

    @Override
    public void updateProfileResult(String firstName, String lastName, String mobile, String email) {

        try {
            ApiAdapter.getInstance(activity);
            callUpdateProfileData(firstName, lastName, mobile, email);
        } catch (ApiAdapter.NoInternetException e) {
            profileView.onUpdateProfileInternetError();
        }
    }


    private void callProfileData() {

        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
            // merchant_id is taken from the user data held by LoginManager.
            jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        // The call runs asynchronously, so this method returns right after enqueueing, and the
        // progress started above stays until one of the callbacks stops it.
        ApiAdapter.getApiService().getProfileData("application/json", "no-cache", body).enqueue(new Callback<ProfileResponseModel>() {
            @Override
            public void onResponse(Call<ProfileResponseModel> call, Response<ProfileResponseModel> response) {
                Progress.stop();
                // Retrofit gives a null body for a non-2xx response, so getError() throws
                // NullPointerException. That exception is caught and the generic server error is
                // shown instead of a server message.
                try {
                    ProfileResponseModel responseModel = response.body();
                    // Error code 0 is success and hands only the data part to the view; any other
                    // code passes the server's message through.
                    if (responseModel.getError() == 0)
                        profileView.onProfileSuccess(responseModel.getData());
                    else
                        profileView.onProfileUnsuccess(responseModel.getMessage());
                } catch (NullPointerException e) {
                    profileView.onProfileUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponseModel> call, Throwable t) {
                Progress.stop();
                profileView.onProfileUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }

    private void callUpdateProfileData(String firstName, String lastName, String mobile, String email) {

        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
            jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
            // Android's JSONObject.put removes the key when the value is null, so a null argument
            // is left out of the body rather than sent as null.
            jsonObject.put("firstname", firstName);
            jsonObject.put("lastname", lastName);
            jsonObject.put("mobile", mobile);
            jsonObject.put("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());

        ApiAdapter.getApiService().updateProfileData("application/json", "no-cache", body).enqueue(new Callback<ProfileResponseModel>() {
            @Override
            public void onResponse(Call<ProfileResponseModel> call, Response<ProfileResponseModel> response) {
                Progress.stop();
                try {
                    ProfileResponseModel responseModel = response.body();
                    // Unlike the profile fetch, success here passes the whole response model, not
                    // just its data.
                    if (responseModel.getError() == 0)
                        profileView.onUpdateProfileSuccess(responseModel);
                    else
                        profileView.onUpdateProfileUnsuccess(responseModel.getMessage());
                } catch (NullPointerException e) {
                    profileView.onUpdateProfileUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ProfileResponseModel> call, Throwable t) {
                Progress.stop();
                profileView.onUpdateProfileUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
