/*
 * Follows an order from OrderDetailActivity into GenerateBillActivity. Ticking the first line's
 * checkbox and tapping generate bill saves the line statuses, and the bill screen then shows the
 * shop, invoice, customer, item count and totals. The saved statuses are checked with a direct
 * getOrderDetailsData request. The test then saves the bill as a screenshot and taps process next
 * order to return to the dashboard. Each activity is built from the intent the previous one
 * started, so the extras pass along exactly as the app sets them.
 */
package com.veldemex.mvp.generatebill;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldemex.Common.utility.ScreenshotUtils;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.OrdersTestSupport;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.order_detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GenerateBillActivityTest {

    /**
     * Reads a TextView inside the given view, so the same helper works on the bill layout and on a
     * dialog's decor view.
     */
    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void tickedLinesAreSavedAndTheBillIsShownAndSaved() throws Exception {
        OrdersTestSupport.signInWithBusiness();
        // Two lines, two Tea at 12.25 and one Rusk at 40, give the item cost 2 × 12.25 + 1 × 40 =
        // 64.5 checked below.
        JsonObject order = OrdersTestSupport.newOrder("Nila", "[{\"name\":\"Tea\",\"qty\":2,\"price\":12.25},{\"name\":\"Rusk\",\"qty\":1,\"price\":40}]");
        int orderId = OrdersTestSupport.orderId(order);
        Intent intent = new Intent().putExtra("order_id", orderId).putExtra("shopname", OrdersTestSupport.SHOP);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        RecyclerView lines = detail.findViewById(R.id.recyclerViewItemDetails);
        // Waits until the layout manager has laid out position 0, because the lines arrive after
        // the activity is set up.
        TestSupport.waitFor(() -> lines.getLayoutManager() != null && lines.getLayoutManager().findViewByPosition(0) != null);
        TestSupport.click(lines.getLayoutManager().findViewByPosition(0).findViewById(R.id.checkBoxStatus));
        TestSupport.click(detail.findViewById(R.id.txtViewGenerateBill));
        TestSupport.waitFor(detail::isFinishing);

        JsonArray saved = TestSupport.post("getOrderDetailsData", "{\"order_id\":\"" + orderId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("items");
        // The ticked first line was saved with order_status 1 and the untouched second line with
        // 0.
        assertEquals(1, saved.get(0).getAsJsonObject().get("order_status").getAsInt());
        assertEquals(0, saved.get(1).getAsJsonObject().get("order_status").getAsInt());

        Intent bill = shadowOf(detail).getNextStartedActivity();
        assertEquals(GenerateBillActivity.class.getName(), bill.getComponent().getClassName());
        GenerateBillActivity activity = Robolectric.buildActivity(GenerateBillActivity.class, bill).setup().get();
        View screen = activity.findViewById(R.id.relLayMain);
        assertEquals("Signed in as: " + OrdersTestSupport.SHOP, text(screen, R.id.txtViewShopName));
        assertEquals("#" + order.get("invoiceNo").getAsString(), text(screen, R.id.txtViewId));
        assertEquals("Nila", text(screen, R.id.txtViewName));
        // The count is of order lines, 2, not of units, which would be 3.
        assertEquals("2", text(screen, R.id.txtViewItemsCount));
        assertEquals("64.5", text(screen, R.id.textViewItemCostValue));
        // The grand total equals the item cost here, shown with an Rs prefix.
        assertEquals("Rs 64.5", text(screen, R.id.txtViewGrandTotalValue));

        // with the storage permissions granted (a first tap without them asks for them)
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.click(activity.findViewById(R.id.txtViewSaveBill));
        assertEquals("The screenshot of this page is saved in your phone.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
        // The screenshot directory must hold exactly one file, named order_bill_ followed by
        // fourteen digits and .jpg.
        String[] files = ScreenshotUtils.getMainDirectoryName(activity).list();
        assertEquals(1, files.length);
        assertTrue(files[0].matches("order_bill_\\d{14}\\.jpg"));

        TestSupport.click(activity.findViewById(R.id.txtViewProcessNextOrder));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Process next order returns to the dashboard with come_from_other.
        assertEquals("come_from_other", next.getStringExtra("come_from"));
    }
}
