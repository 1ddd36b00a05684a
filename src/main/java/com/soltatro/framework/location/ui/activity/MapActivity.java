package com.soltatro.framework.location.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 位置: a place on the map with a marker, under its name.
 */
public class MapActivity extends LocationBaseActivity {

    public static void start(Activity activity, Double lat, Double lng, String name) {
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
        ((ImageView) findViewById(R.id.back)).setImageResource(R.mipmap.icon_back_black);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("位置");
        findViewById(R.id.title).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("name"));
        initMap(findViewById(R.id.map_view));
        LatLng latLng = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0));
        addMarker(new MarkerOptions(latLng));
        moveToLocation(latLng);
    }
}
