/*
 * Tests the order confirmation screen. It shows the invoice, order id and total that step two
 * passes. Its create button opens the dashboard marked come_from_other, and its change link opens
 * it marked come_from_change.
 */
package com.veldemex.mvp.create_order;

import android.content.Intent;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrderStep3ActivityTest {

    private CreateOrderStep3Activity open() {
        // the extras as step 2 puts them: the reply's invoice, first order detail id and Double total
        Intent intent = new Intent().putExtra("shopname", "Corner Store").putExtra("InvoiceNo", "INV000042")
                .putExtra("OrderId", 42).putExtra("Total_Amount", Double.valueOf(152.5));
        return Robolectric.buildActivity(CreateOrderStep3Activity.class, intent).setup().get();
    }

    private String text(CreateOrderStep3Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndLeadsToTheCurrentOrdersOrTheBusinessList() {
        CreateOrderStep3Activity activity = open();
        assertEquals("Invoice Number : INV000042", text(activity, R.id.txtViewTxnId));
        assertEquals("Order Id : 42", text(activity, R.id.txtViewOrderId));
        // The Double extra is shown in its plain decimal form, so 152.5 stays 152.5.
        assertEquals("152.5", text(activity, R.id.txtViewTotalAmount));

        // The create button leads back to the dashboard, not to a new order.
        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        // getNextStartedActivity takes the started intent off Robolectric's queue, which leaves
        // the queue empty for later checks.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("come_from_other", next.getStringExtra("come_from"));

        CreateOrderStep3Activity again = open();
        TestSupport.click(again.findViewById(R.id.txtViewChange));
        // The change link sends come_from_change instead.
        assertEquals("come_from_change", shadowOf(again).getNextStartedActivity().getStringExtra("come_from"));
    }
}
