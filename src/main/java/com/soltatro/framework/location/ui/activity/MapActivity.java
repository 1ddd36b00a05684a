/*
 * Shows one place on a map. start puts lat, lng and name into the intent; onCreate reads them
 * back, labels the screen, marks the point and centres the camera on it. The navigation button
 * hands the same coordinates and name to NavigationChooser.
 */
package com.soltatro.framework.location.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltatro.library.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import app.map.location.NavigationChooser;

/**
 * 地图：在地图上标出一个地点（如房屋位置），"导航" 让用户选地图 App 导航过去
 */
public class MapActivity extends LocationBaseActivity {

    private double lat;
    private double lng;
    private String name;

    public static void start(Activity activity, double lat, double lng, String name) {
        Intent intent = new Intent(activity, MapActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // A missing extra reads as 0, which puts the marker at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        name = getIntent().getStringExtra("name");
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText("位置");
        title.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.map_name)).setText(name);
        findViewById(R.id.map_navigation).setOnClickListener(v -> new NavigationChooser(activity, lat, lng, name));
        // Done in onCreate so the base class's later onStart and onResume reach this map view.
        initMap(findViewById(R.id.map_view));
        // One LatLng feeds both the marker and the camera, so the marker starts in the centre.
        LatLng latLng = new LatLng(lat, lng);
        addMarker(new MarkerOptions(latLng));
        moveToLocation(latLng);
    }
}
