/*
 * Declares both sides of registration: the presenter receives the six sign-up values, and the view
 * receives a success model, a failure message, or a no-internet notice.
 */
package com.veldemex.mvp.register.presenter;

import com.veldemex.mvp.register.RegisterResponseModel;

public class RegisterContractor {
    public interface Presenter{
        void verifySignUpData(String firstName, String lastName, String mobileNumber, String password, String confirmPassword, String email);
    }

    public interface RegisterView{
        void getRegisterSuccess(RegisterResponseModel response);

        void getRegisterUnSuccess(String message);

        void getRegisterInternetError();

    }
}
