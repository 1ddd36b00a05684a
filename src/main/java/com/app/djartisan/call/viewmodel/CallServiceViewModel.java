package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.y;

import com.app.djartisan.R;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;
import core.base.app.dialog.LoadingDialog;
import core.base.app.mvvm.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import core.base.app.network.response.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class CallServiceViewModel extends BaseViewModel {
    private final y<CallServiceBean> serviceData = new y<>();
    private Long orderId;
    private int flowType;

    private void clearCacheKeys() {
        String rmKey = orderId + "2022";
        String rmFlag = rmKey + "flag";
        CallCacheManager.getInstance().remove(rmKey);
        CallCacheManager.getInstance().remove(rmFlag);
    }

    @Override
    public void loadData() {
        loadServiceInfo();
    }

    public y<CallServiceBean> getServiceData() {
        return serviceData;
    }

    public void loadServiceInfo() {
        CallDetailApi.getCallServiceDetail(orderId, new ResultCallback<CallServiceBean>() {
            @Override
            public void onSuccess(ResultBean<CallServiceBean> resultBean) {
                CallServiceBean serviceBean = resultBean.getData();
                if (serviceBean == null || CollectionUtils.isEmpty(serviceBean.getProcessList())) {
                    onFailed("");
                    return;
                }
                serviceData.b(serviceBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().b(new UIErrorBean(code, msg, data));
            }
        });
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void submitOrder(Activity activity) {
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.finishService(orderId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                EventBus.f().c(EventCodeUtils.createEvent(4457));
                clearCacheKeys();
                if (flowType == 2) {
                    EventBus.f().c(new WorkOrderDetailsEvent(2));
                }
                activity.finish();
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
