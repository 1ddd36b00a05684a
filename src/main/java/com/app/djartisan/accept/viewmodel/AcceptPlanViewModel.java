/*
 * Fetches either plane-drawing or design-drawing information for one acceptance form and publishes
 * it through LiveData, then submits a set of images with a remark for that same form. Call
 * setAcceptFormId, and setType if a plane drawing is wanted, before loadData, because both the
 * fetch and the submit methods read these fields. Load failures are posted to the base class's
 * error LiveData; submit failures only show a toast with the server message.
 */
package com.app.djartisan.accept.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.accept.DesignInfoBean;
import com.soltatro.framework.network.bean.accept.PlanInfoBean;
import com.soltatro.framework.network.bean.accept.po.SubmitPlanBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.decorate.po.ImageBean;
import com.soltatro.framework.utils.EventUtil;
import com.ruking.frame.library.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.api.design.DesignApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.List;

/**
 * 图纸
 */
public class AcceptPlanViewModel extends BaseViewModel {

    /**
     * Selects which drawing loadData fetches: 6 means the plane drawing, and any other value,
     * including the default 0, means the design drawing.
     */
    private int type;
    private String acceptFormId;

    private final MutableLiveData<DesignInfoBean> designInfo = new MutableLiveData<>();
    /**
     * Read-only view of designInfo for observers; only loadDesign sets it.
     */
    public LiveData<DesignInfoBean> design = designInfo;

    private final MutableLiveData<PlanInfoBean> planInfo = new MutableLiveData<>();
    public LiveData<PlanInfoBean> plan = planInfo;

    private void loadDesign() {
        DesignApi.getDesignImage(acceptFormId, new ResultCallback<DesignInfoBean>() {
            @Override
            public void onSuccess(ResultBean<DesignInfoBean> resultBill) {
                DesignInfoBean info = resultBill.getData();
                // A successful response without data is not published; it goes to the one-argument
                // onFailed instead.
                if (info == null) {
                    onFailed("");
                    return;
                }
                designInfo.setValue(info);
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                // Both loaders report errors the same way, as a UIErrorBean built from the code
                // and message; the extra data is dropped.
                getErrorData().setValue(new UIErrorBean(code, message));
            }
        });
    }

    private void loadPlan() {
        DesignApi.getIchnography(acceptFormId, new ResultCallback<PlanInfoBean>() {
            @Override
            public void onSuccess(ResultBean<PlanInfoBean> resultBill) {
                PlanInfoBean info = resultBill.getData();
                if (info == null) {
                    onFailed("");
                    return;
                }
                planInfo.setValue(info);
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                getErrorData().setValue(new UIErrorBean(code, message));
            }
        });
    }

    /**
     * Nothing is prepared here; all loading happens in loadData.
     */
    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // 类型 6 加载平面图，其余加载设计图
        if (type == 6) {
            loadPlan();
        } else {
            loadDesign();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAcceptFormId(String acceptFormId) {
        this.acceptFormId = acceptFormId;
    }

    /**
     * Shows a loading dialog, packs the remark, acceptFormId and images into a SubmitPlanBean and
     * uploads it to the design endpoint. The dialog is dismissed on both success and failure.
     */
    public void submitDesign(final Activity activity, List<ImageBean> images, String remark) {
        LoadingDialog.show(activity, R.string.submit);
        SubmitPlanBean bean = new SubmitPlanBean();
        bean.setRemark(remark);
        bean.setAcceptFormId(acceptFormId);
        bean.setImages(images);
        DesignApi.uploadDesignImage(bean, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBill) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // On success two event codes are broadcast on the default EventBus. RESULT_OK is
                // then set before finish, so the calling activity receives it as its result.
                EventBus.getDefault().post(EventUtil.getEventCode(1365));
                EventBus.getDefault().post(EventUtil.getEventCode(819));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * Same flow as submitDesign; only the upload endpoint differs, uploadIchnography.
     */
    public void submitPlan(final Activity activity, List<ImageBean> images, String remark) {
        LoadingDialog.show(activity, R.string.submit);
        SubmitPlanBean bean = new SubmitPlanBean();
        bean.setRemark(remark);
        bean.setAcceptFormId(acceptFormId);
        bean.setImages(images);
        DesignApi.uploadIchnography(bean, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBill) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                EventBus.getDefault().post(EventUtil.getEventCode(1365));
                EventBus.getDefault().post(EventUtil.getEventCode(819));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailed(String code, String message, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }
}
