package com.veldemex.mvp.add_buisness.presenter;

import com.veldemex.Common.requestresponse.Result;
import com.veldemex.mvp.add_buisness.model.AddBuisnessResponseModel;
import com.veldemex.mvp.add_buisness.model.Campus;

import java.util.List;

/**
 * Holds the presenter and view contracts for registering a business.
 */
public class AddBuinessContractor {

    public interface AddBuinessPresenter {
        /**
         * The values in the order the add-business screen passes them. isOnlineOrder is "1" when
         * customers may order online, otherwise "2"; campusId is "" when no campus is chosen.
         */
        void addBuisnessData(String shopName, String gstin, String countryId, String stateId, String cityId,
                             String landmark, String area, String phone, String image, String campusId,
                             String isOnlineOrder);

        void getCampusList();
    }

    public interface AddBuinesView {
        void getAddBuinesSuccess(AddBuisnessResponseModel model);

        void getAddBuinesUnSucess(String message);

        void addBuinesInternetError();

        /**
         * The list is null whenever the result is FAILED.
         */
        void getCampusApiDidFinishWith(Result result, List<Campus> campusList);
    }
}
