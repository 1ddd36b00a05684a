package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.y;

import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.app.djartisan.ui.call2.activity.CallServiceProcessActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.call2.CallHouseTypeBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;
import core.base.app.dialog.LoadingDialog;
import core.base.app.mvvm.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import core.base.app.network.response.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class CallHouseTypeViewModel extends BaseViewModel {
    private final y<PageResultBean<CallHouseTypeBean>> houseTypeData = new y<>();
    private Long orderId;
    private int flowType;

    @Override
    public void loadData() {
        CallDetailApi.getHouseTypes(orderId, new ResultCallback<PageResultBean<CallHouseTypeBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<CallHouseTypeBean>> resultBean) {
                PageResultBean<CallHouseTypeBean> page = resultBean.getData();
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    onFailed("");
                    return;
                }
                houseTypeData.b(page);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().b(new UIErrorBean(code, msg, data));
            }
        });
    }

    public y<PageResultBean<CallHouseTypeBean>> getHouseTypeData() {
        return houseTypeData;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void submitHouseType(Activity activity, String houseType, int fastRenewal, int degreeOfWear) {
        CallDetailApi.submitHouseType(orderId, houseType, fastRenewal, degreeOfWear, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                if (flowType == 2) {
                    VMStoreManager.getInstance()
                            .getViewModel("CallServiceProcessActivity", (CallSelectHouseTypeActivity) activity, CallServiceProcessViewModel.class)
                            .loadServiceProcess();
                    activity.finish();
                } else {
                    EventBus.f().c(EventCodeUtils.createEvent(4457));
                    CallServiceProcessActivity.start(activity, orderId);
                    activity.finish();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    @Override
    public void release() {
    }
}
