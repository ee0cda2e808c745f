/*
 * Fetches one order's details from the server and reports the outcome to a view.
 * getOrderDetailResult first calls ApiAdapter.getInstance, and its NoInternetException becomes
 * onOrderDetailInternetError with no request sent. Otherwise callingOrderDetailApi shows a
 * progress indicator, posts a JSON body carrying the order id and queues the call. The callback
 * routes an error code of 0 to success, any other code to the server's message, and a failed call
 * or missing body to the generic server error string.
 */
package com.veldemex.mvp.order_detail.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.order_detail.model.OrderDetailModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailPresenterImpl implements OrderDetailContractor.OrderDetailPresenter {
    Activity activity;
    OrderDetailContractor.OrderDetailView orderDetailView;

    public OrderDetailPresenterImpl(Activity activity, OrderDetailContractor.OrderDetailView orderDetailView) {
        this.activity = activity;
        this.orderDetailView = orderDetailView;
    }

    @Override
    public void getOrderDetailResult(String order_id) {
        try {
            // The returned instance is not used; the call matters only for the NoInternetException
            // it can throw, which skips the request.
            ApiAdapter.getInstance(activity);
            callingOrderDetailApi(order_id);
        } catch (ApiAdapter.NoInternetException e) {
            orderDetailView.onOrderDetailInternetError();
        }
    }

    private void callingOrderDetailApi(String order_id) {
        // Both callback paths call Progress.stop, so every start made here is matched once the
        // call ends.
        Progress.start(activity);

        JSONObject jsonObject = null;
        // The object is created before any put that could fail, so after a caught JSONException
        // toString below still runs and sends whatever fields were already added.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("order_id", order_id);
            jsonObject.put("order_type", 1);
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<OrderDetailModel> CallTrackOrderDetail = ApiAdapter.getApiService().getOrderDetailsData("application/json", "no-cache", body);
        CallTrackOrderDetail.enqueue(new Callback<OrderDetailModel>() {
            @Override
            public void onResponse(Call<OrderDetailModel> call, Response<OrderDetailModel> response) {
                Progress.stop();

                try {
                    OrderDetailModel orderDetailResponse = response.body();
                    // A null body, which Retrofit returns for an unsuccessful HTTP status, throws
                    // NullPointerException here, and the catch below turns it into the generic
                    // error.
                    if (orderDetailResponse.getError() == 0) {
                        orderDetailView.onOrderDetailSuccess(orderDetailResponse);
                    } else {
                        orderDetailView.onOrderDetailUnsuccess(orderDetailResponse.getMessage());
                    }
                } catch (NullPointerException ne) {
                    ne.printStackTrace();
                    orderDetailView.onOrderDetailUnsuccess(activity.getString(R.string.server_error));
                }

            }

            @Override
            public void onFailure(Call<OrderDetailModel> call, Throwable th) {
                // Retrofit calls this when no response arrives or the response cannot be
                // processed. The view then gets the same generic message as for a missing body.
                Progress.stop();
                th.printStackTrace();
                orderDetailView.onOrderDetailUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
