/*
 * Stores and reads one AcceptCacheBean per signed-in user, apply id and image type through the
 * inherited save and get of a base cache named "accept". Both public methods build the key the
 * same way, so a bean saved under one user id is not found once UserCache reports another.
 */
package com.app.djartisan.acceptcache;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.accept.AcceptCacheBean;
import com.google.gson.reflect.TypeToken;

public class AcceptCache extends BaseCache {

    private static AcceptCache instance;

    public static AcceptCache getInstance() {
        if (instance == null)
            instance = new AcceptCache();
        return instance;
    }

    private AcceptCache() {
        super("accept");
    }

    /**
     * The three parts are joined with underscores, e.g. user "7", apply "A1" and type "2" give
     * "7_A1_2".
     */
    private String buildKey(String houseFlowApplyId, String imgType) {
        return UserCache.getInstance().getUserId() + "_" + houseFlowApplyId + "_" + imgType;
    }

    public AcceptCacheBean getAccept(String houseFlowApplyId, String imgType) {
        return get(buildKey(houseFlowApplyId, imgType), new TypeToken<AcceptCacheBean>() {
        }.getType());
    }

    public void saveAccept(String houseFlowApplyId, String imgType, AcceptCacheBean acceptBean) {
        save(buildKey(houseFlowApplyId, imgType), acceptBean);
    }
}
