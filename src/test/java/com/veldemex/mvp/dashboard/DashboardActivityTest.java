/*
 * Tests the merchant dashboard. Its side menu switches between fragments kept under fixed tags,
 * and its QR image encodes the merchant's unique id. Back must be pressed twice to leave, and
 * logout asks first, then clears the signed-in user and the chosen business. The location dialog
 * either closes or registers for updates that reach GetLocation. The Merchant helpers open the
 * dashboard with a come_from extra and wait for a tagged fragment to be visible.
 */
package com.veldemex.mvp.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.veldemex.Common.helpers.GetLocation;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.dashboard.fragment.CurrentProcessedOrderFragment;
import com.veldemex.mvp.dashboard.fragment.DashboardFragment;
import com.veldemex.mvp.dashboard.fragment.OrderHistoryFragment;
import com.veldemex.mvp.dashboard.fragment.ProfileFragment;
import com.veldemex.mvp.dashboard.fragment.SupportFragment;
import com.veldemex.mvp.login.LoginActivity;
import com.veldemex.mvp.scan_qr_code.ScanQrCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Test
    public void theMenuShowsTheMerchantAndOpensEachScreen() throws Exception {
        TestSupport.signIn("Kiran");
        // Opened as if from the change link, the dashboard must first show its own fragment.
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard)) instanceof DashboardFragment);

        assertEquals("Kiran", Merchant.text(activity.getWindow().getDecorView(), R.id.txtViewMerchantName));
        // The QR image's pixels are copied out so ZXing can read them, and the decoded text must
        // be the signed-in merchant's unique id.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgViewBarCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(LoginManager.getInstance().getUserData().getUnique_id(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        // The menu button opens the drawer, and each later item click swaps the fragment, which is
        // checked by its tag.
        TestSupport.click(activity.findViewById(R.id.imgViewMenu));
        TestSupport.click(activity.findViewById(R.id.linLayOrderHistory));
        assertTrue(Merchant.waitForFragment(activity, "tagOrderHistory") instanceof OrderHistoryFragment);
        // With no orders placed, the history screen reports that in a snackbar.
        TestSupport.waitForSnack(activity, "No order history found.");
        TestSupport.click(activity.findViewById(R.id.linLayProfile));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_profile)) instanceof ProfileFragment);
        TestSupport.click(activity.findViewById(R.id.linLaySupport));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_support)) instanceof SupportFragment);
        TestSupport.click(activity.findViewById(R.id.linLayManageStore));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard)) instanceof DashboardFragment);
        // A shop name is stored in preferences before the merchant name is tapped, and the tap
        // then leads to the current orders fragment.
        PrefUtil.putString(activity, "shopname", "Kiran Stores");
        TestSupport.click(activity.findViewById(R.id.linLayMerchantName));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_current_order)) instanceof CurrentProcessedOrderFragment);

        TestSupport.click(activity.findViewById(R.id.imgViewBanner));
        Intent banner = shadowOf(activity).getNextStartedActivity();
        // The banner opens a web page through a view intent rather than a screen of the app.
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("http://www.google.com", banner.getDataString());
        TestSupport.click(activity.findViewById(R.id.linLayScanQrCode));
        assertEquals(ScanQrCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesAndLogoutAsksFirst() throws Exception {
        TestSupport.signIn("Lata");
        DashboardActivity activity = Merchant.openDashboard("come_from_other");
        Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard));
        // The first back only shows a snackbar and leaves the screen open; the second back
        // finishes it.
        activity.onBackPressed();
        TestSupport.waitForSnack(activity, "Press back again to exit");
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // A fresh dashboard is needed because the first one has finished.
        activity = Merchant.openDashboard("come_from_change");
        // With no current orders screen, back from the second drawer screen returns to the first.
        TestSupport.click(activity.findViewById(R.id.linLayProfile));
        TestSupport.click(activity.findViewById(R.id.linLaySupport));
        activity.onBackPressed();
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_profile)) instanceof ProfileFragment);
        assertFalse(activity.isFinishing());
        // the business chosen in the list, which the next merchant must not see
        PrefUtil.putString(activity, "shopname", "Lata Stores");
        PrefUtil.putInt(activity, "business_id", 7);
        TestSupport.click(activity.findViewById(R.id.txtViewLogout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming logout must clear the user, the shop name and the business id, start the
        // login screen and finish this one.
        TestSupport.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertNull(LoginManager.getInstance().getUserData());
        assertNull(PrefUtil.getString(activity, "shopname", null));
        assertEquals(0, PrefUtil.getInt(activity, "business_id", 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static LocationFragment show(DashboardActivity activity) {
        // The dialog is shown directly on the dashboard's fragment manager. Idling the main looper
        // runs the pending transaction, so the dialog's view exists on return.
        LocationFragment dialog = new LocationFragment();
        dialog.show(activity.getSupportFragmentManager(), "location");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLocationDialogClosesOrStoresTheDevicesLocation() throws Exception {
        TestSupport.signIn("Mohan");
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        // Both the cross and the don't-allow button must dismiss the dialog, and each is tried on
        // a freshly shown one.
        for (int closer : new int[]{R.id.imgCross, R.id.llayDontAllow}) {
            LocationFragment dialog = show(activity);
            // Child 1 of the root is taken as the question text, and each button is a group whose
            // first child is its label.
            ViewGroup shown = (ViewGroup) dialog.getView();
            // The question and each button's label read whole, on one line.
            for (View text : new View[]{shown.getChildAt(1), shown.findViewById(R.id.llayDontAllow), shown.findViewById(R.id.llayAllow)}) {
                assertEquals(1, ((TextView) (text instanceof TextView ? text : ((ViewGroup) text).getChildAt(0))).getLineCount());
            }
            TestSupport.click(dialog.getView().findViewById(closer));
            assertFalse(dialog.isAdded());
        }

        // With fine location granted and the network provider enabled, allowing must register for
        // updates and close the dialog.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LocationFragment dialog = show(activity);
        TestSupport.click(dialog.getView().findViewById(R.id.llayAllow));
        assertFalse(dialog.isAdded());
        // Allowed again, it still keeps one listener.
        TestSupport.click(show(activity).getView().findViewById(R.id.llayAllow));
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        // A simulated network fix goes to the registered listener, which must store its
        // coordinates in GetLocation.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        shadowOf(locations).simulateLocation(fix);
        TestSupport.waitFor(() -> GetLocation.getLatitude() != null);
        assertEquals(12.97, GetLocation.getLatitude(), 0);
        assertEquals(77.59, GetLocation.getLongitude(), 0);
    }
}
