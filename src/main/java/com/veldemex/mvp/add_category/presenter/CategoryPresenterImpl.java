/*
 * Implements the category presenter by sending JSON requests through Retrofit and passing each
 * result to the view. Each public method first runs a connectivity check through
 * ApiAdapter.getInstance. On NoInternetException it calls the view's matching internet-error
 * callback and sends no request. Otherwise a progress indicator starts and the call is enqueued,
 * and both onResponse and onFailure stop the indicator before reporting. A response whose error
 * field is 0 counts as success; any other value passes the server's message to the unsuccessful
 * callback.
 */
package com.veldemex.mvp.add_category.presenter;

import android.app.Activity;

import com.veldemex.Common.helpers.Progress;
import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.R;
import com.veldemex.mvp.add_category.model.AddCategoryModel;
import com.veldemex.mvp.add_category.model.CategoryModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryPresenterImpl implements CategoryContractor.CategoryPresenter {
    Activity activity;
    CategoryContractor.CategoryView categoryView;

    public CategoryPresenterImpl(Activity activity, CategoryContractor.CategoryView categoryView) {
        this.activity = activity;
        this.categoryView = categoryView;
    }

    @Override
    public void categoryData() {
        try {
            // The returned instance is unused; the call matters only for the NoInternetException
            // it may throw.
            ApiAdapter.getInstance(activity);
            callGetCategoriesDataApi();
        } catch (ApiAdapter.NoInternetException e) {
            categoryView.categoryInternetError();
        }
    }

    @Override
    public void saveCategoryData(JSONObject jsonObject) {
        try {
            // Same connectivity gate as categoryData, but a failure is reported through
            // addCategoryInternetError.
            ApiAdapter.getInstance(activity);
            callSaveCategoriesDataApi(jsonObject);
        } catch (ApiAdapter.NoInternetException e) {
            categoryView.addCategoryInternetError();
        }
    }

    private void callGetCategoriesDataApi() {
        Progress.start(activity);

        JSONObject jsonObject = new JSONObject();
        try {
            // The fetch request body carries only an accessToken field.
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<CategoryModel> call = ApiAdapter.getApiService().getCategories("application/json", "no-cache", body);
        call.enqueue(new Callback<CategoryModel>() {
            @Override
            public void onResponse(Call<CategoryModel> call, Response<CategoryModel> response) {
                // The indicator is stopped first so it is cleared whether or not the body can be
                // read.
                Progress.stop();
                try {
                    // Retrofit returns a null body for unsuccessful HTTP responses. The
                    // NullPointerException that follows is caught below and shown as the generic
                    // server error.
                    CategoryModel categoryModel = response.body();
                    if (categoryModel.getError() == 0) {
                        categoryView.getCategorySuccess(categoryModel.getData());
                    } else {
                        categoryView.getCategoryUnSucess(categoryModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    categoryView.getCategoryUnSucess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<CategoryModel> call, Throwable t) {
                Progress.stop();
                categoryView.getCategoryUnSucess(activity.getString(R.string.server_error));
            }
        });
    }


    private void callSaveCategoriesDataApi(JSONObject jsonObject) {
        Progress.start(activity);

        // The caller's JSON is sent unchanged, so it must already hold every field the save
        // endpoint expects.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        Call<AddCategoryModel> call = ApiAdapter.getApiService().saveCategories("application/json", "no-cache", body);
        call.enqueue(new Callback<AddCategoryModel>() {
            @Override
            public void onResponse(Call<AddCategoryModel> call, Response<AddCategoryModel> response) {
                Progress.stop();
                try {
                    AddCategoryModel addCategoryModel = response.body();
                    if (addCategoryModel.getError() == 0) {
                        categoryView.getAddCategorySuccess(addCategoryModel.getData());
                    } else {
                        categoryView.getAddCategoryUnSucess(addCategoryModel.getMessage());
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    categoryView.getAddCategoryUnSucess(activity.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<AddCategoryModel> call, Throwable t) {
                Progress.stop();
                t.printStackTrace();
                // Network and conversion failures reach onFailure and are reported with the same
                // generic server error text.
                categoryView.getAddCategoryUnSucess(activity.getString(R.string.server_error));
            }
        });
    }
}
