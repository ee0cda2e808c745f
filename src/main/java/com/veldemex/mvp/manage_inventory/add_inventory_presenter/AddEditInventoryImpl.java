/*
 * Implements the add-inventory presenter on top of Retrofit. Each request starts a progress
 * indicator, is sent asynchronously, and reports back through the callback passed to the
 * constructor with a Result of SUCCESS or FAILED. Category loading first goes through
 * ApiAdapter.getInstance, whose NoInternetException is turned into an internet-error reply, and
 * only then posts a JSON body. Adding an item builds a multipart form of text parts plus an image
 * part when an attachment path is given. In both response handlers Progress.stop runs before the
 * callback, so the indicator closes on success, on a server error and on a transport failure
 * alike.
 */
package com.veldemex.mvp.manage_inventory.add_inventory_presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.requestresponse.ApiResult;
import com.veldemex.Common.requestresponse.Result;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.model.AddBuisnessResponseModel;
import com.veldemex.mvp.add_category.model.CategoryModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEditInventoryImpl implements AddEditInventoryContractor.AddEditInventoryPresenter {
    /**
     * Used for string resources and as the context for the progress indicator and the ApiAdapter
     * setup.
     */
    Activity activity;
    AddEditInventoryContractor.AddEditPresenterCallBack addEditPresenterCallBack;

    public AddEditInventoryImpl(Activity activity, AddEditInventoryContractor.AddEditPresenterCallBack addEditPresenterCallBack) {
        this.activity = activity;
        this.addEditPresenterCallBack = addEditPresenterCallBack;
    }

    @Override
    public void getAllCategory() {

        try {
            // The return value is unused; the call matters because it can throw
            // NoInternetException, in which case no request is sent and the view gets a null model
            // with the internet error message.
            ApiAdapter.getInstance(activity);
            getAllCategoryAPI();
        } catch (ApiAdapter.NoInternetException e) {
            Result result = new Result(ApiResult.FAILED, activity.getString(R.string.internet_error));
            addEditPresenterCallBack.getAllCategoryDidFinish(null, result);
        }

    }

    @Override
    public void addNewInventory(String name, String price, String description, String attachment, CategoryModel.Datum datum, CategoryModel.Datum.SubCategory subCategory) {
        // Stays null when the attachment path is null or empty, and that null is passed as the
        // image part.
        MultipartBody.Part itemImage = null;
        if (!Utils.isEmptyOrNull(attachment)) {
            File file = new File(attachment);
            String mimeType = Utils.getMimeType(attachment);
            if (Utils.isEmptyOrNull(mimeType)) {
                mimeType = "image/*";
            }
            RequestBody requestFile;
            if (attachment == null) {
                requestFile = RequestBody.create(MediaType.parse(mimeType), "");
            } else {
                requestFile = RequestBody.create(MediaType.parse(mimeType), file);
            }

            if (!Utils.isEmptyOrNull(attachment)) {
                // The part is named item_image and carries the file's base name, so a path ending
                // in /photos/pic.jpg is sent as pic.jpg.
                itemImage = MultipartBody.Part.createFormData("item_image", file.getName(), requestFile);
            } else {
                itemImage = MultipartBody.Part.createFormData("item_image", "image.png", requestFile);
            }

        }
        Progress.start(activity);
        // Every text field goes as a text/plain part; addInventoryItems takes its arguments by
        // position, so their order must match its parameter list.
        RequestBody accessToken = RequestBody.create(MediaType.parse("text/plain"), "YOUR_ACCESS_TOKEN");
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"),
                LoginManager.getInstance().getUserData().getId().toString());
        // The business id is read from preferences with 1 passed as the default, then turned into
        // text by string concatenation.
        RequestBody restaurantId = RequestBody.create(MediaType.parse("text/plain"), "" + PrefUtil.getInt(activity, "business_id", 1));
        RequestBody itemName = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody itemDescription = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody itemPrice = RequestBody.create(MediaType.parse("text/plain"), price);
        // Requires a selected category and subcategory; their ids become text the same way, so id
        // 7 is sent as "7".
        RequestBody itemCat = RequestBody.create(MediaType.parse("text/plain"), "" + datum.getCategoryId());
        RequestBody itemSubCat = RequestBody.create(MediaType.parse("text/plain"), "" + subCategory.getSubCategoryId());
        ApiAdapter.getApiService().addInventoryItems(accessToken, userId, restaurantId, itemCat, itemSubCat, itemDescription, itemName, itemPrice, itemImage).enqueue(new Callback<AddBuisnessResponseModel>() {
            @Override
            public void onResponse(Call<AddBuisnessResponseModel> call, Response<AddBuisnessResponseModel> response) {
                Progress.stop();
                try {
                    // Retrofit gives a null body for a non-2xx response, so getError then throws
                    // NullPointerException, which the catch reports as a server error.
                    AddBuisnessResponseModel inventoryResponse = response.body();
                    // An error code of 0 means success; any other value forwards the server's own
                    // message to the view.
                    if (inventoryResponse.getError() == 0) {
                        addEditPresenterCallBack.addNewInventoryDidFinishWith(new Result(ApiResult.SUCCESS));
                    } else {
                        addEditPresenterCallBack.addNewInventoryDidFinishWith(new Result(ApiResult.FAILED, inventoryResponse.getMessage()));
                    }
                } catch (NullPointerException e) {
                    addEditPresenterCallBack.addNewInventoryDidFinishWith(new Result(ApiResult.FAILED, activity.getString(R.string.server_error)));
                }

            }

            @Override
            public void onFailure(Call<AddBuisnessResponseModel> call, Throwable t) {
                Progress.stop();
                // Network and conversion failures yield the same generic server error as a null
                // body.
                addEditPresenterCallBack.addNewInventoryDidFinishWith(new Result(ApiResult.FAILED, activity.getString(R.string.server_error)));
            }
        });

    }

    private void getAllCategoryAPI() {
        Progress.start(activity);

        // The request body holds a single accessToken field, for example {"accessToken":"..."}.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("accessToken", "YOUR_ACCESS_TOKEN");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        ApiAdapter.getApiService().getCategories("application/json", "no-cache", body).enqueue(new Callback<CategoryModel>() {
            @Override
            public void onResponse(Call<CategoryModel> call, Response<CategoryModel> response) {
                Progress.stop();
                try {
                    CategoryModel categoryModel = response.body();
                    // Only a success passes the model on; every failure path passes null, so the
                    // view must check the Result before touching the model.
                    if (categoryModel.getError() == 0) {
                        addEditPresenterCallBack.getAllCategoryDidFinish(categoryModel, new Result(ApiResult.SUCCESS));
                    } else {
                        Result result = new Result(ApiResult.FAILED, categoryModel.getMessage());
                        addEditPresenterCallBack.getAllCategoryDidFinish(null, result);
                    }
                } catch (NullPointerException e) {
                    Result result = new Result(ApiResult.FAILED, activity.getString(R.string.server_error));
                    addEditPresenterCallBack.getAllCategoryDidFinish(null, result);
                }
            }

            @Override
            public void onFailure(Call<CategoryModel> call, Throwable t) {
                Progress.stop();
                Result result = new Result(ApiResult.FAILED, activity.getString(R.string.server_error));
                addEditPresenterCallBack.getAllCategoryDidFinish(null, result);
            }
        });
    }
}
