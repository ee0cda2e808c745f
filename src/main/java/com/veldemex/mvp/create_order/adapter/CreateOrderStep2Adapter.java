/*
 * Backs a RecyclerView of editable product rows for an order. Each row edits one Product in
 * productList in place, through text watchers and plus/minus buttons, and the adapter reports the
 * recomputed total to an OnProductUpdateListner. The list starts with one blank Product, and
 * addNewItem inserts new ones at the top. Row taps and long presses go to an OnItemClickListener.
 * validationProductEntry checks the products before the caller moves on and shows an alert for the
 * first problem found.
 */
package com.veldemex.mvp.create_order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.Common.helpers.AlertDialogHelper;
import com.veldemex.R;
import com.veldemex.mvp.create_order.model.Product;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderStep2Adapter extends RecyclerView.Adapter<CreateOrderStep2Adapter.ViewHolder> {

    LayoutInflater mInflater;
    /**
     * The live list that the row watchers edit. getAllProducts hands out this same object, and
     * setProductList replaces it.
     */
    List<Product> productList;
    Context mContext;

    /**
     * Optional; while it is null, updateTotalPrice does nothing.
     */
    OnProductUpdateListner productUpdateListner;

    private OnItemClickListener mClickListener;

    public CreateOrderStep2Adapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        productList = new ArrayList<>();
        // Starts with one blank Product so that one row is shown to fill in at first.
        productList.add(new Product());
        mContext = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_step2_list, parent, false);
        return new ViewHolder(view);
    }

    public void addNewItem(){
        // New rows go to index 0. notifyDataSetChanged rebinds every row because each existing
        // position shifts by one.
        productList.add(0, new Product());
        notifyDataSetChanged();
    }

    private void deleteProductAtIndex(int index){
        // An index outside the list throws IndexOutOfBoundsException.
        productList.remove(index);
        notifyDataSetChanged();
    }

    public List<Product> getAllProducts() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        // The list is stored as given, so later row edits write straight into the caller's list.
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void updateTotalPrice(){
        if(productUpdateListner != null){
            productUpdateListner.totalPriceDidChange(getTotalPrice());
        }
    }

    /**
     * Sums price times quantity, skipping null products and null prices. For example, prices 2.5
     * and 4.0 with quantities 2 and 3 give 5.0 + 12.0 = 17.0. An empty list gives 0.
     */
    public float getTotalPrice(){
        float totalPrice = 0;

        for(Product product: productList){
            if(product != null){
                Float productPrice = product.getPrice();
                if (productPrice != null){
                    totalPrice += productPrice * product.getQuantity();
                }
            }
        }

        return totalPrice;
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Product product = productList.get(position);
        // Concatenating with an empty string turns a null name or price into the text null.
        // Setting text on the edit fields also fires their watchers, which write the shown text
        // back into the product at this holder's adapter position.
        holder.txtProductName.setText("" + product.getProductName());
        holder.txtPrice.setText("" + product.getPrice());
        holder.txtProductQuantity.setText("" + product.getQuantity());

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return productList.size();
    }

    public void setProductUpdateListner(OnProductUpdateListner listner) {
        this.productUpdateListner = listner;
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        AppCompatEditText txtProductName;
        AppCompatEditText txtPrice;
        TextView txtProductQuantity;
        ImageView btnPlus;
        ImageView btnMinus;

        ViewHolder(View itemView) {
            super(itemView);
            txtProductName = itemView.findViewById(R.id.edtTextItemName);
            txtPrice = itemView.findViewById(R.id.etProductPrice);
            txtProductQuantity = itemView.findViewById(R.id.txtViewCount);
            btnPlus = itemView.findViewById(R.id.imgViewPlus);
            btnMinus = itemView.findViewById(R.id.imgViewMinus);
            // Taps and long presses on the row reach the listener given to setClickListener.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            txtProductName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                    // has no settled position, so edits that cannot be matched to a product are
                    // skipped.
                    int position = getAdapterPosition();
                    if(position >= 0){
                        Product product = productList.get(position);
                        product.setProductName(txtProductName.getText().toString());
                        productList.set(position, product);
                    }
                }
            });

            txtPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    if(position >= 0){
                        Product product = productList.get(position);
                        // Text that does not parse as a float sets the price to 0 instead of
                        // failing. For example, 12. parses as 12.0, while an empty field or abc
                        // gives 0.
                        try {
                            product.setPrice(Float.parseFloat(txtPrice.getText().toString()));
                        }catch (Exception e){
                            product.setPrice(0.0F);
                            e.printStackTrace();
                        }
                        productList.set(position, product);
                    }

                    // The total is reported after every price edit, even when the position check
                    // skipped the update.
                    updateTotalPrice();
                }
            });

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if(position >= 0){
                        Product product = productList.get(position);
                        product.setQuantity(product.getQuantity() + 1);
                        productList.set(position, product);
                        // Rebinds only this row so the new count shows, then recomputes and
                        // reports the total.
                        notifyItemChanged(position);
                        updateTotalPrice();
                    }
                }
            });

            btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if(position >= 0){
                        Product product = productList.get(position);
                        // Quantity stops at 0; pressing minus at 0 changes nothing and reports no
                        // new total.
                        if(product.getQuantity() > 0){
                            product.setQuantity(product.getQuantity() - 1);
                            productList.set(position, product);
                            notifyItemChanged(position);
                            updateTotalPrice();
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // The position is passed on unchecked, so listeners may receive -1 for a row that is
            // mid-change.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            if (mClickListener != null) mClickListener.onItemLongPressListner(v, getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }

    Product getItem(int id) {
        return productList.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Both callbacks receive the touched row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongPressListner(View view, int position);
    }

    /**
     * Receives the new total each time updateTotalPrice runs.
     */
    public interface OnProductUpdateListner {
        void totalPriceDidChange(Float price);
    }

    /**
     * Stops at the first failure, showing one alert and returning false. It checks for a null or
     * empty list first, then checks each product in order for a missing or empty name, a price of
     * 0 or below, or a quantity of exactly 0. For example, if the first row has name Tea, price 0
     * and quantity 1, the price alert shows and later rows are not checked.
     */
    public boolean validationProductEntry() {
        if (productList == null || productList.size() == 0) {
            AlertDialogHelper.showAlertDialog(mContext,
                    "Please add atleast one product");
            return false;
        }

        for(Product product: productList){
            if (product.getProductName() == null || product.getProductName().length() == 0) {
                AlertDialogHelper.showAlertDialog(mContext,
                        "You haven't entered product name ");
                return false;

            } else if(product.getPrice() <= 0){
                AlertDialogHelper.showAlertDialog(mContext,
                        "Price can't be zero for any items");
                return false;

            } else if(product.getQuantity() == 0){
                AlertDialogHelper.showAlertDialog(mContext,
                        "Quntity can't be zero for any items");
                return false;
            }
        }

        return true;
    }
}
