/*
 * Screen that lists a shop's current and processed orders in two horizontal lists. onCreate binds
 * the views, creates the presenter, shows the shop name from the "shopname" extra and asks the
 * presenter for data, which comes back through the three CurrentOrderProcessedView callbacks. On
 * success the model is stored, and each list gets a layout manager and adapter only when its part
 * of the data is non-empty. The shop name is passed on to both adapters and to the create-order
 * screen.
 */
package com.veldemex.mvp.current_order;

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

import com.veldemex.R;
import com.veldemex.mvp.create_order.CreateOrderStep1Activity;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedContractor;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedPresenterImpl;
import com.veldemex.mvp.dashboard.DashboardActivity;

public class CurrentOrderProcessedActivity extends AppCompatActivity implements CurrentOrderProcessedContractor.CurrentOrderProcessedView {

    /**
     * Created in onCreate, with this activity passed as both constructor arguments.
     */
    CurrentOrderProcessedPresenterImpl currentOrderProcessedPresenter;
    /**
     * Stored by the success callback; setLayoutManager and setLayoutManager1 read it, so they must
     * run only after it is set.
     */
    CurrentOrderProcessedModel currentOrderProcessedModel;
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
    @BindView(R.id.recyclerViewCurrentOrders)
    RecyclerView recyclerViewCurrentOrders;
    @BindView(R.id.recyclerViewOrderProcessed)
    RecyclerView recyclerViewOrderProcessed;

    /**
     * Null when the intent lacks the extra; string concatenation then shows "Signed in as: null",
     * and null is passed on to the adapters and the create-order screen.
     */
    String shopName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_order_processed);
        // Must come after setContentView and before any bound field is used in the lines below.
        ButterKnife.bind(this);

        currentOrderProcessedPresenter = new CurrentOrderProcessedPresenterImpl(this, this);

        if (getIntent() != null) {
            shopName = getIntent().getStringExtra("shopname");
            txtViewShopName.setText("Signed in as: " + shopName);
        }

        // Called last, after shopName is read, so the adapters built from the result receive the
        // shop name.
        getCurrentProcessedDataApi();
    }

    private void getCurrentProcessedDataApi() {
        currentOrderProcessedPresenter.getCurrentOrderProcessedResult();
    }

    @Override
    public void onCurrentOrderProcessedSuccess(CurrentOrderProcessedModel currentOrderProcessedModel) {

        // Must be stored before the setLayoutManager calls, which read this field instead of
        // taking the model as a parameter.
        this.currentOrderProcessedModel = currentOrderProcessedModel;

        // An empty list leaves its RecyclerView with no layout manager or adapter, so that section
        // shows nothing; a null data object or list would throw here.
        if (currentOrderProcessedModel.getData().getCurrentOrders().size() > 0) {
            setLayoutManager();
        }
        if (currentOrderProcessedModel.getData().getProcessedOrders().size() > 0) {
            setLayoutManager1();
        }

    }

    /**
     * Empty: on failure or lost connection the screen keeps whatever lists it already had and
     * shows no message.
     */
    @Override
    public void onCurrentOrderProcessedUnsuccess(String message) {

    }

    @Override
    public void onCurrentOrderProcessedInternetError() {

    }

    private void setLayoutManager() {
        // Horizontal and not reversed, so the first order sits at the start edge; nested scrolling
        // is off so this list does not take part in a parent's nested scrolling.
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCurrentOrders.setLayoutManager(manager);
        recyclerViewCurrentOrders.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCurrentOrders.setNestedScrollingEnabled(false);
        CurrentOrderAdapter currentOrderAdapter = new CurrentOrderAdapter(CurrentOrderProcessedActivity.this, currentOrderProcessedModel.getData().getCurrentOrders(), shopName);
        recyclerViewCurrentOrders.setAdapter(currentOrderAdapter);
    }

    /**
     * Same setup as setLayoutManager, but for the processed list and with ProcessedOrderAdapter.
     */
    private void setLayoutManager1() {
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewOrderProcessed.setLayoutManager(manager);
        recyclerViewOrderProcessed.setItemAnimator(new DefaultItemAnimator());
        recyclerViewOrderProcessed.setNestedScrollingEnabled(false);
        ProcessedOrderAdapter processedOrderAdapter = new ProcessedOrderAdapter(CurrentOrderProcessedActivity.this, currentOrderProcessedModel.getData().getProcessedOrders(), shopName);
        recyclerViewOrderProcessed.setAdapter(processedOrderAdapter);
    }


    @OnClick(R.id.imgViewBack)
    void imgViewBack() {
        finish();
    }

    @OnClick(R.id.txtViewChange)
    public void txtViewChange() {
        // finishAffinity closes this screen and the activities below it in the task that share its
        // affinity, so the dashboard opened here is left in their place.
        startActivity(new Intent(this, DashboardActivity.class).putExtra("come_from", "come_from_change"));
        finishAffinity();
    }

    @OnClick(R.id.imgViewCreateOrder)
    public void imgViewCreateOrder() {
        // This screen stays open beneath the create-order screen, which receives the shop name.
        Intent intent = new Intent(this, CreateOrderStep1Activity.class);
        intent.putExtra("shopname", shopName);
        startActivity(intent);
    }
}
