/*
 * Pairs the order detail request with the three outcomes its view must handle: a loaded order, an
 * error message, or no internet connection.
 */
package com.veldemex.mvp.order_detail.presenter;

import com.veldemex.mvp.order_detail.model.OrderDetailModel;

public interface OrderDetailContractor {

    interface OrderDetailPresenter {

        void getOrderDetailResult(String orderId);

    }

    interface OrderDetailView {

        void onOrderDetailSuccess(OrderDetailModel orderDetailModel);

        void onOrderDetailUnsuccess(String errorMsg);

        void onOrderDetailInternetError();
    }

}
