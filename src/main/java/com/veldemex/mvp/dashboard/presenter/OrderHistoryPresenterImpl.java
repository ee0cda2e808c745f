/*
 * Fetches the signed-in merchant's order history and passes the result to an OrderHistoryView.
 * getOrderHistoryResult first checks connectivity through ApiAdapter, which throws
 * NoInternetException when offline. It then builds a JSON body with the access token and merchant
 * id, shows a progress indicator and queues the Retrofit call. The callback hides the indicator,
 * then passes the list on error code 0, the server's message on any other code, and the
 * server_error string when the body is missing or the call fails.
 */
package com.veldemex.mvp.dashboard.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.model.OrderHistoryModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryPresenterImpl implements OrderHistoryContractor.OrderHistoryPresenter {
    Activity activity;
    OrderHistoryContractor.OrderHistoryView orderHistoryView;

    public OrderHistoryPresenterImpl(Activity activity, OrderHistoryContractor.OrderHistoryView orderHistoryView) {
        this.activity = activity;
        this.orderHistoryView = orderHistoryView;
    }

    @Override
    public void getOrderHistoryResult() {
        try {
            // The result is unused; reaching the next line means a connection was available.
            ApiAdapter.getInstance(activity);
            callGetOrderHistory();
        } catch (ApiAdapter.NoInternetException e) {
            orderHistoryView.onOrderHistoryInternetError();

        }
    }

    private void callGetOrderHistory() {
        Progress.start(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
            // The merchant id is read from the stored login, so a user must be signed in first.
            jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        ApiAdapter.getApiService().getOrderHistory("application/json", "no-cache", requestBody).enqueue(new Callback<OrderHistoryModel>() {
            @Override
            public void onResponse(Call<OrderHistoryModel> call, Response<OrderHistoryModel> response) {
                // Hidden before parsing, so it closes whichever branch below runs.
                Progress.stop();

                try {
                    OrderHistoryModel orderHistoryModel = response.body();
                    // A null body throws here and lands in the catch, so the view sees the
                    // server_error message rather than an unhandled exception.
                    if (orderHistoryModel.getError() == 0) {
                        orderHistoryView.onOrderHistorySuccess(orderHistoryModel.getData());
                    } else {
                        orderHistoryView.onOrderHistoryUnsuccess(orderHistoryModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    orderHistoryView.onOrderHistoryUnsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryModel> call, Throwable t) {
                Progress.stop();
                orderHistoryView.onOrderHistoryUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
