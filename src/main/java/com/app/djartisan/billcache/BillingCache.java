/*
 * Caches bill goods per signed-in user and billing template in a map and mirrors each change into
 * the base cache named "billing". getGoods reads the map first and falls back to loadGoods,
 * keeping a non-empty loaded list in the map. setGoods updates the map at once and posts the write
 * to a Handler, so the inherited save runs later on the handler's looper thread. removeGoods and
 * updateGoods edit the list from getGoods in place and then call setGoods, while clearGoods drops
 * both the map entry and the saved value.
 */
package com.app.djartisan.billcache;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingCache extends BaseCache {

    private final Map<String, List<BillGoodsBean>> goodsMap = new HashMap<>();

    private static BillingCache instance;

    private BillingCache() {
        super("billing");
    }

    /**
     * Reads the saved value under the same key that setGoods and clearGoods use, decoded as a list
     * of BillGoodsBean.
     */
    private List<BillGoodsBean> loadGoods(String billingTemplateId) {
        List<BillGoodsBean> billGoodsBeans = getList(buildKey(billingTemplateId), new TypeToken<List<BillGoodsBean>>() {
        }.getType());
        return billGoodsBeans;
    }

    private String buildKey(String billingTemplateId) {
        return "billing_goods_" + UserCache.getInstance().getUserId() + "_" + billingTemplateId;
    }

    public void removeGoods(String billingTemplateId, BillGoodsBean cacheBean) {
        List<BillGoodsBean> goodsBeans = getGoods(billingTemplateId);
        BillGoodsBean recordBean = null;
        //清单存在则取出对应缓存清单
        if (CollectionUtils.isNotEmpty(goodsBeans)) {
            for (BillGoodsBean recordBean1 : goodsBeans) {
                if (recordBean1.getVgoodsId().equals(cacheBean.getVgoodsId())) {
                    recordBean = recordBean1;
                    break;
                }
            }
        }
        //如果存在
        if (recordBean != null) {
            goodsBeans.remove(recordBean);
            setGoods(billingTemplateId, goodsBeans);
        }
    }

    public void updateGoods(String billingTemplateId, BillGoodsBean cacheBean) {
        List<BillGoodsBean> goodsBeans = getGoods(billingTemplateId);
        boolean isInCache = false;
        //清单存在则取出对应缓存清单
        if (CollectionUtils.isNotEmpty(goodsBeans)) {
            for (BillGoodsBean recordBean : goodsBeans) {
                if (recordBean.getVgoodsId().equals(cacheBean.getVgoodsId())) {
                    isInCache = true;
                    recordBean.setGoodsNum(cacheBean.getGoodsNum());
                    break;
                }
            }
        }
        if (!isInCache) {
            goodsBeans.add(cacheBean);
        }
        setGoods(billingTemplateId, goodsBeans);
    }

    public void clearGoods(String billingTemplateId) {
        goodsMap.remove(buildKey(billingTemplateId));
        // Calls cacheGoods directly with null instead of going through the handler.
        cacheGoods(billingTemplateId, null);
    }

    public List<BillGoodsBean> getGoods(String billingTemplateId) {
        List<BillGoodsBean> billGoodsBeans = goodsMap.get(buildKey(billingTemplateId));
        // A list already in the map is returned even when it is empty, so an emptied list is not
        // reloaded.
        if (billGoodsBeans != null) {
            return billGoodsBeans;
        }
        billGoodsBeans = loadGoods(billingTemplateId);
        // An empty or missing saved list yields a fresh empty list that is not put into the map,
        // so the next call loads again.
        if (CollectionUtils.isEmpty(billGoodsBeans)) {
            return new ArrayList<>(0);
        }
        goodsMap.put(buildKey(billingTemplateId), billGoodsBeans);
        return billGoodsBeans;
    }

    /**
     * Returns false when there are no goods; otherwise true only when every item's isEnable equals
     * 1, e.g. values 1, 1, 0 give false.
     */
    public boolean isAllEnabled(String billingTemplateId){
        List<BillGoodsBean> goodsBeans = getGoods(billingTemplateId);
        if (CollectionUtils.isEmpty(goodsBeans)){
            return false;
        }
        for (BillGoodsBean goodsBean:goodsBeans) {
            if(goodsBean.getIsEnable() != 1){
                return false;
            }
        }
        return  true;
    }

    public static BillingCache getInstance() {
        if (instance == null)
            instance = new BillingCache();
        return instance;
    }

    public BillGoodsBean findGoods(String billingTemplateId, BillGoodsBean cacheBean) {
        List<BillGoodsBean> goodsBeans = getGoods(billingTemplateId);
        BillGoodsBean recordBean = null;
        if (CollectionUtils.isNotEmpty(goodsBeans)) {
            for (BillGoodsBean recordBean1 : goodsBeans) {
                if (recordBean1.getVgoodsId().equals(cacheBean.getVgoodsId())) {
                    recordBean = recordBean1;
                    break;
                }
            }
        }
        return recordBean;
    }

    public void setGoods(String billingTemplateId, List<BillGoodsBean> goodsBeans) {
        goodsMap.put(buildKey(billingTemplateId), goodsBeans);
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", billingTemplateId);
        map.put("goodsList", goodsBeans);
        // Discards any save with what 1 that is still queued, so back-to-back calls before the
        // looper runs end in a single save of the latest arguments.
        handler.removeMessages(1);
        Message message = new Message();
        message.what = 1;
        message.obj = map;
        // A zero delay still queues the message, so the save happens after the current looper task
        // ends rather than inside this call.
        handler.sendMessageDelayed(message, 0);
    }


    private void cacheGoods(String billingTemplateId, List<BillGoodsBean> goodsBeans) {
        save(buildKey(billingTemplateId), goodsBeans);
    }


    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                // Unpacks the map built by setGoods; any cast or save error is printed and that
                // write is skipped.
                Map<String, Object> map = (Map<String, Object>) msg.obj;
                String billingTemplateId = (String) map.get("templateId");
                List<BillGoodsBean> goodsBeans = (List<BillGoodsBean>) map.get("goodsList");
                cacheGoods(billingTemplateId, goodsBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
