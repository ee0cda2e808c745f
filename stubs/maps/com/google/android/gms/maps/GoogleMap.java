/*
 * Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap. Google Maps draws inside Google
 * Play services, which these machines lack, so play-services-maps is not a dependency; this file
 * gives the app only the members it uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * The map shown by a MapView; its camera is the MapView's camera.
 */
public final class GoogleMap {

    private final MapView mapView;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void moveCamera(CameraUpdate update) {
        mapView.setCameraPosition(update.cameraPosition);
    }

    public CameraPosition getCameraPosition() {
        return mapView.getCameraPosition();
    }
}
