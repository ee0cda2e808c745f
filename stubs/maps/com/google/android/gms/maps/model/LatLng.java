/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng. Google Maps draws inside
 * Google Play services, which these machines lack, so play-services-maps is not a dependency; this
 * file gives the app only the members it uses.
 */
package com.google.android.gms.maps.model;

/**
 * A point given as latitude and longitude in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
