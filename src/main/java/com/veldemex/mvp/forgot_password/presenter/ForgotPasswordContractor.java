/*
 * Pairs the view callbacks for the three outcomes of a forgot-password request (success,
 * server-side failure, no internet) with the presenter call that starts it for a mobile number.
 */
package com.veldemex.mvp.forgot_password.presenter;

import com.veldemex.mvp.forgot_password.ForgotPasswordModel;

public interface ForgotPasswordContractor {
    public interface ForgotPasswordView {
        public void onForgotPasswordSuccess(ForgotPasswordModel forgotPasswordModel);

        public void onForgotPasswordUnsuccess(String message);

        public void onForgotPasswordInternetError();
    }

    public interface ForgotPasswordPresenter {
        public void getForgotPasswordResult(String mobile);
    }
}
