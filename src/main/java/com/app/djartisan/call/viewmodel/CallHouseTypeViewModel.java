/*
 * Loads the house types offered for an order and submits the chosen house type with its
 * fastRenewal and degreeOfWear values. After a successful submit, flowType 2 reloads the service
 * process kept in the existing CallServiceProcessViewModel. Other flow types post an EventBus
 * event and open CallServiceProcessActivity for the order. orderId and flowType must be set before
 * loadData or submitHouseType, which read them at request time.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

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
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

public class CallHouseTypeViewModel extends BaseViewModel {
    private final MutableLiveData<PageResultBean<CallHouseTypeBean>> houseTypeData = new MutableLiveData<>();
    private Long orderId;
    private int flowType;

    @Override
    public void loadData() {
        // A null page or one with an empty list goes to the one-argument onFailed; only a
        // non-empty page is posted to houseTypeData.
        CallDetailApi.getHouseTypes(orderId, new ResultCallback<PageResultBean<CallHouseTypeBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<CallHouseTypeBean>> resultBean) {
                PageResultBean<CallHouseTypeBean> page = resultBean.getData();
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    onFailed("");
                    return;
                }
                houseTypeData.setValue(page);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    public MutableLiveData<PageResultBean<CallHouseTypeBean>> getHouseTypeData() {
        return houseTypeData;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * LoadingDialog is dismissed on both outcomes of the request; this method does not show it.
     */
    public void submitHouseType(Activity activity, String houseType, int fastRenewal, int degreeOfWear) {
        CallDetailApi.submitHouseType(orderId, houseType, fastRenewal, degreeOfWear, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                // In flowType 2 the activity must be a CallSelectHouseTypeActivity, because it is
                // cast to find the CallServiceProcessViewModel stored under
                // "CallServiceProcessActivity"; other flow types post event code 4457 and start
                // that activity afresh with orderId.
                if (flowType == 2) {
                    VMStoreManager.getInstance()
                            .getViewModel("CallServiceProcessActivity", (CallSelectHouseTypeActivity) activity, CallServiceProcessViewModel.class)
                            .loadServiceProcess();
                    activity.finish();
                } else {
                    EventBus.getDefault().post(EventCodeUtils.createEvent(4457));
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
