/*
 * Backs a goods detail screen. loadData fires two independent requests, one for the detail and one
 * for extended info, and publishes each result into its own LiveData, while a shared AtomicInteger
 * counts the loads that have finished. fromType must be set before any call, because it picks the
 * backend endpoints for both the detail request and the goods-change confirmation. Adding,
 * removing and querying favourites each publish through a separate LiveData field.
 * confirmChangeGoods turns known server rejection codes into confirmation dialogs that re-send the
 * change with force flags; on success it broadcasts the new matching result over EventBus and
 * closes the screen.
 */
package com.soltatro.library.refund;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.renlavel.RenlavelMatchingGoodsBean;
import com.soltatro.framework.network.bean.renlavel.po.RenlavelConfirmChangePo;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.common.ReturnString;
import com.soltatro.framework.network.bean.eshop.GoodDetailBean;
import com.soltatro.framework.network.bean.eshop.GoodsExtendBean;
import com.soltatro.framework.network.bean.eshop.GoodsInfoBean;
import com.soltatro.framework.network.bean.eshop.GoodsSkuBean;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.TrackUtils;
import com.soltatro.library.widget.sku.bean.Sku;
import com.google.gson.Gson;
import com.ruking.frame.library.view.ToastUtil;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.widget.dialog.ConfirmDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.common.core.net.api.mall.actuary.ActuaryGoodsApi;
import app.common.core.net.api.mall.bill.ActuaryChangeApi;
import app.renlavel.EshopApi;
import app.renlavel.GoodsBillApi;
import app.common.core.net.api.store.goods.GoodsDetailApi;
import app.api.goods.GoodsApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 商品详情ViewModel
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodDetailViewModel extends BaseViewModel {

    /**
     * Selects the endpoint in both loadGoodDetail and confirmChangeGoods. The detail load handles
     * 1 to 7 and 202201, while the change confirmation acts only on 3, 4, 6, 7 and 202201.
     */
    private int fromType;
    /**
     * 商品id
     */
    private String goodsId;
    /**
     * 算量精算方案匹配结果id
     */
    private String renlavelMatchResultId;
    /**
     * 需要更换的商品id
     */
    private String matchGoodsId;
    /**
     * 虚拟商品id
     */
    private String virtualGoodsId;
    /**
     * 异步加载数据的完成记录
     */
    private AtomicInteger doneInteger;

    /**
     * Set only with a non-null detail bean; detail failures go to the base class error LiveData
     * instead, so this field is never set to null here.
     */
    private MutableLiveData<GoodDetailBean> goodDetailLD = new MutableLiveData<>();

    /**
     * Holds the favourite-status payload from loadCollection.
     */
    private MutableLiveData<ReturnString> collectionLD = new MutableLiveData<>();

    /**
     * Receives the whole ResultBean rather than its data, so observers should treat any emission
     * as a successful add.
     */
    private MutableLiveData<Object> addCollectionLD = new MutableLiveData<>();

    /**
     * Same contract as addCollectionLD, for removals.
     */
    private MutableLiveData<Object> deleteCollectionLD = new MutableLiveData<>();

    /**
     * Unlike goodDetailLD, this is set to null on failure, so observers must handle null as
     * "extended info unavailable".
     */
    private MutableLiveData<GoodsExtendBean> goodsExtentLD = new MutableLiveData<>();
    @Override
    public void loadData() {
        // Resetting before both requests start makes the counter track only this round. The
        // extended-info request increments it on success and on failure, but the detail request
        // increments it only on a non-null success, so a value of 2 means both finished and the
        // detail is present. The counter must be assigned before this runs.
        doneInteger.set(0);
        // Both requests are asynchronous, so their callbacks may arrive in either order.
        loadGoodDetail();
        loadGoodsExtend();
    }

    /**
     * Nothing to free: the model keeps no listeners or handles beyond its LiveData fields.
     */
    @Override
    public void release() {

    }

    /**
     * Fetches extended info for goodsId. Its failure is published as null rather than reported
     * through the error LiveData.
     */
    private void loadGoodsExtend() {
        EshopApi.getGoodsExtend(goodsId, new ResultCallback<GoodsExtendBean>() {
            @Override
            public void onSuccess(ResultBean<GoodsExtendBean> result) {
                GoodsExtendBean extendBean = result.getData();
                // A successful response with no data is treated as a failure and routed through
                // the callback's single-code onFailed overload with the generic code 00009999.
                if (extendBean == null) {
                    onFailed("00009999");
                    return;
                }
                doneInteger.getAndIncrement();
                goodsExtentLD.setValue(extendBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                doneInteger.getAndIncrement();
                goodsExtentLD.setValue(null);
            }
        });
    }


    /**
     * One callback is shared by every endpoint branch, so each endpoint must return a
     * GoodDetailBean payload.
     */
    private void loadGoodDetail() {
        ResultCallback resultCallback = new ResultCallback<GoodDetailBean>() {
            @Override
            public void onSuccess(ResultBean<GoodDetailBean> result) {
                GoodDetailBean detailBean = result.getData();
                // Same empty-data handling as the extended load, but this callback's failure
                // handler ends in the page error LiveData.
                if (detailBean == null) {
                    onFailed("00009999");
                    return;
                }
                doneInteger.getAndIncrement();
                goodDetailLD.setValue(detailBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Failure touches neither doneInteger nor goodDetailLD; the page learns of it only
                // through the base class error LiveData.
                getErrorLD().setValue(new UIErrorBean(code, msg, data));
            }
        };
        // fromType decides which endpoint is called. Types 3 and 4 also send renlavelMatchResultId
        // and virtualGoodsId, and 6, 7 and 202201 send matchGoodsId. For any other value, or type
        // 2 under an app type other than 2 or 4, no request is made.
        switch (fromType) {
            case 1:
            case 5:
                EshopApi.getGoodsDetail(goodsId, resultCallback);
                break;
            case 2:
                switch (AppConfig.getAppType()) {
                    case 2:
                        GoodsApi.getGoodsCommonInfo(goodsId, resultCallback);
                        break;
                    case 4:
                        GoodsDetailApi.getStoreGoodsDetail(goodsId, resultCallback);
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                EshopApi.getRenlavelGoodsDetail(goodsId, renlavelMatchResultId, virtualGoodsId, resultCallback);
                break;
            case 4:
                EshopApi.getBillingGoodsDetail(goodsId, renlavelMatchResultId, virtualGoodsId, resultCallback);
                break;
            case 6:
            case 7:
            case 202201:
                GoodsBillApi.INSTANCE.queryChangeGoodsDetail(goodsId, matchGoodsId, resultCallback);
                break;
            default:
                break;
        }
    }

    /**
     * 添加收藏
     */
    public void addCollection(Activity activity) {
        // The loading dialog is dismissed on both outcomes; on failure the server message is shown
        // as a toast and addCollectionLD stays unset.
        LoadingDialog.show(activity, com.soltatro.library.R.string.submit);
        EshopApi.addFavorite(goodsId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                addCollectionLD.setValue(result);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void deleteCollection(Activity activity) {
        // Mirrors addCollection using the cancel endpoint and deleteCollectionLD.
        LoadingDialog.show(activity, com.soltatro.library.R.string.submit);
        EshopApi.cancelFavorite(goodsId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                deleteCollectionLD.setValue(result);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * 获取详情的收藏状态
     */
    public void loadCollection() {
        if (!CacheManager.getInstance().isLogin()) {
            //没有登录，不处理
            return;
        }
        // Favourite status is queried only for app types 1 and 5; other builds leave collectionLD
        // unchanged.
        switch (AppConfig.getAppType()) {
            case 1:
            case 5:
                EshopApi.isGoodsFavorite(goodsId, new ResultCallback<ReturnString>() {
                    @Override
                    public void onSuccess(ResultBean<ReturnString> result) {
                        collectionLD.setValue(result.getData());
                    }

                    // Failures are dropped silently, so the favourite state stays at its last
                    // value.
                    @Override
                    public void onFailed(String code, String msg, Object data) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 确认更换商品
     */
    public void confirmChangeGoods(Activity context, Sku sku) {
        // The first, non-forced attempt with store change mode 0, made before any confirmation
        // dialog.
        confirmChangeGoods(context, 0, 0, sku);
    }

    /**
     * 确认更换商品
     *
     * @param context         上下文
     * @param forceChange     强制变更，0：普通变更，1：强制变更
     * @param storeChangeMode 商家变更模式
     * @param sku             更换的商品sku
     */
    public void confirmChangeGoods(Activity context, int forceChange, int storeChangeMode, Sku sku) {
        // Builds a single-item change request (isMulti 0) for the chosen sku against the current
        // match result and virtual goods, converting the String ids to the Long ids the request
        // object holds. This object is sent only for fromType 3 and 4.
        LoadingDialog.show(context, com.soltatro.library.R.string.submit);
        RenlavelConfirmChangePo po = new RenlavelConfirmChangePo();
        po.setRenlavelMatchResultId(LongUtils.parseLongOrNull(renlavelMatchResultId));
        po.setForceChange(forceChange);
        po.setStoreChangeMode(storeChangeMode);
        po.setIsMulti(0);
        List<RenlavelConfirmChangePo.ConfirmChangeOnePo> confirmChangeOnePos = new ArrayList<>();
        RenlavelConfirmChangePo.ConfirmChangeOnePo confirmChangeOnePo = new RenlavelConfirmChangePo.ConfirmChangeOnePo();
        confirmChangeOnePo.setGoodsSkuId(LongUtils.parseLongOrNull(sku.getId()));
        confirmChangeOnePo.setVirtualGoodsId(LongUtils.parseLongOrNull(virtualGoodsId));
        confirmChangeOnePos.add(confirmChangeOnePo);
        po.setChangeGoods(confirmChangeOnePos);
        ResultCallback resultCallback = new ResultCallback<ReturnList<RenlavelMatchingGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<RenlavelMatchingGoodsBean>> result) {
                LoadingDialog.dismiss();
                // On success the new matching list reaches other screens as event 1066, with the
                // data serialised to JSON; listeners must match that code. This screen then
                // closes.
                EventBus.getDefault().post(EventCodeUtils.createEvent(1066, new Gson().toJson(result.getData())));
                context.finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                // Each of the four known codes asks the user first, and on confirm calls this
                // method again with forceChange 1, rebuilding the request from the same sku; only
                // 10507018 also sets storeChangeMode 2. Any other code just shows the server
                // message. Example: a first call gets 10507007, the user taps the confirm button,
                // and the second call sends forceChange 1 with storeChangeMode 0.
                switch (code) {
                    // The server message is shown when present; the fixed text is only a fallback
                    // for an empty msg.
                    case "10507007": {
                        //该商品为关联使用商品，确认更改则其他关联使用商品的品牌/规格/系列同步变更，请确认
                        new ConfirmDialog(context)
                                .setMessage(TextUtils.isEmpty(msg) ? "该商品为关联使用商品，确认更改则其他关联使用商品的品牌/规格/系列同步变更，请确认" : msg)
                                .setContentSize(17)
                                .setConfirmColor("#FF1A1A")
                                .setConfirmText("确认变更")
                                .setOnConfirmListener(v -> {
                                    confirmChangeGoods(context, 1, 0, sku);
                                }).show();
                        break;
                    }
                    case "10507008": {
                        //为了保障您购买的商品能够配套使用，与该商品关联的系列商品将一同更换，是否更换？
                        new ConfirmDialog(context)
                                .setMessage(TextUtils.isEmpty(msg) ? "为了保障您购买的商品能够配套使用，与该商品关联的系列商品将一同更换，是否更换？" : msg)
                                .setContentSize(17)
                                .setConfirmColor("#FF1A1A")
                                .setConfirmText("确认变更")
                                .setOnConfirmListener(v -> {
                                    confirmChangeGoods(context, 1, 0, sku);
                                }).show();
                        break;
                    }
                    case "10507018": {
                        //建议该商品与相关商品同一商家，是否确认全部更换为当前商家？
                        new ConfirmDialog(context)
                                .setMessage(TextUtils.isEmpty(msg) ? "建议该商品与相关商品同一商家，是否确认全部更换为当前商家？" : msg)
                                .setContentSize(17)
                                .setCancelColor("#666666")
                                .setCancelText("取消")
                                .setConfirmColor("#3388ff")
                                .setConfirmText("全部更换")
                                .setOnConfirmListener(v -> {
                                    confirmChangeGoods(context, 1, 2, sku);
                                }).show();
                        break;
                    }
                    case "10901006": {
                        //为您选择最佳的购买策略时，需要将某些商品调整到当前更换商品同一商家，是否更换？
                        new ConfirmDialog(context)
                                .setMessage(TextUtils.isEmpty(msg) ? "为您选择最佳的购买策略时，需要将某些商品调整到当前更换商品同一商家，是否更换？" : msg)
                                .setContentSize(17)
                                .setCancelColor("#666666")
                                .setCancelText("取消")
                                .setConfirmColor("#3388ff")
                                .setConfirmText("全部更换")
                                .setOnConfirmListener(v -> {
                                    confirmChangeGoods(context, 1, 0, sku);
                                }).show();
                        break;
                    }
                    default: {
                        ToastUtil.show(context, msg);
                        break;
                    }
                }
            }
        };
        // Types 3 and 4 send the built request object to their own change endpoints. Types 6, 7
        // and 202201 ignore it and pass the sku id, goods id and count with matchGoodsId directly,
        // so storeChangeMode is not sent for them. Any other type sends nothing.
        switch (fromType) {
            case 3: {
                ActuaryGoodsApi.confirmChange(po, resultCallback);
                break;
            }
            case 4: {
                ActuaryChangeApi.confirmChange(po, resultCallback);
                break;
            }
            case 6:
            case 7:
            case 202201: {
                GoodsBillApi.INSTANCE.confirmChange(forceChange, sku.getId(), matchGoodsId, sku.getGoodsId(), sku.getGoodsNum(), resultCallback);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 商品详情页浏览埋点
     */
    public void trackGoodsDetailView(Activity context, GoodsInfoBean goodsDetail) {
        Map<String, String> goodsDetailPageViewMap = new HashMap<>();
        // goods_type is "1" only when the category goods type is the string "2"; every other
        // value, including null, gives "0".
        if ("2".equals(goodsDetail.getCategoryGoodsType())) {
            goodsDetailPageViewMap.put("goods_type", "1");
        } else {
            goodsDetailPageViewMap.put("goods_type", "0");
        }
        // if_marked_buy_via_bill is "0" unless isInviteBill is 1. When it is 1, the value is "2"
        // if the sku carries a rebate amount and "1" otherwise. Example: isInviteBill 1 with a
        // null sku gives "1".
        if (goodsDetail.getIsInviteBill() == 1) {
            GoodsSkuBean goodsSku = goodsDetail.getGoodsSku();
            if (goodsSku != null && MoneyUtils.hasAmount(goodsSku.getRebatePrice())) {
                goodsDetailPageViewMap.put("if_marked_buy_via_bill", "2");
            } else {
                goodsDetailPageViewMap.put("if_marked_buy_via_bill", "1");
            }
        } else {
            goodsDetailPageViewMap.put("if_marked_buy_via_bill", "0");
        }
        TrackUtils.trackEvent(context, "goods_details_page_view", goodsDetailPageViewMap);
    }

    @Override
    public String toString() {
        // Written by hand, so Lombok's @Data skips generating its own. It prints the LiveData
        // holder objects returned by the getters.
        return "GoodDetailVM(fromType=" + getFromType() + ", goodsId=" + getGoodsId() + ", renlavelMatchResultId=" + getRenlavelMatchResultId()
                + ", matchGoodsId=" + getMatchGoodsId() + ", virtualGoodsId=" + getVirtualGoodsId() + ", doneInteger=" + getDoneInteger()
                + ", goodDetailLD=" + getGoodDetailLD() + ", collectionLD=" + getCollectionLD() + ", addCollectionLD=" + getAddCollectionLD()
                + ", deleteCollectionLD=" + getDeleteCollectionLD() + ", goodsExtentLD=" + getGoodsExtentLD() + ")";
    }

}
