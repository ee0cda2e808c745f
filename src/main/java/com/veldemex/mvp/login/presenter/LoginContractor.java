/*
 * Pairs the presenter's entry points for phone, Facebook and Google login with the callbacks a
 * login view implements to receive success, failure messages and connectivity errors.
 */
package com.veldemex.mvp.login.presenter;

import com.veldemex.mvp.login.LoginResponseModel;
import com.facebook.CallbackManager;
import com.google.android.gms.common.api.GoogleApiClient;

public interface LoginContractor {
    interface LoginPresenter {

        void verifyLoginData(String phoneNumber, String password);

        /**
         * Pass the CallbackManager that the view forwards its activity results to.
         */
        void loginWithFacebook(CallbackManager callbackManager);

        void loginWithGoogle(GoogleApiClient mGoogleApiClient);
    }

    interface LoginView {
        void getSimpleLoginSuccess(LoginResponseModel loginResponseModel);

        void getSimpleLoginUnsuccess(String errorMessage);

        void getSimpleLoginInternetError();

        void getFacebookLoginSuccess(LoginResponseModel loginResponseModel);

        void getFacebookLoginUnsuccess(String errorMessage);

        void getFacebookLoginInternetError();
    }
}
