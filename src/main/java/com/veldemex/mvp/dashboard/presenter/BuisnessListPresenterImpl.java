/*
 * Loads the signed-in merchant's businesses and deletes a business by id, reporting each result to
 * a BuisnessListView. Each public call first asks ApiAdapter for its instance, which signals no
 * connection by throwing NoInternetException. Only after that does it build a JSON body, start a
 * progress indicator and queue the Retrofit request. The asynchronous callback stops the
 * indicator, then treats error code 0 as success, passes the server message for any other code,
 * and turns a missing body or failed call into a generic error message. A successful delete
 * triggers a fresh list load.
 */
package com.veldemex.mvp.dashboard.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.model.BuisnessListModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuisnessListPresenterImpl implements BuisnessListContractor.BuisnessListPresenter {
    Activity activity;
    BuisnessListContractor.BuisnessListView buisnessListView;

    public BuisnessListPresenterImpl(Activity activity, BuisnessListContractor.BuisnessListView buisnessListView) {
        this.activity = activity;
        this.buisnessListView = buisnessListView;
    }

    @Override
    public void getBuisnessListResult() {
        try {
            // Called only for its side effect: the NoInternetException it may throw decides
            // whether the request is sent or the internet-error callback runs.
            ApiAdapter.getInstance(activity);
            callGetBuisnessList();
        } catch (ApiAdapter.NoInternetException e) {
            buisnessListView.onBuisnessListInternetError();

        }
    }

    @Override
    public void deleteBuisnessResult(int id) {
        try {
            ApiAdapter.getInstance(activity);
            deleteBuisnessData(id);
        } catch (ApiAdapter.NoInternetException e) {
            buisnessListView.onDeleteBuisnessInternetError();

        }
    }

    private void callGetBuisnessList() {
        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
            // The merchant id comes from the stored login, so this request needs a signed-in user.
            jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as a UTF-8 JSON string, together with explicit content-type and
        // no-cache header arguments.
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiAdapter.getApiService().getBuisnessList("application/json", "no-cache", requestBody).enqueue(new Callback<BuisnessListModel>() {
            @Override
            public void onResponse(Call<BuisnessListModel> call, Response<BuisnessListModel> response) {
                // Stopped first, so the indicator closes on every outcome, including the catch
                // path below.
                Progress.stop();

                try {
                    BuisnessListModel buisnessListModel = response.body();
                    // A null body makes getError throw NullPointerException, which the catch turns
                    // into the server_error message; any value other than 0 counts as a
                    // server-side error.
                    if (buisnessListModel.getError() == 0) {
                        buisnessListView.onBuisnessListSuccess(buisnessListModel.getData());
                    } else {
                        buisnessListView.onBuisnessListUnsuccess(buisnessListModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    buisnessListView.onBuisnessListUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BuisnessListModel> call, Throwable t) {
                Progress.stop();
                buisnessListView.onBuisnessListUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }


    /**
     * Follows the same steps as callGetBuisnessList but sends only the business id; only the error
     * code and message of the returned list model are read.
     */
    private void deleteBuisnessData(int buisnessId) {
        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
            jsonObject.put("business_id", buisnessId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiAdapter.getApiService().deleteBuisness("application/json", "no-cache", requestBody).enqueue(new Callback<BuisnessListModel>() {
            @Override
            public void onResponse(Call<BuisnessListModel> call, Response<BuisnessListModel> response) {
                Progress.stop();

                try {
                    BuisnessListModel buisnessListModel = response.body();
                    if (buisnessListModel.getError() == 0) {
                        // On success the list is fetched again by a new request rather than edited
                        // locally, and the delete callback receives null, so the updated list
                        // reaches the view through onBuisnessListSuccess.
                        getBuisnessListResult();
                        buisnessListView.onDeleteBuisnessSuccess(null);
                    } else {
                        buisnessListView.onDeleteBuisnessUnsuccess(buisnessListModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    buisnessListView.onDeleteBuisnessUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BuisnessListModel> call, Throwable t) {
                Progress.stop();
                // Unlike the other failure paths, this message is a fixed literal rather than the
                // server_error string resource.
                buisnessListView.onDeleteBuisnessUnsuccess("Server not responding");
            }
        });
    }
}
