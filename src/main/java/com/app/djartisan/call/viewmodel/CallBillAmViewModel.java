/*
 * Drives the stage-selection step of a call bill: it loads configured stages filtered by flow
 * type, order id, keyword and city code, and submits the bill for the order. Callers set those
 * four values through the setters before loadData or loadConfiguredStages, which read them when
 * the request starts. Other view models reach this instance through VMStoreManager under
 * ACTIVITY_TAG to reload its stages. A successful submit refreshes the service-process view model,
 * posts an EventBus event and closes the screen.
 */
package com.app.djartisan.call.viewmodel;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.app.djartisan.R;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.mvvi.store.VMStoreManager;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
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

public class CallBillAmViewModel extends BaseViewModel {
    /**
     * Store key under which this view model is looked up in VMStoreManager, for example by
     * CallBillCostViewModel.confirmBill to refresh the stage list.
     */
    public static final String ACTIVITY_TAG = "CallBillAMActivity";

    private final MutableLiveData<PageResultBean<CallConfiguredStageBean>> stageData = new MutableLiveData<>();
    private int flowType;
    private Long orderId;
    private String keyword;
    private String cityCode;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void loadData() {
        loadConfiguredStages();
    }

    public MutableLiveData<PageResultBean<CallConfiguredStageBean>> getStageData() {
        return stageData;
    }

    /**
     * Public so that other screens can re-run the stage query with the current filter fields; a
     * null or empty page goes to the one-argument onFailed instead of stageData.
     */
    public void loadConfiguredStages() {
        CallDetailApi.getConfiguredStages(flowType, orderId, keyword, cityCode, new ResultCallback<PageResultBean<CallConfiguredStageBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<CallConfiguredStageBean>> resultBean) {
                PageResultBean<CallConfiguredStageBean> page = resultBean.getData();
                if (page == null || CollectionUtils.isEmpty(page.getList())) {
                    onFailed("");
                    return;
                }
                stageData.setValue(page);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                getUiError().setValue(new UIErrorBean(code, msg, data));
            }
        });
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * The activity must be a CallBillAMActivity, because the success path casts it to that type to
     * fetch the service-process view model stored under the "CallServiceProcessActivity" key.
     */
    public void submitBill(Activity activity) {
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.submitBill(orderId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                // Success order: dismiss the dialog, toast, play the voice resource through
                // DialerHelper, reload the service process, post event code 8257, then finish;
                // finish comes last, after every step that takes the activity.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                DialerHelper.getInstance().open(activity, Uri.parse(VoiceResources.rawUriMap.get("")));
                VMStoreManager.getInstance()
                        .getViewModel("CallServiceProcessActivity", (CallBillAMActivity) activity, CallServiceProcessViewModel.class)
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

    @Override
    public void release() {
    }
}
