/*
 * Walks the forgot-password flow: a registered mobile number gets an OTP, and the four OTP boxes
 * verify it. CreatePasswordActivity then refuses a mismatched confirmation and accepts a matching
 * one. LoginActivityTest.signIn finally signs in with the new password. A second test enters an
 * unknown number and expects the server's message, with verify left disabled. Both tests use
 * typePhone, which sends the request through the tenth digit.
 */
package com.veldemex.mvp.forgot_password;

import android.content.Intent;
import android.widget.EditText;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.create_password.CreatePasswordActivity;
import com.veldemex.mvp.login.LoginActivity;
import com.veldemex.mvp.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    /**
     * Types the phone number; the tenth digit sends the request.
     */
    private static ForgotPasswordActivity typePhone(String mobile) {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        // Verify starts disabled, before any number is typed.
        assertFalse(activity.findViewById(R.id.txtViewVerify).isEnabled());
        EditText phone = activity.findViewById(R.id.edtTextPhonenNumber);
        // Setting nine characters and then appending the rest makes the last digit a separate
        // edit; mobile needs at least nine characters or substring(0, 9) throws. For 0123456789
        // the box first holds 012345678, then 9 is appended.
        phone.setText(mobile.substring(0, 9));
        phone.append(mobile.substring(9));
        return activity;
    }

    @Test
    public void theOtpLeadsToANewPasswordThatSignsIn() throws Exception {
        String mobile = TestSupport.newMerchant("Kiran", "kiran123");
        ForgotPasswordActivity activity = typePhone(mobile);
        // The test requires both verify and resend to be enabled once the OTP request has come
        // back.
        TestSupport.waitFor(() -> activity.findViewById(R.id.txtViewVerify).isEnabled()
                && activity.findViewById(R.id.txtViewResendOtp).isEnabled());
        // The OTP is read from the test backend; its first four characters go one per box, so it
        // must have at least four or substring throws.
        String otp = Backend.lastOtp(mobile);
        int[] boxes = {R.id.edtTextOtp1, R.id.edtTextOtp2, R.id.edtTextOtp3, R.id.edtTextOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        TestSupport.click(activity.findViewById(R.id.txtViewVerify));
        TestSupport.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, next.getStringExtra("phone_number"));

        // The activity is built from the intent the forgot-password screen started, so it receives
        // the phone_number extra.
        CreatePasswordActivity create = Robolectric.buildActivity(CreatePasswordActivity.class, next).setup().get();
        ((EditText) create.findViewById(R.id.edtTextPassword)).setText("kiran999");
        ((EditText) create.findViewById(R.id.edtTextConfirmPassword)).setText("kiran998");
        TestSupport.click(create.findViewById(R.id.txtViewSubmit));
        // The snack is read at once without waiting, so the mismatch is refused on the screen
        // itself.
        assertEquals(create.getString(R.string.error_password), TestSupport.snackText(create));
        ((EditText) create.findViewById(R.id.edtTextConfirmPassword)).setText("kiran999");
        TestSupport.click(create.findViewById(R.id.txtViewSubmit));
        TestSupport.waitFor(create::isFinishing);

        // The login screen finishing with the new password shows the change was stored.
        LoginActivity login = LoginActivityTest.signIn(mobile, "kiran999");
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void anUnknownMobileShowsTheServersMessage() throws Exception {
        Backend.start();
        ForgotPasswordActivity activity = typePhone(TestSupport.newMobile());
        TestSupport.waitForSnack(activity, "No account is registered with this mobile number.");
        // Verify stays disabled after the failed request.
        assertFalse(activity.findViewById(R.id.txtViewVerify).isEnabled());
    }
}
