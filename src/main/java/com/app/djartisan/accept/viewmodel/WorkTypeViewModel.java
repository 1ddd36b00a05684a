package com.app.djartisan.accept.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y;

import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;

import frame.base.core.mvvm.viewmodel.BaseViewModel;
import app.network.artisan.workbill.WorkBillApi;
import frame.base.core.network.common.callback.ResultCallback;

import java.util.List;

public class WorkTypeViewModel extends BaseViewModel {

    private String workBillItemId;
    private int jobType;
    /**
     * 工种
     */
    private final y<List<WorkAllTypeNewBean>> workTypesInfo = new y<>();
    public LiveData<List<WorkAllTypeNewBean>> workTypes = workTypesInfo;

    private void loadWorkTypes() {
        WorkBillApi.instance.queryDeliverJobs(workBillItemId, jobType, 11, new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> resultBill) {
                if (resultBill.getData() == null || CollectionUtils.isEmpty(resultBill.getData().getList())) {
                    onEmptyData("");
                    return;
                }
                workTypesInfo.b(resultBill.getData().getList());
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                getErrorData().b(new UIErrorBean(code, message, data));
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
