/*
 * Shows processed orders as RecyclerView rows, alternating light blue and pink by position and
 * filling in item count, total amount and creation date from each order. Tapping a row opens
 * OrderDetailActivity with that order's id and the shop name given to the constructor. It takes
 * the same order element type as CurrentOrderAdapter and holds the caller's list by reference
 * rather than copying it.
 */
package com.veldemex.mvp.current_order;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.order_detail.OrderDetailActivity;

import java.util.ArrayList;

public class ProcessedOrderAdapter extends RecyclerView.Adapter<ProcessedOrderAdapter.Holder> {


    Activity activity;
    /**
     * Read by both getItemCount and onBindViewHolder, so a null list fails on the first layout
     * pass.
     */
    ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> datumArrayList;
    String shopName;

    public ProcessedOrderAdapter(Activity activity, ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> tripData, String shopName) {
        this.activity = activity;
        this.datumArrayList = tripData;
        this.shopName = shopName;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses its own row layout, which must hold every id the Holder binds; attachToRoot is
        // false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_processes_order_blue, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {

        // position is always below getItemCount, so get stays in range; the setters below call
        // toString on the item count and amount and getDateObj on the date, each of which throws
        // if that value is null.
        final CurrentOrderProcessedModel.Data.CurrentOrder datum = datumArrayList.get(position);

        // Even positions are light blue and odd ones pink, so rows 0, 1, 2 show blue, pink, blue;
        // both backgrounds are set every time because recycled holders keep their last colour.
        if (position % 2 == 0) {
            holder.linLayItem.setBackgroundResource(R.drawable.drawable_round_corner_button_light_blue);
            holder.linlayTopPart.setBackgroundResource(R.drawable.drawable_round_corner_button_light_blue_gradient);
        } else {
            holder.linLayItem.setBackgroundResource(R.drawable.drawable_round_corner_button_pink);
            holder.linlayTopPart.setBackgroundResource(R.drawable.drawable_round_corner_button_pink_gradient);
        }

        //items count
        holder.txtViewItemsCount.setText(datum.getTotalItems().toString());
        //price
        holder.txtViewPrice.setText(datum.getTotal_amount().toString());
        //date
        holder.txtViewDate.setText(Utils.getStringDateFromDate(activity, datum.getCreatedAt().getDateObj()));

        // Replaced on each bind and captures this position's datum, so a reused holder opens the
        // order it now shows.
        holder.linLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // The same keys as CurrentOrderAdapter, so both lists open the detail screen the
                // same way.
                intent.putExtra("order_id", datum.getOrder_id());
                intent.putExtra("shopname", shopName);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datumArrayList.size();
    }

    /**
     * All six ids must exist in item_processes_order_blue, or holder creation throws.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.linLayItem)
        LinearLayout linLayItem;
        @BindView(R.id.linlayTopPart)
        LinearLayout linlayTopPart;

        @BindView(R.id.txtViewDate)
        TextView txtViewDate;
        @BindView(R.id.txtViewItemsCount)
        TextView txtViewItemsCount;
        @BindView(R.id.txtViewDeliveries)
        TextView txtViewDeliveries;
        @BindView(R.id.txtViewPrice)
        TextView txtViewPrice;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
