/*
 * Shows a list of order items in a RecyclerView, one row per item, and writes each row's checkbox
 * state back into its item. onCreateViewHolder inflates the row layout, and the Holder binds its
 * views through ButterKnife. onBindViewHolder fills those views from the item at the given
 * position and attaches a listener that stores the checked flag in that item. The list given to
 * the constructor is kept by reference and read on every bind and count, so its item objects are
 * shared with whoever created it.
 */
package com.veldemex.mvp.order_detail;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.R;
import com.veldemex.mvp.order_detail.model.OrderDetailModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.Holder> {

    Activity activity;
    ArrayList<OrderDetailModel.Data.Item> datumArrayList;
    int count = 0, totalPrice = 0;
    boolean isShowGenerateBillButton = false;

    public OrderDetailAdapter(Activity activity, ArrayList<OrderDetailModel.Data.Item> datumArrayList) {
        this.activity = activity;
        this.datumArrayList = datumArrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_detail, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {

        // Final so the anonymous listener below can capture it, which ties each listener to the
        // item bound at this position.
        final OrderDetailModel.Data.Item datum = datumArrayList.get(position);

        holder.txtViewItemName.setText(datum.getProductName());
        holder.txtViewDescription.setText(datum.getDescription());
        holder.edtTextPrice.setText(datum.getProductPrice());
        // String.valueOf turns a numeric quantity into text, so setText does not treat it as a
        // string resource id.
        holder.txtViewCount.setText(String.valueOf(datum.getQty()));
        try {
            // Any exception thrown while starting the image load is printed and skipped, so the
            // rest of the row stays bound.
            Picasso.get().load(datum.getProductImg()).into(holder.imgViewItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the item's checked flag in sync with its checkbox
        holder.checkBoxStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The listener is replaced before setChecked runs below, so a recycled holder's old
            // listener cannot write this item's state into the item it showed before.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    datum.setChecked(true);
                    Log.e("Checked", "Hai");
                } else {
                    datum.setChecked(false);
                    Log.e("Checked Nahi", "Hai");
                }
            }
        });
        // A recycled row shows this item's own tick; the listener above writes the same value back.
        holder.checkBoxStatus.setChecked(datum.isChecked());

    }

    @Override
    public int getItemCount() {
        // The count is the live size of the shared list, so adding to it or removing from it must
        // be followed by a RecyclerView notify call.
        return datumArrayList.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtViewItemName)
        TextView txtViewItemName;
        @BindView(R.id.txtViewDescription)
        TextView txtViewDescription;
        @BindView(R.id.txtViewCount)
        TextView txtViewCount;
        @BindView(R.id.edtTextPrice)
        EditText edtTextPrice;
        @BindView(R.id.txtViewDone)
        TextView txtViewDone;
        @BindView(R.id.checkBoxStatus)
        AppCompatCheckBox checkBoxStatus;
        @BindView(R.id.imgViewItem)
        ImageView imgViewItem;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields, which must happen before onBindViewHolder uses them. The
            // returned Unbinder is not kept, so the views stay bound for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }
}
