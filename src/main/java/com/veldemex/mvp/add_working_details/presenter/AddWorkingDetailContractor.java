/*
 * Pairs the view and presenter interfaces for adding working details: the presenter takes a JSON
 * request, and the view gets data, a failure message or a no-connection call.
 */
package com.veldemex.mvp.add_working_details.presenter;

import com.veldemex.mvp.add_working_details.model.AddWorkingDetailModel;

import org.json.JSONObject;

public class AddWorkingDetailContractor {
    public interface AddWorkingDetailView {
        void addWorkingDetailInternetError();

        void getAddWorkingDetailSuccess(AddWorkingDetailModel.Data data);

        void getAddWorkingDetailUnSucess(String message);
    }

    public interface AddWorkingDetailPresenter {
        void addWorkingDetailData(JSONObject raw);

    }
}
