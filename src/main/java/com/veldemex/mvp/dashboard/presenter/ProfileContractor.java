/*
 * Defines the profile screen's contract. For each of its two operations the view receives the
 * result (the loaded profile data or the full update response), a failure message, or a
 * no-connection signal. The presenter loads the profile or saves the four editable fields.
 */
package com.veldemex.mvp.dashboard.presenter;

import com.veldemex.mvp.dashboard.model.ProfileResponseModel;

public interface ProfileContractor {
    interface ProfileView {
        void onProfileSuccess(ProfileResponseModel.Data data);

        void onProfileUnsuccess(String msg);

        void onProfileInternetError();

        void onUpdateProfileSuccess(ProfileResponseModel data);

        void onUpdateProfileUnsuccess(String msg);

        void onUpdateProfileInternetError();
    }

    interface ProfilePresenter {
        void getProfileResult();

        void updateProfileResult(String firstname, String lastname, String mobile, String email);
    }
}
