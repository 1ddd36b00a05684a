package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: a keyword suggestion request.
 */
public class SuggestionParam {

    public String region;
    public String keyword;
    public boolean regionFix;

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    public SuggestionParam location(LatLng location) {
        // Ignored here; the service uses it to rank suggestions by distance.
        return this;
    }

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam regionFix(boolean regionFix) {
        this.regionFix = regionFix;
        return this;
    }
}
