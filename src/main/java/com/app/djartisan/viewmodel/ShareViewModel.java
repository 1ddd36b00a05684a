/*
 * Loads share content through ShareApi, either a default share or one for a given bill, and
 * publishes each kind into its own LiveData so a screen can observe them separately. The caller
 * sets mode, and billId when mode is 1, before calling loadData, which picks the request. The two
 * fetch methods can also be called directly. Failures from either request go to the same error
 * LiveData in the base class.
 */
package com.app.djartisan.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.user.BillShareBean;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import framework.common.core.network.api.artisan.user.ShareApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class ShareViewModel extends BaseViewModel {
    private MutableLiveData<BillShareBean> billShareData = new MutableLiveData<>();
    /**
     * Holds results of fetchShareByBillId only. defaultShare below holds results of
     * fetchDefaultShare.
     */
    public final LiveData<BillShareBean> billShare = billShareData;
    private MutableLiveData<BillShareBean> defaultShareData = new MutableLiveData<>();
    public final LiveData<BillShareBean> defaultShare = defaultShareData;
    private String billId;
    /**
     * Starts at 0, so loadData fetches the default share unless setMode(1) was called. Any value
     * other than 0 or 1 makes loadData fetch nothing.
     */
    private int mode;

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * mode 为 0 时获取默认分享，为 1 时按 billId 获取分享
     */
    @Override
    public void loadData() {
        if(mode == 0){
            fetchDefaultShare();
        }
        // These are two separate ifs, not else-if, but since mode holds a single value at most one
        // branch runs.
        if(mode == 1){
            // Passes the billId field, which is still null if setBillId was never called.
            fetchShareByBillId(billId);
        }
    }

    public void fetchDefaultShare(){
        ShareApi.getDefaultShare(new ResultCallback<BillShareBean>() {
            @Override
            public void onSuccess(ResultBean<BillShareBean> billShareBeanResultBean) {
                // A null response publishes null, so observers of defaultShare must handle a
                // missing bean.
                if(billShareBeanResultBean==null){
                    defaultShareData.setValue(null);
                    return;
                }
                defaultShareData.setValue(billShareBeanResultBean.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Errors from this request and the bill request share one error LiveData, so an
                // observer cannot tell them apart by source.
                getErrorData().setValue(new UIErrorBean(code,msg,data));
            }
        });
    }

    @Override
    public void release(){

    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Takes billId as a parameter, separate from the field, so a direct call does not need
     * setBillId first.
     */
    public void fetchShareByBillId(String billId){
        ShareApi.getBillShare(billId,new ResultCallback<BillShareBean>() {
            @Override
            public void onSuccess(ResultBean<BillShareBean> billShareBeanResultBean) {
                // A null response publishes null to billShare, while defaultShare is left
                // unchanged.
                if(billShareBeanResultBean==null){
                    billShareData.setValue(null);
                    return;
                }
                billShareData.setValue(billShareBeanResultBean.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getErrorData().setValue(new UIErrorBean(code,msg,data));
            }
        });
    }
}
