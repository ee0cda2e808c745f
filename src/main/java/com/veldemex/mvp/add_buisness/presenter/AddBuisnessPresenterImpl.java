/*
 * Sends the add-business form and the campus lookup to the server and reports each outcome back to
 * the view through the contract callbacks. Each public method first checks connectivity through
 * ApiAdapter, then builds the request, shows a progress indicator and enqueues an asynchronous
 * Retrofit call. Every callback path stops the progress indicator before it notifies the view.
 * Location comes from the stored latitude and longitude preferences, so both requests carry
 * whatever position was saved last.
 */
package com.veldemex.mvp.add_buisness.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.requestresponse.ApiResult;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.model.AddBuisnessResponseModel;
import com.veldemex.mvp.add_buisness.model.CampusListResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBuisnessPresenterImpl implements AddBuinessContractor.AddBuinessPresenter {

    Activity activity;
    AddBuinessContractor.AddBuinesView addBuinesView;

    public AddBuisnessPresenterImpl(Activity activity, AddBuinessContractor.AddBuinesView addBuinesView) {
        this.activity = activity;
        this.addBuinesView = addBuinesView;
    }

    @Override
    public void addBuisnessData(String businessName, String gstin, String countryId, String stateId, String cityId, String landmark,String area,String phone,String uploadImage,String campusId,String isOnlineOrder) {
        try {
            // Called only so that it can throw NoInternetException; the instance it returns is not
            // used.
            ApiAdapter.getInstance(activity);
            callingAddBuisnessDataApi(businessName, gstin, countryId, stateId, cityId, landmark,area,phone,uploadImage,campusId,isOnlineOrder);
        } catch (ApiAdapter.NoInternetException e) {
            addBuinesView.addBuinesInternetError();
        }
    }

    @Override
    public void getCampusList() {
        try {
            ApiAdapter.getInstance(activity);
            callCampusListDataApi();
        } catch (ApiAdapter.NoInternetException e) {
            // Unlike the add-business path, a campus failure goes through the same callback as
            // success, with a FAILED result and a null list.
            Result result = new Result(ApiResult.FAILED, "Please check your internet connection");
            addBuinesView.getCampusApiDidFinishWith(result, null);
        }
    }

    private void callCampusListDataApi() {
        Progress.start(activity);
        // Empty strings are sent when no position has been stored yet.
        String latitude = PrefUtil.getString(activity, "latitude", "");
        String longitude = PrefUtil.getString(activity, "longitude", "");
        JSONObject request = new JSONObject();
        // Keys are literals and values are strings, so put has no number or null key to reject
        // here; the catch is only needed because the exception is checked.
        try {
            request.put("accessToken", "DeliverMyOrders");
            request.put("latitude", latitude);
            request.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody jsonStudent = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
        Call<CampusListResponse> responseCall = ApiAdapter.getApiService().getCampusListData("application/json", "no-cache", jsonStudent);
        responseCall.enqueue(new Callback<CampusListResponse>() {
            @Override
            public void onResponse(Call<CampusListResponse> call, Response<CampusListResponse> response) {
                Progress.stop();
                try {
                    // body() is null for a non-2xx reply. For example, an HTTP 500 makes getError
                    // throw, and the catch below reports server_error.
                    CampusListResponse campusresponse = response.body();
                    // An error code of 0 is taken as success; any other code passes the server's
                    // message on with a null list.
                    if (campusresponse.getError() == 0) {
                        Result result = new Result(ApiResult.SUCCESS);
                        addBuinesView.getCampusApiDidFinishWith(result, campusresponse.getData());

                    } else {
                        Result result = new Result(ApiResult.FAILED, campusresponse.getMessage());
                        addBuinesView.getCampusApiDidFinishWith(result,null);
                    }
                } catch (NullPointerException e) {
                    Result result = new Result(ApiResult.FAILED, activity.getString(R.string.server_error));
                    addBuinesView.getCampusApiDidFinishWith(result,null);
                }

            }

            @Override
            public void onFailure(Call<CampusListResponse> call, Throwable t) {
                // Reached when the call cannot complete or the reply cannot be parsed, and
                // reported the same way as a null body.
                Progress.stop();
                Result result = new Result(ApiResult.FAILED, activity.getString(R.string.server_error));
                addBuinesView.getCampusApiDidFinishWith(result,null);
            }
        });
    }

    private void callingAddBuisnessDataApi(String businessName, String gstin, String countryId, String stateId, String cityId, String landmark,String area,String phone,String uploadImage, String campusId,String isOnlineOrder) {
        // Stays null when no image path is given, and is passed to the service call like that.
        MultipartBody.Part image = null;
        if(!Utils.isEmptyOrNull(uploadImage)) {
            File imgPath = new File(uploadImage);
            RequestBody imageBody = null;
            String mimeType = Utils.getMimeType(uploadImage);
            if (Utils.isEmptyOrNull(mimeType)) {
                mimeType = "image/*";
            }
            if(uploadImage == null){
                imageBody = RequestBody.create(MediaType.parse(mimeType), "");
            }else {
                // The body wraps the file at that path.
                imageBody = RequestBody.create(MediaType.parse(mimeType), imgPath);
            }

            if (!Utils.isEmptyOrNull(uploadImage)) {
                // The part is named image and carries the file's own name, so a path ending in
                // shop.jpg is sent as shop.jpg.
                image = MultipartBody.Part.createFormData("image", imgPath.getName(), imageBody);
            } else {
                image = MultipartBody.Part.createFormData("image", "image.png", imageBody);
            }
        }

        Progress.start(activity);
        String latitude = PrefUtil.getString(activity, "latitude", "");
        String longitude = PrefUtil.getString(activity, "longitude", "");
        RequestBody accessToken = RequestBody.create(MediaType.parse("text/plain"),"DeliverMyOrders");
        // The user id comes from the logged-in user's data held by LoginManager.
        RequestBody userID = RequestBody.create(MediaType.parse("text/plain"), LoginManager.getInstance().getUserData().getId().toString());
        RequestBody businessNameParam = RequestBody.create(MediaType.parse("text/plain"), businessName);
        RequestBody gstinParam = RequestBody.create(MediaType.parse("text/plain"), gstin);
        // String.valueOf turns null into the text "null" for country id, state id, city id and
        // phone. The other fields are passed to create as they are.
        RequestBody countryIdParam = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(countryId));
        RequestBody stateIdParam = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(stateId));
        RequestBody cityIdParam = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cityId));
        RequestBody phoneParam = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phone));
        // Area, landmark, campus id, online-order flag and the name and GSTIN above go straight to
        // create, so callers must pass non-null text for them.
        RequestBody areaParam = RequestBody.create(MediaType.parse("text/plain"), area);
        RequestBody latitudeParam = RequestBody.create(MediaType.parse("text/plain"), latitude);
        RequestBody longitudeParam = RequestBody.create(MediaType.parse("text/plain"), longitude);
        RequestBody landmarkParam = RequestBody.create(MediaType.parse("text/plain"), landmark);
        RequestBody campusIdParam = RequestBody.create(MediaType.parse("text/plain"), campusId);
        RequestBody acceptCustomerOrderParam = RequestBody.create(MediaType.parse("text/plain"), isOnlineOrder);

        // Arguments are positional, so this order must match the service method's parameter order
        // exactly.
        Call<AddBuisnessResponseModel> responseCall = ApiAdapter.getApiService().addBuisness(accessToken,userID,businessNameParam,gstinParam, countryIdParam, stateIdParam, cityIdParam, landmarkParam,areaParam,phoneParam,latitudeParam,longitudeParam,campusIdParam,acceptCustomerOrderParam,image);
        responseCall.enqueue(new Callback<AddBuisnessResponseModel>() {
            @Override
            public void onResponse(Call<AddBuisnessResponseModel> call, Response<AddBuisnessResponseModel> response) {
                Progress.stop();
                try {
                    AddBuisnessResponseModel addbuisnessResponce = response.body();
                    // Error code 0 hands the whole response model to the view; any other code
                    // passes only the server message.
                    if (addbuisnessResponce.getError() == 0) {
                        addBuinesView.getAddBuinesSuccess(addbuisnessResponce);

                    } else {
                        addBuinesView.getAddBuinesUnSucess(addbuisnessResponce.getMessage());
                    }
                } catch (NullPointerException e) {
                    // A null body or a null field in the reply ends here as a generic server
                    // error.
                    addBuinesView.getAddBuinesUnSucess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<AddBuisnessResponseModel> call, Throwable t) {
                Progress.stop();
                addBuinesView.getAddBuinesUnSucess(activity.getString(R.string.server_error));
            }
        });
    }
}
