/*
 * Shows the selected shop's current and processed orders as two horizontal lists, or a prompt to
 * add a business when there is none. After the host activity is created, onActivityCreated builds
 * both presenters and first asks for the business list. onBuisnessListSuccess then uses the
 * "shopname" preference to choose between fetching orders, showing the add-business panel, or
 * handing control to DashboardActivity to pick a shop. The order fetch sets shopName before the
 * request, and onCurrentOrderProcessedSuccess stores the model before the two setLayoutManager
 * methods read it. Click handlers start the add-business and create-order screens or reopen the
 * shop list.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.mvp.add_buisness.AddBuisnessActivity;
import com.veldemex.mvp.create_order.CreateOrderStep1Activity;
import com.veldemex.mvp.current_order.CurrentOrderAdapter;
import com.veldemex.mvp.current_order.ProcessedOrderAdapter;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedContractor;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedPresenterImpl;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.model.BuisnessListModel;
import com.veldemex.mvp.dashboard.presenter.BuisnessListContractor;
import com.veldemex.mvp.dashboard.presenter.BuisnessListPresenterImpl;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as the view for two presenters, so it receives callbacks for both the business-list fetch
 * and the order fetch.
 */
public class CurrentProcessedOrderFragment extends Fragment implements CurrentOrderProcessedContractor.CurrentOrderProcessedView, BuisnessListContractor.BuisnessListView {

    @BindView(R.id.relLayAddBuisness)
    RelativeLayout relLayAddBuisness;
    @BindView(R.id.relLayCurrentOrders)
    RelativeLayout relLayCurrentOrders;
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
    CurrentOrderProcessedPresenterImpl currentOrderProcessedPresenter;
    /**
     * Last order response; setLayoutManager and setLayoutManager1 read its lists after
     * onCurrentOrderProcessedSuccess has reversed them in place.
     */
    CurrentOrderProcessedModel currentOrderProcessedModel;
    BuisnessListPresenterImpl buisnessListPresenter;
    ArrayList<BuisnessListModel.Datum> arrayListBuisnes;
    /**
     * Assigned only in getCurrentProcessedDataApi; it stays null until that runs, so a
     * create-order click before then puts a null extra.
     */
    String shopName;
    RelativeLayout relLayMain;

