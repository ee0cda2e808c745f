package com.veldemex.mvp;

import android.content.Context;

import com.google.gson.JsonObject;
import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.TestSupport;

import org.robolectric.RuntimeEnvironment;

/**
 * What the order tests share: a signed-in merchant whose business is the chosen one (as the
 * business list keeps it), and customers and orders made through the stand-in backend.
 */
public final class OrdersTestSupport {

    public static final String SHOP = "Corner Store";

    private OrdersTestSupport() {
    }

    /**
     * Signs a new merchant in, adds a business and chooses it; returns the merchant's id.
     */
    public static int signInWithBusiness() throws Exception {
        int merchantId = TestSupport.signIn("Kiran");
        Context context = RuntimeEnvironment.getApplication();
        PrefUtil.putInt(context, "business_id", TestSupport.newBusiness(merchantId, SHOP));
        PrefUtil.putString(context, "shopname", SHOP);
        return merchantId;
    }

    /**
     * Step 1 for the chosen business: the reply's data with customerId and deliverySchedule.addressId.
     */
    public static JsonObject saveCustomer(String mobile, String name) throws Exception {
        return TestSupport.post("saveCreateOrderStepOneData", "{\"mobile\":\"" + mobile + "\",\"name\":\"" + name
                + "\",\"business_id\":" + businessId() + "}").getAsJsonObject("data");
    }

    /**
     * An order of the lines (a JSON array of {name, qty, price}) for a new customer: the reply's data.
     */
    public static JsonObject newOrder(String customer, String items) throws Exception {
        JsonObject saved = saveCustomer(TestSupport.newMobile(), customer);
        return TestSupport.post("saveCreateOrderStepTwoData", "{\"customer_id\":" + saved.get("customerId")
                + ",\"address_id\":" + saved.getAsJsonObject("deliverySchedule").get("addressId")
                + ",\"merchant_id\":" + LoginManager.getInstance().getUserData().getId() + ",\"business_id\":" + businessId()
                + ",\"items\":" + items + "}").getAsJsonObject("data");
    }

    public static int orderId(JsonObject order) {
        return order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("id").getAsInt();
    }

    private static int businessId() {
        return PrefUtil.getInt(RuntimeEnvironment.getApplication(), "business_id", 0);
    }
}
