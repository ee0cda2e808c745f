/*
 * Defines the two roles: the presenter accepts mobile, password and confirmation, and the view
 * receives the success, failure or no-internet callback.
 */
package com.veldemex.mvp.create_password.presenter;

import com.veldemex.mvp.create_password.CreatePasswordModel;

public interface CreatePasswordContractor {

    interface CreatePasswordView{
        void onCreatePasswordSuccess(CreatePasswordModel createPasswordModel);
        void onCreatePasswordUnsuccess(String message);
        void onCreatePasswordInternetError();
    }

    interface CreatePasswordPresenter{
        void getCreatePasswordResult(String mobile, String password, String confirmPassword);
    }
}
