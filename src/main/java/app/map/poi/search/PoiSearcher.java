/*
 * Runs Tencent place searches around a point and passes the raw responses to the caller's
 * HttpResponseListener. searchNearby searches for a keyword within a fixed radius of 2000 with
 * autoExtend off. suggest asks for keyword suggestions, using the cached city name as the region
 * along with the given point. Both methods create a new TencentSearch on each call and fall back
 * to the keyword 小区 when the search word is null or empty.
 */
package app.map.poi.search;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.cache.CacheManager2;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * 搜索地图点
 */
public class PoiSearcher {

    public static void searchNearby(Activity activity, String searchWord, LatLng point, HttpResponseListener<BaseObject> listener) {
        TencentSearch search = new TencentSearch(activity);
        //周边检索
        SearchParam.Nearby nearby = new SearchParam.Nearby()
                .point(point)
                .r(2000)
                .autoExtend(false);
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = "小区";
        }
        SearchParam searchParam = new SearchParam(searchWord, nearby);
        search.search(searchParam, listener);
    }

    public static void suggest(Activity activity, String searchWord, LatLng point, HttpResponseListener<BaseObject> listener) {
        if (TextUtils.isEmpty(searchWord)) {
            searchWord = "小区";
        }
        TencentSearch tencentSearch = new TencentSearch(activity);
        SuggestionParam suggestionParam =
                new SuggestionParam()
                        .region(CacheManager2.getInstance().getCityName())
                        .location(point)
                        .keyword(searchWord)
                        .regionFix(false);
        tencentSearch.suggestion(suggestionParam, listener);
    }
}
