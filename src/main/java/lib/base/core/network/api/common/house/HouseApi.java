/*
 * Static app-side requests for a house: its mail list as pages of MailListBean, and its
 * construction calendar as a map of day entries. Each call sends only houseId through a new
 * ApiClient.
 */
package lib.base.core.network.api.common.house;

import app.lib.base.network.client.http.ApiClient;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.house.CalendarBean;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of a house's mail list and its construction calendar.
 */
public class HouseApi {

    public static void queryMailList(String houseId, ResultCallback<PageResultBean<MailListBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        new ApiClient().request("/v1/app/house/mail/queryMailList", params, callback);
    }

    /** 工程日历：each day of the house's schedule, keyed by its date (yyyy-MM-dd). */
    public static void getConstructionCalendar(String houseId, ResultCallback<HashMap<String, CalendarBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // The callback is typed as a HashMap rather than a list, so the reply's data must be a
        // JSON object keyed by day, not an array.
        new ApiClient().request("/v1/app/house/calendar/getConstructionCalendar", params, callback);
    }
}
