/*
 * Loads one order by the id passed in the starting Intent, fills the header and the item list from
 * the response, and on the bill button turns each item into a JSON entry for the update presenter.
 * Two presenters share this Activity as their view: OrderDetailPresenterImpl answers with the
 * order and UpdateOrderItemPresenterImpl with the update result. orderDetailModel is set only by
 * the detail callback. setData, setLayoutManager, the bill click and the update success handler
 * all read it, so they depend on the order having loaded first.
 */
package com.veldemex.mvp.order_detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.generatebill.GenerateBillActivity;
import com.veldemex.mvp.order_detail.model.OrderDetailModel;
import com.veldemex.mvp.order_detail.model.UpdateOrderItemModel;
import com.veldemex.mvp.order_detail.presenter.OrderDetailContractor;
import com.veldemex.mvp.order_detail.presenter.OrderDetailPresenterImpl;
import com.veldemex.mvp.order_detail.presenter.UpdateOrderItemContractor;
import com.veldemex.mvp.order_detail.presenter.UpdateOrderItemPresenterImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one order and sends each item's checked state back when the bill is generated. A
 * successful update opens the bill and closes the screen.
 */
public class OrderDetailActivity extends AppCompatActivity implements OrderDetailContractor.OrderDetailView, UpdateOrderItemContractor.UpdateOrderItemView {

