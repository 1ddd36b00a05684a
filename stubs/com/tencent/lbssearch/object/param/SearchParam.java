package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: a keyword search within an area.
 */
public class SearchParam {

    public final String keyword;
    public final Nearby boundary;

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    /** A circle around a point. */
    public static class Nearby {
        public LatLng point;
        public int radius;

        public Nearby point(LatLng point) {
            this.point = point;
            return this;
        }

        public Nearby r(int radiusMeters) {
            this.radius = radiusMeters;
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            // Ignored: the circle never widens, as the service's would when nothing is found.
            return this;
        }
    }
}
