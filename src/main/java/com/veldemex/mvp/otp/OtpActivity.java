/*
 * Screen where the user types a four-digit one-time code into four single-character fields and
 * submits it for the phone number passed in the launching intent. A watcher on each field moves
 * focus between the fields as digits are typed or deleted. The verify button joins the fields and
 * hands the code and number to the presenter, which reports back through the three view callbacks.
 * Success shows a dialog with the server's message, and failure shows a snackbar on the root
 * layout.
 */
package com.veldemex.mvp.otp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.otp.presenter.OtpContractor;
import com.veldemex.mvp.otp.presenter.OtpPresenterImpl;

public class OtpActivity extends AppCompatActivity implements OtpContractor.OtpView {

    /**
     * Both are read from the intent only when "phone_number" is present, and stay null otherwise;
     * mobileNumber is the number sent with the code.
     */
    String pageName, mobileNumber;
    String otp;
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.edtTextOtp1)
    EditText edtTextOtp1;
    @BindView(R.id.edtTextOtp2)
    EditText edtTextOtp2;
    @BindView(R.id.edtTextOtp3)
    EditText edtTextOtp3;
    @BindView(R.id.edtTextOtp4)
    EditText edtTextOtp4;
    @BindView(R.id.txtViewVerify)
    TextView txtViewVerify;
    @BindView(R.id.txtViewResendOtp)
    TextView txtViewResendOtp;

    OtpPresenterImpl otpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        ButterKnife.bind(this);

        // Each field gets its own watcher instance so the watcher can switch on that field's id to
        // choose where focus goes next.
        edtTextOtp1.addTextChangedListener(new GenericTextWatcher(edtTextOtp1));
        edtTextOtp2.addTextChangedListener(new GenericTextWatcher(edtTextOtp2));
        edtTextOtp3.addTextChangedListener(new GenericTextWatcher(edtTextOtp3));
        edtTextOtp4.addTextChangedListener(new GenericTextWatcher(edtTextOtp4));

        otpPresenter = new OtpPresenterImpl(this, this);

        // page_name is taken only inside this check, together with the phone number.
        if (getIntent().getStringExtra("phone_number") != null) {
            mobileNumber = getIntent().getStringExtra("phone_number");
            pageName = getIntent().getStringExtra("page_name");
        }
    }

    @Override
    public void onOtpSuccess(OtpModel model) {
        showMessage(model);
    }

    private void showMessage(OtpModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancellable, so the dialog closes only through OK, the one place that decides
        // whether this screen closes too.
        builder.setCancelable(false);
        builder.setMessage(model.getMessage());
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The screen finishes only when it was opened with page_name "register_page"; for
                // any other page the dialog closes and the user stays here.
                if (pageName.equals("register_page")) finish();
            }
        });
        builder.show();
    }

    @Override
    public void onOtpUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onOtpInternetError() {

    }

    @OnClick(R.id.txtViewVerify)
    public void txtViewVerifyClicked() {
        Utils.hideKeyboardIfOpen(this);
        // Appending "" turns each Editable into text, and an empty field adds nothing, so any
        // blank field makes the length fall short of 4. Example: "1", "2", "", "4" gives "124",
        // length 3, which shows the snackbar instead of calling the presenter.
        otp = edtTextOtp1.getText() + "" + edtTextOtp2.getText() + "" + edtTextOtp3.getText() + "" + edtTextOtp4.getText();
        if (otp.length() == 4) {
            otpPresenter.getOtpResult(otp, mobileNumber);
        } else {
            SnackNotify.showMessage("Please enter 4 digit otp.", relLayMain);
        }
    }

    @OnClick(R.id.imgViewBack)
    public void imgViewBackClicked() {
        finish();
    }


    // Moves focus forward when a digit is entered and back when a field is cleared.
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        /**
         * Keeps the watched field so one class can serve all four fields by switching on its id.
         */
        private GenericTextWatcher(View view) {
            this.view = view;
        }

        /**
         * Exactly one character counts as entered; any other length moves focus one field back.
         * Field 1 has no earlier field, so clearing it leaves focus there. Example: typing "7" in
         * field 2 focuses field 3, and clearing field 3 focuses field 2.
         */
        public void afterTextChanged(Editable editable) {
            String pin = editable.toString();
            switch (view.getId()) {

                case R.id.edtTextOtp1:
                    if (pin.length() == 1)
                        edtTextOtp2.requestFocus();
                    break;
                case R.id.edtTextOtp2:
                    if (pin.length() == 1) {
                        edtTextOtp3.requestFocus();
                    } else
                        edtTextOtp1.requestFocus();
                    break;
                case R.id.edtTextOtp3:
                    if (pin.length() == 1) {
                        edtTextOtp4.requestFocus();
                    } else
                        edtTextOtp2.requestFocus();
                    break;

                case R.id.edtTextOtp4:
                    if (pin.length() == 1) {
                        // The last field has no next field, so a digit there hides the keyboard
                        // instead of moving focus.
                        Utils.hideKeyboardIfOpen(OtpActivity.this);
                    } else
                        edtTextOtp3.requestFocus();
                    break;

            }
        }

        /**
         * Required by TextWatcher; only afterTextChanged acts.
         */
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

}
