/*
 * Fetches the work types for a work bill item and job type through queryDeliverJobs and publishes
 * the list to workTypes. Call setWorkBillItemId and setJobType before loadData, which does nothing
 * but start this request.
 */
package com.app.djartisan.accept.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;

import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.network.artisan.workbill.WorkBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

public class WorkTypeViewModel extends BaseViewModel {

    private String workBillItemId;
    private int jobType;
    /**
     * 工种
     */
    private final MutableLiveData<List<WorkAllTypeNewBean>> workTypesInfo = new MutableLiveData<>();
    public LiveData<List<WorkAllTypeNewBean>> workTypes = workTypesInfo;

    private void loadWorkTypes() {
        // Unlike the other arguments, the 11 here is fixed and does not come from a setter.
        WorkBillApi.instance.queryDeliverJobs(workBillItemId, jobType, 11, new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> resultBill) {
                // A missing body or an empty list is routed to the one-argument onFailed, so
                // workTypes is only ever set to a non-empty list.
                if (resultBill.getData() == null || CollectionUtils.isEmpty(resultBill.getData().getList())) {
                    onFailed("");
                    return;
                }
                workTypesInfo.setValue(resultBill.getData().getList());
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                // The server's extra data travels with the code and message in the UIErrorBean.
                getErrorData().setValue(new UIErrorBean(code, message, data));
            }
        });
    }

    public void setWorkBillItemId(String workBillItemId) {
        this.workBillItemId = workBillItemId;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
        loadWorkTypes();
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }
}