    public CurrentProcessedOrderFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_current_processed_order, container, false);
        // Fills the @BindView fields and wires the @OnClick handlers; the view fields are null
        // before this call.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters must exist before getBuisnessListDataApi below, which calls the
        // business-list presenter; getActivity() is attached at this point.
        currentOrderProcessedPresenter = new CurrentOrderProcessedPresenterImpl(getActivity(),this);
        buisnessListPresenter = new BuisnessListPresenterImpl(getActivity(),this);
        getBuisnessListDataApi();
    }

    @Override
    public void onBuisnessListSuccess(ArrayList<BuisnessListModel.Datum> arrayListBuisnes) {
        this.arrayListBuisnes = arrayListBuisnes;
        // A missing key yields the default, which fails the length check below, so an unset shop
        // takes the else branch that opens the shop list.
        String savedShopName = PrefUtil.getString(getActivity(), "shopname", "");
        if(savedShopName!=null && savedShopName.length()>0)
        {
            // With a shop saved, a non-empty list shows the orders panel and starts the order
            // fetch, while an empty list shows the add-business panel; every branch here sets the
            // two panels to opposite visibility.
            if(arrayListBuisnes.size()>0)
            {
                relLayAddBuisness.setVisibility(View.GONE);
                relLayCurrentOrders.setVisibility(View.VISIBLE);
                getCurrentProcessedDataApi();

            }else {
                relLayAddBuisness.setVisibility(View.VISIBLE);
                relLayCurrentOrders.setVisibility(View.GONE);
            }
        }else
        {
            // No shop selected yet: let the user pick one
            ((DashboardActivity)getActivity()).openBuisnessListScreen();
        }
    }

    @Override
    public void onDeleteBuisnessSuccess(ArrayList<BuisnessListModel.Datum> arrayListBuisnes) {

    }

    @Override
    public void onBuisnessListUnsuccess(String msg) {
        // A failed list fetch is shown the same way as an empty list, with the add-business panel.
        relLayAddBuisness.setVisibility(View.VISIBLE);
        relLayCurrentOrders.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteBuisnessUnsuccess(String msg) {

    }

    @Override
    public void onBuisnessListInternetError() {

    }

    @Override
    public void onDeleteBuisnessInternetError() {

    }

    private void getBuisnessListDataApi()
    {
        buisnessListPresenter.getBuisnessListResult();
    }

    @OnClick(R.id.imgViewAdd)
    public void imgViewAddClicked()
    {
        startActivity(new Intent(getActivity(), AddBuisnessActivity.class));
    }

    private void getCurrentProcessedDataApi()
    {
        // The name is read from preferences on each call rather than reused from an earlier fetch.
        shopName = PrefUtil.getString(getActivity(), "shopname", "");
        txtViewShopName.setText("Signed in as: "+shopName);
        // The request goes out after shopName is set, so the adapters built in the success
        // callback receive the current name.
        currentOrderProcessedPresenter.getCurrentOrderProcessedResult();
    }

    @Override
    public void onCurrentOrderProcessedSuccess(CurrentOrderProcessedModel currentOrderProcessedModel) {
        this.currentOrderProcessedModel = currentOrderProcessedModel;

        // Each list is reversed in place on the model, e.g. [A, B, C] becomes [C, B, A]. An empty
        // list skips its setup, so that RecyclerView keeps its current adapter, or none.
        if(currentOrderProcessedModel.getData().getCurrentOrders().size()>0)
        {
            Collections.reverse(currentOrderProcessedModel.getData().getCurrentOrders());
            setLayoutManager();
        }

        if(currentOrderProcessedModel.getData().getProcessedOrders().size()>0)
        {
            Collections.reverse(currentOrderProcessedModel.getData().getProcessedOrders());
            setLayoutManager1();
        }
    }

    @Override
    public void onCurrentOrderProcessedUnsuccess(String msg) {

    }

    @Override
    public void onCurrentOrderProcessedInternetError() {

    }

    private void setLayoutManager()
    {
        // Horizontal and not reversed, so items run left to right in the reversed list's order,
        // with its first item leftmost.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerViewCurrentOrders.setLayoutManager(linearLayoutManager1);
        recyclerViewCurrentOrders.setItemAnimator(new DefaultItemAnimator());
        // Turns off nested scrolling, so this list does not pass its scroll events to a
        // nested-scrolling parent.
        recyclerViewCurrentOrders.setNestedScrollingEnabled(false);

        // A new adapter is built on each successful fetch. It holds the model's list object and
        // the shop name.
        CurrentOrderAdapter currentOrderAdapter = new CurrentOrderAdapter(getActivity(),
                currentOrderProcessedModel.getData().getCurrentOrders(),shopName);
        recyclerViewCurrentOrders.setAdapter(currentOrderAdapter);
    }

    private void setLayoutManager1()
    {
        // Same setup as setLayoutManager, applied to the processed-orders list with its own
        // adapter type.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerViewOrderProcessed.setLayoutManager(linearLayoutManager1);
        recyclerViewOrderProcessed.setItemAnimator(new DefaultItemAnimator());
        recyclerViewOrderProcessed.setNestedScrollingEnabled(false);

        ProcessedOrderAdapter currentOrderAdapter = new ProcessedOrderAdapter(getActivity(),
                currentOrderProcessedModel.getData().getProcessedOrders(),shopName);
        recyclerViewOrderProcessed.setAdapter(currentOrderAdapter);
    }

    /**
     * Casts the host to DashboardActivity, so this fragment must be hosted there; the same screen
     * is opened when no shop is saved.
     */
    @OnClick(R.id.txtViewChange)
    public void txtViewChange()
    {
        ((DashboardActivity)getActivity()).openBuisnessListScreen();
    }

    @OnClick(R.id.imgViewCreateOrder)
    public void imgViewCreateOrder()
    {
        // Passes the current shop name under the same "shopname" key the preference uses.
        Intent createOrderStep1Intent = new Intent(getActivity(), CreateOrderStep1Activity.class);
        createOrderStep1Intent.putExtra("shopname",shopName);
        startActivity(createOrderStep1Intent);
    }
}
