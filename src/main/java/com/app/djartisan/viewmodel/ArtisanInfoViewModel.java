/*
 * Loads the artisan's base info through HomePageApi and exposes it to the UI as read-only
 * LiveData. loadArtisanInfo must be called explicitly, because loadData is empty.
 */
package com.app.djartisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import framework.common.core.network.api.artisan.user.HomePageApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class ArtisanInfoViewModel extends BaseViewModel {
    private MutableLiveData<ArtisanBaseInfoBean> artisanInfoData = new MutableLiveData<>();
    /**
     * A public read-only view over artisanInfoData, so observers can read values but cannot set
     * them.
     */
    public LiveData<ArtisanBaseInfoBean> artisanInfo = artisanInfoData;

    /**
     * 获取用户基础信息
     */
    public void loadArtisanInfo() {
        HomePageApi.getArtisanBaseInfo(new ResultCallback<ArtisanBaseInfoBean>() {

            @Override
            public void onSuccess(ResultBean<ArtisanBaseInfoBean> data) {
                // A null response publishes null, so observers must handle a missing bean. A
                // non-null response may still carry null data, which is published as is.
                if (data == null) {
                    artisanInfoData.setValue(null);
                    return;
                }
                artisanInfoData.setValue(data.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void release() {

    }
}
