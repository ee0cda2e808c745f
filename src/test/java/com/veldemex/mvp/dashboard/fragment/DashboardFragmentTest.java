/*
 * Drives the business list that DashboardActivity shows for come_from_change: one row per
 * business, deletion, the map link, and the two buttons that carry a business into orders or
 * inventory. The first test deletes through the fragment's callDeleteApi and then works only with
 * the remaining row. Every check after the delete therefore depends on the list having reloaded. A
 * second test covers a merchant with no business, where the add panel takes the list's place.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.TestSupport;
import com.veldemex.mvp.add_buisness.AddBuisnessActivity;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.Merchant;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.ManageInventory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    @Test
    public void eachRowKeepsItsBusinessForOrdersAndInventoryAndDeleteReloads() throws Exception {
        int merchant = TestSupport.signIn("Nina");
        // Two businesses are made so that deleting one still leaves a row to act on; the one added
        // first is expected in row 0.
        int gone = TestSupport.newBusiness(merchant, "Nina Bakery");
        int kept = TestSupport.newBusiness(merchant, "Nina Florist");
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        DashboardFragment fragment = (DashboardFragment) Merchant.waitForFragment(activity, activity.getString(R.string.tag_dashboard));
        RecyclerView list = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewBuisnessList), 2);
        assertEquals("Nina Bakery", Merchant.text(list.getChildAt(0), R.id.txtViewShopName));

        // Called directly on the fragment rather than through a row's button; the wait on the
        // child count then shows the list was fetched again with one row left.
        fragment.callDeleteApi(gone);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Nina Florist", Merchant.text(row, R.id.txtViewShopName));
        assertEquals("Jayanagar, Bengaluru, Karnataka, India", Merchant.text(row, R.id.txtViewAddress));
        assertEquals("9845012345", Merchant.text(row, R.id.txtViewMobileNo));

        // The map icon starts an ACTION_VIEW intent whose query holds the business's latitude and
        // longitude from the seeded data.
        TestSupport.click(row.findViewById(R.id.imgViewMapLocation));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("http://maps.google.com/maps?q=loc:12.97,77.59", map.getDataString());

        // Manage order stores the row's business id and its state id, state name and city name in
        // preferences before showing the current-order screen; the joined string checks all three
        // in one assertion, the id 1 followed by the two names.
        TestSupport.click(row.findViewById(R.id.txtManageOrder));
        Merchant.waitForFragment(activity, activity.getString(R.string.tag_current_order));
        assertEquals(kept, PrefUtil.getInt(activity, "business_id", 0));
        assertEquals("1 Karnataka Bengaluru", PrefUtil.getString(activity, "state_id", "") + " "
                + PrefUtil.getString(activity, "state_name", "") + " " + PrefUtil.getString(activity, "city_name", ""));
        // The shop name header fills in after the screen appears, so it is polled rather than read
        // once.
        TestSupport.waitFor(() -> "Signed in as: Nina Florist".equals(Merchant.text(activity.findViewById(R.id.relLayCurrentOrders), R.id.txtViewShopName)));

        // Manage store returns to the business list, which is fetched again before its row offers
        // manage inventory.
        TestSupport.click(activity.findViewById(R.id.linLayManageStore));
        RecyclerView again = Merchant.waitForRows(activity.findViewById(R.id.recyclerViewBuisnessList), 1);
        TestSupport.click(again.getChildAt(0).findViewById(R.id.txtViewManageInventory));
        assertTrue(Merchant.waitForFragment(activity, activity.getString(R.string.tag_manage_inventory)) instanceof ManageInventory);
    }

    @Test
    public void noBusinessShowsTheAddPanel() throws Exception {
        TestSupport.signIn("Omar");
        DashboardActivity activity = Merchant.openDashboard("come_from_change");
        View panel = activity.findViewById(R.id.relLayAddBuisness);
        // The panel's visibility is polled because it is set after the list request, not at once.
        TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.relLayBuisnessList).getVisibility());
        // The add icon on the panel starts AddBuisnessActivity.
        TestSupport.click(activity.findViewById(R.id.imgViewAdd));
        assertEquals(AddBuisnessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
