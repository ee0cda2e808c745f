/*
 * Opens the dashboard's order history tab for a business with one current and one processed order.
 * It checks that both are listed with the processed one first, showing invoice id, customer name,
 * item count, price and a non-empty pin code field. It also checks that tapping a row starts
 * OrderDetailActivity with the shop name and order id. The kept shop name and business id decide
 * which business's history is loaded.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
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
public class OrderHistoryFragmentTest {

    @Test
    public void historyListsEveryOrderAndOpensItsDetail() throws Exception {
        int merchant = TestSupport.signIn("Rohan");
        int business = TestSupport.newBusiness(merchant, "Rohan Mart");
        String current = Merchant.addOrder(merchant, business, "Sita", false);
        String processed = Merchant.addOrder(merchant, business, "Tara", true);
        PrefUtil.putString(RuntimeEnvironment.getApplication(), "shopname", "Rohan Mart");
        PrefUtil.putInt(RuntimeEnvironment.getApplication(), "business_id", business);

        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        TestSupport.click(activity.findViewById(R.id.linLayOrderHistory));
        RecyclerView list = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewOrderHistory), 2);
        View row = list.getChildAt(0);
        // The text returned by addOrder shows in txtViewAddress, and the customer name in
        // txtViewCity.
        assertEquals(processed, Merchant.text(row, R.id.txtViewAddress));
        assertEquals("Tara", Merchant.text(row, R.id.txtViewCity));
        assertEquals("Total items :1", Merchant.text(row, R.id.txtViewItemsCount));
        // The total carries the rupee sign as a prefix, written here as its Unicode escape.
        assertEquals("\u20B9120.0", Merchant.text(row, R.id.txtViewTotalPrice));
        assertTrue(Merchant.text(row, R.id.txtViewPinCode).length() > 0);
        // The current order comes second, after the processed one.
        assertEquals(current, Merchant.text(list.getChildAt(1), R.id.txtViewAddress));

        // Tapping the whole row, not a child view, is what starts the detail screen.
        TestSupport.click(row);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Rohan Mart", detail.getStringExtra("shopname"));
        assertTrue(detail.getIntExtra("order_id", 0) > 0);
    }
}
