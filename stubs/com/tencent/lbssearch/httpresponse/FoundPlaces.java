package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers: the
 * places a search or suggestion found.
 */
public class FoundPlaces extends BaseObject {
    public List<Place> places = new ArrayList<>();

    /** A place: its name, address, city and point. */
    public static class Place {
        public String title;
        public String address;
        public String city;
        public LatLng point;
    }
}
