/*
 * Lists the user's businesses in a single-column RecyclerView, or shows an add-business panel when
 * the list is empty or cannot be loaded. onActivityCreated creates the presenter and requests the
 * list, and onBuisnessListSuccess stores the result and builds a fresh adapter. Deletes go through
 * callDeleteApi. A successful delete starts a full reload, so the list is rebuilt from the
 * server's answer rather than changed locally. The add button opens AddBuisnessActivity.
 */
package com.veldemex.mvp.dashboard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.R;
import com.veldemex.mvp.add_buisness.AddBuisnessActivity;
import com.veldemex.mvp.dashboard.adapter.BuisnessListAdapter;
import com.veldemex.mvp.dashboard.model.BuisnessListModel;
import com.veldemex.mvp.dashboard.presenter.BuisnessListContractor;
import com.veldemex.mvp.dashboard.presenter.BuisnessListPresenterImpl;

import java.util.ArrayList;
import java.util.Timer;

public class DashboardFragment extends Fragment implements BuisnessListContractor.BuisnessListView {

    @BindView(R.id.relLayMain)
    RelativeLayout relLayMain;
    @BindView(R.id.relLayAddBuisness)
    RelativeLayout relLayAddBuisness;
    @BindView(R.id.relLayBuisnessList)
    RelativeLayout relLayBuisnessList;
    @BindView(R.id.recyclerViewBuisnessList)
    RecyclerView recyclerViewBuisnessList;
    @BindView(R.id.imgViewAdd)
    ImageView imgViewAdd;
    BuisnessListPresenterImpl buisnessListPresenter;
    /**
     * Replaced on every successful fetch; manageRecyclerView hands this same list object to the
     * adapter.
     */
    ArrayList<BuisnessListModel.Datum> arrayListBuisnes;
    BuisnessListAdapter buisnessListAdapter;
    ArrayList<Integer> bannerModel;
    Timer timer;
    int currentPage=0;
    final long DELAY_MS = 2000;
    final long PERIOD_MS = 4000;

    public DashboardFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must exist before getBuisnessListDataApi below calls it.
        buisnessListPresenter = new BuisnessListPresenterImpl(getActivity(),this);
        getBuisnessListDataApi();
    }

    @Override
    public void onBuisnessListSuccess(ArrayList<BuisnessListModel.Datum> arrayListBuisnes) {
        this.arrayListBuisnes = arrayListBuisnes;
        
        // An empty list and a failed fetch both leave the add-business panel visible and the list
        // panel gone; each branch in this class sets the two panels to opposite visibility.
        if(arrayListBuisnes.size()>0)
        {
            relLayAddBuisness.setVisibility(View.GONE);
            relLayBuisnessList.setVisibility(View.VISIBLE);
            manageRecyclerView();
        }else {
            relLayAddBuisness.setVisibility(View.VISIBLE);
            relLayBuisnessList.setVisibility(View.GONE);
        }
    }

    /**
     * The list passed in is not read here; the screen changes only when the reload's
     * onBuisnessListSuccess arrives.
     */
    @Override
    public void onDeleteBuisnessSuccess(ArrayList<BuisnessListModel.Datum> arrayListBuisnes) {
        // Reload the list from the server after a delete
        getBuisnessListDataApi();
    }

    @Override
    public void onBuisnessListUnsuccess(String msg) {
        relLayAddBuisness.setVisibility(View.VISIBLE);
        relLayBuisnessList.setVisibility(View.GONE);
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

    /**
     * Public because manageRecyclerView passes this fragment to the adapter. The id goes to the
     * presenter unchanged.
     */
    public void callDeleteApi(int buisnessId)
    {
        buisnessListPresenter.deleteBuisnessResult(buisnessId);
    }

    private void manageRecyclerView()
    {
        // A new adapter is built on each successful fetch, so a reload after a delete rebuilds
        // every row.
        buisnessListAdapter = new BuisnessListAdapter(getActivity(),arrayListBuisnes,DashboardFragment.this);
        // A span count of 1 puts one item in each row, the same layout as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),1);
        recyclerViewBuisnessList.setLayoutManager(gridLayoutManager);
        recyclerViewBuisnessList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewBuisnessList.setAdapter(buisnessListAdapter);
    }

    @OnClick(R.id.imgViewAdd)
    public void imgViewAddClicked()
    {
        // The list is not refreshed here; it is fetched again only from onActivityCreated or after
        // a delete.
        startActivity(new Intent(getActivity(), AddBuisnessActivity.class));
    }
}
