/*
 * Tests the screen that lists current and processed orders in two lists. One order left open and
 * one marked processed through the backend must each appear in its own list. Tapping an order, the
 * create button and the change link must start the order detail, step one and the dashboard.
 */
package com.veldemex.mvp.current_order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.OrdersTestSupport;
import com.veldemex.mvp.create_order.CreateOrderStep1Activity;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.order_detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentOrderProcessedActivityTest {

    private View firstCard(CurrentOrderProcessedActivity activity, int list) throws Exception {
        RecyclerView orders = activity.findViewById(list);
        // The screen sets up the layout manager itself, so the wait covers both the manager and
        // the first laid-out row before the card is read.
        TestSupport.waitFor(() -> orders.getLayoutManager() != null && orders.getLayoutManager().findViewByPosition(0) != null);
        return orders.getLayoutManager().findViewByPosition(0);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bothStripsFillAndTheButtonsLeadOn() throws Exception {
        // The returned merchant id is sent as the person who processed the order.
        int merchant = OrdersTestSupport.signInWithBusiness();
        JsonObject current = OrdersTestSupport.newOrder("Nila", "[{\"name\":\"Tea\",\"qty\":2,\"price\":12.5}]");
        JsonObject processed = OrdersTestSupport.newOrder("Arun", "[{\"name\":\"Rusk\",\"qty\":1,\"price\":40},{\"name\":\"Jam\",\"qty\":1,\"price\":95}]");
        // Processing the second order moves it to the processed list, so the first current card
        // must be Nila's.
        TestSupport.post("processOrderAPI", "{\"order_id\":" + OrdersTestSupport.orderId(processed) + ",\"processed_by_person_id\":" + merchant + "}");

        Intent intent = new Intent().putExtra("shopname", OrdersTestSupport.SHOP);
        CurrentOrderProcessedActivity activity = Robolectric.buildActivity(CurrentOrderProcessedActivity.class, intent).setup().get();
        View card = firstCard(activity, R.id.recyclerViewCurrentOrders);
        assertEquals(current.get("invoiceNo").getAsString(), text(card, R.id.txtViewId));
        assertEquals("Nila", text(card, R.id.txtViewName));
        // The count is of product lines, not units, so one line of two teas gives 1.
        assertEquals("1", text(card, R.id.txtViewItemsCount));
        View done = firstCard(activity, R.id.recyclerViewOrderProcessed);
        assertEquals("2", text(done, R.id.txtViewItemsCount));
        // Two lines cost 40 + 95 = 135.0, shown with a decimal place.
        assertEquals("135.0", text(done, R.id.txtViewPrice));

        TestSupport.click(card.findViewById(R.id.linLayItem));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen must get the same order id that OrdersTestSupport.orderId reads from
        // the saved order.
        assertEquals(OrdersTestSupport.orderId(current), detail.getIntExtra("order_id", 0));
        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderStep1Activity.class.getName(), create.getComponent().getClassName());
        // The shop name is passed on, and step one shows it as the signed-in shop.
        assertEquals(OrdersTestSupport.SHOP, create.getStringExtra("shopname"));
        TestSupport.click(activity.findViewById(R.id.txtViewChange));
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("come_from_change", change.getStringExtra("come_from"));
    }
}
