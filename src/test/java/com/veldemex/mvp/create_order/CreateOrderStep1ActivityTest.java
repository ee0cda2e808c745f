/*
 * Tests the first order step. It covers customer lookup by phone prefix, switching between an
 * immediate and a scheduled delivery with the date and time pickers, saving the customer and
 * address to open step two, and the order in which empty fields are reported. Each test opens the
 * screen with the shop name extra. The geocoder is replaced so that address lookups answer at once
 * with no match.
 */
package com.veldemex.mvp.create_order;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.OrdersTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreateOrderStep1ActivityTest.NoMatchGeocoder.class)
public class CreateOrderStep1ActivityTest {

    /**
     * The device's geocoder finds no place (Robolectric's own lets step 1's blocking lookup time out after 15 s).
     */
    @Implements(Geocoder.class)
    public static class NoMatchGeocoder {

        @Implementation
        protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                                           Geocoder.GeocodeListener listener) {
            // The listener is called with an empty list before the method returns, so the screen
            // sees that no place was found and goes on without waiting.
            listener.onGeocode(new ArrayList<>());
        }
    }

    private CreateOrderStep1Activity open() {
        Intent intent = new Intent().putExtra("shopname", OrdersTestSupport.SHOP);
        // setup() brings the activity to the resumed state, so its views can be read and clicked
        // right away.
        return Robolectric.buildActivity(CreateOrderStep1Activity.class, intent).setup().get();
    }

    private void type(CreateOrderStep1Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(CreateOrderStep1Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aKnownCustomerIsSuggestedNowOrScheduledAndSaveOpensStep2WithTheIds() throws Exception {
        OrdersTestSupport.signInWithBusiness();
        String mobile = TestSupport.newMobile();
        // The id of this first saved customer is what step two must receive, which shows that the
        // existing customer is reused.
        int known = OrdersTestSupport.saveCustomer(mobile, "Old Customer").get("customerId").getAsInt();
        // A second customer shares the first eight characters of the number, and its ninth is
        // chosen to differ. If the known number has '0' there, the other gets '1'; otherwise it
        // gets '0'. So a nine-character prefix matches only the known customer.
        OrdersTestSupport.saveCustomer(mobile.substring(0, 8) + (mobile.charAt(8) == '0' ? "11" : "00"), "Other Customer");
        CreateOrderStep1Activity activity = open();
        assertEquals("Signed in as: " + OrdersTestSupport.SHOP, text(activity, R.id.txtViewShopName));

        AutoCompleteTextView phone = activity.findViewById(R.id.edtTextPhonenNumber);
        phone.setText(mobile.substring(0, 1));
        TestSupport.waitFor(() -> phone.getAdapter() != null);
        // One character matches both saved numbers, so at least two suggestions appear.
        assertTrue(phone.getAdapter().getCount() >= 2);
        phone.setText(mobile.substring(0, 9));
        TestSupport.waitFor(() -> phone.getAdapter().getCount() == 1);
        assertEquals(mobile, phone.getAdapter().getItem(0));
        phone.setText(mobile);

        TestSupport.click(activity.findViewById(R.id.radioScheduledDelivery));
        // Choosing scheduled and then now checks that going back to now hides the date row and
        // resets the date to today.
        TestSupport.click(activity.findViewById(R.id.radioOrderNow));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.relLayDeliveryDate).getVisibility());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(activity, R.id.txtViewDeliveryDate));
        TestSupport.click(activity.findViewById(R.id.radioScheduledDelivery));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relLayDeliveryTime).getVisibility());
        TestSupport.click(activity.findViewById(R.id.txtViewDeliveryDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 2 is March, and the screen shows the date unpadded as
        // 2031-3-5.
        date.updateDate(2031, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.click(activity.findViewById(R.id.txtViewDeliveryTime));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2031-3-5", text(activity, R.id.txtViewDeliveryDate));
        assertEquals("18:30", text(activity, R.id.txtViewDeliveryTime));

        type(activity, R.id.edtTextName, "Nila");
        type(activity, R.id.edtTextFlatNo, "12");
        type(activity, R.id.edtTextStreetName, "MG Road");
        type(activity, R.id.edtTextAreaLocalityName, "Indiranagar");
        type(activity, R.id.edtTextLandMark, "Metro");
        type(activity, R.id.edtTextPincode, "560038");
        // With every address field filled, saving must start step two.
        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent step2 = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderStep2Activity.class.getName(), step2.getComponent().getClassName());
        // 0 is the default when an extra is absent, so a missing id fails these checks.
        assertEquals(known, step2.getIntExtra("customer_id", 0));
        assertTrue(step2.getIntExtra("address_id", 0) > 0);
        assertEquals(OrdersTestSupport.SHOP, step2.getStringExtra("shopname"));
    }

    @Test
    public void theChecksRunInTheirOrder() {
        CreateOrderStep1Activity activity = open();
        int[] fields = {R.id.edtTextPhonenNumber, R.id.edtTextName, R.id.edtTextFlatNo, R.id.edtTextStreetName,
                R.id.edtTextAreaLocalityName, R.id.edtTextLandMark, R.id.edtTextPincode};
        int[] messages = {R.string.empty_phone_number, R.string.empty_name, R.string.empty_flat, R.string.empty_street_name,
                R.string.empty_locality, R.string.empty_landmark, R.string.empty_pincode};
        // The form starts empty, so each submit reports the first empty field. Filling that field
        // with "1" moves the next submit on to the following message, so both arrays must stay in
        // the screen's checking order.
        for (int i = 0; i < fields.length; i++) {
            TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
            assertEquals(activity.getString(messages[i]), TestSupport.snackText(activity));
            type(activity, fields[i], "1");
            // lets the snackbar time out, so that the next one is the only one shown
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
    }
}
