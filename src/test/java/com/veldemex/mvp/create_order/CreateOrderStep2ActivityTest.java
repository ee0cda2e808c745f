/*
 * Tests the second order step, where product rows are entered. It checks the running total as rows
 * are filled and their quantities change, the rejection of a row with no name, and the extras
 * handed to step three. Each test first signs in with a business and saves a new customer, then
 * opens the screen with that customer's ids.
 */
package com.veldemex.mvp.create_order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.OrdersTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderStep2ActivityTest {

    /**
     * Step 2 as step 1 opens it for a new customer of the chosen business.
     */
    private CreateOrderStep2Activity open() throws Exception {
        OrdersTestSupport.signInWithBusiness();
        JsonObject saved = OrdersTestSupport.saveCustomer(TestSupport.newMobile(), "Nila");
        Intent intent = new Intent().putExtra("customer_id", saved.get("customerId").getAsInt())
                .putExtra("address_id", saved.getAsJsonObject("deliverySchedule").get("addressId").getAsInt())
                .putExtra("shopname", OrdersTestSupport.SHOP);
        return Robolectric.buildActivity(CreateOrderStep2Activity.class, intent).setup().get();
    }

    private View row(CreateOrderStep2Activity activity, int position) throws Exception {
        RecyclerView products = activity.findViewById(R.id.recyclerProducts);
        // Rows are read through the layout manager, which has a view for a row only once it is
        // laid out, so the wait covers the list's layout after a change.
        TestSupport.waitFor(() -> products.getLayoutManager().findViewByPosition(position) != null);
        return products.getLayoutManager().findViewByPosition(position);
    }

    private void fill(View row, String name, String price) {
        ((EditText) row.findViewById(R.id.edtTextItemName)).setText(name);
        ((EditText) row.findViewById(R.id.etProductPrice)).setText(price);
    }

    private String total(CreateOrderStep2Activity activity) {
        return ((TextView) activity.findViewById(R.id.txtViewTotalAmount)).getText().toString();
    }

    @Test
    public void productRowsAreSubmittedAndStep3Opens() throws Exception {
        CreateOrderStep2Activity activity = open();
        fill(row(activity, 0), "Tea", "12.5");
        TestSupport.click(activity.findViewById(R.id.btnAddProduct));
        // The added row appears at position 0, so the first product moves to position 1.
        fill(row(activity, 0), "Rusk", "40");
        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent step3 = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderStep3Activity.class.getName(), step3.getComponent().getClassName());
        // The invoice number comes from the backend's reply and must carry the INV prefix.
        assertTrue(step3.getStringExtra("InvoiceNo").startsWith("INV"));
        assertTrue(step3.getIntExtra("OrderId", 0) > 0);
        // 52.5 is 12.5 + 40, each at quantity one.
        assertEquals(52.5, step3.getDoubleExtra("Total_Amount", 0), 0);
        assertEquals(OrdersTestSupport.SHOP, step3.getStringExtra("shopname"));
    }

    @Test
    public void theTotalFollowsTheRowsAndAnEmptyRowIsNotSent() throws Exception {
        CreateOrderStep2Activity activity = open();
        fill(row(activity, 0), "Tea", "12.5");
        assertEquals("12.5", total(activity));
        TestSupport.click(row(activity, 0).findViewById(R.id.imgViewPlus));
        // Two presses raise Tea's quantity from one to three: 3 x 12.5 = 37.5.
        TestSupport.click(row(activity, 0).findViewById(R.id.imgViewPlus));
        assertEquals("37.5", total(activity));
        TestSupport.click(activity.findViewById(R.id.btnAddProduct));
        fill(row(activity, 0), "Rusk", "40");
        // Rusk at 40 joins at the top: 37.5 + 40 = 77.5.
        assertEquals("77.5", total(activity));
        // Row 1 is now Tea, and minus brings it back to two: 2 x 12.5 + 40 = 65.0, shown with a
        // decimal place even when the value is whole.
        TestSupport.click(row(activity, 1).findViewById(R.id.imgViewMinus));
        assertEquals("65.0", total(activity));

        TestSupport.click(activity.findViewById(R.id.btnAddProduct));
        // The new row is left empty, so submitting stops at the dialog and no step three is
        // started.
        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        assertEquals("You haven't entered product name ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
