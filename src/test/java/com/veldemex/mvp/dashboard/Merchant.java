package com.veldemex.mvp.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldemex.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the dashboard tests share: orders made through the stand-in backend, and opening the
 * dashboard and reading its fragments and lists.
 */
public final class Merchant {

    private Merchant() {
    }

    /**
     * Places an order of one line (2 x 60) for the customer; returns its invoice number.
     */
    public static String addOrder(int merchantId, int businessId, String customer, boolean processed) throws Exception {
        JsonObject step1 = TestSupport.post("saveCreateOrderStepOneData", "{\"mobile\":\"" + TestSupport.newMobile()
                + "\",\"name\":\"" + customer + "\",\"business_id\":" + businessId + "}").getAsJsonObject("data");
        JsonObject step2 = TestSupport.post("saveCreateOrderStepTwoData", "{\"customer_id\":" + step1.get("customerId")
                + ",\"merchant_id\":" + merchantId + ",\"address_id\":" + step1.getAsJsonObject("deliverySchedule").get("addressId")
                + ",\"business_id\":" + businessId + ",\"items\":[{\"name\":\"Rice\",\"qty\":2,\"price\":60}]}").getAsJsonObject("data");
        if (processed) {
            TestSupport.post("processOrderAPI", "{\"order_id\":" + step2.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("id")
                    + ",\"processed_by_person_id\":" + merchantId + "}");
        }
        return step2.get("invoiceNo").getAsString();
    }

    /**
     * Starts the dashboard as the other screens do, with that "come_from".
     */
    public static DashboardActivity openDashboard(String comeFrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("come_from", comeFrom);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * Waits until the fragment kept under the tag is shown, and returns it.
     */
    public static Fragment waitForFragment(final DashboardActivity activity, final String tag) throws Exception {
        TestSupport.waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.isVisible();
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The text of the view with that id inside root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the list shows that many rows, and returns it.
     */
    public static RecyclerView waitForRows(final RecyclerView list, final int rows) throws Exception {
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }
}
