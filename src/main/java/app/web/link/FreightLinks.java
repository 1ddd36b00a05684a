/*
 * Opens freight and carrying-fee explanation pages and a group-buy page through WebLauncher.
 * openCartageWithCode appends the caller's code to the route unchanged, so a null code puts the
 * text null into the route.
 */
package app.web.link;

import android.app.Activity;
import android.content.Context;

import app.web.url.WebLauncher;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明：运费相关
 */

public class FreightLinks {
    public static void openCartageWithCode(Activity activity, String code) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=搬运费说明&code=" + code);
    }

    public static void openCartageExplain(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=搬运费说明&code=cartage_moy_expl");
    }

    public static void openSpellGroupPlay(Activity activity, String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // goodsId travels in a parameter map for openUrl rather than inline in the route, matching
        // how PageRouter passes ids.
        WebLauncher.openUrl((Context) activity, "#/spellGroupPlay?title=拼团玩法", params);
    }

    /**
     * 运费说明
     */
    public static void openFreightExplain(Activity activity) {
        WebLauncher.openPlainUrl(activity, "#/agreement?title=运费说明&code=freight_expl");
    }
}
