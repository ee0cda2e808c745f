/*
 * Pairs the presenter calls for the first order step, a mobile-number search and the step-one
 * save, with the view callbacks each can report: success with the parsed model, unsuccess with a
 * message, or an internet error raised before any request is sent.
 */
package com.veldemex.mvp.create_order.presenter;

import com.veldemex.mvp.create_order.model.CreateOrderStep1Model;
import com.veldemex.mvp.create_order.model.SearchMobileNumberModel;

import org.json.JSONObject;

public interface CreateOrderContractor {
    interface CreateOrderPresenter {
        void getSearchMobileNumberResult(String mobile);
        void createOrderStep1Result(JSONObject jsonObject);
    }

    public interface CreateOrderView {
        void onSearchMobileNumberSuccess(SearchMobileNumberModel responseObject);
        void onSearchMobileNumberUnsuccess(String errorMsg);
        void onSearchMobileNumberInternetError();

        void onCreateOrderStep1Success(CreateOrderStep1Model responseObject);
        void onCreateOrderStep1Unsuccess(String errorMsg);
        void onCreateOrderStep1InternetError();
    }
}
