/*
 * Pairs a presenter that accepts the payment-detail request as JSON with a view that receives
 * success data, a failure message or an internet error.
 */
package com.veldemex.mvp.add_payment_detail.presenter;

import com.veldemex.mvp.add_payment_detail.AddPaymentDetailModel;

import org.json.JSONObject;

public class AddPaymentDetailContractor {
    public interface AddPaymentDetailView {

        void getAddPaymentDetailSuccess(AddPaymentDetailModel.Data data);

        void getAddPaymentDetailUnSucess(String msg);

        void addPaymentDetailInternetError();
    }

    public interface AddPaymentDetailPresenter {

        void addPaymentDetailData(JSONObject jsonObject);
    }
}
