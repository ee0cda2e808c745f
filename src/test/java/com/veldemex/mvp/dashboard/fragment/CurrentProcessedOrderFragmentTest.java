/*
 * Checks the order screens a merchant reaches from the dashboard when a shop name and business id
 * are already kept in preferences, and the business list that opens when no shop name is kept.
 * Each test seeds orders or businesses through TestSupport and Merchant, then opens
 * DashboardActivity with a come_from extra. It then waits for the recycler rows and reads their
 * text and the intents that clicks start. The preferences are written before openDashboard is
 * called, so they are in place when the dashboard starts.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.create_order.CreateOrderStep1Activity;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.Merchant;
import com.veldemex.mvp.order_detail.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentProcessedOrderFragmentTest {

    @Test
    public void theKeptBusinessShowsItsCurrentAndProcessedOrders() throws Exception {
        int merchant = TestSupport.signIn("Priya");
        int business = TestSupport.newBusiness(merchant, "Priya Foods");
        // Two orders are added with false and one with true; the assertions expect the false ones
        // in the current list and the true one in the processed list.
        Merchant.addOrder(merchant, business, "Anil", false);
        // Only this second order's id is kept, because the assertion below expects it in row 0, so
        // the newer current order is listed first.
        String newest = Merchant.addOrder(merchant, business, "Bela", false);
        Merchant.addOrder(merchant, business, "Chetan", true);
        PrefUtil.putString(RuntimeEnvironment.getApplication(), "shopname", "Priya Foods");
        PrefUtil.putInt(RuntimeEnvironment.getApplication(), "business_id", business);

        // With a kept shop name and the come_from_other extra, the dashboard lands on the
        // current-orders screen rather than the business list the second test reaches.
        DashboardActivity activity = Merchant.openDashboard("come_from_other");
        RecyclerView current = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewCurrentOrders), 2);
        RecyclerView done = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewOrderProcessed), 1);
        // The header shows the kept shop name after a fixed prefix.
        assertEquals("Signed in as: Priya Foods", Merchant.text(activity.getWindow().getDecorView(), R.id.txtViewShopName));
        assertEquals(newest, Merchant.text(current.getChildAt(0), R.id.txtViewId));
        assertEquals("Bela", Merchant.text(current.getChildAt(0), R.id.txtViewName));
        assertEquals("120.0", Merchant.text(done.getChildAt(0), R.id.txtViewPrice));

        // Tapping a current order starts OrderDetailActivity with the kept shop name and a
        // positive order_id; getNextStartedActivity hands out each started intent once, so every
        // check reads the intent its own click produced.
        TestSupport.click(current.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Priya Foods", detail.getStringExtra("shopname"));
        assertTrue(detail.getIntExtra("order_id", 0) > 0);

        TestSupport.click(activity.findViewById(R.id.imgViewCreateOrder));
        Intent step1 = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderStep1Activity.class.getName(), step1.getComponent().getClassName());
        assertEquals("Priya Foods", step1.getStringExtra("shopname"));

        // The change link leads back to the business list, which is found by the dashboard
        // fragment tag.
        TestSupport.click(activity.findViewById(R.id.txtViewChange));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard)) instanceof DashboardFragment);
    }

    @Test
    public void noKeptShopNameOpensTheBusinessList() throws Exception {
        // No shopname preference is written here, and that alone sends the same come_from_other
        // opening to the business list.
        TestSupport.newBusiness(TestSupport.signIn("Quinn"), "Quinn Books");
        DashboardActivity activity = Merchant.openDashboard("come_from_other");
        Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard));
        RecyclerView list = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewBuisnessList), 1);
        assertEquals("Quinn Books", Merchant.text(list.getChildAt(0), R.id.txtViewShopName));
    }
}
