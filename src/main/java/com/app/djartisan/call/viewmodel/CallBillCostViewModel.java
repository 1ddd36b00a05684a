/*
 * Loads the cost breakdown for a goods bill number. It first asks the server whether the bill is
 * fully matched, and only if not does it fetch the unstaged goods list. When everything matches,
 * null is posted to costData, so observers of getCostData must accept a null value as that
 * outcome. Before a fetched bill is posted, computeTotals writes the app total and subsidy into it
 * from the chosen, on-shelf goods. confirmBill confirms a stage for an order and then makes the
 * CallBillAmViewModel stored under its ACTIVITY_TAG reload its configured stages.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.ui.call2.activity.CallAuxiliaryResultActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean;
import com.soltatro.framework.network.bean.eshop.CostAllNoBean;
import com.soltatro.framework.network.bean.eshop.Goods;
import com.soltatro.framework.network.bean.eshop.GoodsKTBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.IntUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import app.artisan.call.api.GoodsBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class CallBillCostViewModel extends BaseViewModel {
    private final MutableLiveData<CostAllNoBean> costData = new MutableLiveData<>();
    /**
     * Stage sent by confirmBill; billNo below drives both the match check and the cost query, so
     * set both before loadData.
     */
    private String stageId;
    private String billNo;

    private void checkMatchStatus() {
        GoodsBillApi.INSTANCE.queryGoodsBillIsMatch(billNo, new ResultCallback<BillIsMatchBean>() {
            @Override
            public void onSuccess(ResultBean<BillIsMatchBean> resultBean) {
                BillIsMatchBean matchBean = resultBean.getData();
                if (matchBean == null) {
                    // A missing match bean goes to the callback's two-argument onFailed with an
                    // empty code and a fixed message, so it surfaces like any other error.
                    onFailed("", "未获取到匹配状态");
                    return;
                }
                if (IntUtils.toPrimitive(matchBean.isAllMatch()) == 1) {
                    // fully matched: post null instead of loading the cost details
                    costData.setValue(null);
                } else {
                    loadCostDetail();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    @Override
    public void loadData() {
        checkMatchStatus();
    }

    public MutableLiveData<CostAllNoBean> getCostData() {
        return costData;
    }

    /**
     * Public as well as reached from checkMatchStatus, so it can be called directly to skip the
     * match check; a null bean or empty goods list goes to onFailed and nothing is posted.
     */
    public void loadCostDetail() {
        GoodsBillApi.INSTANCE.queryNotStageGroupGoodsBill(billNo, new ResultCallback<CostAllNoBean>() {
            @Override
            public void onSuccess(ResultBean<CostAllNoBean> resultBean) {
                CostAllNoBean costAllNoBean = resultBean.getData();
                if (costAllNoBean == null || CollectionUtils.isEmpty(costAllNoBean.getGoodsList())) {
                    onFailed("");
                    return;
                }
                // Totals are written into the bean before setValue, so observers receive it with
                // the app prices already filled in.
                computeTotals(costAllNoBean);
                costData.setValue(costAllNoBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    /**
     * Sums only goods whose isChoose is 1 and whose isUnderShelf is not 1, and skips entries
     * without goods info. For example, price 1000, rebate 200 and quantity 3 add (1000 - 200) * 3
     * = 2400 to the total and 200 * 3 = 600 to the subsidy. The totals overwrite any previous app
     * values; an empty goods list returns early and leaves them unchanged.
     */
    public void computeTotals(CostAllNoBean bean) {
        if (CollectionUtils.isEmpty(bean.getGoodsList())) return;
        long total = 0;
        long subsidy = 0;
        for (Goods goodsType : bean.getGoodsList()) {
            GoodsKTBean goods = goodsType.getGoodsInfo();
            if (goods == null) continue;
            if (goods.isChoose() != 1 || goods.isUnderShelf() == 1) continue;
            long price = LongUtils.toPrimitive(goods.getPrice());
            long rebate = LongUtils.toPrimitive(goods.getConsumerRebateMoney());
            total += (price - rebate) * IntUtils.toPrimitive(goods.getBuyQuantity());
            subsidy += rebate * IntUtils.toPrimitive(goods.getBuyQuantity());
        }
        bean.setAppTotalPrice(total);
        bean.setAppSubsidyPrice(subsidy);
    }

    /**
     * The activity must be a CallAuxiliaryResultActivity, since success casts it to fetch the
     * stored CallBillAmViewModel and reload its stages; a failure does nothing.
     */
    public void confirmBill(Activity activity, Long orderId) {
        CallDetailApi.confirmBill(stageId, orderId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                VMStoreManager.getInstance()
                        .getViewModel(CallBillAmViewModel.ACTIVITY_TAG, (CallAuxiliaryResultActivity) activity, CallBillAmViewModel.class)
                        .loadConfiguredStages();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
            }
        });
    }

    @Override
    public void release() {
    }
}
