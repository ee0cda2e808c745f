/*
 * Shows the signed-in user's profile in four editable fields and sends edits back through a
 * presenter, acting as the view half of the profile contract. Once the hosting activity exists,
 * the fragment builds the presenter and asks it for the profile. The answer comes back through the
 * ProfileView callbacks, and a successful load both fills the fields and keeps the returned data
 * for the change-password screen. Tapping update reads the fields and checks them locally, and
 * only if they pass asks the presenter to save them. Outcome messages appear in a snackbar
 * anchored on the root layout.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.change_password.ChangePasswordActivity;
import com.veldemex.mvp.dashboard.model.ProfileResponseModel;
import com.veldemex.mvp.dashboard.presenter.ProfileContractor;
import com.veldemex.mvp.dashboard.presenter.ProfilePresenterImpl;

public class ProfileFragment extends Fragment implements ProfileContractor.ProfileView {


    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.edtTextFirstName)
    AppCompatEditText edtTextFirstName;
    @BindView(R.id.edtTextLastName)
    AppCompatEditText edtTextLastName;
    @BindView(R.id.edtTextPhonenNumber)
    AppCompatEditText edtTextPhonenNumber;
    @BindView(R.id.edtTextEmail)
    AppCompatEditText edtTextEmail;
    @BindView(R.id.txtViewUpdate)
    TextView txtViewUpdate;
    @BindView(R.id.txtViewChangePassword)
    TextView txtViewChangePassword;
    /**
     * Created in onActivityCreated, after the views are bound; both the initial load and the
     * update tap go through it.
     */
    ProfilePresenterImpl profilePresenter;
    /**
     * Holds the profile from the last successful load; it is null until one arrives, and an update
     * does not change it.
     */
    ProfileResponseModel.Data profileModel;

    public ProfileFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Binding fills the @BindView fields and wires the two @OnClick handlers; every view field
        // stays null until this runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter gets the activity and this fragment as its ProfileView, so its results
        // come back through the callbacks below.
        profilePresenter = new ProfilePresenterImpl(getActivity(), this);
        callGetProfileDataApi();

    }

    private void callGetProfileDataApi() {
        profilePresenter.getProfileResult();
    }

    @Override
    public void onProfileSuccess(ProfileResponseModel.Data data) {
        // Kept so the change-password tap can pass the loaded mobile number even after the user
        // edits that field.
        profileModel = data;
        edtTextFirstName.setText(profileModel.getFirstname());
        edtTextLastName.setText(profileModel.getLastname());
        edtTextEmail.setText(profileModel.getEmail());
        edtTextPhonenNumber.setText(profileModel.getMobile());
    }

    @Override
    public void onProfileUnsuccess(String msg) {
        // The fields keep whatever they held before the failed load.
        SnackNotify.showMessage(msg, relLayMain);
    }

    @Override
    public void onProfileInternetError() {

    }

    @Override
    public void onUpdateProfileSuccess(ProfileResponseModel data) {
        // Shows the update response's own message; profileModel is not refreshed from this
        // response.
        SnackNotify.showMessage(data.getMessage(),relLayMain);
    }

    @Override
    public void onUpdateProfileUnsuccess(String msg) {
        SnackNotify.showMessage(msg, relLayMain);
    }

    @Override
    public void onUpdateProfileInternetError() {

    }


    @OnClick(R.id.txtViewUpdate)
    public void txtViewUpdate() {
        // The keyboard closes before validation, so it closes whether or not the update is sent.
        Utils.hideKeyboardIfOpen(getActivity());

        String firstName = String.valueOf(edtTextFirstName.getText());
        String lastName = String.valueOf(edtTextLastName.getText());
        String email = String.valueOf(edtTextEmail.getText());
        // The phone number is read but not validated, so it is sent as typed, empty text included.
        String phoneNumber = String.valueOf(edtTextPhonenNumber.getText());

        // A request goes out only when every check passes; otherwise validate has already shown
        // the reason.
        if (validate(firstName, lastName, email)) {
            profilePresenter.updateProfileResult(firstName, lastName, phoneNumber, email);
        }
    }

    @OnClick(R.id.txtViewChangePassword)
    public void txtViewChangePassword() {
        Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
        // Uses the number from the last successful profile load, not the value in the edited
        // field; until a load has succeeded there is none, and the tap does nothing.
        if (profileModel == null) return;
        intent.putExtra("phone_number", profileModel.getMobile());
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message: empty first
     * name, empty last name, empty email, then email format. For example, a filled first name, a
     * blank last name and a malformed email report only the last-name message and return false.
     */
    private boolean validate(String firstName, String lastName, String email) {
        boolean flag;

        if (Utils.isEmptyOrNull(firstName)) {
            flag = false;
            SnackNotify.showMessage(getString(R.string.empty_first_name), relLayMain);
        } else if (Utils.isEmptyOrNull(lastName)) {
            flag = false;
            SnackNotify.showMessage(getString(R.string.empty_last_name), relLayMain);
        } else if (Utils.isEmptyOrNull(email)) {
            flag = false;
            SnackNotify.showMessage(getString(R.string.empty_email), relLayMain);
        } else if (!(Utils.isValidEmail(email))) {
            flag = false;
            SnackNotify.showMessage(getString(R.string.error_valid_email), relLayMain);
        } else {
            flag = true;
        }

        return flag;
    }
}
