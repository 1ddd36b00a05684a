package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: a keyword suggestion request.
 */
public class SuggestionParam {

    public SuggestionParam region(String region) {
        return this;
    }

    public SuggestionParam location(LatLng location) {
        return this;
    }

    public SuggestionParam keyword(String keyword) {
        return this;
    }

    public SuggestionParam regionFix(boolean regionFix) {
        return this;
    }
}
