/*
 * Covers the dashboard's profile tab: loading the signed-in merchant's details, saving edits,
 * refusing an email without a domain, and the change-password link, which needs a loaded phone
 * number. openProfile opens the dashboard, taps the profile tab and waits until the last-name
 * field is filled, the sign that the profile data has arrived. Saved changes are checked by
 * opening a fresh dashboard and reading the fields again.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.widget.EditText;

import com.google.gson.Gson;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.Merchant;
import com.veldemex.mvp.login.LoginResponseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Reads an EditText by id; a view of any other type makes the cast throw ClassCastException.
     */
    private static String text(DashboardActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static DashboardActivity openProfile() throws Exception {
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        TestSupport.click(activity.findViewById(R.id.linLayProfile));
        // The last name is filled from the loaded profile, so a non-empty value means loading has
        // finished.
        TestSupport.waitFor(() -> text(activity, R.id.edtTextLastName).length() > 0);
        return activity;
    }

    @Test
    public void theProfileShowsAndSavesTheMerchantsData() throws Exception {
        TestSupport.signIn("Uma");
        DashboardActivity activity = openProfile();
        assertEquals("Uma", text(activity, R.id.edtTextFirstName));
        assertEquals("Test", text(activity, R.id.edtTextLastName));
        assertEquals("uma@example.com", text(activity, R.id.edtTextEmail));
        // The phone number is kept only to show, after saving, that editing the other fields left
        // it as it was.
        String mobile = text(activity, R.id.edtTextPhonenNumber);

        ((EditText) activity.findViewById(R.id.edtTextFirstName)).setText("Umaa");
        ((EditText) activity.findViewById(R.id.edtTextEmail)).setText("umaa@example.org");
        TestSupport.click(activity.findViewById(R.id.txtViewUpdate));
        TestSupport.waitForSnack(activity, "Your profile has been updated.");

        // A fresh dashboard loads the profile again, so the new values show they were saved and
        // not only displayed.
        activity = openProfile();
        assertEquals("Umaa", text(activity, R.id.edtTextFirstName));
        assertEquals("umaa@example.org", text(activity, R.id.edtTextEmail));
        assertEquals(mobile, text(activity, R.id.edtTextPhonenNumber));
    }

    @Test
    public void anEmailWithoutADomainIsRefused() throws Exception {
        TestSupport.signIn("Vijay");
        DashboardActivity activity = openProfile();
        ((EditText) activity.findViewById(R.id.edtTextEmail)).setText("vijay@");
        TestSupport.click(activity.findViewById(R.id.txtViewUpdate));
        TestSupport.waitForSnack(activity, activity.getString(R.string.error_valid_email));

        // Reopening shows the old email, so the refused value was not saved.
        activity = openProfile();
        assertEquals("vijay@example.com", text(activity, R.id.edtTextEmail));
    }

    @Test
    public void changePasswordTakesTheLoadedNumberAndWaitsForIt() throws Exception {
        // A merchant that the server does not know: the profile does not load.
        Backend.start();
        // The session is built by hand from JSON with id -1 instead of through TestSupport.signIn,
        // which gives a merchant the server reports as not found.
        LoginManager.getInstance().createLoginSession(new Gson().fromJson("{\"id\":-1,\"firstname\":\"Nobody\"}", LoginResponseModel.Data.class));
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        TestSupport.click(activity.findViewById(R.id.linLayProfile));
        TestSupport.waitForSnack(activity, "Merchant not found.");
        // With no profile loaded there is no phone number, and tapping change password starts
        // nothing.
        TestSupport.click(activity.findViewById(R.id.txtViewChangePassword));
        assertNull(shadowOf(activity).getNextStartedActivity());

        TestSupport.signIn("Wasim");
        activity = openProfile();
        TestSupport.click(activity.findViewById(R.id.txtViewChangePassword));
        // Once a profile has loaded, the number in the phone field is passed on as the
        // phone_number extra.
        assertEquals(text(activity, R.id.edtTextPhonenNumber), shadowOf(activity).getNextStartedActivity().getStringExtra("phone_number"));
    }
}
