/*
 * Shows current orders as RecyclerView rows, alternating blue and pink by position and filling in
 * invoice number, customer name, item count and creation time from each order. Tapping a row opens
 * OrderDetailActivity with that order's id and the shop name given to the constructor. The list is
 * held by reference, not copied, so the adapter shows whatever the caller's list holds when rows
 * are bound.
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

public class CurrentOrderAdapter extends RecyclerView.Adapter<CurrentOrderAdapter.Holder> {


    Activity activity;
    /**
     * getItemCount and onBindViewHolder both read this list, so a null list fails on the first
     * layout pass.
     */
    ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> datumArrayList;
    String shopName;

    public CurrentOrderAdapter(Activity activity, ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> tripData, String shopName) {
        this.activity = activity;
        this.datumArrayList = tripData;
        this.shopName = shopName;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes layout params from the parent, while RecyclerView
        // itself adds the row to the parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_current_order_blue, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {

        // position comes from RecyclerView and is below getItemCount, so get stays in range; the
        // getters below call toString and getDateObj, which throw if the item count or creation
        // date is null.
        final CurrentOrderProcessedModel.Data.CurrentOrder datum = datumArrayList.get(position);

        // Parity picks the colour: positions 0, 2, 4 are light blue and 1, 3, 5 pink. Both
        // branches set both backgrounds because holders are reused, so a recycled row would
        // otherwise keep its old colour.
        if (position % 2 == 0) {
            holder.linLayItem.setBackgroundResource(R.drawable.drawable_round_corner_button_light_blue);
            holder.linlayTopPart.setBackgroundResource(R.drawable.drawable_round_corner_button_light_blue_gradient);
        } else {
            holder.linLayItem.setBackgroundResource(R.drawable.drawable_round_corner_button_pink);
            holder.linlayTopPart.setBackgroundResource(R.drawable.drawable_round_corner_button_pink_gradient);
        }

        //id
        holder.txtViewId.setText(datum.getInvoiceNo());
        //name
        holder.txtViewName.setText(datum.getCustomerName());
        //items count
        holder.txtViewItemsCount.setText(datum.getTotalItems().toString());
        //time
        holder.txtViewTime.setText(Utils.getStringDateFromDate(activity, datum.getCreatedAt().getDateObj()));


        // A new listener is set on every bind and captures this position's datum, replacing the
        // one from the holder's previous use.
        holder.linLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                // Uses the same "order_id" and "shopname" keys as ProcessedOrderAdapter, so both
                // lists open the detail screen the same way.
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
     * The ButterKnife bind in the constructor fills these fields; every id must exist in
     * item_current_order_blue or holder creation throws.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.linLayItem)
        LinearLayout linLayItem;
        @BindView(R.id.linlayTopPart)
        LinearLayout linlayTopPart;

        @BindView(R.id.txtViewId)
        TextView txtViewId;
        @BindView(R.id.txtViewName)
        TextView txtViewName;
        @BindView(R.id.txtViewItemsCount)
        TextView txtViewItemsCount;
        @BindView(R.id.txtViewTime)
        TextView txtViewTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
