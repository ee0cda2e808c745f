/*
 * Shows the user's businesses in a RecyclerView list, one row each with name, address and phone.
 * Each row also has three actions. The map icon opens a location view. Manage Order and Manage
 * Inventory first save the chosen business into preferences and then ask the hosting
 * DashboardActivity to switch screens. Row views come from an inner Holder that is filled by view
 * binding.
 */
package com.veldemex.mvp.dashboard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.utility.PrefUtil;
import com.veldemex.R;
import com.veldemex.mvp.dashboard.DashboardActivity;
import com.veldemex.mvp.dashboard.fragment.DashboardFragment;
import com.veldemex.mvp.dashboard.model.BuisnessListModel;

import java.util.ArrayList;

public class BuisnessListAdapter extends RecyclerView.Adapter<BuisnessListAdapter.Holder> {
    Activity activity;
    ArrayList<BuisnessListModel.Datum> datum;
    DashboardFragment dashboardFragment;
    String favBit;

    /**
     * Keeps the caller's own list, not a copy, so the rows follow whatever that list holds when it
     * is next bound.
     */
    public BuisnessListAdapter(Activity activity, ArrayList<BuisnessListModel.Datum> datum, DashboardFragment dashboardFragment) {
        this.activity = activity;
        this.datum = datum;
        this.dashboardFragment = dashboardFragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false applies its layout params to the row without attaching it,
        // since RecyclerView attaches rows itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_buisness_list, viewGroup, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        // The row's data is held as a final local so the click handlers below can use it; binding
        // again replaces all three handlers, so a recycled holder never acts on its old row.
        final BuisnessListModel.Datum result = datum.get(i);
        holder.txtViewShopName.setText(result.getTitle());
        holder.txtViewAddress.setText(result.getAddress());
        holder.txtViewMobileNo.setText(result.getPhone());
        holder.imgViewMapLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude are joined with a comma into the query; for example 12.97
                // and 77.59 give q=loc:12.97,77.59.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q=loc:" + result.getLatitude() + ","
                                + result.getLongitude()));
                activity.startActivity(intent);
            }
        });
        // Clicking saves the business name, id, location ids and location names, in that order,
        // before the screen change. Every id getter and the nested country, state and city objects
        // must be non-null; otherwise the handler throws partway through, leaving some keys
        // already written and opening no screen.
        holder.txtManageOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PrefUtil.putString(activity, "shopname", result.getTitle());
                PrefUtil.putInt(activity, "business_id", result.getId());
                PrefUtil.putString(activity, "country_id", result.getCountryId().toString());
                PrefUtil.putString(activity, "state_id", result.getStateId().toString());
                PrefUtil.putString(activity, "city_id", result.getCityId().toString());

                PrefUtil.putString(activity, "country_name", result.getCountries().getCountryName());
                PrefUtil.putString(activity, "state_name", result.getStates().getName());
                PrefUtil.putString(activity, "city_name", result.getCities().getName());

                ((DashboardActivity) activity).openCurrentOrderFragment();

            }
        });
        // Writes exactly the same preference keys as the Manage Order handler and differs only in
        // which DashboardActivity screen it opens.
        holder.txtViewManageInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PrefUtil.putString(activity, "shopname", result.getTitle());
                PrefUtil.putInt(activity, "business_id", result.getId());
                PrefUtil.putString(activity, "country_id", result.getCountryId().toString());
                PrefUtil.putString(activity, "state_id", result.getStateId().toString());
                PrefUtil.putString(activity, "city_id", result.getCityId().toString());

                PrefUtil.putString(activity, "country_name", result.getCountries().getCountryName());
                PrefUtil.putString(activity, "state_name", result.getStates().getName());
                PrefUtil.putString(activity, "city_name", result.getCities().getName());

                ((DashboardActivity) activity).openManageInventoryFragment();

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list each time it is asked, so the list must not
        // be null.
        return datum.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewShopName)
        TextView txtViewShopName;
        @BindView(R.id.txtViewAddress)
        TextView txtViewAddress;
        @BindView(R.id.txtViewMobileNo)
        TextView txtViewMobileNo;
        @BindView(R.id.txtViewManageInventory)
        TextView txtViewManageInventory;
        @BindView(R.id.imgViewMapLocation)
        ImageView imgViewMapLocation;
        @BindView(R.id.txtManageOrder)
        TextView txtManageOrder;

        public Holder(View view) {
            super(view);
            // Fills the annotated fields by looking up their ids inside this row view; each id
            // must exist in the item layout.
            ButterKnife.bind(this, view);
        }
    }
}
