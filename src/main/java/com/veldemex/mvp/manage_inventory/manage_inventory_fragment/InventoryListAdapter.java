/*
 * Provides a RecyclerView adapter that shows inventory items, one row per entry, with name, price,
 * description and an image that Picasso loads. It keeps the list it was given rather than a copy,
 * and getItemCount treats a null list as empty. Tapping a row's delete icon sends the row's
 * current adapter position to an optional callback, which the host sets after construction.
 */
package com.veldemex.mvp.manage_inventory.manage_inventory_fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldemex.R;
import com.veldemex.mvp.manage_inventory.manage_inventory_fragment.model.Inventory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InventoryListAdapter extends RecyclerView.Adapter<InventoryListAdapter.Holder>{
    Activity activity;
    ArrayList<Inventory> inventoryList;

    /**
     * May be null, in which case delete clicks are ignored.
     */
    InventoryListCallBack inventoryListCallBack;

    public void setInventoryListCallBack(InventoryListCallBack inventoryListCallBack) {
        this.inventoryListCallBack = inventoryListCallBack;
    }

    public InventoryListAdapter(Activity activity, ArrayList<Inventory> inventories) {
        this.activity = activity;
        this.inventoryList = inventories;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.inventory_list_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Inventory inventory = inventoryList.get(position);
        holder.txtInventoryName.setText(inventory.getItemName());
        // The price is prefixed with the rupee sign, so a price of 250 shows as ₹250.
        holder.txtInventoryPrice.setText("\u20B9"+inventory.getItemPrice());
        holder.txtInventoryDescription.setText(inventory.getItemDescription());
        Picasso.get().load(inventory.getItemImage()).into(holder.imgInvetory);
    }

    @Override
    public int getItemCount() {
        return inventoryList != null ? inventoryList.size() : 0;
    }

    public class Holder extends RecyclerView.ViewHolder implements  View.OnClickListener{

        @BindView(R.id.txtInventoryName)
        TextView txtInventoryName;
        @BindView(R.id.txtInventoryPrice)
        TextView txtInventoryPrice;
        @BindView(R.id.txtInventoryDescription)
        TextView txtInventoryDescription;
        @BindView(R.id.imgInvetory)
        ImageView imgInvetory;
        @BindView(R.id.imgViewDelete)
        ImageView imgViewDelete;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
        }


        @OnClick(R.id.imgViewDelete)
        public void imgViewDelete(View v){
            // getAdapterPosition returns NO_POSITION (-1) when the holder has no valid position,
            // such as while it is being removed, and the check skips those clicks.
            int position = getAdapterPosition();
            if(position >= 0){
                if(inventoryListCallBack != null){
                    inventoryListCallBack.deleteItemAtIndex(position);
                }
            }
        }
        @Override
        public void onClick(View v) {
            getAdapterPosition();
        }
    }
    /**
     * Implemented by the hosting fragment; the index is the adapter position, which is also the
     * index into the list the adapter was built with.
     */
    interface InventoryListCallBack{
        void deleteItemAtIndex(int index);
    }
}
