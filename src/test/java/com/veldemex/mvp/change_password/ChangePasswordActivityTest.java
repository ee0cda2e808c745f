/*
 * Drives the password change from start to finish. A new merchant's number opens the screen, and
 * the four-box OTP dialog is filled from the code the backend issued for that number. A new
 * password is then submitted, and signing in with it must succeed.
 */
package com.veldemex.mvp.change_password;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.login.LoginActivity;
import com.veldemex.mvp.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void theOtpDialogThenANewPasswordThatSignsIn() throws Exception {
        String mobile = TestSupport.newMerchant("Lata", "lata1234");
        // As the profile's "change password" starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("phone_number", mobile);
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // The wait looks for a dialog that has the first OTP box, so an earlier dialog without
        // that box does not end it.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edtTextOtp1) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String otp = Backend.lastOtp(mobile);
        int[] boxes = {R.id.edtTextOtp1, R.id.edtTextOtp2, R.id.edtTextOtp3, R.id.edtTextOtp4};
        // Each box takes one character of the code, in order, so the code must have at least four
        // characters.
        for (int i = 0; i < 4; i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        }
        TestSupport.click(dialog.findViewById(R.id.txtViewVerify));
        // The dialog must close after Verify before the password fields are used.
        TestSupport.waitFor(() -> !dialog.isShowing());

        ((EditText) activity.findViewById(R.id.edtTextPassword)).setText("lata9876");
        ((EditText) activity.findViewById(R.id.edtTextConfirmPassword)).setText("lata9876");
        TestSupport.click(activity.findViewById(R.id.txtViewSubmit));
        TestSupport.waitFor(activity::isFinishing);

        // The sign-in with the new password must finish the login screen, which shows that the
        // change took effect.
        LoginActivity login = LoginActivityTest.signIn(mobile, "lata9876");
        TestSupport.waitFor(login::isFinishing);
    }
}