    OrderDetailPresenterImpl orderDetailPresenter;
    UpdateOrderItemPresenterImpl updateOrderItemPresenter;
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.imgViewBack)
    ImageView imgViewBack;
    @BindView(R.id.txtViewShopName)
    TextView txtViewShopName;
    @BindView(R.id.txtViewChange)
    TextView txtViewChange;
    @BindView(R.id.txtViewId)
    TextView txtViewId;
    @BindView(R.id.txtViewName)
    TextView txtViewName;
    @BindView(R.id.txtNoOfItems)
    TextView txtNoOfItems;
    @BindView(R.id.txtViewItemsCount)
    TextView txtViewItemsCount;
    @BindView(R.id.txtViewGrandTotal)
    TextView txtViewGrandTotal;
    @BindView(R.id.txtViewGrandTotalValue)
    TextView txtViewGrandTotalValue;
    @BindView(R.id.recyclerViewItemDetails)
    RecyclerView recyclerViewItemDetails;
    @BindView(R.id.txtViewGenerateBill)
    TextView txtViewGenerateBill;
    OrderDetailModel orderDetailModel;

    /**
     * Last total passed to updateTotalAmount; the bill screen is started with the server's total
     * from the model, not with this value.
     */
    Double totalPrice;

    String shopName;

    /**
     * The initial 1 lasts only when there is no Intent; otherwise it becomes the order_id extra,
     * or 0 when that extra is absent.
     */
    int orderId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        orderDetailPresenter = new OrderDetailPresenterImpl(this, this);
        updateOrderItemPresenter = new UpdateOrderItemPresenterImpl(this, this);
        if (getIntent() != null) {
            shopName = getIntent().getStringExtra("shopname");
            orderId = getIntent().getIntExtra("order_id", 0);
            txtViewShopName.setText("Signed in as: " + shopName);
        }
        // The request goes out only after ButterKnife.bind and both presenters exist, because its
        // callbacks write to the bound views and use orderDetailPresenter's results.
        callOrderDetailDataApi();
    }

    /**
     * Called only when the order has at least one item. Nested scrolling is turned off so the list
     * does not scroll on its own inside a scrolling parent.
     */
    private void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewItemDetails.setLayoutManager(layoutManager);
        recyclerViewItemDetails.setItemAnimator(new DefaultItemAnimator());
        recyclerViewItemDetails.setNestedScrollingEnabled(false);

        OrderDetailAdapter adapter = new OrderDetailAdapter(this, orderDetailModel.getData().getItems());
        recyclerViewItemDetails.setAdapter(adapter);
    }

    /**
     * Sets the total text and the bill button together. active=true enables the button with the
     * light-blue background, and false disables it with the gray one; for example, (false, 0.0)
     * shows "Rs 0.0" on a gray, disabled button.
     */
    public void updateTotalAmount(boolean active, Double totalPrice) {
        this.totalPrice = totalPrice;
        txtViewGrandTotalValue.setText("Rs " + totalPrice);
        if (active) {
            txtViewGenerateBill.setEnabled(true);
            txtViewGenerateBill.setBackgroundResource(R.drawable.drawable_round_corner_button_light_blue);
        } else {
            txtViewGenerateBill.setEnabled(false);
            txtViewGenerateBill.setBackgroundResource(R.drawable.drawable_round_light_gray);
        }
    }

    private void callOrderDetailDataApi() {
        // The order id is sent as text, so 42 becomes "42".
        orderDetailPresenter.getOrderDetailResult(String.valueOf(orderId));
    }

    private void setData() {
        // The invoice number gets a leading #. The item count is concatenated onto an empty string
        // so that setText receives text rather than an int it would treat as a resource id.
        txtViewId.setText("#" + orderDetailModel.getData().getInvoiceNo());
        txtViewName.setText(orderDetailModel.getData().getCustomerName());
        txtViewItemsCount.setText("" + orderDetailModel.getData().getTotalItems());
        // Whatever the status, the server total shows, e.g. "Rs 250.0". The button, disabled until
        // now, is enabled once the order has its item list.
        updateTotalAmount(orderDetailModel.getData().getItems() != null, orderDetailModel.getData().getTotalAmount());
    }

    @Override
    public void onOrderDetailSuccess(OrderDetailModel orderDetailModel) {
        this.orderDetailModel = orderDetailModel;
        setData();
        // The list is built only for a non-null, non-empty item list; an order with no items still
        // shows its header and total, but no adapter is set.
        if (orderDetailModel.getData().getItems() != null && orderDetailModel.getData().getItems().size() > 0)
            setLayoutManager();
    }

    @Override
    public void onOrderDetailUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onOrderDetailInternetError() {

    }

    @Override
    public void onUpdateOrderItemSuccess(UpdateOrderItemModel updateOrderItemModel) {
        // A successful item update opens the bill of the loaded order and closes the screen.
        startActivity(new Intent(this, GenerateBillActivity.class).putExtra("shopname", shopName)
                .putExtra("name", orderDetailModel.getData().getCustomerName()).putExtra("invoice", orderDetailModel.getData().getInvoiceNo())
                .putExtra("items_count", orderDetailModel.getData().getTotalItems().intValue())
                .putExtra("total_price", orderDetailModel.getData().getTotalAmount()));
        // Closing this screen means pressing back from the bill does not return to an order whose
        // items were already sent.
        finish();
    }

    @Override
    public void onUpdateOrderItemUnsuccess(String message) {
        SnackNotify.showMessage(message, relLayMain);
    }

    @Override
    public void onUpdateOrderItemInternetError() {

    }

    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewChange)
    public void txtViewChange() {
        Intent intent = new Intent(this, DashboardActivity.class);
        // Tells the Dashboard it was opened from the change link. finishAffinity then closes this
        // Activity and the ones below it in the task, so the Dashboard is left on its own.
        intent.putExtra("come_from", "come_from_change");
        startActivity(intent);
        finishAffinity();

    }

    @OnClick(R.id.txtViewGenerateBill)
    public void txtViewGenerateBillClicked() {
        // Builds {accessToken, order_id, items:[...]} with one entry per item in list order; for
        // example, two items with only the first checked give order_status 1, then 0.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // Each item is sent with order_status 1 when checked, otherwise 0
        for (int i = 0; i < orderDetailModel.getData().getItems().size(); i++) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("item_id", orderDetailModel.getData().getItems().get(i).getItem_id());
                jsonObject1.put("product_price", orderDetailModel.getData().getItems().get(i).getProductPrice());
                jsonObject1.put("qty", orderDetailModel.getData().getItems().get(i).getQty());
                if (orderDetailModel.getData().getItems().get(i).isChecked()) {
                    jsonObject1.put("order_status", 1);
                } else {
                    jsonObject1.put("order_status", 0);
                }
            } catch (JSONException e) {
                // A JSONException here, for example from a NaN or infinite price, is only logged,
                // and the partly filled entry is still added to the array.
                e.printStackTrace();
            }
            jsonArray.put(jsonObject1);
        }
        try {
            jsonObject.put("accessToken", "ACCESS_TOKEN_PLACEHOLDER");
            // order_id is the value taken from the Intent in onCreate, not an id read back from
            // the loaded model.
            jsonObject.put("order_id", orderId);
            jsonObject.put("items", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        updateOrderItemPresenter.getUpdateOrderItemResult(jsonObject);
    }
}
