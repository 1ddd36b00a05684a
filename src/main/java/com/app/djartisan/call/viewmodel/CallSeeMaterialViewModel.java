/*
 * Loads the material view of a call order and posts it to seeMaterialData when its billing stage
 * list has entries. setOrderId must run before loadData or loadSeeMaterial, since the request
 * reads the field when it starts.
 */
package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallSeeMaterialBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class CallSeeMaterialViewModel extends BaseViewModel {
    private final MutableLiveData<CallSeeMaterialBean> seeMaterialData = new MutableLiveData<>();
    private Long orderId;

    @Override
    public void loadData() {
        loadSeeMaterial();
    }

    public MutableLiveData<CallSeeMaterialBean> getSeeMaterialData() {
        return seeMaterialData;
    }

    public void loadSeeMaterial() {
        CallDetailApi.getSeeMaterial(orderId, new ResultCallback<CallSeeMaterialBean>() {
            @Override
            public void onSuccess(ResultBean<CallSeeMaterialBean> resultBean) {
                CallSeeMaterialBean data = resultBean.getData();
                // A null response or an empty billing stage list goes to the one-argument onFailed
                // and is never posted to seeMaterialData.
                if (data == null || CollectionUtils.isEmpty(data.getBillingStageList())) {
                    onFailed("");
                    return;
                }
                seeMaterialData.setValue(data);
            }

            @Override
            public void onFailed(String code, String msg, Object d) {
                getUiError().setValue(new UIErrorBean(code, msg, d));
            }
        });
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @Override
    public void release() {
    }
}
