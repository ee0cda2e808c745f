/*
 * Lets the user enter a new password twice and submit it for the phone number passed in the
 * launching intent. onCreate inflates the layout, binds the views through ButterKnife and builds
 * the presenter with this activity as both its context and its view. Submitting checks the two
 * fields here first, then hands the number and both values to the presenter, which reports back
 * through the three view callbacks below. Two eye icons switch masking on each field on its own,
 * with one boolean flag per field.
 */
package com.veldemex.mvp.create_password;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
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
import com.veldemex.mvp.create_password.presenter.CreatePasswordContractor;
import com.veldemex.mvp.create_password.presenter.CreatePasswordPresenterImpl;

public class CreatePasswordActivity extends AppCompatActivity implements CreatePasswordContractor.CreatePasswordView {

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
     * Stays null when the intent has no "phone_number" extra, and is then passed on to the
     * presenter as null.
     */
    String mobileNumber;

    CreatePasswordPresenterImpl createPasswordPresenter;

    /**
     * False means the field is masked, so the next tap on its eye icon unmasks it; the second flag
     * does the same for the confirmation field.
     */
    boolean isPasswordShow = false;
    boolean isConfirmPasswordShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_password);
        // Must come after setContentView so the bound ids exist in the inflated layout; before
        // this call every annotated field is null.
        ButterKnife.bind(this);

        createPasswordPresenter = new CreatePasswordPresenterImpl(
                CreatePasswordActivity.this,
                CreatePasswordActivity.this);

        if (getIntent().getStringExtra("phone_number") != null) {
            mobileNumber = getIntent().getStringExtra("phone_number");
        }

    }

    /**
     * Runs three checks in order and stops at the first failure, showing one snackbar: empty
     * password, then empty confirmation, then mismatch. For example "abc" and "abd" pass both
     * emptiness checks and fail the exact, case-sensitive equals, so error_password is shown.
     */
    private boolean validate(String strNewPassword, String strConfirmPassword) {

        if (Utils.isEmptyOrNull(strNewPassword)) {
            SnackNotify.showMessage(getString(R.string.empty_password), relLayMain);
            return false;
        }

        if (Utils.isEmptyOrNull(strConfirmPassword)) {
            SnackNotify.showMessage(getString(R.string.empty_confirm_password), relLayMain);
            return false;
        }

        if (!strNewPassword.equals(strConfirmPassword)) {
            SnackNotify.showMessage(getString(R.string.error_password), relLayMain);
            return false;
        }
        return true;
    }


    @OnClick(R.id.txtViewSubmit)
    public void txtViewSubmitClicked() {
        Utils.hideKeyboardIfOpen(CreatePasswordActivity.this);
        String strNewPassword = String.valueOf(edtTextPassword.getText());
        String strConfirmPassword = String.valueOf(edtTextConfirmPassword.getText());
        // The presenter is reached only when validation passes; the confirmation is sent along
        // with the password.
        if (validate(strNewPassword, strConfirmPassword)) {
            createPasswordPresenter.getCreatePasswordResult(mobileNumber,
                    strNewPassword, strConfirmPassword);
        }
    }

    @OnClick(R.id.imgViewBack)
    public void imgViewBackClicked() {
        finish();
    }

    @OnClick(R.id.imgViewEyePassword)
    public void imgViewEyePassword() {
        // A null transformation shows plain text and a new PasswordTransformationMethod masks it
        // again. After each switch the cursor is placed at the end of the current text, and the
        // icon is set to ic_password_show when unmasked and ic_password_hide when masked.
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

    @OnClick(R.id.imgViewEyeConfirmPassword)
    public void imgViewEyeConfirmPassword() {
        // Same toggle as the password field, driven by its own flag so the two fields switch
        // independently.
        if (isConfirmPasswordShow) {
            edtTextConfirmPassword.setTransformationMethod(new PasswordTransformationMethod());
            int pos = edtTextConfirmPassword.getText().toString().length();
            edtTextConfirmPassword.setSelection(pos);
            isConfirmPasswordShow = false;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_hide);
        } else {
            edtTextConfirmPassword.setTransformationMethod(null);
            int pos = edtTextConfirmPassword.getText().toString().length();
            edtTextConfirmPassword.setSelection(pos);
            isConfirmPasswordShow = true;
            imgViewEyeConfirmPassword.setImageResource(R.mipmap.ic_password_show);
        }
    }

    @Override
    public void onCreatePasswordSuccess(CreatePasswordModel createPasswordModel) {
        // A successful response closes the screen; the returned model is not read.
        finish();
    }

    @Override
    public void onCreatePasswordUnsuccess(String message) {
        // Shows either the server's message or the server_error string that the presenter
        // substitutes.
        SnackNotify.showMessage(message,relLayMain);
    }

    @Override
    public void onCreatePasswordInternetError() {

    }
}
