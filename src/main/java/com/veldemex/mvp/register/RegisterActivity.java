/*
 * Sign-up screen that collects name, email, phone, password and confirmation, checks them locally,
 * then passes them to the register presenter. On registration success it shows a dialog offering
 * to edit details or verify manually. Verify manually opens an OTP dialog, whose four fields and
 * verify button drive an OtpPresenterImpl with the phone number still in the form. OTP success
 * dismisses that dialog and closes the screen. Errors from either presenter appear as snackbars on
 * relLayMain.
 */
package com.veldemex.mvp.register;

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
import com.veldemex.mvp.otp.OtpModel;
import com.veldemex.mvp.otp.presenter.OtpContractor;
import com.veldemex.mvp.otp.presenter.OtpPresenterImpl;
import com.veldemex.mvp.register.presenter.RegisterContractor;
import com.veldemex.mvp.register.presenter.RegisterPresenterImpl;

public class RegisterActivity extends AppCompatActivity implements RegisterContractor.RegisterView, OtpContractor.OtpView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.txtViewSignIn)
    TextView txtViewSignIn;
    @BindView(R.id.imgViewFacebook)
    ImageView imgViewFacebook;
    @BindView(R.id.imgViewGoogle)
    ImageView imgViewGoogle;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.edtTextFirstName)
    AppCompatEditText edtTextFirstName;
    @BindView(R.id.edtTextLastName)
    AppCompatEditText edtTextLastName;
    @BindView(R.id.edtTextEmail)
    AppCompatEditText edtTextEmail;
    @BindView(R.id.edtTextPhonenNumber)
    AppCompatEditText edtTextPhonenNumber;
    @BindView(R.id.edtTextPassword)
    AppCompatEditText edtTextPassword;
    @BindView(R.id.edtTextNewPassword)
    AppCompatEditText edtTextNewPassword;
    @BindView(R.id.txtViewSignUp)
    TextView txtViewSignUp;
    @BindView(R.id.imgViewEyePassword)
    ImageView imgViewEyePassword;
    @BindView(R.id.imgViewEyeConfirmPassword)
    ImageView imgViewEyeConfirmPassword;


    /**
     * Whether each password field currently shows plain text; both start false, so the first tap
     * on each eye icon reveals the text.
     */
    boolean isPasswordShow = false, isConfirmPasswordShow = false;

    /**
     * Null until showDialogForOtp runs; they then point at views inside the OTP dialog, and the
     * watcher below reads them.
     */
    EditText edtTextOtp1, edtTextOtp2, edtTextOtp3, edtTextOtp4;
    String otp;

    /**
     * Holds the OTP dialog so onOtpSuccess can dismiss it; the verify-manually dialog uses a local
     * variable of the same name instead.
     */
    Dialog dialog;
    RegisterPresenterImpl registerPresenter;
    OtpPresenterImpl otpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        // The activity serves both view contracts, so both presenters call back into it.
        registerPresenter = new RegisterPresenterImpl(this, this);
        otpPresenter = new OtpPresenterImpl(this, this);
    }

    /**
     * Not cancellable, so it closes only through its two buttons. Edit details just dismisses it
     * and leaves the form for correction. Verify manually opens the OTP dialog and then dismisses
     * this one.
     */
    public void showDialogForVerfiyManually() {
        final Dialog dialog = new Dialog(RegisterActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_verify_manually);

        TextView txtViewTitle = dialog.findViewById(R.id.txtViewTitle);
        TextView txtViewEditDetails = dialog.findViewById(R.id.txtViewEditDetails);
        TextView txtViewVerifyManually = dialog.findViewById(R.id.txtViewVerifyManually);

        txtViewTitle.setText("Sit back & Relax! while we verify your mobile number");
        txtViewEditDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        txtViewVerifyManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogForOtp();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showDialogForOtp() {
        // Each call builds a new dialog and replaces the field, so dialog always refers to the
        // most recently shown OTP dialog.
        dialog = new Dialog(RegisterActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_otp);

        edtTextOtp1 = dialog.findViewById(R.id.edtTextOtp1);
        edtTextOtp2 = dialog.findViewById(R.id.edtTextOtp2);
        edtTextOtp3 = dialog.findViewById(R.id.edtTextOtp3);
        edtTextOtp4 = dialog.findViewById(R.id.edtTextOtp4);

        // One watcher per field, as on the OTP screen, so the watcher can switch on the field id.
        edtTextOtp1.addTextChangedListener(new GenericTextWatcher(edtTextOtp1));
        edtTextOtp2.addTextChangedListener(new GenericTextWatcher(edtTextOtp2));
        edtTextOtp3.addTextChangedListener(new GenericTextWatcher(edtTextOtp3));
        edtTextOtp4.addTextChangedListener(new GenericTextWatcher(edtTextOtp4));

        TextView txtViewResendOtp = dialog.findViewById(R.id.txtViewResendOtp);
        TextView txtViewVerify = dialog.findViewById(R.id.txtViewVerify);

        txtViewResendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        txtViewVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboardIfOpen(RegisterActivity.this);
                // Requires exactly four characters in total. The phone number is read from the
                // sign-up form when verify is tapped, not stored at registration.
                String otp = edtTextOtp1.getText() + "" + edtTextOtp2.getText() + "" + edtTextOtp3.getText() + "" + edtTextOtp4.getText();
                if (otp.length() == 4) {
                    otpPresenter.getOtpResult(otp, String.valueOf(edtTextPhonenNumber.getText()));
                } else {
                    // The snackbar is anchored to the activity layout behind the dialog.
                    SnackNotify.showMessage("Please enter 4 digit otp.", relLayMain);
                }
            }
        });


        dialog.show();
    }

    @OnClick(R.id.imgViewBack)
    public void imgViewBackClicked() {
        finish();
    }

    @OnClick(R.id.txtViewSignIn)
    public void txtViewSignInClicked() {
        // Only closes this screen, returning to the screen below it.
        finish();
    }

    /**
     * Switches the password field between plain and masked text. A null transformation shows the
     * raw characters, and a new PasswordTransformationMethod masks them. The cursor is put back at
     * the end of the text each time. Example: with "abc" typed, it returns to position 3. The icon
     * is then set to match the new state.
     */
    @OnClick(R.id.imgViewEyePassword)
    public void imgViewEyePassword() {
        if (isPasswordShow) {
            edtTextPassword.setTransformationMethod(new PasswordTransformationMethod());
            int pos = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(pos);
            isPasswordShow = false;
            imgViewEyePassword.setImageResource(R.mipmap.ic_password_hide);

        } else {
            edtTextPassword.setTransformationMethod(null);
            int pos = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(pos);
            isPasswordShow = true;
            imgViewEyePassword.setImageResource(R.mipmap.ic_password_show);
        }
    }

    /**
     * Same toggle as imgViewEyePassword, applied to the confirmation field with its own flag and
     * icon.
     */
    @OnClick(R.id.imgViewEyeConfirmPassword)
    public void imgViewEyeConfirmPassword() {
        if (isConfirmPasswordShow) {
            edtTextNewPassword.setTransformationMethod(new PasswordTransformationMethod());
            int pos = edtTextNewPassword.getText().toString().length();
            edtTextNewPassword.setSelection(pos);
            isConfirmPasswordShow = false;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_hide);

        } else {
            edtTextNewPassword.setTransformationMethod(null);
            int pos = edtTextNewPassword.getText().toString().length();
            edtTextNewPassword.setSelection(pos);
            isConfirmPasswordShow = true;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_show);
        }
    }

    @OnClick(R.id.txtViewSignUp)
    public void txtViewSignUpClicked() {
        Utils.hideKeyboardIfOpen(this);
        String firstName = String.valueOf(edtTextFirstName.getText());
        String lastName = String.valueOf(edtTextLastName.getText());
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());
        String password = String.valueOf(edtTextPassword.getText());
        String confirmPassword = String.valueOf(edtTextNewPassword.getText());
        String email = String.valueOf(edtTextEmail.getText());

        // The presenter is called only when every check passes, and it receives the confirmation
        // as well as the password.
        if (validate(firstName, lastName, phoneNumber, password, confirmPassword, email)) {
            registerPresenter.verifySignUpData(firstName, lastName, phoneNumber, password, confirmPassword, email);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time. The order is first name, last name, email presence then format, phone presence then
     * length, password, then confirmation presence then equality. Example: an empty last name
     * together with a bad email shows only the last-name message. Returns true only when every
     * check passes.
     */
    private boolean validate(String firstName, String lastName, String phoneNumber, String password, String confirmPassword, String email) {
        if (Utils.isEmptyOrNull(firstName)) {
            SnackNotify.showMessage(getString(R.string.empty_first_name), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(lastName)) {
            SnackNotify.showMessage(getString(R.string.empty_last_name), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(email)) {
            SnackNotify.showMessage(getString(R.string.empty_email), relLayMain);
            return false;
        } else {
            if (!Utils.isValidEmail(email)) {
                SnackNotify.showMessage(getString(R.string.error_valid_email), relLayMain);
                return false;
            }
        }

        if (Utils.isEmptyOrNull(phoneNumber)) {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
            return false;
        }else {
            // Only a minimum of 10 characters is enforced here. Example: "98765" fails, while
            // "123456789012" passes.
            if (phoneNumber.length() < 10) {
                SnackNotify.showMessage(getString(R.string.error_phone_number), relLayMain);
                return false;
            }
        }
        if (Utils.isEmptyOrNull(password)) {
            SnackNotify.showMessage(getString(R.string.empty_password), relLayMain);
            return false;
        }
        if (Utils.isEmptyOrNull(confirmPassword)) {
            SnackNotify.showMessage(getString(R.string.empty_confirm_password), relLayMain);
            return false;
        } else {
            // An exact comparison, so case and spaces must match.
            if (!password.equals(confirmPassword)) {
                SnackNotify.showMessage(getString(R.string.error_password), relLayMain);
                return false;
            }
        }

        return true;
    }

    @Override
    public void getRegisterSuccess(RegisterResponseModel model) {
        // The response model is not read; any success opens the verify-manually dialog.
        showDialogForVerfiyManually();
    }

    @Override
    public void getRegisterUnSuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void getRegisterInternetError() {

    }

    @Override
    public void onOtpSuccess(OtpModel model) {
        // Only otpPresenter calls this, and it is started only from the OTP dialog's verify
        // button, so dialog has been set by then.
        dialog.dismiss();
        finish();
    }

    @Override
    public void onOtpUnsuccess(String message) {
        // Shown on relLayMain, behind the OTP dialog that is still open.
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onOtpInternetError() {

    }

    // Moves focus to the next OTP field once a digit is entered.
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * A single character moves focus one field forward, and one in the last field hides the
         * keyboard. Clearing a field leaves focus where it is.
         */
        public void afterTextChanged(Editable editable) {
            String pin = editable.toString();
            switch (view.getId()) {

                case R.id.edtTextOtp1:
                    if (pin.length() == 1)
                        edtTextOtp2.requestFocus();
                    break;
                case R.id.edtTextOtp2:
                    if (pin.length() == 1)
                        edtTextOtp3.requestFocus();
                    break;
                case R.id.edtTextOtp3:
                    if (pin.length() == 1)
                        edtTextOtp4.requestFocus();
                    break;

                case R.id.edtTextOtp4:
                    if (pin.length() == 1) {
                        Utils.hideKeyboardIfOpen(RegisterActivity.this);
                    }
                    break;

            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
