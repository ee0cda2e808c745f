/*
 * Stand-in for Google Maps' com.google.android.gms.maps.OnMapReadyCallback. Google Maps draws
 * inside Google Play services, which these machines lack, so play-services-maps is not a
 * dependency; this file gives the app only the members it uses.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
