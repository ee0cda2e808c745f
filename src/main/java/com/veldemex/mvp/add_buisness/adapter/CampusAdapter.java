/*
 * Shows campus choices in a spinner, drawing both the closed spinner and each drop-down row with a
 * fresh spinner_row layout. The list holds a String prompt at index 0 and Campus objects after it;
 * each row shows the prompt or the campus title.
 */
package com.veldemex.mvp.add_buisness.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veldemex.R;
import com.veldemex.mvp.add_buisness.model.Campus;

import java.util.ArrayList;

public class CampusAdapter  extends ArrayAdapter<String> {
    private Activity activity;
    /**
     * A raw list because it mixes types: index 0 must be a String, and later entries are expected
     * to be Campus.
     */
    private ArrayList data;
    LayoutInflater inflater;

    public CampusAdapter(Activity activitySpinner, int textViewResourceId,ArrayList objects){
        super(activitySpinner, textViewResourceId,objects);
        activity = activitySpinner;
        data = objects;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Both the drop-down and the selected view use the same row builder, so they look
        // identical.
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    // This funtion called for each row ( Called data.size() times )
    public View getCustomView(int position, View convertView, ViewGroup parent)
    {
        // Inflating the layout for the custom Spinner
        @SuppressLint("ViewHolder") View layout = inflater.inflate(R.layout.spinner_row, parent, false);

        // Declaring and Typecasting the textview in the inflated layout
        TextView tvLanguage = (TextView) layout
                .findViewById(R.id.txtSpinnerTitle);

        // Setting the text using the array
        if(position==0){
            // Index 0 is cast to String; anything else there throws a ClassCastException.
            tvLanguage.setText((String) data.get(position));
        }else if(data.get(position) instanceof Campus){
            // An entry that is not a Campus leaves the row's text as set in the layout.
            Campus model = (Campus)(data.get(position));

            tvLanguage.setText(model.getTitle());

        }

        // Returning the layout
        return layout;
    }
}
