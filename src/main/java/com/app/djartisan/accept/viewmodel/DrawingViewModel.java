/*
 * Fetches the work types for a work bill item and job type through queryNoneDeliverJobs and
 * publishes the list to workTypes. It also submits a design or plane drawing result with images
 * and a remark. Call setWorkBillItemId and setJobType before loadData or either submit method,
 * because each request reads both fields. A failed load goes to the base class's error LiveData; a
 * failed submit is handed to CommonWorkErrorManager with the activity.
 */
package com.app.djartisan.accept.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.workerror.CommonWorkErrorManager;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.accept.po.SDesignBean;
import com.soltatro.framework.network.bean.accept.po.SPlanBean;
import com.soltatro.framework.network.bean.accept.po.SSubmitImageBean;
import com.soltatro.framework.network.bean.accept.po.SSubmitImageDesignBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.workbill.WorkAllTypeNewBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventUtil;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.network.artisan.workbill.ArtisanSubmitApi;
import app.network.artisan.workbill.WorkBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

public class DrawingViewModel extends BaseViewModel {

    /**
     * Sent both to the work type query and inside the image part of each submission.
     */
    private String workBillItemId;
    private int jobType;
    /**
     * 工种
     */
    private final MutableLiveData<List<WorkAllTypeNewBean>> workTypesInfo = new MutableLiveData<>();
    public LiveData<List<WorkAllTypeNewBean>> workTypes = workTypesInfo;

    private void loadWorkTypes() {
        WorkBillApi.instance.queryNoneDeliverJobs(workBillItemId, jobType, new ResultCallback<ReturnList<WorkAllTypeNewBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkAllTypeNewBean>> resultBill) {
                ReturnList<WorkAllTypeNewBean> bean = resultBill.getData();
                // A missing body or an empty list is not published; both go to the one-argument
                // onFailed. Since this is the only place workTypesInfo is set, observers of
                // workTypes never receive an empty list.
                if (bean == null || CollectionUtils.isEmpty(bean.getList())) {
                    onFailed("");
                    return;
                }
                workTypesInfo.setValue(bean.getList());
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                // The response data is passed along with the code and message in the UIErrorBean.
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

    /**
     * Builds an SDesignBean whose workAcceptItemId is memberJobId and whose designDrawing carries
     * the remark, workBillItemId and files. It submits this while a loading dialog is shown, and
     * the dialog is dismissed on both outcomes.
     */
    public void submitDesign(final Activity activity, String memberJobId, String content,
                             List<FileBean> fileBeans) {
        LoadingDialog.show(activity, R.string.submit);
        SDesignBean bean = new SDesignBean();
        bean.setJobType(jobType);
        bean.setWorkAcceptItemId(memberJobId);
        SSubmitImageDesignBean imageBean = new SSubmitImageDesignBean();
        imageBean.setRemark(content);
        imageBean.setWorkBillItemId(workBillItemId);
        imageBean.setImages(fileBeans);
        bean.setDesignDrawing(imageBean);
        ArtisanSubmitApi.instance.submitDesignJobResult(bean, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBill) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // On success one event code is posted on the default EventBus, and the activity
                // finishes without setting a result.
                EventBus.getDefault().post(EventUtil.getEventCode(8242));
                activity.finish();
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                // Error handling is delegated with the raw code and message instead of a plain
                // toast.
                CommonWorkErrorManager.dealErrorCode(activity, code, message);
            }
        });
    }

    /**
     * Same flow as submitDesign, but the payload is an SPlanBean with an SSubmitImageBean set as
     * planeDrawing, sent to submitPlanJobResult.
     */
    public void submitPlan(final Activity activity, String memberJobId, String content,
                           List<FileBean> fileBeans) {
        LoadingDialog.show(activity, R.string.submit);
        SPlanBean bean = new SPlanBean();
        bean.setJobType(jobType);
        bean.setWorkAcceptItemId(memberJobId);
        SSubmitImageBean imageBean = new SSubmitImageBean();
        imageBean.setRemark(content);
        imageBean.setWorkBillItemId(workBillItemId);
        imageBean.setImages(fileBeans);
        bean.setPlaneDrawing(imageBean);
        ArtisanSubmitApi.instance.submitPlanJobResult(bean, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBill) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                EventBus.getDefault().post(EventUtil.getEventCode(8242));
                activity.finish();
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                CommonWorkErrorManager.dealErrorCode(activity, code, message);
            }
        });
    }

}
