/*
 * Password-recovery screen where a phone number requests an OTP, four single-digit boxes collect
 * it, and a verified OTP opens CreatePasswordActivity. It is the view for two presenters, one that
 * sends the OTP request and one that checks the code, and it receives their callbacks. The request
 * fires by itself when the phone field reaches ten characters, and again from the resend link. One
 * watcher class serves all five inputs: it starts the request from the phone field and moves focus
 * forward through the OTP boxes.
 */
package com.veldemex.mvp.forgot_password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.create_password.CreatePasswordActivity;
import com.veldemex.mvp.forgot_password.presenter.ForgotPasswordContractor;
import com.veldemex.mvp.forgot_password.presenter.ForgotPasswordPresenterImpl;
import com.veldemex.mvp.otp.OtpModel;
import com.veldemex.mvp.otp.presenter.OtpContractor;
import com.veldemex.mvp.otp.presenter.OtpPresenterImpl;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordContractor.ForgotPasswordView, OtpContractor.OtpView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.edtTextPhonenNumber)
    AppCompatEditText edtTextPhonenNumber;
    @BindView(R.id.txtViewSubmit)
    TextView txtViewSubmit;
    @BindView(R.id.txtViewVerify)
    TextView txtViewVerify;
    @BindView(R.id.edtTextOtp1)
    EditText edtTextOtp1;
    @BindView(R.id.edtTextOtp2)
    EditText edtTextOtp2;
    @BindView(R.id.edtTextOtp3)
    EditText edtTextOtp3;
    @BindView(R.id.edtTextOtp4)
    EditText edtTextOtp4;
    @BindView(R.id.txtViewResendOtp)
    TextView txtViewResendOtp;
    @BindView(R.id.imgViewSubmit)
    ImageView imgViewSubmit;

    ForgotPasswordPresenterImpl forgotPasswordPresenter;
    OtpPresenterImpl otpPresenter;
    /**
     * Holds the joined OTP text and is rebuilt on each verify click.
     */
    String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding has to come before the listener setup below, because the watchers are attached
        // to the bound fields.
        ButterKnife.bind(this);
        // Both presenters get this activity twice, once as context and once as the view their
        // results come back to.
        forgotPasswordPresenter = new ForgotPasswordPresenterImpl(this, this);
        otpPresenter = new OtpPresenterImpl(this, this);

        edtTextPhonenNumber.addTextChangedListener(new GenericTextWatcher(edtTextPhonenNumber));
        edtTextOtp1.addTextChangedListener(new GenericTextWatcher(edtTextOtp1));
        edtTextOtp2.addTextChangedListener(new GenericTextWatcher(edtTextOtp2));
        edtTextOtp3.addTextChangedListener(new GenericTextWatcher(edtTextOtp3));
        edtTextOtp4.addTextChangedListener(new GenericTextWatcher(edtTextOtp4));
    }


    @OnClick({R.id.imgViewBack})
    public void imgViewBackClicked() {
        finish();
    }

    /**
     * Called from the watcher when the phone field reaches ten characters; an empty field shows a
     * message instead of sending a request.
     */
    public void callForgotPasswordAPi() {
        Utils.hideKeyboardIfOpen(this);
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());
        if (!Utils.isEmptyOrNull(phoneNumber)) {
            forgotPasswordPresenter.getForgotPasswordResult(phoneNumber);
        } else {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
        }
    }

    @OnClick({R.id.txtViewResendOtp})
    public void txtViewResendOtpClicked() {
        Utils.hideKeyboardIfOpen(this);
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());
        if (!Utils.isEmptyOrNull(phoneNumber)) {
            forgotPasswordPresenter.getForgotPasswordResult(phoneNumber);
        } else {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
        }
    }

    @OnClick({R.id.txtViewVerify})
    public void txtViewVerifyClicked() {

        // The leading empty string makes this a string concatenation of the four Editables; for
        // example, boxes 1, 2, 3 and 4 give "1234".
        otp = "" + edtTextOtp1.getText() + edtTextOtp2.getText() + edtTextOtp3.getText() + edtTextOtp4.getText();

        // The code is sent only when the joined length is exactly 4, together with the current
        // content of the phone field.
        if (otp.length() == 4)
            otpPresenter.getOtpResult(otp, String.valueOf(edtTextPhonenNumber.getText()));
        else
            SnackNotify.showMessage("Please enter 4 digit otp.", relLayMain);
    }

    @Override
    public void onForgotPasswordSuccess(ForgotPasswordModel forgotPasswordModel) {
        // Turns on resend and verify once the server accepts the request.
        txtViewResendOtp.setEnabled(true);
        txtViewVerify.setEnabled(true);
    }

    @Override
    public void onForgotPasswordUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onForgotPasswordInternetError() {

    }

    @Override
    public void onOtpSuccess(OtpModel otpModel) {
        Intent intent = new Intent(this, CreatePasswordActivity.class);
        intent.putExtra("phone_number", otpModel.getData().getMobile());
        startActivity(intent);
        finish();
    }

    @Override
    public void onOtpUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onOtpInternetError() {

    }

    /**
     * Each field gets its own instance, told apart by the view it was built with; only
     * afterTextChanged does any work.
     */
    public class GenericTextWatcher implements TextWatcher {
        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            switch (view.getId()) {

                case R.id.edtTextPhonenNumber:
                    // Fires only at exactly 10 characters, so typing an 11th character does not
                    // resend, but deleting back to 10 sends again.
                    if (text.length() == 10)
                        callForgotPasswordAPi();
                    break;

                case R.id.edtTextOtp1:
                    // A single character moves focus on to the next box, so the code can be typed
                    // in one go.
                    if (text.length() == 1)
                        edtTextOtp2.requestFocus();
                    break;
                case R.id.edtTextOtp2:
                    if (text.length() == 1)
                        edtTextOtp3.requestFocus();
                    break;
                case R.id.edtTextOtp3:
                    if (text.length() == 1)
                        edtTextOtp4.requestFocus();
                    break;
                case R.id.edtTextOtp4:
                    // The last box hides the keyboard instead of moving focus, which leaves the
                    // user to press verify.
                    if (text.length() == 1)
                        Utils.hideKeyboardIfOpen(ForgotPasswordActivity.this);
                    break;
            }
        }
    }

}
