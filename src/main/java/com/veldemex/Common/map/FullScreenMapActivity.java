/*
 * The activity hands each of its create, resume, pause and destroy calls on to the MapView, which
 * needs them to load and draw. The map itself arrives later in onMapReady, which keeps it in the
 * googleMap field. The Done listener reads that field, so the two meet only through it.
 */
package com.veldemex.Common.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.veldemex.R;

/**
 * Full-screen map for picking a place. It opens at the device's last known location and Done
 * returns the centre of the map as "latitude" and "longitude" doubles with RESULT_OK.
 */
public class FullScreenMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Zoom level used when the camera jumps to the device's fix; higher numbers show a smaller
     * area around the point.
     */
    private static final float ZOOM_STREET = 15;

    MapView mapView;
    TextView txtViewDone;
    GoogleMap googleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_map);
        mapView = (MapView) findViewById(R.id.mapView);
        txtViewDone = (TextView) findViewById(R.id.txtViewDone);
        // Must run before getMapAsync and gets the saved state, so the MapView can restore its own
        // camera and tiles after a recreation.
        mapView.onCreate(savedInstanceState);
        // onMapReady is called later, not during this call, so googleMap stays null for a while
        // after onCreate returns.
        mapView.getMapAsync(this);

        txtViewDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done does nothing until the map is ready.
                if (googleMap != null) {
                    LatLng target = googleMap.getCameraPosition().target;
                    Intent intent = new Intent();
                    intent.putExtra("latitude", target.latitude);
                    intent.putExtra("longitude", target.longitude);
                    // Leaving by Back instead of Done gives RESULT_CANCELED with no extras, so a
                    // caller must check the code before reading the two doubles.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the location lookup, so Done works even when no fix is found and the
        // camera stays where the map opened.
        this.googleMap = googleMap;
        Location location = getLastKnownLocation();
        if (location != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), ZOOM_STREET));
        }
    }

    /**
     * The network fix first, then GPS, as GetLocation prefers them. Null without a location
     * permission or without any fix; the map then stays where it opened.
     */
    private Location getLastKnownLocation() {
        // Either permission is enough, and the lookup is skipped only when both are missing;
        // LocationManager would otherwise throw a SecurityException.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return location;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the map before super, the reverse of the order used in onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
