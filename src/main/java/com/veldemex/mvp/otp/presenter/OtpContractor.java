/*
 * Pairs the screen callbacks for an OTP check's three outcomes with the one presenter call that
 * starts the check.
 */
package com.veldemex.mvp.otp.presenter;

import com.veldemex.mvp.otp.OtpModel;

public interface OtpContractor {
    interface OtpView {
        void onOtpSuccess(OtpModel model);

        void onOtpUnsuccess(String message);

        void onOtpInternetError();

    }

    interface OtpPresenter {
        void getOtpResult(String otp, String mobileNumber);
    }
}
