package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * Stand-in for the Tencent map SDK (a renderer that cannot run here), written from its callers: a marker added to a map; it keeps its tag.
 */
public class Marker {
    private Object tag;

    /**
     * Ignored here, unlike the SDK.
     */
    public void setClickable(boolean clickable) {
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
