/*
 * Sends the order's step-two data and reports the outcome to a CreateOrderStep2Contractor view. It
 * first checks connectivity through ApiAdapter.getInstance, then starts a progress indicator
 * before the request, and stops it in the asynchronous Retrofit callback. Error code 0 gives
 * success, any other code passes on the server's message, and a null body or a failed call gives
 * the server_error string.
 */
package com.veldemex.mvp.create_order.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.create_order.model.CreateOrderStep2Model;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderStep2PresenterImpl implements CreateOrderStep2Contractor.CreateOrderPresenter {

    Activity activity;
    CreateOrderStep2Contractor.CreateOrderView createOrderView;

    public CreateOrderStep2PresenterImpl(Activity activity, CreateOrderStep2Contractor.CreateOrderView createOrderView){
        this.activity = activity;
        this.createOrderView = createOrderView;
    }

    @Override
    public void createOrderStep2Result(JSONObject jsonObject) {
        try {
            // Only the NoInternetException matters here. It sends the view to its internet-error
            // callback, and no request or progress indicator is started.
            ApiAdapter.getInstance(activity);
            callCreateOrderStep2Api(jsonObject);
        } catch (ApiAdapter.NoInternetException e) {
            createOrderView.onCreateOrderStep2InternetError();
        }
    }

    private void callCreateOrderStep2Api(JSONObject jsonObject) {
        Progress.start(activity);
        // The caller's JSON object is sent as its string form, unchanged.
        RequestBody body =RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<CreateOrderStep2Model> call = ApiAdapter.getApiService().saveCreateOrderStepTwoData("application/json", "no-cache", body);
        call.enqueue(new Callback<CreateOrderStep2Model>() {
            @Override
            public void onResponse(Call<CreateOrderStep2Model> call, Response<CreateOrderStep2Model> response) {
                Progress.stop();
                try {
                    CreateOrderStep2Model responseObject = response.body();
                    // Exactly 0 counts as success. For example, an error code of 1 with the
                    // message Invalid reaches onCreateOrderStep2Unsuccess as Invalid.
                    if (responseObject.getError() == 0) {
                        createOrderView.onCreateOrderStep2Success(responseObject);
                    } else {
                        createOrderView.onCreateOrderStep2Unsuccess(responseObject.getMessage());
                    }
                } catch (NullPointerException e) {
                    // A null body, as with a non-2xx status, ends up here through the
                    // NullPointerException from getError.
                    e.printStackTrace();
                    createOrderView.onCreateOrderStep2Unsuccess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<CreateOrderStep2Model> call, Throwable t) {
                // Progress.stop runs first, so the indicator is gone before the view reacts to the
                // failure.
                Progress.stop();
                t.printStackTrace();
                createOrderView.onCreateOrderStep2Unsuccess(activity.getString(R.string.server_error));
            }
        });
    }
}
