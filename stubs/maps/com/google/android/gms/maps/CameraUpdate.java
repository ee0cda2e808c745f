/*
 * Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate. Google Maps draws inside
 * Google Play services, which these machines lack, so play-services-maps is not a dependency; this
 * file gives the app only the members it uses.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * A camera move, made by CameraUpdateFactory and applied by GoogleMap.moveCamera.
 */
public final class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
