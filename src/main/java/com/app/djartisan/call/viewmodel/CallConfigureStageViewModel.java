/*
 * Loads the materials for a project stage and submits the user's chosen materials. Depending on
 * flowType, it then either returns to the stage list or goes on to confirm the whole order.
 * projectId, stageId, orderId and flowType are set through setters before loadData or
 * submitMaterials reads them. For flowType 1 the stage list held by CallBillMmViewModel is
 * refreshed; for any other value confirmOrder runs as a second request under the same loading
 * dialog, plays a voice resource, refreshes the service-process view model, posts an EventBus
 * event and closes the screen.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.call2.activity.CallConfigureStageActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.call2.CallMaterialBean;
import com.soltatro.framework.network.bean.call2.CallMaterialListBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.widget.DialerHelper;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.mvvi.viewmodel.BaseViewModel;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CallConfigureStageViewModel extends BaseViewModel {
    private final MutableLiveData<CallMaterialBean> materialData = new MutableLiveData<>();
    /**
     * Selects the path after submitMaterials: 1 returns to the stage list, and every other value
     * confirms the order.
     */
    private int flowType;
    private Long orderId;
    private String projectId;
    private String stageId;

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    @Override
    public void loadData() {
        loadMaterials();
    }

    public MutableLiveData<CallMaterialBean> getMaterialData() {
        return materialData;
    }

    public void loadMaterials() {
        CallDetailApi.getMaterials(projectId, stageId, new ResultCallback<CallMaterialBean>() {
            @Override
            public void onSuccess(ResultBean<CallMaterialBean> resultBean) {
                CallMaterialBean materialBean = resultBean.getData();
                // An empty or missing material list is reported through the one-argument onFailed
                // and never reaches materialData.
                if (materialBean == null || CollectionUtils.isEmpty(materialBean.getMaterialList())) {
                    onFailed("");
                    return;
                }
                materialData.setValue(materialBean);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Called only from the success path of submitMaterials, so it does not show the dialog itself;
     * the dialog shown there stays up until this callback dismisses it on either outcome.
     */
    private void confirmOrder(Activity activity) {
        CallDetailApi.confirmOrder(orderId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // Plays the voice resource through DialerHelper, then refreshes the stored
                // CallServiceProcessViewModel and posts event code 8257; finish runs last, after
                // every step that uses the activity.
                DialerHelper.getInstance().open(activity, Uri.parse(VoiceResources.rawUriMap.get("")));
                VMStoreManager.getInstance()
                        .getViewModel("CallServiceProcessActivity", (CallConfigureStageActivity) activity, CallServiceProcessViewModel.class)
                        .loadServiceProcess();
                EventBus.getDefault().post(EventCodeUtils.createEvent(8257));
                activity.finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * The activity must be a CallConfigureStageActivity in both branches, since each success path
     * casts it to look up a view model in VMStoreManager.
     */
    public void submitMaterials(Activity activity, List<CallMaterialListBean> selected) {
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.submitMaterials(orderId, projectId, selected, stageId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                // flowType 1 ends here: refresh the stage list of CallBillMmViewModel under its
                // ACTIVITY_TAG, then close.
                if (flowType == 1) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "");
                    VMStoreManager.getInstance()
                            .getViewModel(CallBillMmViewModel.ACTIVITY_TAG, (CallConfigureStageActivity) activity, CallBillMmViewModel.class)
                            .loadStageList();
                    activity.finish();
                } else {
                    confirmOrder(activity);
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
