/*
 * Runs a password-reset screen. On create it calls the forgot-password presenter with the phone
 * number from the intent; when that succeeds, a dialog with four one-digit boxes collects a code
 * that goes to the OTP presenter, and an OTP success closes the dialog. Submitting the two
 * password fields, once they pass local checks, goes to the create-password presenter, and its
 * success finishes the activity. Failure messages from all three presenters appear as a snackbar
 * on the main layout.
 */
package com.veldemex.mvp.change_password;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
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
import com.veldemex.mvp.create_password.CreatePasswordModel;
import com.veldemex.mvp.create_password.presenter.CreatePasswordContractor;
import com.veldemex.mvp.create_password.presenter.CreatePasswordPresenterImpl;
import com.veldemex.mvp.forgot_password.ForgotPasswordModel;
import com.veldemex.mvp.forgot_password.presenter.ForgotPasswordContractor;
import com.veldemex.mvp.forgot_password.presenter.ForgotPasswordPresenterImpl;
import com.veldemex.mvp.otp.OtpModel;
import com.veldemex.mvp.otp.presenter.OtpContractor;
import com.veldemex.mvp.otp.presenter.OtpPresenterImpl;

public class ChangePasswordActivity extends AppCompatActivity implements CreatePasswordContractor.CreatePasswordView,
        ForgotPasswordContractor.ForgotPasswordView, OtpContractor.OtpView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.edtTextPassword)
    AppCompatEditText edtTextPassword;
    @BindView(R.id.imgViewEyePassword)
    ImageView imgViewEyePassword;
    @BindView(R.id.imgViewEyeConfirmPassword)
    ImageView imgViewEyeConfirmPassword;
    @BindView(R.id.edtTextConfirmPassword)
    AppCompatEditText edtTextConfirmPassword;
    @BindView(R.id.txtViewSubmit)
    TextView txtViewSubmit;
    /**
     * Rebuilt by each showDialogForOtp call; the OTP callbacks and Resend act on whichever dialog
     * was shown last.
     */
    Dialog dialog;
    ForgotPasswordPresenterImpl forgotPasswordPresenter;
    CreatePasswordPresenterImpl createPasswordPresenter;
    OtpPresenterImpl otpPresenter;
    /**
     * Taken from the phone_number extra, left null when the extra is absent, and passed as-is to
     * all three presenters.
     */
    String mobileNumber;
    /**
     * These flags say whether each password field is shown as plain text; each eye-icon click
     * flips its flag.
     */
    boolean isPasswordShow = false;
    boolean isConfirmPasswordShow = false;
    /**
     * Found in showDialogForOtp through the dialog rather than by ButterKnife, since these views
     * live in the dialog's layout.
     */
    EditText edtTextOtp1, edtTextOtp2, edtTextOtp3, edtTextOtp4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_password);
        ButterKnife.bind(this);
        // The activity is the view for all three presenters, so their results arrive on the
        // callback methods below.
        forgotPasswordPresenter = new ForgotPasswordPresenterImpl(this, this);
        createPasswordPresenter = new CreatePasswordPresenterImpl(this, this);

        otpPresenter = new OtpPresenterImpl(this, this);
        if (getIntent().getStringExtra("phone_number") != null) {
            mobileNumber = getIntent().getStringExtra("phone_number");

        }
        // Starts as soon as the screen opens; its success is what opens the OTP dialog.
        callForgotPasswordDataApi();
    }

    private void callForgotPasswordDataApi() {
        forgotPasswordPresenter.getForgotPasswordResult(mobileNumber);
    }


    /**
     * Builds a fresh OTP dialog on each forgot-password success, including after Resend.
     */
    public void showDialogForOtp() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_otp);
        edtTextOtp1 = dialog.findViewById(R.id.edtTextOtp1);
        edtTextOtp2 = dialog.findViewById(R.id.edtTextOtp2);
        edtTextOtp3 = dialog.findViewById(R.id.edtTextOtp3);
        edtTextOtp4 = dialog.findViewById(R.id.edtTextOtp4);

        // Each box gets its own watcher so focus moves on from one digit box to the next as digits
        // are typed.
        edtTextOtp1.addTextChangedListener(new GenericTextWatcher(edtTextOtp1));
        edtTextOtp2.addTextChangedListener(new GenericTextWatcher(edtTextOtp2));
        edtTextOtp3.addTextChangedListener(new GenericTextWatcher(edtTextOtp3));
        edtTextOtp4.addTextChangedListener(new GenericTextWatcher(edtTextOtp4));

        TextView txtViewResendOtp = dialog.findViewById(R.id.txtViewResendOtp);
        TextView txtViewVerify = dialog.findViewById(R.id.txtViewVerify);
        txtViewResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend closes the current dialog first, because a successful forgot-password
                // reply builds and shows a new one.
                dialog.dismiss();
                callForgotPasswordDataApi();
            }
        });
        txtViewVerify.setOnClickListener(view -> {
            Utils.hideKeyboardIfOpen(ChangePasswordActivity.this);
            // The leading empty string forces string concatenation of the four Editables; for
            // example boxes 1, 2, empty, 4 give 124, length 3, so the snackbar shows instead of
            // calling the presenter.
            String stringOtp = "" + edtTextOtp1.getText() + edtTextOtp2.getText() + edtTextOtp3.getText() + edtTextOtp4.getText();
            if (stringOtp.length() == 4) {
                otpPresenter.getOtpResult(stringOtp, mobileNumber);
            } else {
                SnackNotify.showMessage("Please enter 4 digit otp.", relLayMain);
            }
        });
        dialog.show();
    }

    @Override
    public void onOtpInternetError() {

    }

    @Override
    public void onOtpSuccess(OtpModel otpModel) {
        // Closes the dialog and nothing else; the new password is sent only through the Submit
        // button.
        dialog.dismiss();
    }

    @Override
    public void onOtpUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onForgotPasswordInternetError() {

    }

    @Override
    public void onForgotPasswordSuccess(ForgotPasswordModel forgotPasswordModel) {
        showDialogForOtp();
    }

    @Override
    public void onForgotPasswordUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onCreatePasswordInternetError() {

    }

    @Override
    public void onCreatePasswordSuccess(CreatePasswordModel createPasswordModel) {
        finish();
    }

    @Override
    public void onCreatePasswordUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    /**
     * Checks run in order and stop at the first failure, so just one message shows: empty
     * password, then empty confirmation, then mismatch.
     */
    private boolean validate(String password, String confirmPassword) {
        if (Utils.isEmptyOrNull(password)) {
            SnackNotify.showMessage(getString(R.string.empty_password), relLayMain);
            return false;
        }
        if (Utils.isEmptyOrNull(confirmPassword)) {
            SnackNotify.showMessage(getString(R.string.empty_confirm_password), relLayMain);
            return false;
        }
        if (!password.equals(confirmPassword)) {
            SnackNotify.showMessage(getString(R.string.error_password), relLayMain);
            return false;
        }
        return true;
    }

    @OnClick(R.id.txtViewSubmit)
    public void txtViewSubmitClicked() {
        Utils.hideKeyboardIfOpen(this);
        // String.valueOf turns a null Editable into the text null instead of throwing.
        String password = String.valueOf(edtTextPassword.getText());
        String confirmPassword = String.valueOf(edtTextConfirmPassword.getText());
        if (validate(password, confirmPassword)) {
            createPasswordPresenter.getCreatePasswordResult(mobileNumber, password, confirmPassword);
        }
    }

    @OnClick(R.id.imgViewBack)
    public void imgViewBackClicked() {
        finish();
    }

    @OnClick(R.id.imgViewEyePassword)
    public void imgViewEyePassword() {
        // Showing sets the transformation to null to reveal plain text and hiding applies
        // PasswordTransformationMethod again; either way the cursor goes back to the end, e.g.
        // position 8 for 8 characters, and the icon offers the opposite action.
        if (isPasswordShow) {
            edtTextPassword.setTransformationMethod(new PasswordTransformationMethod());
            int pos = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(pos);
            isPasswordShow = false;
            imgViewEyePassword.setImageResource(R.mipmap.ic_password_show);
        } else {
            edtTextPassword.setTransformationMethod(null);
            int pos = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(pos);
            isPasswordShow = true;
            imgViewEyePassword.setImageResource(R.mipmap.ic_password_hide);
        }

    }

    @OnClick(R.id.imgViewEyeConfirmPassword)
    public void imgViewEyeConfirmPassword() {
        // Same toggle as above for the confirmation field, with its own flag and icon.
        if (isConfirmPasswordShow) {
            edtTextConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            int pos = edtTextConfirmPassword.getText().toString().length();
            edtTextConfirmPassword.setSelection(pos);
            isConfirmPasswordShow = false;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_show);
        } else {
            edtTextConfirmPassword.setTransformationMethod(null);
            int pos = edtTextConfirmPassword.getText().toString().length();
            edtTextConfirmPassword.setSelection(pos);
            isConfirmPasswordShow = true;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_hide);
        }

    }

    /**
     * Moves focus through the four OTP boxes: one character in box 1, 2 or 3 focuses the next box,
     * and one character in box 4 hides the keyboard. A deletion that leaves a box empty moves
     * nothing.
     */
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String text = editable.toString();

            // The watched view's id picks the branch; a view with any other id does nothing.
            switch (view.getId()) {
                case R.id.edtTextOtp1:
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
                    if (text.length() == 1) {
                        Utils.hideKeyboardIfOpen(ChangePasswordActivity.this);
                    }
                    break;

            }
        }
    }

}
