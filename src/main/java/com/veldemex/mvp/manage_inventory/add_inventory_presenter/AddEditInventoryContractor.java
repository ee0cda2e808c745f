/*
 * Defines the contract between the add/edit inventory screen and its presenter. The presenter
 * loads categories and submits a new item. It reports each outcome through the matching callback,
 * which receives a Result marking success or failure.
 */
package com.veldemex.mvp.manage_inventory.add_inventory_presenter;

import com.veldemex.Common.requestresponse.Result;
import com.veldemex.mvp.add_category.model.CategoryModel;

public interface AddEditInventoryContractor {

    public interface AddEditInventoryPresenter{
        void getAllCategory();
        void addNewInventory(String name, String price, String description, String attachment, CategoryModel.Datum datum, CategoryModel.Datum.SubCategory subCategory);
    }

    public interface AddEditPresenterCallBack{
        void getAllCategoryDidFinish(CategoryModel categoryModel, Result result);
        void addNewInventoryDidFinishWith(Result result);
    }
}
