package com.veldemex.mvp.commonMvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veldemex.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Spinner adapter over rows of "id" and "name"; each row shows its "name". The callers put an
 * Integer under "id", so values are read with String.valueOf and never cast to String.
 */
public class AdapterSpinner extends ArrayAdapter<HashMap<String, String>> {

    private final int layoutRes;
    private final LayoutInflater inflater;

    public AdapterSpinner(Context context, int layoutRes, ArrayList<HashMap<String, String>> rows) {
        super(context, layoutRes, rows);
        this.layoutRes = layoutRes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    private View getRowView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = inflater.inflate(layoutRes, parent, false);
        }
        TextView txtViewSpinnerName = (TextView) row.findViewById(R.id.txtViewSpinnerName);
        txtViewSpinnerName.setText(String.valueOf(getItem(position).get("name")));
        return row;
    }
}
