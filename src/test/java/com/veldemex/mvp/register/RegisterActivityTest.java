/*
 * Robolectric tests of the merchant sign-up screen, with the backend started before each test.
 * signUp fills in every field and taps Sign Up, then waits for either a snackbar message or the
 * "verify manually" dialog. verify moves from that dialog to the OTP dialog and types the digits.
 * The tests cover a full sign-up followed by sign-in through LoginActivityTest, a taken mobile, a
 * wrong OTP, and the order in which the form's checks report errors.
 */
package com.veldemex.mvp.register;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.login.LoginActivity;
import com.veldemex.mvp.login.LoginActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void startBackend() {
        Backend.start();
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the form with that mobile, taps Sign Up, and returns the "verify manually" dialog.
     */
    private static Dialog signUp(RegisterActivity activity, String mobile) throws Exception {
        type(activity, R.id.edtTextFirstName, "Nila");
        type(activity, R.id.edtTextLastName, "Das");
        type(activity, R.id.edtTextEmail, "nila@example.com");
        type(activity, R.id.edtTextPhonenNumber, mobile);
        type(activity, R.id.edtTextPassword, "nila1234");
        type(activity, R.id.edtTextNewPassword, "nila1234");
        TestSupport.click(activity.findViewById(R.id.txtViewSignUp));
        // A snackbar means the sign-up was refused; otherwise the test waits until the newest
        // dialog is the one with the verify-manually button.
        TestSupport.waitFor(() -> TestSupport.snackText(activity) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.txtViewVerifyManually) != null);
        // On the snackbar path this dialog is not the verify dialog, and the taken-mobile test
        // ignores it.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps "Verify Manually", types the OTP into the dialog's four boxes and taps Verify.
     */
    private static void verify(Dialog verifyManually, String otp) {
        TestSupport.click(verifyManually.findViewById(R.id.txtViewVerifyManually));
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        // The verify-manually dialog must close when the OTP dialog opens.
        assertFalse(verifyManually.isShowing());
        int[] boxes = {R.id.edtTextOtp1, R.id.edtTextOtp2, R.id.edtTextOtp3, R.id.edtTextOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otpDialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
            // Each digit moves focus to the next box; the fourth box has no next one, so only the
            // first three are checked.
            if (i < 3) {
                assertTrue(otpDialog.findViewById(boxes[i + 1]).hasFocus());
            }
        }
        TestSupport.click(otpDialog.findViewById(R.id.txtViewVerify));
    }

    @Test
    public void aNewMerchantSignsUpVerifiesTheOtpAndSignsIn() throws Exception {
        String mobile = TestSupport.newMobile();
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        Dialog verifyManually = signUp(activity, mobile);
        assertEquals("Sit back & Relax! while we verify your mobile number",
                ((TextView) verifyManually.findViewById(R.id.txtViewTitle)).getText().toString());
        verify(verifyManually, Backend.lastOtp(mobile));
        TestSupport.waitFor(activity::isFinishing);

        // Signing in with the new password proves that the account exists and is verified.
        LoginActivity login = LoginActivityTest.signIn(mobile, "nila1234");
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void aTakenMobileShowsTheServersMessage() throws Exception {
        String mobile = TestSupport.newMerchant("Tara", "tara1234");
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        signUp(activity, mobile);
        assertEquals("This mobile number is already registered.", TestSupport.snackText(activity));
    }

    @Test
    public void aWrongOtpShowsTheServersMessage() throws Exception {
        String mobile = TestSupport.newMobile();
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        Dialog verifyManually = signUp(activity, mobile);
        // Adding 1 modulo 10000 and padding to 4 digits always gives a different code, for example
        // "0427" becomes "0428" and "9999" becomes "0000".
        String wrong = String.format("%04d", (Integer.parseInt(Backend.lastOtp(mobile)) + 1) % 10000);
        verify(verifyManually, wrong);
        TestSupport.waitForSnack(activity, "The OTP is incorrect.");
        // A wrong code keeps the page open so that the merchant can try again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theChecksRunInTheirOrder() {
        // fields, values and messages are read in parallel; index 0 is never typed because j
        // starts at 1, so run 0 submits an empty form.
        int[] fields = {0, R.id.edtTextFirstName, R.id.edtTextLastName, R.id.edtTextEmail, R.id.edtTextEmail,
                R.id.edtTextPhonenNumber, R.id.edtTextPhonenNumber, R.id.edtTextPassword, R.id.edtTextNewPassword};
        String[] values = {"", "Nila", "Das", "nila", "nila@example.com", "98765", "9876500000", "nila1234", "nila12345"};
        int[] messages = {R.string.empty_first_name, R.string.empty_last_name, R.string.empty_email,
                R.string.error_valid_email, R.string.empty_phone_number, R.string.error_phone_number,
                R.string.empty_password, R.string.empty_confirm_password, R.string.error_password};
        // Run i uses a new activity and fills only fields 1 to i. For example, at i=3 it types
        // "Nila", "Das" and the email "nila", and expects error_valid_email; at i=4 the proper
        // email overwrites "nila" and the phone check comes next.
        for (int i = 0; i < fields.length; i++) {
            RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
            for (int j = 1; j <= i; j++) {
                type(activity, fields[j], values[j]);
            }
            TestSupport.click(activity.findViewById(R.id.txtViewSignUp));
            assertEquals(activity.getString(messages[i]), TestSupport.snackText(activity));
            // lets the snackbar time out: the snackbar manager holds the next one only weakly while it
            // waits behind another, and a garbage collection then loses it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }
}
