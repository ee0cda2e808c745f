/*
 * Sends payment details to the server and reports the outcome to a view. addPaymentDetailData
 * first checks connectivity through ApiAdapter, then posts the given JSON object as the request
 * body and shows a progress indicator until the asynchronous callback runs. A response whose error
 * field is 0 hands its data to the view as a success. Any other error code, a missing body or a
 * failed call is reported as an unsuccessful message.
 */
package com.veldemex.mvp.add_payment_detail.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.add_payment_detail.AddPaymentDetailModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPaymentDetailPresenterImpl implements AddPaymentDetailContractor.AddPaymentDetailPresenter {
    AddPaymentDetailContractor.AddPaymentDetailView addPaymentDetailView;
    Activity activity;

    public AddPaymentDetailPresenterImpl(Activity activity, AddPaymentDetailContractor.AddPaymentDetailView addPaymentDetailView) {
        this.activity = activity;
        this.addPaymentDetailView = addPaymentDetailView;
    }

    @Override
    public void addPaymentDetailData(JSONObject jsonObject) {
        try {
            // The returned instance is not used; the call matters because it can throw
            // NoInternetException, which skips the request and reports an internet error instead.
            ApiAdapter.getInstance(activity);
            callAddPaymentDetailsDataApi(jsonObject);
        } catch (ApiAdapter.NoInternetException e) {
            addPaymentDetailView.addPaymentDetailInternetError();
        }
    }

    private void callAddPaymentDetailsDataApi(JSONObject jsonObject) {
        Progress.start(activity);

        // The JSON object is serialized to a string and sent as a UTF-8 JSON request body.
        RequestBody notifyImage = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAdapter.getApiService().addPaymentDetail("application/json", "no-cache", notifyImage).enqueue(new Callback<AddPaymentDetailModel>() {
            @Override
            public void onResponse(Call<AddPaymentDetailModel> call, Response<AddPaymentDetailModel> response) {
                // The progress indicator is stopped in both callbacks, so it closes whether the
                // call succeeds or fails.
                Progress.stop();
                try {
                    // Retrofit gives a null body for unsuccessful HTTP responses; the
                    // NullPointerException that follows is caught below and turned into the
                    // generic server error message.
                    AddPaymentDetailModel businessListModel = response.body();
                    if (businessListModel.getError() == 0) {
                        addPaymentDetailView.getAddPaymentDetailSuccess(businessListModel.getData());
                    } else {
                        addPaymentDetailView.getAddPaymentDetailUnSucess(businessListModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    addPaymentDetailView.getAddPaymentDetailUnSucess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<AddPaymentDetailModel> call, Throwable t) {
                Progress.stop();
                addPaymentDetailView.getAddPaymentDetailUnSucess(activity.getString(R.string.server_error));
            }
        });
    }
}
