/*
 * Loads the stage list of a call order and lets the user submit a set of stage ids, after which
 * the list is reloaded to show the new state. The order id must be set through setOrderId before
 * loadData or loadStageList. Other view models find this instance in VMStoreManager under
 * ACTIVITY_TAG and call loadStageList to refresh it after their own submissions.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallStage2Bean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

public class CallBillMmViewModel extends BaseViewModel {
    /**
     * Key used by CallConfigureStageViewModel to reach this instance in VMStoreManager and reload
     * its stages.
     */
    public static final String ACTIVITY_TAG = "CallBillMMActivity";

    private final MutableLiveData<CallStage2Bean> stageData = new MutableLiveData<>();
    private Long orderId;

    @Override
    public void loadData() {
        loadStageList();
    }

    public MutableLiveData<CallStage2Bean> getStageData() {
        return stageData;
    }

    public void loadStageList() {
        CallDetailApi.getStageList(orderId, new ResultCallback<CallStage2Bean>() {
            @Override
            public void onSuccess(ResultBean<CallStage2Bean> resultBean) {
                CallStage2Bean stages = resultBean.getData();
                // A response counts as usable only when its configured stage list has entries;
                // otherwise the one-argument onFailed is called and stageData keeps its old value.
                if (stages == null || CollectionUtils.isEmpty(stages.getConfiguredStageList())) {
                    onFailed("");
                    return;
                }
                stageData.setValue(stages);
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

    /**
     * On success the dialog is dismissed before loadStageList starts, so the reload runs without a
     * loading dialog and reports its own errors through the UI error LiveData.
     */
    public void submitStages(Activity activity, List<String> stageIds) {
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.submitStages(stageIds, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                loadStageList();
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
