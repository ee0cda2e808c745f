/*
 * Lists past orders of one shop as RecyclerView rows. Each row shows invoice number, customer
 * name, item count, merchant total and creation date. Tapping a row opens OrderDetailActivity for
 * that order and passes along the shop name given to the constructor.
 */
package com.veldemex.mvp.dashboard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.utility.Utils;
import com.veldemex.R;
import com.veldemex.mvp.current_order.model.CurrentOrderProcessedModel;
import com.veldemex.mvp.order_detail.OrderDetailActivity;

import java.util.ArrayList;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.Holder> {
    Activity activity;
    ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> datum;
    String favBit;
    String shopName;

    /**
     * The list is kept by reference, and shopName is only passed on to the detail screen.
     */
    public OrderHistoryAdapter(Activity activity, ArrayList<CurrentOrderProcessedModel.Data.CurrentOrder> datum, String shopName) {
        this.activity = activity;
        this.datum = datum;
        this.shopName = shopName;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_order_history, viewGroup, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {
        final CurrentOrderProcessedModel.Data.CurrentOrder result = datum.get(i);
        // Views are reused under other names here: the address view shows the invoice number and
        // the city view shows the customer name.
        holder.txtViewAddress.setText(result.getInvoiceNo());
        holder.txtViewCity.setText(result.getCustomerName());
        // The count is appended directly after the label; 3 items shows as "Total items :3".
        holder.txtViewItemsCount.setText("Total items :" + result.getTotalItems());
        // Prefixes the rupee sign to the merchant total, so 250 shows as ₹250.
        holder.txtViewTotalPrice.setText("\u20B9" + result.getMerchant_total());
        // The created date must be present; its Date object is formatted through the app's Utils
        // helper, which takes the activity as context.
        holder.txtViewPinCode.setText(Utils.getStringDateFromDate(activity, result.getCreatedAt().getDateObj()));

        // The whole row is the click target; the order id and shop name travel as extras under the
        // keys order_id and shopname.
        holder.relyOrderHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("order_id",result.getOrder_id());
                intent.putExtra("shopname",shopName);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datum.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewAddress)
        TextView txtViewAddress;
        @BindView(R.id.txtViewTotalPrice)
        TextView txtViewTotalPrice;
        @BindView(R.id.txtViewCity)
        TextView txtViewCity;
        @BindView(R.id.txtViewItemsCount)
        TextView txtViewItemsCount;
        @BindView(R.id.txtViewPinCode)
        TextView txtViewPinCode;
        @BindView(R.id.relyOrderHistory)
        RelativeLayout relyOrderHistory;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
