/*
 * Second order step: the user enters product rows in a RecyclerView whose adapter validates them
 * and totals their prices, reporting the total back through totalPriceDidChange. Tapping the
 * create-order image turns the rows into a JSON request with customer, address, merchant and
 * business ids and hands it to the presenter, which was built with this activity. On success the
 * invoice number, the first order line's id and the total go to step 3. The address id, customer
 * id and shop name arrive as extras from the previous screen.
 */
package com.veldemex.mvp.create_order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.helpers.LoginManager;
import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.create_order.adapter.CreateOrderStep2Adapter;
import com.veldemex.mvp.create_order.model.CreateOrderStep2Model;
import com.veldemex.mvp.create_order.model.Product;
import com.veldemex.mvp.create_order.presenter.CreateOrderStep2Contractor;
import com.veldemex.mvp.create_order.presenter.CreateOrderStep2PresenterImpl;
import com.veldemex.mvp.dashboard.DashboardActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderStep2Activity extends AppCompatActivity implements CreateOrderStep2Contractor.CreateOrderView, CreateOrderStep2Adapter.OnProductUpdateListner {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.txtViewChange)
    TextView txtViewChange;
    @BindView(R.id.imgViewCreateOrder)
    ImageView imgViewCreateOrder;
    CreateOrderStep2PresenterImpl createOrderStep2Presenter;
    CreateOrderStep2Adapter adapter;
    @BindView(R.id.recyclerProducts)
    RecyclerView recyclerProducts;
    String shopName;
    /**
     * Both ids default to 0 when the starting intent lacks the extra, and are sent unchanged in
     * the request.
     */
    int addressId = 0;
    int customerId = 0;
    @BindView(R.id.txtViewTotalAmount)
    TextView txtViewTotalAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_step2);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            addressId = getIntent().getIntExtra("address_id", 0);
            customerId = getIntent().getIntExtra("customer_id", 0);
            shopName = getIntent().getStringExtra("shopname");
            // With no shopname extra this reads "Signed in as: null", since string concatenation
            // prints null.
            txtViewShopName.setText("Signed in as: " + shopName);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerProducts.setLayoutManager(linearLayoutManager);
        adapter = new CreateOrderStep2Adapter(this);
        // The activity listens for total changes so the total label follows edits in any row.
        adapter.setProductUpdateListner(this);
        recyclerProducts.setAdapter(adapter);
        // Created last, after the adapter exists; the activity is passed as both constructor
        // arguments.
        createOrderStep2Presenter = new CreateOrderStep2PresenterImpl(this, this);
    }

    @Override
    public void onCreateOrderStep2Success(CreateOrderStep2Model model) {
        Intent intent = new Intent(this, CreateOrderStep3Activity.class);
        intent.putExtra("shopname", shopName);
        intent.putExtra("InvoiceNo", model.getData().getInvoiceNo());
        // The order id taken is that of the first element of the returned order details list.
        intent.putExtra("OrderId", model.getData().getOrderDetails().get(0).getId());
        intent.putExtra("Total_Amount", model.getData().getTotalAmount());
        startActivity(intent);
    }

    @Override
    public void onCreateOrderStep2InternetError() {

    }


    @Override
    public void onCreateOrderStep2Unsuccess(String msg) {

    }

    @OnClick(R.id.btnAddProduct)
    public void onAddNewProductClick(View view) {
        adapter.addNewItem();
    }

    @OnClick({R.id.imgViewCreateOrder})
    public void imgViewCreateOrder() {
        // The keyboard is hidden before validation, whether or not the entry passes.
        Utils.hideKeyboardIfOpen(this);
        // On failed validation nothing is built or sent; any message is left to the adapter.
        if (adapter.validationProductEntry()) {
            List<Product> itemsList = adapter.getAllProducts();
            JSONObject jsonObject = new JSONObject();
            try {
                JSONArray jsonArray = new JSONArray();
                // Each product becomes one object with name, qty and price; two rows give an items
                // array of two objects and total_items 2.
                for (Product p : itemsList) {
                    JSONObject pObject = new JSONObject();
                    pObject.put("name", p.getProductName());
                    pObject.put("qty", p.getQuantity());
                    pObject.put("price", p.getPrice());
                    jsonArray.put(pObject);
                }
                jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
                jsonObject.put("customer_id", customerId);
                // merchant_id is the logged-in user's id, so LoginManager must hold user data by
                // the time of this tap.
                jsonObject.put("merchant_id", LoginManager.getInstance().getUserData().getId());
                jsonObject.put("address_id", addressId);
                jsonObject.put("items", jsonArray);
                // business_id comes from preferences and is 0 if none was saved.
                jsonObject.put("business_id", PrefUtil.getInt(this,"business_id",0));
                jsonObject.put("total_items", itemsList.size());
                // The total is the adapter's own figure, not summed here from the items.
                jsonObject.put("total_amount", adapter.getTotalPrice());
            } catch (JSONException e) {
                // After a JSONException the presenter is still called with the fields put before
                // the failure.
                e.printStackTrace();
            }
            createOrderStep2Presenter.createOrderStep2Result(jsonObject);
        }
    }

    @OnClick({R.id.imgViewBack})
    void imgViewBack() {
        finish();
    }

    @OnClick({R.id.txtViewChange})
    public void txtViewChange() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("come_from", "come_from_change");
        startActivity(intent);
        // finishAffinity closes this activity and those below it in its task that share its
        // affinity, so back from the dashboard does not return to the order steps.
        finishAffinity();
    }

    @Override
    public void totalPriceDidChange(Float totalPrice) {
        // Shows the Float's string form, for example 12.5f as "12.5", with no currency sign or
        // rounding.
        txtViewTotalAmount.setText(""+totalPrice);
    }
}
