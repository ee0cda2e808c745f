package com.veldemex.mvp.dashboard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.TestSupport;
import com.veldemex.mvp.login.LoginResponseModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A signed-in merchant of the stand-in backend, with its businesses and orders, for the dashboard
 * tests.
 */
public final class Merchant {

    public final LoginResponseModel.Data data;

    /**
     * Signs a new merchant up and in, as the login screen would, and keeps the session.
     */
    public Merchant(String firstName) throws Exception {
        String mobile = TestSupport.newMerchant(firstName, "secret12");
        JsonObject reply = TestSupport.post("userSimpleLogin", "{\"username\":\"" + mobile + "\",\"password\":\"secret12\"}");
        data = new Gson().fromJson(reply, LoginResponseModel.class).getData();
        LoginManager.getInstance().createLoginSession(data);
    }

    /**
     * Adds a business in Bengaluru, Karnataka, India; returns its id.
     */
    public int addBusiness(String title) throws Exception {
        return TestSupport.post("addBuisness", "{\"user_id\":\"" + data.getId() + "\",\"title\":\"" + title
                + "\",\"country_id\":\"1\",\"state_id\":\"1\",\"city_id\":\"1\",\"area\":\"MG Road\",\"phone\":\"9845012345\""
                + ",\"latitude\":\"12.97\",\"longitude\":\"77.59\"}").getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Places an order of one line (2 x 60) for the customer; returns its invoice number.
     */
    public String addOrder(int businessId, String customer, boolean processed) throws Exception {
        JsonObject step1 = TestSupport.post("saveCreateOrderStepOneData", "{\"mobile\":\"" + TestSupport.newMobile()
                + "\",\"name\":\"" + customer + "\",\"business_id\":" + businessId + "}").getAsJsonObject("data");
        JsonObject step2 = TestSupport.post("saveCreateOrderStepTwoData", "{\"customer_id\":" + step1.get("customerId")
                + ",\"merchant_id\":" + data.getId() + ",\"address_id\":" + step1.getAsJsonObject("deliverySchedule").get("addressId")
                + ",\"business_id\":" + businessId + ",\"items\":[{\"name\":\"Rice\",\"qty\":2,\"price\":60}]}").getAsJsonObject("data");
        if (processed) {
            TestSupport.post("processOrderAPI", "{\"order_id\":" + step2.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("id")
                    + ",\"processed_by_person_id\":" + data.getId() + "}");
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
