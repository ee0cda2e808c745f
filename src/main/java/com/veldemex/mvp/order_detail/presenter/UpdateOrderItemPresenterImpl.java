/*
 * Sends an order item update to the server and reports the result to a view. The caller builds the
 * whole JSON body, and this class only wraps it as a UTF-8 JSON request and shows a progress
 * indicator while the call runs. An error code of 0 in the response counts as success, any other
 * code passes on the server's message, and a failed call or empty body becomes the generic server
 * error string.
 */
package com.veldemex.mvp.order_detail.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.order_detail.model.UpdateOrderItemModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateOrderItemPresenterImpl implements UpdateOrderItemContractor.UpdateOrderItemPresenter {
    Activity activity;
    UpdateOrderItemContractor.UpdateOrderItemView updateOrderItemView;

    public UpdateOrderItemPresenterImpl(Activity activity, UpdateOrderItemContractor.UpdateOrderItemView updateOrderItemView) {
        this.activity = activity;
        this.updateOrderItemView = updateOrderItemView;
    }

    @Override
    public void getUpdateOrderItemResult(JSONObject jsonObject) {
        try {
            // Called only for the NoInternetException it can throw, which reports the connection
            // error and sends nothing.
            ApiAdapter.getInstance(activity);
            callingUpdateItemApi(jsonObject);
        } catch (ApiAdapter.NoInternetException e) {
            updateOrderItemView.onUpdateOrderItemInternetError();
        }
    }

    private void callingUpdateItemApi(JSONObject jsonObject) {
        // Stopped in both onResponse and onFailure, so the indicator never outlives the call.
        Progress.start(activity);

        // The caller's object is turned into text at this point, so changes made to it after this
        // line do not reach the request; a null object would fail here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Call<UpdateOrderItemModel> CallGetItem = ApiAdapter.getApiService().getUpdateOrderItemData("application/json", "no-cache", body);
        CallGetItem.enqueue(new Callback<UpdateOrderItemModel>() {
            @Override
            public void onResponse(Call<UpdateOrderItemModel> call, Response<UpdateOrderItemModel> response) {
                Progress.stop();
                try {
                    UpdateOrderItemModel updateOrderItemResponse = response.body();

                    // A null body, as Retrofit gives for an unsuccessful status, throws
                    // NullPointerException here and is reported below as a server error.
                    if (updateOrderItemResponse.getError() == 0) {
                        updateOrderItemView.onUpdateOrderItemSuccess(updateOrderItemResponse);
                    } else {
                        updateOrderItemView.onUpdateOrderItemUnsuccess(updateOrderItemResponse.getMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    updateOrderItemView.onUpdateOrderItemUnsuccess(activity.getString(R.string.server_error));
                }

            }

            @Override
            public void onFailure(Call<UpdateOrderItemModel> call, Throwable th) {
                // The indicator is stopped before the view is told, so it is already gone when the
                // view reacts to the error.
                Progress.stop();

                th.printStackTrace();
                updateOrderItemView.onUpdateOrderItemUnsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
