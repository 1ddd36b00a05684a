package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: a keyword search within an area.
 */
public class SearchParam {

    public SearchParam(String keyword, Nearby boundary) {
    }

    /** A circle around a point. */
    public static class Nearby {

        public Nearby point(LatLng point) {
            return this;
        }

        public Nearby r(int radiusMeters) {
            return this;
        }

        public Nearby autoExtend(boolean autoExtend) {
            return this;
        }
    }
}
