/*
 * Shows an order history in one single-column list, built from the same current and processed
 * order fetch that the orders screen uses. onActivityCreated creates the presenter and requests
 * orders. onCurrentOrderProcessedSuccess merges both lists into a new list and reverses it, and
 * only then calls manageRecyclerView, which reads that list and the saved shop name. An empty
 * history, and failures reported through onOrderHistoryUnsuccess, are shown in a snackbar on
 * relLayMain.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.Common.utility.SnackNotify;
import com.veldemex.R;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedContractor;
import com.veldemex.mvp.current_order.presenter.CurrentOrderProcessedPresenterImpl;
import com.veldemex.mvp.dashboard.adapter.OrderHistoryAdapter;
import com.veldemex.mvp.dashboard.model.OrderHistoryModel;
import com.veldemex.mvp.dashboard.presenter.OrderHistoryContractor;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements the order-history view contract, but the presenter created here is the
 * current/processed one, so data arrives through onCurrentOrderProcessedSuccess.
 */
public class OrderHistoryFragment extends Fragment implements OrderHistoryContractor.OrderHistoryView,CurrentOrderProcessedContractor.CurrentOrderProcessedView {

    OrderHistoryAdapter orderHistoryAdapter;
    @BindView(R.id.recyclerViewOrderHistory)
    RecyclerView recyclerViewOrderHistory;
    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    CurrentOrderProcessedPresenterImpl currentOrderProcessedPresenter;
    CurrentOrderProcessedModel orderProcessedModel;
    /**
     * Built fresh on each success from both server lists; processed orders are added to it too, so
     * they must be assignable to the current-order type.
     */
    ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> arrayListOrderHistory;

    public OrderHistoryFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_history, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter must exist before callOrderHistoryDataApi uses it.
        currentOrderProcessedPresenter = new CurrentOrderProcessedPresenterImpl(getActivity(),this);
        callOrderHistoryDataApi();
    }

    private void callOrderHistoryDataApi()
    {
        currentOrderProcessedPresenter.getCurrentOrderProcessedResult();
    }

    @Override
    public void onOrderHistorySuccess(ArrayList<OrderHistoryModel.Datum> arrayListOrderHistory) {

    }

    @Override
    public void onOrderHistoryUnsuccess(String msg) {
        // The callback's message is shown as it is, anchored to the root layout.
        SnackNotify.showMessage(msg,relLayMain);
    }

    @Override
    public void onOrderHistoryInternetError() {

    }

    private void manageRecyclerView()
    {
        // The shop name is read from preferences here rather than kept in a field, with an empty
        // default when none is saved.
        String shopName = PrefUtil.getString(getActivity(), "shopname", "");
        orderHistoryAdapter = new OrderHistoryAdapter(getActivity(),arrayListOrderHistory,shopName);
        // A span count of 1 gives a single column of orders.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        recyclerViewOrderHistory.setLayoutManager(gridLayoutManager);
        recyclerViewOrderHistory.setItemAnimator(new DefaultItemAnimator());
        recyclerViewOrderHistory.setAdapter(orderHistoryAdapter);
    }

    @Override
    public void onCurrentOrderProcessedSuccess(CurrentOrderProcessedModel currentOrderProcessedModel) {
        this.orderProcessedModel = currentOrderProcessedModel;

        // History combines current and processed orders, newest first
        arrayListOrderHistory = new ArrayList<>();

        // Each source list is appended only if it is present and non-empty, so a null list is
        // never passed to addAll, which would throw.
        if(orderProcessedModel.getData().getCurrentOrders()!=null && orderProcessedModel.getData().getCurrentOrders().size()>0)
        arrayListOrderHistory.addAll(orderProcessedModel.getData().getCurrentOrders());

        if(orderProcessedModel.getData().getProcessedOrders()!=null && orderProcessedModel.getData().getProcessedOrders().size()>0)
        arrayListOrderHistory.addAll(orderProcessedModel.getData().getProcessedOrders());

        // Current orders are appended before processed ones and the whole list is then reversed:
        // current [C1, C2] and processed [P1] give [C1, C2, P1], shown as [P1, C2, C1]. Only the
        // new list is reversed, so the model's own lists keep their order.
        if(arrayListOrderHistory.size()>0)
        {
            Collections.reverse(arrayListOrderHistory);
            manageRecyclerView();
        }else
            SnackNotify.showMessage("No order history found.", relLayMain);
    }

    @Override
    public void onCurrentOrderProcessedUnsuccess(String msg) {

    }

    @Override
    public void onCurrentOrderProcessedInternetError() {

    }
}
