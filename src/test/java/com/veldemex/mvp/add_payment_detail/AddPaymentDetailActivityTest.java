/*
 * Tests the payout step, where the bank option and the two number-based options each check their
 * own fields. A successful save finishes the screen and opens the dashboard. The first test then
 * builds the dashboard from that intent. It checks that the dashboard shows the business name and,
 * after Change, the business's address.
 */
package com.veldemex.mvp.add_payment_detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.add_buisness.OnboardingSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddPaymentDetailActivityTest {

    private static void type(AddPaymentDetailActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps Next, waits for the save to start the next screen, and checks that the payout screen is
     * finishing so it does not stay in the back stack.
     */
    private static Intent savedThenStarted(final AddPaymentDetailActivity activity) throws Exception {
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aBankAccountIsSavedThenTheDashboardShowsCurrentOrdersAndTheNewBusiness() throws Exception {
        // The business is created in the backend first so that the dashboard has one to list.
        TestSupport.newBusiness(TestSupport.signIn("Nisha"), "Nisha Textiles");
        AddPaymentDetailActivity activity = Robolectric.setupActivity(AddPaymentDetailActivity.class);
        // as the add-business screen keeps it
        PrefUtil.putString(activity, "shopname", "Nisha Textiles");
        type(activity, R.id.edtTextBankName, "Canara Bank");
        type(activity, R.id.edtTextAccountNo, "0412101034567");
        type(activity, R.id.edtTextIfsc, "CNRB0000412");
        Intent next = savedThenStarted(activity);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        final DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        final View screen = dashboard.getWindow().getDecorView();
        // The dashboard loads through the backend, so its text is polled. The expected fragment is
        // the shop name, the Change link and the current-orders heading, in screen order.
        TestSupport.waitFor(() -> TestSupport.screenText(screen).contains("Nisha Textiles\nChange\nCurrent orders\n"));
        TestSupport.click(dashboard.findViewById(R.id.txtViewChange));
        // After Change, the list shows the business with the address stored when
        // TestSupport.newBusiness created it; this test never types it.
        TestSupport.waitFor(() -> TestSupport.screenText(screen).contains("Nisha Textiles\nJayanagar, Bengaluru, Karnataka, India\n"));
    }

    @Test
    public void eachPayoutTypeChecksItsOwnFields() throws Exception {
        TestSupport.signIn("Farah");
        AddPaymentDetailActivity activity = Robolectric.setupActivity(AddPaymentDetailActivity.class);
        // The bank option is selected at first, and its fields are checked in the order name,
        // account number, IFSC.
        OnboardingSupport.nextShows(activity, R.string.empty_bank_name);
        type(activity, R.id.edtTextBankName, "Canara Bank");
        OnboardingSupport.nextShows(activity, R.string.empty_account_number);
        type(activity, R.id.edtTextAccountNo, "0412101034567");
        OnboardingSupport.nextShows(activity, R.string.empty_ifsc_code);

        // The second payout option hides the bank fields and reuses one number field under its own
        // label.
        TestSupport.click(activity.findViewById(R.id.radioPaytm));
        assertEquals(View.GONE, activity.findViewById(R.id.relLayaBankName).getVisibility());
        assertEquals("Paytm Number", ((TextView) activity.findViewById(R.id.txtViewGooglePayTezz)).getText().toString());
        OnboardingSupport.nextShows(activity, R.string.empty_phone_number);
        type(activity, R.id.edtTextGooglePayTezz, "984501234");
        // Nine digits give the format error, as on the add-business screen.
        OnboardingSupport.nextShows(activity, R.string.error_phone_number);

        // The number field keeps its text across payout options, so after the next entry ten
        // digits are enough to save.
        TestSupport.click(activity.findViewById(R.id.radioGooglePay));
        assertEquals("Google Pay/tez Number", ((TextView) activity.findViewById(R.id.txtViewGooglePayTezz)).getText().toString());
        type(activity, R.id.edtTextGooglePayTezz, "9845012345");
        // the UPI id is not checked
        assertEquals(DashboardActivity.class.getName(), savedThenStarted(activity).getComponent().getClassName());
    }
}
