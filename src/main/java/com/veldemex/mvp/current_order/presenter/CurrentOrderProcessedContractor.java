/*
 * Declares the two sides of a model-view-presenter pair for processed current orders: the
 * presenter starts one load, and the view gets the result through one of three callbacks.
 */
package com.veldemex.mvp.current_order.presenter;

import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;

public interface CurrentOrderProcessedContractor {
    interface CurrentOrderProcessedView {

        void onCurrentOrderProcessedSuccess(CurrentOrderProcessedModel result);

        void onCurrentOrderProcessedUnsuccess(String message);

        void onCurrentOrderProcessedInternetError();
    }

    interface CurrentOrderProcessedPresenter {

        void getCurrentOrderProcessedResult();
    }
}
