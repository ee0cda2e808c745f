/*
 * Shows one category's subcategories as name chips and lets a tap toggle each chip's selected
 * flag. A selected chip has white text on a filled yellow background; an unselected one has black
 * text on a blue rounded background. The list is the one passed in, so the flags are written into
 * the subcategories the owning category entry holds.
 */
package com.veldemex.mvp.add_category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.R;
import com.veldemex.mvp.add_category.model.CategoryModel;

import java.util.ArrayList;

public class SubSubCaregoryAdapter extends RecyclerView.Adapter<SubSubCaregoryAdapter.Holder> {
    Activity activity;
    /**
     * Same object as the entry's subcategory list; toggles here change that entry's data.
     */
    ArrayList<CategoryModel.Datum.SubCategory> datum;
    String favBit;

    public SubSubCaregoryAdapter(Activity activity, ArrayList<CategoryModel.Datum.SubCategory> datum) {
        this.activity = activity;
        this.datum = datum;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_sub_category, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryModel.Datum.SubCategory mStringResult = datum.get(position);

        holder.txtViewSubCategoryName.setText(mStringResult.getName());
        // A reused row takes the look of this entry's selected flag.
        holder.txtViewSubCategoryName.setTextColor(ContextCompat.getColor(activity, mStringResult.isSubCategorySelected() ? R.color.color_white : R.color.color_black));
        holder.txtViewSubCategoryName.setBackgroundResource(mStringResult.isSubCategorySelected() ? R.drawable.drawable_filled_yellow : R.drawable.drawable_round_corner_blue);

        // The listener is replaced on each bind and flips the flag of the entry at the captured
        // position. For example, tapping an unselected chip sets the flag to true, makes the text
        // white and fills the background yellow. The views are changed directly without a notify
        // call.
        holder.relLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datum.get(position).isSubCategorySelected()) {
                    datum.get(position).setSubCategorySelected(false);
                    holder.txtViewSubCategoryName.setTextColor(ContextCompat.getColor(activity, R.color.color_black));
                    holder.txtViewSubCategoryName.setBackgroundResource(R.drawable.drawable_round_corner_blue);
                } else {
                    datum.get(position).setSubCategorySelected(true);
                    holder.txtViewSubCategoryName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
                    holder.txtViewSubCategoryName.setBackgroundResource(R.drawable.drawable_filled_yellow);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One chip per subcategory; an empty list shows none.
        return datum.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewSubCategoryName)
        TextView txtViewSubCategoryName;
        @BindView(R.id.relLayItem)
        RelativeLayout relLayItem;

        public Holder(View itemView) {
            super(itemView);
            // Fills txtViewSubCategoryName and relLayItem through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
