/*
 * Robolectric tests of the QR scanning screen. Scans are fed straight into handleResult, with no
 * camera, and each one is answered by an alert whose message the test returns; ok then taps its
 * positive button. Orders are created and processed through OrdersTestSupport and
 * TestSupport.post, and the result of a successful scan is read back from the backend. The last
 * test reads the scanner library's private camera field by reflection, to check that the camera is
 * released on leaving the screen and opened again on return.
 */
package com.veldemex.mvp.scan_qr_code;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.veldemex.TestSupport;
import com.veldemex.mvp.OrdersTestSupport;

import me.dm7.barcodescanner.core.BarcodeScannerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeActivityTest {

    /**
     * Scans the code and returns the message that the screen shows once the scan is handled (the
     * progress dialog comes first).
     */
    private String scan(ScanQrCodeActivity activity, String code) throws Exception {
        // The dialog shown before the scan is remembered, so that an alert already on screen is
        // not taken for the reply.
        Dialog before = ShadowDialog.getLatestDialog();
        // A zxing Result with no raw bytes and no result points is enough for handleResult, which
        // needs only the text and the format.
        activity.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private void ok() {
        // The cast assumes that the newest dialog is the scan's alert.
        TestSupport.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * The camera that the scanner (the screen's content) holds open, or null.
     */
    private Object camera(ScanQrCodeActivity activity) throws Exception {
        // mCameraWrapper is a private field of the library's BarcodeScannerView, so it is read by
        // reflection from the first child of the content view, the scanner.
        Field field = BarcodeScannerView.class.getDeclaredField("mCameraWrapper");
        field.setAccessible(true);
        return field.get(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private JsonObject newOrder() throws Exception {
        return OrdersTestSupport.newOrder("Nila", "[{\"name\":\"Tea\",\"qty\":1,\"price\":20}]");
    }

    @Test
    public void aCurrentOrdersCodeProcessesItAndCloses() throws Exception {
        int merchant = OrdersTestSupport.signInWithBusiness();
        JsonObject order = newOrder();
        ScanQrCodeActivity activity = Robolectric.setupActivity(ScanQrCodeActivity.class);
        assertEquals("Order " + order.get("invoiceNo").getAsString() + " has been processed.",
                scan(activity, "http://" + OrdersTestSupport.orderId(order)));
        ok();
        // Tapping OK on a success closes the screen.
        assertTrue(activity.isFinishing());
        JsonArray processed = TestSupport.post("getCurrentProcessedData", "{\"merchant_id\":" + merchant + "}")
                .getAsJsonObject("data").getAsJsonArray("processedOrders");
        // The check reads element 0, which assumes that this order is the merchant's only
        // processed one.
        assertEquals(OrdersTestSupport.orderId(order), processed.get(0).getAsJsonObject().get("order_id").getAsInt());
    }

    @Test
    public void aCodeThatIsNoOrderIdIsRefusedAndTheScannerGoesOn() throws Exception {
        ScanQrCodeActivity activity = Robolectric.setupActivity(ScanQrCodeActivity.class);
        // The same prefix followed by text that is not a number is refused, and the screen stays
        // open after OK.
        assertEquals("Invalid order id", scan(activity, "http://table-7"));
        ok();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderAlreadyProcessedIsRefused() throws Exception {
        int merchant = OrdersTestSupport.signInWithBusiness();
        JsonObject order = newOrder();
        // The order is processed through the API before the screen opens, so the scan finds it
        // already processed.
        TestSupport.post("processOrderAPI", "{\"order_id\":" + OrdersTestSupport.orderId(order) + ",\"processed_by_person_id\":" + merchant + "}");
        ScanQrCodeActivity activity = Robolectric.setupActivity(ScanQrCodeActivity.class);
        assertEquals("Order " + order.get("invoiceNo").getAsString() + " has already been processed.",
                scan(activity, "http://" + OrdersTestSupport.orderId(order)));
        ok();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCameraStartsAgainWhenTheScreenComesBack() throws Exception {
        ActivityController<ScanQrCodeActivity> screen = Robolectric.buildActivity(ScanQrCodeActivity.class).setup();
        TestSupport.waitFor(() -> camera(screen.get()) != null);
        // the merchant switches to another app, and back
        screen.pause().stop();
        // Stopping the screen must release the camera, so the field is null.
        assertNull(camera(screen.get()));
        screen.restart().resume();
        TestSupport.waitFor(() -> camera(screen.get()) != null);
    }
}
