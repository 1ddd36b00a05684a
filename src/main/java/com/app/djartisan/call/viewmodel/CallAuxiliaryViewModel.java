/*
 * Loads a page of auxiliary list entries and a user goods bill from the call APIs, and exposes
 * each through its own LiveData. Both requests are queried by the same keyword. Set the keyword
 * with setKeyword before loadData or loadUserBill runs, because each request reads the field when
 * it starts. A failed or empty list request is reported through the base class's UI error
 * LiveData, while bill failures are shown as a toast on the passed activity.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.UserBillBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import app.artisan.call.api.GoodsBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class CallAuxiliaryViewModel extends BaseViewModel {
    private final MutableLiveData<PageResultBean<CallAuxiliaryListBean>> listData = new MutableLiveData<>();
    private final MutableLiveData<UserBillBean> billData = new MutableLiveData<>();

    /**
     * Shared query value for both getAuxiliaryList and loadArtisanViewGoodsBill; it stays null
     * until setKeyword is called.
     */
    private String keyword;

    private void loadAuxiliaryList() {
        CallDetailApi.getAuxiliaryList(keyword, new ResultCallback<PageResultBean<CallAuxiliaryListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<CallAuxiliaryListBean>> resultBean) {
                PageResultBean<CallAuxiliaryListBean> page = resultBean.getData();
                // A null page, or one with an empty list, is never posted to listData; it is
                // handed to the callback's one-argument onFailed instead.
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    onFailed("");
                    return;
                }
                CallAuxiliaryViewModel.this.listData.setValue(page);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    @Override
    public void loadData() {
        loadAuxiliaryList();
    }

    public MutableLiveData<PageResultBean<CallAuxiliaryListBean>> getListData() {
        return listData;
    }

    public MutableLiveData<UserBillBean> getBillData() {
        return billData;
    }

    /**
     * Shows a loading dialog on the given activity, then requests the bill by keyword; non-null
     * data is posted to billData, while null data or a failure dismisses the dialog and shows a
     * toast on that activity.
     */
    public void loadUserBill(Activity activity) {
        LoadingDialog.show(activity, R.string.load);
        GoodsBillApi.INSTANCE.loadArtisanViewGoodsBill(keyword, new ResultCallback<UserBillBean>() {
            @Override
            public void onSuccess(ResultBean<UserBillBean> resultBean) {
                UserBillBean userBill = resultBean.getData();
                if (userBill == null) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "");
                    return;
                }
                billData.setValue(userBill);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void release() {
    }
}
