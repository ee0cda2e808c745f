/*
 * Robolectric tests of the order detail screen, which is opened with an order id and a shop name
 * in its intent. Orders are created on the backend through OrdersTestSupport, and the screen loads
 * them itself. The tests check the header, the rows of the item lines, whether the bill button is
 * enabled before and after loading, and that a row's tick follows the line bound to it and not the
 * reused view.
 */
package com.veldemex.mvp.order_detail;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.backend.Backend;
import com.veldemex.mvp.OrdersTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private String text(View view, int id) {
        // The cast to TextView also covers EditText fields such as the price, since EditText
        // extends TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndItsLinesWithImages() throws Exception {
        // Picasso is started before the activity so that the line image can load in this test.
        TestSupport.startPicasso();
        OrdersTestSupport.signInWithBusiness();
        JsonObject order = OrdersTestSupport.newOrder("Nila", "[{\"name\":\"Tea\",\"qty\":2,\"price\":12.5}]");
        // as a card of the current orders opens it
        Intent intent = new Intent().putExtra("order_id", OrdersTestSupport.orderId(order)).putExtra("shopname", OrdersTestSupport.SHOP);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView lines = activity.findViewById(R.id.recyclerViewItemDetails);
        // The layout manager can still be null before the list is set up, so it is checked before
        // asking it for the first row.
        TestSupport.waitFor(() -> lines.getLayoutManager() != null && lines.getLayoutManager().findViewByPosition(0) != null);
        View root = activity.findViewById(R.id.relLayMain);
        assertEquals("#" + order.get("invoiceNo").getAsString(), text(root, R.id.txtViewId));
        assertEquals("Nila", text(root, R.id.txtViewName));
        // The count is the number of lines, not the quantity: one line with qty 2 shows "1".
        assertEquals("1", text(root, R.id.txtViewItemsCount));
        // the order's total, also before its bill is made
        assertEquals("Rs 25.0", text(root, R.id.txtViewGrandTotalValue));
        // Once the order has loaded, the bill button is enabled.
        assertTrue(activity.findViewById(R.id.txtViewGenerateBill).isEnabled());

        View line = lines.getLayoutManager().findViewByPosition(0);
        assertEquals("Tea", text(line, R.id.txtViewItemName));
        // The unit price is shown with two decimals, so 12.5 becomes "12.50", while the total
        // above reads "Rs 25.0" (2 × 12.5).
        assertEquals("12.50", text(line, R.id.edtTextPrice));
        assertEquals("2", text(line, R.id.txtViewCount));
        ImageView image = line.findViewById(R.id.imgViewItem);
        // The image is set asynchronously, so the test waits for a drawable instead of checking it
        // at once.
        TestSupport.waitAsTimePasses(() -> image.getDrawable() != null);
    }

    @Test
    public void generateBillWaitsForTheOrder() throws Exception {
        // Only the backend is started, with no sign-in and no order, so id 999999 gives the
        // not-found reply.
        Backend.start();
        Intent intent = new Intent().putExtra("order_id", 999999).putExtra("shopname", OrdersTestSupport.SHOP);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // while the order is on its way, and when there is none to bill
        assertFalse(activity.findViewById(R.id.txtViewGenerateBill).isEnabled());
        TestSupport.waitForSnack(activity, "Order not found.");
        // After the failed load the button stays disabled, because there is still no order to
        // bill.
        assertFalse(activity.findViewById(R.id.txtViewGenerateBill).isEnabled());
    }

    @Test
    public void aRowShowsTheTickOfTheLineItIsBoundTo() throws Exception {
        OrdersTestSupport.signInWithBusiness();
        JsonObject order = OrdersTestSupport.newOrder("Nila", "[{\"name\":\"Tea\",\"qty\":2,\"price\":12.5},{\"name\":\"Rusk\",\"qty\":1,\"price\":40}]");
        Intent intent = new Intent().putExtra("order_id", OrdersTestSupport.orderId(order)).putExtra("shopname", OrdersTestSupport.SHOP);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView lines = activity.findViewById(R.id.recyclerViewItemDetails);
        TestSupport.waitFor(() -> lines.findViewHolderForAdapterPosition(0) != null);
        // The holder is kept so that the same view can be bound to another line by hand.
        OrderDetailAdapter.Holder row = (OrderDetailAdapter.Holder) lines.findViewHolderForAdapterPosition(0);
        CompoundButton box = row.itemView.findViewById(R.id.checkBoxStatus);
        TestSupport.click(box);
        // as the list does when it recycles the row for another line, and back
        OrderDetailAdapter adapter = (OrderDetailAdapter) lines.getAdapter();
        adapter.bindViewHolder(row, 1);
        assertFalse(box.isChecked());
        adapter.bindViewHolder(row, 0);
        assertTrue(box.isChecked());
    }
}
