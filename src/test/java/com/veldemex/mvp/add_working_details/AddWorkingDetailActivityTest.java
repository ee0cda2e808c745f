/*
 * Tests the working-hours step. Day icons toggle on and off, and hour, minute and AM/PM steppers
 * set the opening and closing times. Next saves them and opens the payout screen. Each save's
 * outcome is read from a snackbar that includes the 24-hour time sent. The tests check twelve
 * o'clock with both AM and PM, and that a failed save shows the server's message and starts
 * nothing.
 */
package com.veldemex.mvp.add_working_details;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.add_payment_detail.AddPaymentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddWorkingDetailActivityTest {

    /**
     * Each test signs in a new owner with a new business so saves do not mix; the business id
     * travels in the start intent.
     */
    private static AddWorkingDetailActivity openFor(String owner, String shop) throws Exception {
        int businessId = TestSupport.newBusiness(TestSupport.signIn(owner), shop);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AddWorkingDetailActivity.class).putExtra("business_id", businessId);
        return Robolectric.buildActivity(AddWorkingDetailActivity.class, start).setup().get();
    }

    private static void tap(AddWorkingDetailActivity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            TestSupport.click(activity.findViewById(id));
        }
    }

    private static int icon(AddWorkingDetailActivity activity, int id) {
        // getCreatedFromResId gives the mipmap that the drawable was loaded from, so on and off
        // states are checked by resource.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(AddWorkingDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenDaysAndHoursAreSavedThenThePayoutScreenOpens() throws Exception {
        final AddWorkingDetailActivity activity = openFor("Mohan", "Mohan Bakery");
        assertEquals(R.mipmap.ic_mon_off, icon(activity, R.id.imgViewMon));
        // Monday tapped once turns on, and Saturday tapped twice is back off, so each tap toggles.
        tap(activity, R.id.imgViewMon, 1);
        tap(activity, R.id.imgViewSat, 2);
        assertEquals(R.mipmap.ic_mon_on, icon(activity, R.id.imgViewMon));
        assertEquals(R.mipmap.ic_common_sat_sun_off, icon(activity, R.id.imgViewSat));
        // Nine hour taps from 0 give 9. Four minute taps up and one down, a net 3 steps from 0,
        // give 30, so a minute step is 10.
        tap(activity, R.id.imgViewStartHourUp, 9);
        tap(activity, R.id.imgViewStartMinuteUp, 4);
        tap(activity, R.id.imgViewStartMinuteDown, 1);
        // Seven taps up and one down give end hour 6, and one AM/PM tap makes it PM. The untouched
        // minute shows as a bare 0.
        tap(activity, R.id.imgViewEndHourUp, 7);
        tap(activity, R.id.imgViewEndHourDown, 1);
        tap(activity, R.id.imgViewEndUpAmPm, 1);
        assertEquals("9:30 AM", text(activity, R.id.txtViewStartHour) + ":" + text(activity, R.id.txtViewStartMinute)
                + " " + text(activity, R.id.txtViewStartAmPm));
        assertEquals("6:0 PM", text(activity, R.id.txtViewEndHour) + ":" + text(activity, R.id.txtViewEndMinute)
                + " " + text(activity, R.id.txtViewEndAmPm));

        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        // 9:30 AM is sent as 09:30:00, a zero-padded 24-hour time.
        TestSupport.waitForSnack(activity, "09:30:00");
        assertEquals(AddPaymentDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twelveIsNoonWithPmAndMidnightWithAm() throws Exception {
        AddWorkingDetailActivity activity = openFor("Ravi", "Ravi Sweets");
        tap(activity, R.id.imgViewMon, 1);
        // Twelve taps bring the start hour to 12. With PM it is sent as noon, 12:00:00, and
        // toggled back to AM it is sent as midnight, 00:00:00.
        tap(activity, R.id.imgViewStartHourUp, 12);
        tap(activity, R.id.imgViewStartUpAmPm, 1);
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        TestSupport.waitForSnack(activity, "12:00:00");
        tap(activity, R.id.imgViewStartUpAmPm, 1);
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        TestSupport.waitForSnack(activity, "00:00:00");
    }

    @Test
    public void aFailedSaveShowsTheServersReason() throws Exception {
        AddWorkingDetailActivity activity = openFor("Uma", "Uma Tailors");
        TestSupport.click(activity.findViewById(R.id.txtViewNext));
        // With no day chosen the save fails, and the snackbar shows the server's own reason.
        TestSupport.waitForSnack(activity, "Please choose at least one working day.");
        // A failed save must start no next screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
