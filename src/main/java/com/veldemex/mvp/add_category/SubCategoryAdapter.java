/*
 * Lists categories again but fills in only rows whose entry is selected and has at least one
 * subcategory. Each shown row holds a two-column grid of that entry's subcategories, driven by a
 * fresh SubSubCaregoryAdapter. Every other row keeps its place in the count, but its views are set
 * to GONE. Flags are read only at bind time, so a flag changed later shows here only after the row
 * is bound again.
 */
package com.veldemex.mvp.add_category;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldemex.Common.helpers.CircleTransform;
import com.veldemex.R;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.Holder> {
    Activity activity;
    /**
     * Kept as passed in; this adapter reads the selected flags and subcategory lists but does not
     * change them.
     */
    ArrayList<CategoryModel.Datum> datum;
    String favBit;

    public SubCategoryAdapter(Activity activity, ArrayList<CategoryModel.Datum> datum) {
        this.activity = activity;
        this.datum = datum;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView attaches the returned row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_custom_category_name, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryModel.Datum mStringResult = datum.get(position);

        // Both conditions must hold. For example, a selected entry with 3 subcategories is shown
        // with a 2-column grid of two rows, while a selected entry with 0 subcategories is hidden
        // like an unselected one.
        if (mStringResult.isCategorySelected() && mStringResult.getSubCategory().size()>0) {
            // A reused row may come from a hidden entry, so its views are shown again.
            holder.txtViewCategoryName.setVisibility(View.VISIBLE);
            holder.imgViewCategory.setVisibility(View.VISIBLE);
            holder.relLayCategory.setVisibility(View.VISIBLE);
            holder.relLayCategoryWhite.setVisibility(View.VISIBLE);
            holder.recyclerSubCat.setVisibility(View.VISIBLE);
            holder.txtViewCategoryName.setText(mStringResult.getName());
            Picasso.get().load(mStringResult.getImage()).transform(new CircleTransform()).into(holder.imgViewCategory);

            // Each bind gives the nested list a new layout manager and adapter, so a recycled row
            // drops the grid of the entry it showed before.
            holder.recyclerSubCat.setLayoutManager(new GridLayoutManager(activity, 2));

             // The nested adapter gets the entry's own subcategory list, so taps in the grid
             // change flags inside that entry.
             SubSubCaregoryAdapter mRequestAdapter = new SubSubCaregoryAdapter(activity, datum.get(position).getSubCategory());
            holder.recyclerSubCat.setItemAnimator(new DefaultItemAnimator());
            holder.recyclerSubCat.setAdapter(mRequestAdapter);

        } else {
            // The row still counts toward getItemCount; only its child views are hidden.
            holder.txtViewCategoryName.setVisibility(View.GONE);
            holder.imgViewCategory.setVisibility(View.GONE);
            holder.relLayCategory.setVisibility(View.GONE);
            holder.imgViewCategory.setVisibility(View.GONE);
            holder.relLayCategoryWhite.setVisibility(View.GONE);
            holder.recyclerSubCat.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Counts every entry, including the ones whose views are hidden.
        return datum.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtViewCategoryName)
        TextView txtViewCategoryName;
        @BindView(R.id.recyclerSubCat)
        RecyclerView recyclerSubCat;
        @BindView(R.id.relLayCategory)
        RelativeLayout relLayCategory;
        @BindView(R.id.imgViewCategory)
        ImageView imgViewCategory;
        @BindView(R.id.relLayCategoryWhite)
        RelativeLayout relLayCategoryWhite;

        public Holder(View itemView) {
            super(itemView);
            // Binds the five annotated fields; the layout must contain every id or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }



}
