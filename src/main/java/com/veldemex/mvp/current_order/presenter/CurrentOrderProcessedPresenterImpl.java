/*
 * Loads the logged-in merchant's processed current orders and passes the outcome to a
 * CurrentOrderProcessedView. getCurrentOrderProcessedResult checks connectivity through ApiAdapter
 * first. Then callingCurrentProcessedOrder shows a progress indicator, posts a JSON body and
 * routes the asynchronous Retrofit reply to the view. The indicator is stopped in both onResponse
 * and onFailure, so each started request ends with one stop.
 */
package com.veldemex.mvp.current_order.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentOrderProcessedPresenterImpl implements CurrentOrderProcessedContractor.CurrentOrderProcessedPresenter {
    CurrentOrderProcessedContractor.CurrentOrderProcessedView currentOrderProcessedView;
    Activity activity;

    public CurrentOrderProcessedPresenterImpl(Activity activity, CurrentOrderProcessedContractor.CurrentOrderProcessedView currentOrderProcessedView) {
        this.activity = activity;
        this.currentOrderProcessedView = currentOrderProcessedView;
    }

    @Override
    public void getCurrentOrderProcessedResult() {
        try {
            // The returned adapter is not used; the call matters only because it throws
            // NoInternetException, and then the view gets the internet error with no request or
            // progress indicator started.
            ApiAdapter.getInstance(this.activity);
            callingCurrentProcessedOrder();

        } catch (ApiAdapter.NoInternetException e) {
            currentOrderProcessedView.onCurrentOrderProcessedInternetError();
        }
    }

    private void callingCurrentProcessedOrder() {
        Progress.start(this.activity);

        JSONObject object = null;
        try {
            // The object exists before any put, so if a put throws, toString still works and the
            // body carries only the keys added so far.
            object = new JSONObject();
            object.put("accessToken", "YOUR_ACCESS_TOKEN");
            object.put("merchant_id", LoginManager.getInstance().getUserData().getId());
            // Sends 0 when no business_id is stored in preferences.
            object.put("business_id", PrefUtil.getInt(activity,"business_id",0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        Call<CurrentOrderProcessedModel> call = ApiAdapter.getApiService().getCurrentProcessedData("application/json", "no-cache", body);
        call.enqueue(new Callback<CurrentOrderProcessedModel>() {
            @Override
            public void onResponse(Call<CurrentOrderProcessedModel> call, Response<CurrentOrderProcessedModel> response) {
                Progress.stop();
                try {
                    CurrentOrderProcessedModel result = response.body();
                    // A null body, as Retrofit returns for an unsuccessful HTTP status, makes
                    // getError throw, and the catch below turns that into the server-error
                    // message.
                    if (result.getError() == 0) {
                        currentOrderProcessedView.onCurrentOrderProcessedSuccess(result);
                    } else {
                        currentOrderProcessedView.onCurrentOrderProcessedUnsuccess(result.getMessage());
                    }
                } catch (NullPointerException e) {
                    currentOrderProcessedView.onCurrentOrderProcessedUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<CurrentOrderProcessedModel> call, Throwable t) {
                Progress.stop();
                // Network failures and response conversion errors both end here with the same
                // server-error text.
                currentOrderProcessedView.onCurrentOrderProcessedUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }

}
