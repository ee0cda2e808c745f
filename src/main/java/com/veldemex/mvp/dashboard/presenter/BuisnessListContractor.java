/*
 * Pairs the callbacks a business-list screen must implement with the requests its presenter
 * accepts: loading the list and deleting one business by id, each with success, failure-message
 * and no-connection outcomes.
 */
package com.veldemex.mvp.dashboard.presenter;

import com.veldemex.mvp.dashboard.model.BuisnessListModel;

import java.util.ArrayList;

public interface BuisnessListContractor {
    interface BuisnessListView {
        void onBuisnessListSuccess(ArrayList<BuisnessListModel.Datum> data);

        void onBuisnessListUnsuccess(String msg);

        void onBuisnessListInternetError();

        void onDeleteBuisnessSuccess(ArrayList<BuisnessListModel.Datum> data);

        void onDeleteBuisnessUnsuccess(String msg);

        void onDeleteBuisnessInternetError();
    }

    interface BuisnessListPresenter {
        void getBuisnessListResult();

        void deleteBuisnessResult(int id);
    }
}
