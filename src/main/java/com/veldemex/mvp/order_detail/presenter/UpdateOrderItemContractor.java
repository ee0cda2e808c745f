/*
 * Defines the item update request, which takes a ready-made JSON body, and the three results its
 * view handles: a parsed response, an error message, or no internet connection.
 */
package com.veldemex.mvp.order_detail.presenter;

import com.veldemex.mvp.order_detail.model.UpdateOrderItemModel;

import org.json.JSONObject;

public interface UpdateOrderItemContractor {

    interface UpdateOrderItemPresenter {
        void getUpdateOrderItemResult(JSONObject jsonObject);

    }

    interface UpdateOrderItemView {
        void onUpdateOrderItemSuccess(UpdateOrderItemModel updateOrderItemModel);

        void onUpdateOrderItemUnsuccess(String errorMsg);

        void onUpdateOrderItemInternetError();
    }

}
