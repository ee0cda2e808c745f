/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory. Google Maps draws
 * inside Google Play services, which these machines lack, so play-services-maps is not a
 * dependency; this file gives the app only the members it uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * A move that centres the camera on latLng at the given zoom level.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom));
    }
}
