/*
 * Declares the contract for category screens. The presenter loads categories or saves one, and the
 * view receives each outcome as a success, a server message or a no-internet callback.
 */
package com.veldemex.mvp.add_category.presenter;

import com.veldemex.mvp.add_category.model.AddCategoryModel;
import com.veldemex.mvp.add_category.model.CategoryModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class CategoryContractor {

    public interface CategoryPresenter {
        void categoryData();

        /**
         * Saving takes the full JSON request body from the caller.
         */
        void saveCategoryData(JSONObject jsonObject);
    }


    public interface CategoryView {

        void getCategorySuccess(ArrayList<CategoryModel.Datum> data);

        void getCategoryUnSucess(String message);

        void categoryInternetError();

        void getAddCategorySuccess(AddCategoryModel.Data data);

        void getAddCategoryUnSucess(String message);

        void addCategoryInternetError();

    }
}
