/*
 * Opens the support tab and checks both contact rows. The phone row must start an ACTION_CALL
 * intent to the support number. The email row must start an ACTION_SEND intent with the mail type
 * and the support address as its only recipient.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.Manifest;
import android.content.Intent;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.Merchant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @Test
    public void supportPlacesACallAndOpensAMail() throws Exception {
        TestSupport.signIn("Wasim");
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        // CALL_PHONE is granted before the taps because the test expects the phone row to start
        // ACTION_CALL straight away.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        TestSupport.click(activity.findViewById(R.id.linLaySupport));

        TestSupport.click(activity.findViewById(R.id.linLayPhone));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100000", call.getDataString());

        // getNextStartedActivity has already handed over the call intent, so this call returns the
        // mail intent.
        TestSupport.click(activity.findViewById(R.id.linLayEmail));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@merchant.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
