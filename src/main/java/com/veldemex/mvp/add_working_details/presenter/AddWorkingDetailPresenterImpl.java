/*
 * Sends working-detail JSON to the server and reports the outcome to the view.
 * addWorkingDetailData first checks connectivity through ApiAdapter.getInstance, then
 * cellAddWorkingDetails shows a progress indicator, posts the JSON asynchronously and routes the
 * Retrofit callback's result to the view.
 */
package com.veldemex.mvp.add_working_details.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.add_working_details.model.AddWorkingDetailModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWorkingDetailPresenterImpl implements AddWorkingDetailContractor.AddWorkingDetailPresenter {
    AddWorkingDetailContractor.AddWorkingDetailView addWorkingDetailView;
    Activity activity;


    @Override
    public void addWorkingDetailData(JSONObject raw) {

        try {
            // Its return value is unused; if it throws NoInternetException, no request is sent and
            // the view gets its internet-error callback instead.
            ApiAdapter.getInstance(activity);
            cellAddWorkingDetails(raw);
        } catch (ApiAdapter.NoInternetException e) {
            addWorkingDetailView.addWorkingDetailInternetError();
        }
    }

    public AddWorkingDetailPresenterImpl(Activity activity, AddWorkingDetailContractor.AddWorkingDetailView addWorkingDetailView) {
        this.activity = activity;
        this.addWorkingDetailView = addWorkingDetailView;
    }

    private void cellAddWorkingDetails(JSONObject raw) {
        Progress.start(activity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), raw.toString());

        // enqueue returns at once and the callbacks fire later, so the progress started above
        // stays up until one of them stops it.
        Call<AddWorkingDetailModel> call = ApiAdapter.getApiService().addBuisnessWorkingDetail("application/json", "no-cache", body);
        call.enqueue(new Callback<AddWorkingDetailModel>() {
            @Override
            public void onResponse(Call<AddWorkingDetailModel> call, Response<AddWorkingDetailModel> response) {
                // Progress stops before the body is read, so it closes even when reading the body
                // fails below.
                Progress.stop();
                try {
                    AddWorkingDetailModel responseModel = response.body();
                    // An error code of 0 means success. Any other code shows the first entry of
                    // the reason list as the message, or the server error when the list is empty.
                    if (responseModel.getError() == 0) {
                        addWorkingDetailView.getAddWorkingDetailSuccess(responseModel.getData());
                    } else {
                        addWorkingDetailView.getAddWorkingDetailUnSucess(responseModel.getReason().get(0));
                    }
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    // Reached when the body is null (Retrofit gives no body for a non-2xx reply),
                    // or the reason list is null or empty, so the view still gets a message.
                    addWorkingDetailView.getAddWorkingDetailUnSucess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<AddWorkingDetailModel> call, Throwable t) {
                Progress.stop();
                // Network or conversion failures get the same generic message as a malformed body.
                addWorkingDetailView.getAddWorkingDetailUnSucess(activity.getString(R.string.server_error));

            }
        });
    }

}
