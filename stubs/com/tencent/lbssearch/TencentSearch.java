package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.httpresponse.FoundPlaces;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Tencent location search (a web service that cannot be reached here), written from its callers. It
 * searches the places of the JSON file named by the system property stub.places (an array of objects with title,
 * address, city, latitude, longitude): a place is found when its title or address holds the keyword; a nearby search
 * keeps those within its circle, a suggestion fixed to its region those of that city. Answers come later, on the main
 * thread (HTTP 200, status 0); with no file set nothing is found, and a file that can't be read is a failure.
 */
public class TencentSearch {

    /**
     * The context is ignored, so no key is read from the app's manifest as the SDK's constructor
     * does.
     */
    public TencentSearch(Context context) {
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, param.keyword, null, param.boundary.point, param.boundary.radius);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<BaseObject> listener) {
        answer(listener, param.keyword, param.regionFix ? param.region : null, null, 0);
    }

    private static void answer(HttpResponseListener<BaseObject> listener, String keyword, String city, LatLng centre, int radius) {
        Handler main = new Handler(Looper.getMainLooper());
        FoundPlaces result = new FoundPlaces();
        String file = System.getProperty("stub.places");
        try {
            JSONArray places = new JSONArray(file == null ? "[]" : new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.getJSONObject(i);
                FoundPlaces.Place found = new FoundPlaces.Place();
                found.title = place.optString("title");
                found.address = place.optString("address");
                found.city = place.optString("city");
                found.point = new LatLng(place.optDouble("latitude"), place.optDouble("longitude"));
                if ((found.title.contains(keyword) || found.address.contains(keyword))
                        && (city == null || city.equals(found.city))
                        && (centre == null || metres(centre, found.point) <= radius)) {
                    result.places.add(found);
                }
            }
        } catch (Exception e) {
            main.post(() -> listener.onFailure(500, "places can't be read: " + e.getMessage(), e));
            return;
        }
        main.post(() -> listener.onSuccess(200, result));
    }

    /** The distance between two points on the earth's surface, in metres. */
    private static double metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
