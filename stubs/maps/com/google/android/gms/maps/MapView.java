/*
 * Stand-in for Google Maps' com.google.android.gms.maps.MapView. Google Maps draws its map inside
 * Google Play services, which these machines lack, so play-services-maps is not a dependency; this
 * file gives the app only the members it uses. It draws no map tiles: a plain grey area with a mark
 * at its centre, which is where the camera points.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends View {

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 0);
    private GoogleMap googleMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /**
     * The real MapView needs its activity's lifecycle forwarded; the stand-in has nothing to do
     * in these.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Gives the map to the callback at once, on the calling (main) thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (googleMap == null) {
            googleMap = new GoogleMap(this);
        }
        callback.onMapReady(googleMap);
    }

    void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        invalidate();
    }

    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        float arm = 12 * getResources().getDisplayMetrics().density;
        canvas.drawLine(centreX - arm, centreY, centreX + arm, centreY, markPaint);
        canvas.drawLine(centreX, centreY - arm, centreX, centreY + arm, markPaint);
    }
}
