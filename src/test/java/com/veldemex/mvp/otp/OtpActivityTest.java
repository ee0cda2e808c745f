/*
 * Robolectric tests of the OTP screen in its register flow. openWithTheOtp signs up a fresh mobile
 * on the backend, which creates an unverified merchant and a 4-digit OTP, opens the screen for
 * that mobile, and types the OTP into the four boxes from Backend.lastOtp. One test verifies and
 * closes the page through the alert; the other leaves the page while the request is pending and
 * checks that no alert follows.
 */
package com.veldemex.mvp.otp;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    private static OtpActivity openWithTheOtp() throws Exception {
        String mobile = TestSupport.newMobile();
        TestSupport.post("getSignupResult", "{\"first_name\":\"Uma\",\"last_name\":\"Test\",\"mobile\":\"" + mobile
                + "\",\"email\":\"uma@example.com\",\"password\":\"uma12345\",\"confirm_password\":\"uma12345\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("phone_number", mobile).putExtra("page_name", "register_page");
        OtpActivity activity = Robolectric.buildActivity(OtpActivity.class, intent).setup().get();
        String otp = Backend.lastOtp(mobile);
        int[] boxes = {R.id.edtTextOtp1, R.id.edtTextOtp2, R.id.edtTextOtp3, R.id.edtTextOtp4};
        // One digit goes into each box; the OTP always has exactly 4 digits, so substring never
        // runs past its end.
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        return activity;
    }

    @Test
    public void theRightOtpShowsTheServersMessageAndOkClosesTheRegisterPage() throws Exception {
        OtpActivity activity = openWithTheOtp();
        TestSupport.click(activity.findViewById(R.id.txtViewVerify));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your mobile number has been verified.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TestSupport.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Tapping OK on the server's message is what finishes the activity.
        TestSupport.waitFor(activity::isFinishing);
    }

    @Test
    public void aPageLeftWhileVerifyingShowsNoDialog() throws Exception {
        OtpActivity activity = openWithTheOtp();
        // Pending main-looper work from setup runs first, so that only the verify request is
        // outstanding when Back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // performClick runs the click listener directly, without first running the main looper.
        activity.findViewById(R.id.txtViewVerify).performClick();
        // The newest dialog right after the click is taken to be the progress dialog of the verify
        // request.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Back before the main looper runs again, so before the reply can arrive.
        activity.onBackPressed();
        TestSupport.waitFor(() -> !progress.isShowing());
        // Once the progress dialog has closed, the latest dialog must still not be an alert.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}
