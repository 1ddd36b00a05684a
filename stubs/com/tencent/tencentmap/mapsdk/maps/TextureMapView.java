package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: a plain View that inflates from
 * layouts and holds a {@link TencentMap}; it draws no map.
 */
public class TextureMapView extends View {
    private final TencentMap map = new TencentMap();

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This shows only a flat colour where the SDK draws tiles, and the lifecycle calls below
        // are empty.
        setBackgroundColor(Color.parseColor("#E8EEF2"));
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
