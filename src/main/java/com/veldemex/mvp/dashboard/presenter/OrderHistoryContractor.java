/*
 * Declares the order-history screen's three outcomes, a list of orders, a failure message or no
 * connection, and the single load request its presenter handles.
 */
package com.veldemex.mvp.dashboard.presenter;

import com.veldemex.mvp.dashboard.model.OrderHistoryModel;

import java.util.ArrayList;

public interface OrderHistoryContractor {
    interface OrderHistoryView {
        void onOrderHistorySuccess(ArrayList<OrderHistoryModel.Datum> data);

        void onOrderHistoryUnsuccess(String msg);

        void onOrderHistoryInternetError();
    }

    interface OrderHistoryPresenter {
        void getOrderHistoryResult();
    }
}
