/*
 * Provides a spinner adapter that renders one row layout for both the closed spinner and its
 * drop-down, reading rows from an untyped list. Position 0 is always cast to a String and shown as
 * a title. Later positions may hold category or subcategory objects, which show their name and an
 * image that Picasso loads.
 */
package com.veldemex.mvp.manage_inventory.category_subcat_adapte;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.mvp.add_category.model.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryAdapterSpnr extends ArrayAdapter<String> {
    private Activity activity;
    /**
     * A raw list, so it can mix the String title with model objects even though the superclass is
     * typed to String.
     */
    private ArrayList data;
    LayoutInflater inflater;

    public CategoryAdapterSpnr(Activity activity, int textViewResourceId, ArrayList data) {
        super(activity, textViewResourceId, data);
        this.activity=activity;
        this.data=data;
        inflater=(  LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }




    /**
     * The drop-down rows and the selected-item view share the same rendering.
     */
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    // Row 0 holds a plain title; other rows hold a category or subcategory
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is never reused.
        View row=inflater.inflate(R.layout.spinner_row, parent, false);
        TextView txtSpinnerTile=(TextView)row.findViewById(R.id.txtSpinnerTitle);
        ImageView spinnerImage=(ImageView)row.findViewById(R.id.imgSpinnerIcon);
        if(position==0)
        {
            // A ClassCastException is thrown here if the first element is not a String.
            txtSpinnerTile.setText((String) data.get(position));
        }
        else
        {
            Object object=data.get(position);
            // Objects of any other type leave the row with the layout's default text and image.
            if(object instanceof CategoryModel.Datum)
            {
                CategoryModel.Datum datum= (CategoryModel.Datum) data.get(position);
                txtSpinnerTile.setText(datum.getName());
                Picasso.get().load(datum.getImage()).into(spinnerImage);
            }
            else if(object instanceof CategoryModel.Datum.SubCategory)
            {
                CategoryModel.Datum.SubCategory  subCategory=(CategoryModel.Datum.SubCategory) data.get(position);
                txtSpinnerTile.setText(subCategory.getName());
                Picasso.get().load(subCategory.getImage()).into(spinnerImage);
            }

        }




        return row;
    }
}
