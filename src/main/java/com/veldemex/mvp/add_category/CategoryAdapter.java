/*
 * Shows a list of categories as rows, each with a name and a circular image, and lets a tap toggle
 * each category's selected flag. The list is kept as the same object that was passed in, so flags
 * changed by a tap are written into that caller's list. A selected row dims its image to 0.4 alpha
 * and swaps its background. Binding and clicking apply the same two looks, so a recycled row
 * matches its entry's flag.
 */
package com.veldemex.mvp.add_category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.helpers.CircleTransform;
import com.veldemex.R;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    Activity activity;
    /**
     * Stored without copying; selection toggles change the entries of the list the caller passed
     * in.
     */
    ArrayList<CategoryModel.Datum> datum;
    String favBit;

    public CategoryAdapter(Activity activity, ArrayList<CategoryModel.Datum> datum) {
        this.activity = activity;
        this.datum = datum;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryModel.Datum mStringResult = datum.get(position);

        holder.txtViewCategoryName.setText(mStringResult.getName());
        // Picasso loads the image asynchronously and crops it to a circle before setting it on the
        // holder's ImageView.
        Picasso.get().load(mStringResult.getImage()).transform(new CircleTransform()).into(holder.imgViewCategory);
        // A reused row takes the look of this category's selected flag.
        holder.imgViewCategory.setAlpha(mStringResult.isCategorySelected() ? 0.4f : 1.0f);
        holder.imgViewCategory.setBackgroundResource(mStringResult.isCategorySelected() ? R.drawable.drawable_round_corner_selected_category : R.drawable.drawable_round_corner_blue);



        // A new listener replaces the old one on each bind and reads the entry at the position
        // captured here. For example, tapping a selected entry sets its flag to false, restores
        // alpha 1.0 and puts back the blue background. No notify call is made because the views
        // are updated directly.
        holder.relLayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datum.get(position).isCategorySelected()) {
                    datum.get(position).setCategorySelected(false);
                    holder.imgViewCategory.setAlpha(1.0f);
                    holder.imgViewCategory.setBackgroundResource(R.drawable.drawable_round_corner_blue);
                } else {
                    datum.get(position).setCategorySelected(true);
                    holder.imgViewCategory.setAlpha(0.4f);
                    holder.imgViewCategory.setBackgroundResource(R.drawable.drawable_round_corner_selected_category);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row for every entry, selected or not.
        return datum.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewCategoryName)
        TextView txtViewCategoryName;
        @BindView(R.id.relLayItem)
        RelativeLayout relLayItem;
        @BindView(R.id.imgViewCategory)
        ImageView imgViewCategory;

        public Holder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching binding class, which throws if
            // the layout lacks any of them.
            ButterKnife.bind(this, itemView);
        }
    }


}
