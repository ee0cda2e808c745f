/*
 * Login screen for phone number and password. Clicks on the bound views go to the handlers below.
 * The sign-in handler checks that both fields are filled, then hands them to the presenter, which
 * reports back through the LoginView callbacks. A successful simple login stores the returned data
 * in the session and replaces this screen with the dashboard, while failures show a snackbar on
 * the root layout. The eye icon toggles whether the password is shown, and isPasswordShow tracks
 * the current state.
 */
package com.veldemex.mvp.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.forgot_password.ForgotPasswordActivity;
import com.veldemex.mvp.login.presenter.LoginContractor;
import com.veldemex.mvp.login.presenter.LoginPresenterImpl;
import com.veldemex.mvp.register.RegisterActivity;

public class LoginActivity extends AppCompatActivity implements LoginContractor.LoginView {
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.edtTextPhonenNumber)
    AppCompatEditText edtTextPhonenNumber;
    @BindView(R.id.edtTextPassword)
    AppCompatEditText edtTextPassword;
    @BindView(R.id.txtViewForgotPassword)
    TextView txtViewForgotPassword;
    @BindView(R.id.txtViewSignIn)
    TextView txtViewSignIn;
    @BindView(R.id.imgViewEye)
    ImageView imgViewEye;
    @BindView(R.id.txtViewRegisterNow)
    TextView txtViewRegisterNow;
    /**
     * True while the password is shown as plain text; it starts false, so the first tap on the eye
     * reveals the password.
     */
    boolean isPasswordShow = false;
    LoginPresenterImpl loginPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The activity is passed twice: as the Activity the presenter uses for progress dialogs,
        // strings and sign-in intents, and as the LoginView that receives the results.
        loginPresenter = new LoginPresenterImpl(this, this);
    }

    @Override
    public void getSimpleLoginSuccess(LoginResponseModel loginResponseModel) {
        // The session is created before the dashboard starts, and finish removes this screen so
        // Back does not return to the login form.
        LoginManager.getInstance().createLoginSession(loginResponseModel.getData());
        Intent intent = new Intent(LoginActivity.this, DashboardActivity.class);
        intent.putExtra("come_from", "come_from_other");
        startActivity(intent);
        finish();
    }

    @Override
    public void getSimpleLoginUnsuccess(String errorMessage) {
        SnackNotify.showMessage(errorMessage, relLayMain);
    }

    @Override
    public void getSimpleLoginInternetError() {

    }

    @Override
    public void getFacebookLoginSuccess(LoginResponseModel loginResponseModel) {

    }

    @Override
    public void getFacebookLoginUnsuccess(String errorMessage) {
        SnackNotify.showMessage(errorMessage, relLayMain);
    }

    @Override
    public void getFacebookLoginInternetError() {

    }

    private void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(LoginActivity.this, DashboardActivity.class);
                intent.putExtra("come_from", "come_from_other");
                startActivity(intent);
                finish();
            }
        });
        builder.show();
    }

    @OnClick(R.id.imgViewEye)
    public void imgViewEye() {
        // Each branch flips the masking and moves the cursor to the end of the text, so a 6
        // character password gets its selection at index 6. It then swaps the icon to show what
        // the next tap will do.
        if (isPasswordShow) {
            edtTextPassword.setTransformationMethod(new PasswordTransformationMethod());
            int posi = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(posi);
            isPasswordShow = false;
            imgViewEye.setImageResource(R.mipmap.ic_password_show);
        } else {
            // A null transformation method displays the characters as typed.
            edtTextPassword.setTransformationMethod(null);
            int posi = edtTextPassword.getText().toString().length();
            edtTextPassword.setSelection(posi);
            isPasswordShow = true;
            imgViewEye.setImageResource(R.mipmap.ic_password_hide);
        }
    }

    @OnClick(R.id.txtViewRegisterNow)
    public void txtViewRegisterNowClicked() {
        Utils.hideKeyboardIfOpen(this);
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.txtViewForgotPassword)
    public void txtViewForgotPasswordClicked() {
        Utils.hideKeyboardIfOpen(this);
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    @OnClick(R.id.txtViewSignIn)
    public void txtViewSignInClicked() {
        Utils.hideKeyboardIfOpen(this);
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());
        String password = String.valueOf(edtTextPassword.getText());
        // Only a filled-in form reaches the presenter; the outcome arrives later through
        // getSimpleLoginSuccess or getSimpleLoginUnsuccess.
        if (validate(phoneNumber, password)) {
            loginPresenter.verifyLoginData(phoneNumber, password);
        }
    }

    /**
     * The phone number is checked first, so when both fields are empty only the empty phone
     * message appears; it returns true only when neither check fails.
     */
    private boolean validate(String phoneNumber, String password) {
        if (Utils.isEmptyOrNull(phoneNumber)) {
            SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
            return false;
        } else if (Utils.isEmptyOrNull(password)) {
            SnackNotify.showMessage(getString(R.string.empty_password), relLayMain);
            return false;
        }
        return true;
    }
}
