/*
 * Loads one call order's service process into processData and finishes the service. loadData,
 * refresh and refreshData all run the same request for orderId, which must be set first. A reply
 * with no process steps becomes an error on the UI error data, so processData only ever receives
 * beans with steps. Finishing clears this order's caches, posts an event and closes the calling
 * activity.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.module.call.cache.CallCacheManager;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import com.soltatro.framework.network.bean.call2.CallServiceBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;

import app.artisan.call.api.CallDetailApi;

/**
 * 服务流程页的数据：呼叫单的服务流程，所有流程完成后提交完成服务。以键 "CallServiceProcessActivity"
 * 存在 VMStoreManager 中，流程各步的页面提交后用它刷新流程页
 */
public class CallServiceProcessViewModel extends BaseViewModel {
    private final MutableLiveData<CallServiceBean> processData = new MutableLiveData<>();
    private Long orderId;

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public MutableLiveData<CallServiceBean> getProcessData() {
        return processData;
    }

    @Override
    public void loadData() {
        loadServiceProcess();
    }

    @Override
    public void refresh() {
        loadServiceProcess();
    }

    public void refreshData() {
        loadServiceProcess();
    }

    public void loadServiceProcess() {
        // With no order id nothing is requested, and neither processData nor the error data
        // changes.
        if (orderId == null) {
            return;
        }
        CallDetailApi.getCallServiceDetail(orderId, new ResultCallback<CallServiceBean>() {
            @Override
            public void onSuccess(ResultBean<CallServiceBean> result) {
                CallServiceBean bean = result.getData();
                if (bean == null || CollectionUtils.isEmpty(bean.getProcessList())) {
                    // Reports an empty process through the failure path with its own code and
                    // message, so the page shows an error instead of an empty list.
                    onFailed("00009999", "暂无服务流程");
                    return;
                }
                processData.setValue(bean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    /** 完成服务：需求收集等缓存随之删除 */
    public void finishService(Activity activity) {
        // The loading dialog is dismissed on both outcomes before anything else runs.
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.finishService(orderId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // Keys are the order id followed by "2022", plus the same with "flag"; orderId 15
                // gives "152022" and "152022flag".
                String key = orderId + "2022";
                CallCacheManager.getInstance().remove(key);
                CallCacheManager.getInstance().remove(key + "flag");
                EventBus.getDefault().post(EventCodeUtils.createEvent(4457));
                // The activity closes only on success; on failure it stays open with the server's
                // message shown.
                activity.finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
