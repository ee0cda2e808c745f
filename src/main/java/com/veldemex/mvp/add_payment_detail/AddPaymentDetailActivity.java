/*
 * Screen where a merchant sets where payments go: a bank account, a Paytm number or a Google Pay
 * number. Checking a radio button swaps which input rows are visible and records the choice in
 * accountType. Tapping Next hides the keyboard, reads the fields for that type, validates them
 * with snackbar errors, builds a JSON body and hands it to the presenter. A successful save opens
 * the dashboard and closes this flow; a failure shows the server message.
 */
package com.veldemex.mvp.add_payment_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.add_payment_detail.presenter.AddPaymentDetailContractor;
import com.veldemex.mvp.add_payment_detail.presenter.AddPaymentDetailPresenterImpl;
import com.veldemex.mvp.dashboard.DashboardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPaymentDetailActivity extends AppCompatActivity implements AddPaymentDetailContractor.AddPaymentDetailView {
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.radioBank)
    RadioButton radioBank;
    @BindView(R.id.radioPaytm)
    RadioButton radioPaytm;
    @BindView(R.id.radioGooglePay)
    RadioButton radioGooglePay;
    @BindView(R.id.relLayGooglePayTezz)
    RelativeLayout relLayGooglePayTezz;
    @BindView(R.id.relLayaAccountNo)
    RelativeLayout relLayaAccountNo;
    @BindView(R.id.relLayIfsc)
    RelativeLayout relLayIfsc;
    @BindView(R.id.relLayUpiId)
    RelativeLayout relLayUpiId;
    @BindView(R.id.edtTextGooglePayTezz)
    AppCompatEditText edtTextGooglePayTezz;
    @BindView(R.id.edtTextAccountNo)
    AppCompatEditText edtTextAccountNo;
    @BindView(R.id.edtTextIfsc)
    AppCompatEditText edtTextIfsc;
    @BindView(R.id.edtTextUpiId)
    AppCompatEditText edtTextUpiId;
    @BindView(R.id.relLayaBankName)
    RelativeLayout relLayaBankName;
    @BindView(R.id.edtTextBankName)
    AppCompatEditText edtTextBankName;
    @BindView(R.id.txtViewGooglePayTezz)
    TextView txtViewGooglePayTezz;
    @BindView(R.id.txtViewNext)
    TextView txtViewNext;
    AddPaymentDetailPresenterImpl addPaymentDetailPresenter;
    /**
     * 1 is bank, 2 is Paytm and 3 is Google Pay, and the same value is sent as account_type. It
     * starts at 1, the bank branch, until a radio button is checked.
     */
    int accountType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payment_detail);
        ButterKnife.bind(this);
        // The activity serves as both the context and the view callback target for the presenter.
        addPaymentDetailPresenter = new AddPaymentDetailPresenterImpl(this, this);

    }

    @OnCheckedChanged({R.id.radioBank, R.id.radioPaytm, R.id.radioGooglePay})
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // Unchecking events are ignored, so only the newly checked button changes the layout.
        if (checked) {
            switch (button.getId()) {
                case R.id.radioBank:
                    relLayGooglePayTezz.setVisibility(View.GONE);
                    relLayaAccountNo.setVisibility(View.VISIBLE);
                    relLayIfsc.setVisibility(View.VISIBLE);
                    relLayUpiId.setVisibility(View.GONE);
                    relLayaBankName.setVisibility(View.VISIBLE);
                    accountType = 1;
                    break;
                case R.id.radioPaytm:
                    // Paytm and Google Pay share one number row; only its label differs between
                    // them.
                    txtViewGooglePayTezz.setText("Paytm Number");
                    relLayGooglePayTezz.setVisibility(View.VISIBLE);
                    relLayaAccountNo.setVisibility(View.GONE);
                    relLayIfsc.setVisibility(View.GONE);
                    relLayUpiId.setVisibility(View.VISIBLE);
                    relLayaBankName.setVisibility(View.GONE);
                    accountType = 2;
                    break;
                case R.id.radioGooglePay:
                    txtViewGooglePayTezz.setText("Google Pay/tez Number");
                    relLayGooglePayTezz.setVisibility(View.VISIBLE);
                    relLayaAccountNo.setVisibility(View.GONE);
                    relLayIfsc.setVisibility(View.GONE);
                    relLayUpiId.setVisibility(View.VISIBLE);
                    relLayaBankName.setVisibility(View.GONE);
                    accountType = 3;
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewNext)
    public void txtViewNextClicked() {
        Utils.hideKeyboardIfOpen(this);
        saveAccountDetailsDataApi();
    }


    private void saveAccountDetailsDataApi() {
        String accountNo = "", ifcsCode = "", bankName = "123", upiId = "";
        // Bank reads the account number, IFSC and bank name. The other two types read the shared
        // number field as accountNo, plus the UPI ID.
        if (accountType == 1) {
            accountNo = String.valueOf(edtTextAccountNo.getText());
            ifcsCode = String.valueOf(edtTextIfsc.getText());
            bankName = String.valueOf(edtTextBankName.getText());
        } else {
            accountNo = String.valueOf(edtTextGooglePayTezz.getText());
            upiId = String.valueOf(edtTextUpiId.getText());
            ifcsCode = "123";
        }
        // For non-bank types validate checks only accountNo, so an empty UPI ID still passes.
        if (validate(bankName, accountNo, ifcsCode)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
                // merchant_id comes from the user data held by LoginManager.
                jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
                jsonObject.put("account_type", accountType);
                jsonObject.put("acc_number", accountNo);
                // Bank requests add ifsc_code and bank_name, while number-based types add upi_id
                // instead, so each body carries only one of the two sets.
                if (accountType == 1) {
                    jsonObject.put("ifsc_code", ifcsCode);
                    jsonObject.put("bank_name", bankName);
                } else {
                    jsonObject.put("upi_id", upiId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Called only after validation passes. The presenter owns the network call and reports
            // back through the view callbacks below.
            addPaymentDetailPresenter.addPaymentDetailData(jsonObject);
        }
    }


    /**
     * Checks run in order and stop at the first failure, so each tap shows at most one snackbar.
     * For bank, the bank name, account number and IFSC must be non-empty. For Paytm and Google Pay
     * the number must be non-empty and at least 10 characters long. For example, "98765" (5 chars)
     * fails with error_phone_number, while "9876543210" passes.
     */
    private boolean validate(String bankName, String accountNo, String ifcsCode) {
        if (accountType == 1) {
            if (Utils.isEmptyOrNull(bankName)) {
                SnackNotify.showMessage(getString(R.string.empty_bank_name), relLayMain);
                return false;
            }
            if (Utils.isEmptyOrNull(accountNo)) {
                SnackNotify.showMessage(getString(R.string.empty_account_number), relLayMain);
                return false;
            }
            if (Utils.isEmptyOrNull(ifcsCode)) {
                SnackNotify.showMessage(getString(R.string.empty_ifsc_code), relLayMain);
                return false;
            }
        } else if (accountType == 2) {
            if (Utils.isEmptyOrNull(accountNo)) {
                SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
                return false;
            }
            // Only the length is checked, so longer inputs and non-digit characters are not
            // rejected here.
            if (accountNo.length() < 10) {
                SnackNotify.showMessage(getString(R.string.error_phone_number), relLayMain);
                return false;
            }
        } else {
            // Reached for Google Pay (accountType 3), with the same rules as Paytm.
            if (Utils.isEmptyOrNull(accountNo)) {
                SnackNotify.showMessage(getString(R.string.empty_phone_number), relLayMain);
                return false;
            }
            if (accountNo.length() < 10) {
                SnackNotify.showMessage(getString(R.string.error_phone_number), relLayMain);
                return false;
            }
        }
        return true;
    }

    @Override
    public void getAddPaymentDetailSuccess(AddPaymentDetailModel.Data data) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("come_from", "come_from_other");
        startActivity(intent);
        // finishAffinity closes this activity and those beneath it in the task, so pressing back
        // from the dashboard does not return to this flow.
        finishAffinity();
    }

    @Override
    public void getAddPaymentDetailUnSucess(String message) {
        // The server-supplied message is shown as-is in a snackbar on the main layout.
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void addPaymentDetailInternetError() {

    }
}
