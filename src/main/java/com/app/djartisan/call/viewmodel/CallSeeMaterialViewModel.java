package com.app.djartisan.call.viewmodel;

import androidx.lifecycle.y;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallSeeMaterialBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import core.base.app.mvvm.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import core.base.app.network.response.callback.ResultCallback;

public class CallSeeMaterialViewModel extends BaseViewModel {
    private final y<CallSeeMaterialBean> seeMaterialData = new y<>();
    private Long orderId;

    @Override
    public void loadData() {
        loadSeeMaterial();
    }

    public y<CallSeeMaterialBean> getSeeMaterialData() {
        return seeMaterialData;
    }

    public void loadSeeMaterial() {
        CallDetailApi.getSeeMaterial(orderId, new ResultCallback<CallSeeMaterialBean>() {
            @Override
            public void onSuccess(ResultBean<CallSeeMaterialBean> resultBean) {
                CallSeeMaterialBean data = resultBean.getData();
                if (data == null || CollectionUtils.isEmpty(data.getBillingStageList())) {
                    onFailed("");
                    return;
                }
                seeMaterialData.b(data);
            }

            @Override
            public void onFailed(String code, String msg, Object d) {
                getUiError().b(new UIErrorBean(code, msg, d));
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
