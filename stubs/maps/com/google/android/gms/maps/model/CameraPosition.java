/*
 * Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition. Google Maps draws
 * inside Google Play services, which these machines lack, so play-services-maps is not a
 * dependency; this file gives the app only the members it uses.
 */
package com.google.android.gms.maps.model;

/**
 * Where the map's camera points: its centre.
 */
public final class CameraPosition {

    public final LatLng target;

    private CameraPosition(LatLng target) {
        this.target = target;
    }

    /**
     * The stand-in draws no map tiles, so the zoom is not kept.
     */
    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target);
    }
}
