package com.veldemex.mvp.dashboard;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.veldemex.Common.helpers.GetLocation;
import com.veldemex.R;

/**
 * Dialog asking whether the app may use the device's location. Allow starts GetLocation, asking
 * for the location permission first when it is missing, because GetLocation does nothing without
 * it. The cross and "Don't allow" only close the dialog.
 */
public class LocationFragment extends DialogFragment {

    private static final int PERMISSION_CODE_LOCATION = 2911;

    public LocationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void closeDialog() {
        dismiss();
    }

    public void allowLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            GetLocation.getLocation(getActivity());
            dismiss();
        } else {
            // The dialog stays open until the answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_CODE_LOCATION);
        }
    }

    public void dontAllowLocation() {
        dismiss();
    }

    /**
     * GetLocation checks the grant itself and returns at once when it was refused.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_CODE_LOCATION) {
            GetLocation.getLocation(getActivity());
            dismiss();
        }
    }
}
