/*
 * Tests the login screen in four cases. A known merchant's sign-in finishes the screen and starts
 * DashboardActivity, which shows the merchant's first name and a bitmap in the code image. A wrong
 * password keeps the screen open with the server's message, and an empty phone number is refused
 * at once. The eye icon toggles the password's masking. signIn is public so that other tests, such
 * as the forgot-password one, can reuse it.
 */
package com.veldemex.mvp.login;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Types the phone number and password on a new login screen and taps Sign In.
     */
    public static LoginActivity signIn(String mobile, String password) {
        // Each call builds a new LoginActivity, so earlier sign-ins leave no typed text behind.
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.edtTextPhonenNumber)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edtTextPassword)).setText(password);
        // Returns right after the tap; callers wait for the outcome themselves, because the reply
        // arrives later.
        TestSupport.click(activity.findViewById(R.id.txtViewSignIn));
        return activity;
    }

    @Test
    public void aKnownMerchantOpensTheDashboardWithNameAndQrCode() throws Exception {
        String mobile = TestSupport.newMerchant("Meera", "secret12");
        final LoginActivity activity = signIn(mobile, "secret12");
        TestSupport.waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard is built from the login screen's started intent, so it receives whatever
        // extras the login screen put there.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        assertEquals("Meera", ((TextView) dashboard.findViewById(R.id.txtViewMerchantName)).getText().toString());
        // The casts and getBitmap need a bitmap drawable in the image view; a missing or different
        // drawable fails the test with an exception.
        assertNotNull(((BitmapDrawable) ((ImageView) dashboard.findViewById(R.id.imgViewBarCode)).getDrawable()).getBitmap());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        String mobile = TestSupport.newMerchant("Ravi", "secret12");
        LoginActivity activity = signIn(mobile, "wrong-one");
        // The snack is polled because it appears only when the login reply arrives.
        TestSupport.waitFor(() -> TestSupport.snackText(activity) != null);
        assertEquals("The password is incorrect.", TestSupport.snackText(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anEmptyPhoneNumberIsAskedFor() {
        LoginActivity activity = signIn("", "secret12");
        // Read without waiting, so the empty number is refused on the screen before any reply
        // could come back.
        assertEquals(activity.getString(R.string.empty_phone_number), TestSupport.snackText(activity));
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        EditText password = activity.findViewById(R.id.edtTextPassword);
        // The first tap removes the transformation so the text shows; the second tap restores the
        // masking.
        TestSupport.click(activity.findViewById(R.id.imgViewEye));
        assertNull(password.getTransformationMethod());
        TestSupport.click(activity.findViewById(R.id.imgViewEye));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
