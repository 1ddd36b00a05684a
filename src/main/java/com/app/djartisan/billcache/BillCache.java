/*
 * Keeps, in memory only, a list of bill goods for each signed-in user and billing template.
 * getGoods hands back the stored list itself, so updateGoods and removeGoods edit it in place and
 * then store it again through setGoods. findGoods, updateGoods and removeGoods all match entries
 * by vgoodsId. Nothing here writes to the base cache named "bill", so the lists last only as long
 * as this singleton.
 */
package com.app.djartisan.billcache;

import com.soltatro.framework.cache.BaseCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillCache extends BaseCache {

    private final Map<String, List<BillGoodsBean>> goodsMap = new HashMap<>();

    private static BillCache instance;

    private BillCache() {
        super("bill");
    }

    public static BillCache getInstance() {
        if (instance == null)
            instance = new BillCache();
        return instance;
    }

    private String buildKey(String billingTemplateId) {
        // For user "7" and template "T1" the key is "billing_goods_7_T1", the same form
        // BillingCache builds.
        return "billing_goods_" + UserCache.getInstance().getUserId() + "_" + billingTemplateId;
    }

    public void removeGoods(String billingTemplateId, BillGoodsBean cacheBean) {
        List<BillGoodsBean> goodsBeans = getGoods(billingTemplateId);
        BillGoodsBean recordBean = null;
        //清单存在则取出对应缓存清单
        if (CollectionUtils.isNotEmpty(goodsBeans)) {
            for (BillGoodsBean recordBean1 : goodsBeans) {
                // Only the first entry with the same vgoodsId is taken, so later duplicates stay
                // in the list.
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
                    // An existing entry keeps its other fields; only its goods count is
                    // overwritten from cacheBean.
                    recordBean.setGoodsNum(cacheBean.getGoodsNum());
                    break;
                }
            }
        }
        if (!isInCache) {
            // When the template had no list, getGoods returned a fresh empty one, so the item goes
            // into that list and setGoods then stores it under the key.
            goodsBeans.add(cacheBean);
        }
        setGoods(billingTemplateId, goodsBeans);
    }

    public void clearGoods(String billingTemplateId) {
        // Removes the list entirely, so a later getGoods returns a new empty list.
        goodsMap.remove(buildKey(billingTemplateId));
    }

    public List<BillGoodsBean> getGoods(String billingTemplateId) {
        List<BillGoodsBean> billGoodsBeans = goodsMap.get(buildKey(billingTemplateId));

        if (CollectionUtils.isEmpty(billGoodsBeans)) {
            // A missing list and an empty list both yield a new empty list, which enters the map
            // only when setGoods is called.
            return new ArrayList<>(0);
        }
        return billGoodsBeans;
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
        if (goodsBeans == null) {
            // A null argument is stored as an empty list.
            goodsBeans = new ArrayList<>();
        }
        goodsMap.put(buildKey(billingTemplateId), goodsBeans);
    }

}
