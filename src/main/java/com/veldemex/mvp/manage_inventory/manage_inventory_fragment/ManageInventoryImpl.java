/*
 * Loads the inventory list and deletes single inventory items through a JSON API, reporting each
 * outcome to the view callback given at construction. Each public method first calls
 * ApiAdapter.getInstance, and a NoInternetException from it becomes a FAILED result with the
 * internet_error text before any request is built. Otherwise a private method starts the progress
 * indicator, posts a JSON body through ApiAdapter's service, and the asynchronous callback stops
 * the indicator. It then hands the view either the server data with SUCCESS or a FAILED result
 * carrying the server message or a fixed error string. Each branch shown ends in a single call to
 * the view callback.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.requestresponse.ApiResult;
import com.veldemex.Common.requestresponse.GeneralResponse;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.AllInvetoryItemsResponse;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.Inventory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the inventory screen; the Activity supplies the context, the string resources and
 * the progress owner, and the view callback receives every result.
 */
public class ManageInventoryImpl implements ManageInventoryContractor.ManageInventoryPresenter {
    Activity activity;
    ManageInventoryContractor.ManagerInventoryViewCallBack managerInventoryViewCallBack;

    public ManageInventoryImpl(Activity activity, ManageInventoryContractor.ManagerInventoryViewCallBack managerInventoryViewCallBack) {
        this.activity = activity;
        this.managerInventoryViewCallBack = managerInventoryViewCallBack;
    }

    @Override
    public void getAllInventoryList() {
        try {
            // Called for the NoInternetException it can throw; the returned instance is not kept,
            // and the exception skips the request entirely.
            ApiAdapter.getInstance(activity);
            getAllInventoryListAPI();
        } catch (ApiAdapter.NoInternetException e) {
            Result result = new Result(ApiResult.FAILED,activity.getString(R.string.internet_error));
            // The list argument is null on every failure path, so the view has to check the Result
            // before reading it.
            managerInventoryViewCallBack.onGetAllInventoryFinishWith(null,result);
        }
    }

    @Override
    public void deleteInventory(Inventory inventory) {
        try {
            ApiAdapter.getInstance(activity);
            deleteInventoryAPI(inventory);
        } catch (ApiAdapter.NoInternetException e) {
            Result result = new Result(ApiResult.FAILED,activity.getString(R.string.internet_error));
            managerInventoryViewCallBack.inventoryItemWasDeleted(result);
        }
    }

    private void getAllInventoryListAPI() {
        // Started before the request is built; onResponse and onFailure both stop it, so the
        // indicator stays up until the call settles one way or the other.
        Progress.start(activity);
        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject();
            mainObject.put("accessToken","ACCESS_TOKEN_PLACEHOLDER");
            // business_id is read from preferences with 1 passed as the default argument, and
            // merchant_id is the id of the user data held by LoginManager.
            mainObject.put("business_id", PrefUtil.getInt(activity,"business_id",1));
            mainObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                mainObject.toString());

        // enqueue runs the call off the calling thread, and Retrofit on Android delivers the
        // callbacks below on the main thread, which is what lets them update the view directly.
        Call<AllInvetoryItemsResponse> call = ApiAdapter.getApiService().getInventoryListAPI("application/json","no-cache",body);
        call.enqueue(new Callback<AllInvetoryItemsResponse>() {
            @Override
            public void onResponse(Call<AllInvetoryItemsResponse> call, Response<AllInvetoryItemsResponse> response) {
                Progress.stop();
                try {
                    // Retrofit leaves body() null for a non-2xx response; the NullPointerException
                    // from getError() then lands in the catch below and is reported as
                    // server_error.
                    AllInvetoryItemsResponse generalResponse = response.body();
                    // An error value of 0 means success; any other value passes the server's
                    // message through as the failure text.
                    if (generalResponse.getError() == 0) {
                        managerInventoryViewCallBack.onGetAllInventoryFinishWith(generalResponse.getData(),new Result(ApiResult.SUCCESS));
                    } else {
                        Result result = new Result(ApiResult.FAILED,generalResponse.getMessage());
                        managerInventoryViewCallBack.onGetAllInventoryFinishWith(null,result);
                    }
                } catch (NullPointerException e) {
                    Result result = new Result(ApiResult.FAILED,activity.getString(R.string.server_error));
                    managerInventoryViewCallBack.onGetAllInventoryFinishWith(null,result);
                }
            }
            @Override
            public void onFailure(Call<AllInvetoryItemsResponse> call, Throwable t) {
                Progress.stop();
                // Any transport or conversion failure, such as a timeout or a body that cannot be
                // parsed, is reported as internet_error.
                Result result = new Result(ApiResult.FAILED,activity.getString(R.string.internet_error));
                managerInventoryViewCallBack.onGetAllInventoryFinishWith(null,result);
            }
        });
    }

    /**
     * Only the item id of the given Inventory is sent, so the server identifies the row by that id
     * alone.
     */
    private void deleteInventoryAPI(Inventory inventory){
        Progress.start(activity);
        JSONObject mainObject = null;
        try {
            mainObject = new JSONObject();
            mainObject.put("accessToken","ACCESS_TOKEN_PLACEHOLDER");
            mainObject.put("id",inventory.getItemId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                mainObject.toString());

        Call<GeneralResponse> call = ApiAdapter.getApiService().deleteInventory("application/json","no-cache",body);
        call.enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                Progress.stop();
                try {
                    GeneralResponse generalResponse = response.body();
                    if (generalResponse.getError() == 0) {
                        // Unlike the list call, success also carries the server message, so the
                        // view receives a message in both cases and tells them apart only by
                        // ApiResult.
                        Result result = new Result(ApiResult.SUCCESS,generalResponse.getMessage());
                        managerInventoryViewCallBack.inventoryItemWasDeleted(result);
                    } else {
                        Result result = new Result(ApiResult.FAILED,generalResponse.getMessage());
                        managerInventoryViewCallBack.inventoryItemWasDeleted(result);
                    }
                } catch (NullPointerException e) {
                    Result result = new Result(ApiResult.FAILED,activity.getString(R.string.server_error));
                    managerInventoryViewCallBack.inventoryItemWasDeleted(result);
                }
            }
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Progress.stop();
                Result result = new Result(ApiResult.FAILED,activity.getString(R.string.internet_error));
                managerInventoryViewCallBack.inventoryItemWasDeleted(result);
            }
        });
    }
}
