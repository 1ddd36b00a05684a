/*
 * A base activity for map screens. A subclass calls initMap with its TextureMapView, and from then
 * on addMarker, clearMap and moveToLocation act on that view's map, so initMap must come first.
 * Calling it in onCreate also lets the first onStart and onResume reach the map view.
 */
package com.soltatro.framework.location.ui.activity;

import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * Base of the screens with a map: initMap() takes the screen's map view, whose life then follows
 * the screen's; markers, clearing and moving the camera go through tencentMap.
 */
public abstract class LocationBaseActivity extends BaseThreadActivity {
    private static final float ZOOM = 15f;
    protected TencentMap tencentMap;
    private TextureMapView mapView;

    protected void initMap(TextureMapView mapView) {
        this.mapView = mapView;
        tencentMap = mapView.getMap();
    }

    protected Marker addMarker(MarkerOptions options) {
        return tencentMap.addMarker(options);
    }

    protected void clearMap() {
        // Removes every overlay, including the markers added through addMarker.
        tencentMap.clearAllOverlays();
    }

    protected void moveToLocation(LatLng latLng) {
        // Centres and zooms in a single step, without animation.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each callback is passed on after super and skipped while mapView is null, so a screen
        // that never calls initMap is not affected.
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }
}
