/*
 * Loads the service detail of a call order and finishes the service on request. A finished service
 * posts an EventBus event and removes two cache entries keyed by the order id from
 * CallCacheManager. It also posts a WorkOrderDetailsEvent when flowType is 2, then closes the
 * activity. orderId and flowType are set through setters before loadData or submitOrder use them.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.app.djartisan.ui.work.bean.WorkOrderDetailsEvent;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class CallServiceViewModel extends BaseViewModel {
    private final MutableLiveData<CallServiceBean> serviceData = new MutableLiveData<>();
    private Long orderId;
    private int flowType;

    /**
     * Both keys derive from orderId at call time: orderId 15 gives "152022" and "152022flag", and
     * a null orderId gives "null2022" by string concatenation.
     */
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

    public MutableLiveData<CallServiceBean> getServiceData() {
        return serviceData;
    }

    public void loadServiceInfo() {
        CallDetailApi.getCallServiceDetail(orderId, new ResultCallback<CallServiceBean>() {
            @Override
            public void onSuccess(ResultBean<CallServiceBean> resultBean) {
                CallServiceBean serviceBean = resultBean.getData();
                // Only a response with a non-empty process list is posted; anything else goes to
                // the one-argument onFailed.
                if (serviceBean == null || CollectionUtils.isEmpty(serviceBean.getProcessList())) {
                    onFailed("");
                    return;
                }
                serviceData.setValue(serviceBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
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
                // Event code 4457 is posted and the cache cleared on every successful finish,
                // before the extra event for flowType 2 and the call to finish.
                EventBus.getDefault().post(EventCodeUtils.createEvent(4457));
                clearCacheKeys();
                if (flowType == 2) {
                    EventBus.getDefault().post(new WorkOrderDetailsEvent(2));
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
