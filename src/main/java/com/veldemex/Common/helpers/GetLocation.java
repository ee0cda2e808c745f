/*
 * Finds the device position and stores it, with a geocoded postal code and sub-locality, in
 * preferences. getLocation checks location permission, then registers the shared listener with the
 * network provider, or with GPS if network is off. Fixes arrive later in MyLocationListener, which
 * writes the coordinates into the static fields read by the two getters and geocodes them with the
 * context saved by the most recent getLocation call.
 */
package com.veldemex.Common.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.veldemex.Common.requestresponse.ApiAdapter;
import com.veldemex.Common.utility.PrefUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The context, the one location listener and the last fix live in static fields shared by every
 * caller. Each getLocation call replaces the stored context.
 */
public class GetLocation {

    private static Context ctxt;
    private static Double latitude, longitude;
    private static Geocoder geocoder;
    private static List<Address> addresses;
    // One listener for every call, so a later request replaces the earlier one instead of adding to it.
    private static final LocationListener locationListener = new MyLocationListener();


    /**
     * Returns without registering anything when neither fine nor coarse permission is granted,
     * when both providers are disabled, or when ApiAdapter.getInstance throws its
     * NoInternetException, which is caught and ignored.
     */
    public static void getLocation(Context ctx){
        ctxt = ctx;
        try {
            ApiAdapter.getInstance(ctxt);
            LocationManager locationManager = (LocationManager) ctxt
                    .getSystemService(Context.LOCATION_SERVICE);

            if (ActivityCompat.checkSelfPermission(ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(ctx,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }

            // getting network status
            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // getting GPS status
            boolean isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            if(isNetworkEnabled || isGPSEnabled){


                // The network provider wins when both are on; GPS is used only when network is
                // off.
                if (isNetworkEnabled) {
                    // Updates come no more than every 1000 ms and only after 1000 m of movement.
                    // Nothing here removes the listener; a later call re-registers the same one.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 1000, 1000,
                            locationListener);

                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }else if(isGPSEnabled){
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER, 1000, 1000,
                            locationListener);
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }


            }
        }catch (ApiAdapter.NoInternetException e){

        }
    }

    public static class MyLocationListener implements LocationListener {

        StringBuilder builder;

        /**
         * The static coordinates are set before geocoding, so getLatitude and getLongitude reflect
         * this fix even if the lookup below throws.
         */
        @Override
        public void onLocationChanged(Location loc) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();

            try {

                // Uses whichever context the last getLocation call stored.
                geocoder = new Geocoder(
                        ctxt, Locale.ENGLISH);

                // Asks for at most one address for the point.
                addresses = geocoder.getFromLocation(
                        latitude, longitude, 1);

                // Preferences are written only when a geocoder exists and at least one address
                // came back; otherwise the earlier stored values stay.
                if (geocoder.isPresent() && addresses != null && !addresses.isEmpty()){
                    Address country = addresses.get(0);
                    country.getAdminArea();
                    country.getLocality();
                    country.getSubLocality();
                    PrefUtil.putString(ctxt, "latitude", latitude.toString());
                    PrefUtil.putString(ctxt, "longitude", longitude.toString());
                    PrefUtil.putString(ctxt, "zip_code", country.getPostalCode());
                    PrefUtil.putString(ctxt, "address", country.getSubLocality());
                    Log.e("setting location",country.getPostalCode() + country.getSubAdminArea() + country.getSubLocality());
                }

            } catch (IOException e) {e.printStackTrace();}
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }

    /**
     * Null until the first fix reaches onLocationChanged.
     */
    public static Double getLatitude(){
        return latitude;
    }

    public static Double getLongitude(){
        return longitude;
    }
}
