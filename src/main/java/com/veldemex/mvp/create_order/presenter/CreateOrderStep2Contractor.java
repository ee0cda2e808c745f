/*
 * Pairs the step-two save request with its three view outcomes: success with the parsed model, an
 * unsuccessful result with a message, or an internet error before any request is sent.
 */
package com.veldemex.mvp.create_order.presenter;

import com.veldemex.mvp.create_order.model.CreateOrderStep2Model;

import org.json.JSONObject;

public interface CreateOrderStep2Contractor {
    interface CreateOrderPresenter {
        void createOrderStep2Result(JSONObject jsonObject);
    }

    interface CreateOrderView {
        void onCreateOrderStep2Success(CreateOrderStep2Model responseObject);
        void onCreateOrderStep2Unsuccess(String errorMsg);
        void onCreateOrderStep2InternetError();
    }
}
