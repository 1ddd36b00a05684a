/*
 * Draws a numbered list of at most eight service steps and sends a tap on each step's action
 * button to a screen or server call chosen by the step's process code. The setters for callId,
 * flowId, houseId, cityId and billingMode must run before taps, because the click handlers read
 * these fields only when tapped. Status 0 marks a pending step. getFirstPendingIndex finds the
 * first one, which gets a highlight, and taps on later steps are ignored. For codes "1002" and
 * "1003", billingMode 1 opens a screen directly. Any other mode first runs a server lookup behind
 * a loading dialog that the callbacks dismiss.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.databinding.ItemCallServiceProcessBinding;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.app.djartisan.ui.call2.activity.CallBillMMActivity;
import com.app.djartisan.ui.call2.activity.CallConfigureStageActivity;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.InfoItemNotificationActivity;
import com.app.djartisan.billcache.BillingCache;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.network.bean.call2.CallServiceProcessBean;
import com.soltatro.framework.network.bean.call2.CallStage2Bean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.StringUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.artisan.call.api.CallDetailApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：服务流程
 */
public class CallServiceProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One icon per row position. setProcesses caps the list at eight, so positions 0 to 7 each
     * have an icon.
     */
    private static final int[] STEP_ICONS = {
            R.mipmap.icon_hujiao_step_01, R.mipmap.icon_hujiao_step_02,
            R.mipmap.icon_hujiao_step_03, R.mipmap.icon_hujiao_step_04,
            R.mipmap.icon_hujiao_step_05, R.mipmap.icon_hujiao_step_06,
            R.mipmap.icon_hujiao_step_07, R.mipmap.icon_hujiao_step_08
    };
    final Context context;
    private List<CallServiceProcessBean> processes;

    /**
     * Only the value 1 is tested. Every other value, including the default 0, takes the
     * server-lookup paths for codes "1002" and "1003".
     */
    private int billingMode;

    private String cityId;

    private String houseId;

    /**
     * Package-private and read inside click lambdas and callbacks, so a later setCallId also
     * changes what rows bound earlier will send.
     */
    Long callId;

    String flowId;

    public CallServiceProcessAdapter(@NonNull Context context) {
        this.context = context;
        processes = new ArrayList<>();
    }

    /**
     * 获取技能阶段并打开阶段配置页面
     */
    private void openConfiguredStage() {
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        LoadingDialog.show(context, R.string.load);
        CallDetailApi.getCallStage(callId,
                new ResultCallback<CallStage2Bean>() {
                    @Override
                    public void onSuccess(ResultBean<CallStage2Bean> data) {
                        LoadingDialog.dismiss();
                        // With no data or no configured stages, the user gets a toast and no
                        // screen opens.
                        if (data.getData() == null
                                || CollectionUtils.isEmpty(data.getData().getConfiguredStageList())) {
                            ToastUtil.show(context, "未获取到对应技能阶段");
                            return;
                        }
                        // Only the first configured stage is used, even when the server returns
                        // several.
                        CallConfiguredStageBean stageBean = data.getData().getConfiguredStageList().get(0);
                        // The cast needs the adapter's context to be an Activity, or the tap
                        // throws ClassCastException.
                        CallConfigureStageActivity.start(((Activity) context),
                                stageBean.getId(),
                                stageBean.getStageId(),
                                callId,
                                2);
                    }

                    @Override
                    public void onFailed(String msg, String data, Object state) {
                        LoadingDialog.dismiss();
                        // The toast shows the callback's second argument, named data here.
                        ToastUtil.show(context, data);
                    }
                });
    }

    /**
     * 获取已配置的阶段，并打开第一个阶段的开单页面
     */
    private void loadConfiguredStage() {
        // On success this dialog stays open across a second request, and openBillDetail's
        // callbacks dismiss it. It is dismissed here only on the empty-result and failure paths.
        LoadingDialog.show(context, R.string.load);
        // Asks for page 1 only, so openBillDetail is given the first stage of that page.
        CallDetailApi.getConfiguredStages(1, callId, flowId, houseId,
                new ResultCallback<PageResultBean<CallConfiguredStageBean>>() {
                    @Override
                    public void onSuccess(ResultBean<PageResultBean<CallConfiguredStageBean>> data) {
                        if (data.getData() == null || CollectionUtils.isEmpty(data.getData().getList())) {
                            LoadingDialog.dismiss();
                            ToastUtil.show(context, "未获取到对应技能阶段");
                            return;
                        }

                        CallConfiguredStageBean stageBean = data.getData().getList().get(0);
                        openBillDetail(stageBean);
                    }

                    @Override
                    public void onFailed(String resultCode, String msg, Object extra) {
                        // Failure closes the dialog without telling the user anything.
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * 辅材明细
     */
    private void openAuxiliaryOrBill() {
        // Mode 1 opens the auxiliary screen with final argument 1. The "View detail" link on
        // finished rows passes 2.
        if (billingMode == 1) {
            CallBillAMActivity.start(((Activity) context), callId, houseId, flowId, cityId, 1);
        } else {
            loadConfiguredStage();
        }
    }

    /**
     * 流程是否已全部完成
     */
    public boolean isAllProcessDone() {
        // An empty or unset list counts as not done, so a screen with no steps never reports
        // completion.
        if (CollectionUtils.isEmpty(processes)) {
            return false;
        }

        for (CallServiceProcessBean bean : processes) {
            // Any status other than 0 counts as done, not only 1 and 2.
            if (bean.getProcessStatus() == 0) { // 还有未完成的步骤
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return processes.size();
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 int position) {
        ServiceProcessViewHolder h = (ServiceProcessViewHolder) holder;
        final CallServiceProcessBean bean = processes.get(position);
        h.binding.itemName.setText(bean.getProcessTitle());
        h.binding.itemSubtitle.setText(bean.getProcessDesc());
        // Guards the array index. Because of the cap in setProcesses it never fails in practice.
        if (position < STEP_ICONS.length) {
            h.binding.itemStep.setImageResource(STEP_ICONS[position]);
        }
        // Default colours go on before the status branches, so a recycled row does not keep the
        // colours of the step it showed before.
        h.binding.itemDo.setTextColor(Color.parseColor(""));
        h.binding.itemDo.setBackgroundColor(Color.parseColor(""));
        String msgDesc = "";
        // A non-zero status means the step is finished. Statuses 1 and 2 on codes other than
        // "1004" get a label of their own.
        if (bean.getProcessStatus() != 0) {
            msgDesc = "";
            if (!"1004".equals(bean.getProcessCode()) && (bean.getProcessStatus() == 1 || bean.getProcessStatus() == 2)) {
                msgDesc = "";
            }

            h.binding.itemDo.setTextColor(Color.parseColor(""));
            h.binding.itemDo.setBackgroundColor(Color.parseColor("#ffeae0"));
            // The detail link appears only for code "1002" with showAuxiliaryMaterial 1. Every
            // other row hides it, so a recycled row cannot show a stale link.
            if ("1002".equals(bean.getProcessCode()) && bean.getShowAuxiliaryMaterial() == 1) {
                h.binding.itemSeeDetailLayout.setVisibility(View.VISIBLE);
                h.binding.itemSeeDetail.setOnClickListener(view -> {
                    if (!ClickThrottle.tryAcquire()) return;
                    CallBillAMActivity.start(((Activity) context), callId, houseId, flowId, cityId, 2);
                });
            } else {
                h.binding.itemSeeDetailLayout.setVisibility(View.GONE);
            }
        } else {
            // Only the first pending row gets the white-on-colour highlight. Other pending rows
            // keep the default colours set above.
            if (getFirstPendingIndex() != null && getFirstPendingIndex() == position) {
                h.binding.itemDo.setTextColor(Color.WHITE);
                h.binding.itemDo.setBackgroundColor(Color.parseColor(""));
            }

            String code = bean.getProcessCode();
            // Switching on a String calls hashCode, so a null process code throws
            // NullPointerException during binding.
            switch (code) {
                case "1001":
                    msgDesc = "";
                    break;
                case "1002":
                    msgDesc = "";
                    break;
                case "1003":
                    msgDesc = "";
                    break;
                case "1004":
                    msgDesc = "";
                    break;
                default:
                    break;
            }
            // Pending rows never show the detail link.
            h.binding.itemSeeDetailLayout.setVisibility(View.GONE);
        }
        h.binding.itemDo.setText(msgDesc);
        // The listener is set again on every bind and captures the position and bean of this bind.
        h.binding.itemDo.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // A tap works only when no step is pending or this row is at or before the first
            // pending one. With statuses [1,1,0,0] the first pending index is 2, so rows 0 to 2
            // respond and row 3 does nothing.
            if (getFirstPendingIndex() == null || (getFirstPendingIndex() != null && position <= getFirstPendingIndex())) {
                String code = bean.getProcessCode();
                switch (code) {
                    case "1001":
                        // Changing an already finished code "1001" step first asks for
                        // confirmation, because the steps after it must be submitted again. The
                        // collect screen opens only on confirm.
                        if (bean.getProcessStatus() == 1
                                || bean.getProcessStatus() == 2) {
                            new TwoButtonDialog(((Activity) context),
                                    () -> CallNeedCollectActivity
                                            .launch(((Activity) context),
                                                    LongUtils.parseLongOrNull(flowId),
                                                    callId,
                                                    2),
                                    "需求收集重新修改后以下服务流程需重新提交，是否修改？", "", "");
                        } else {
                            CallNeedCollectActivity
                                    .launch(((Activity) context),
                                            LongUtils.parseLongOrNull(flowId),
                                            callId,
                                            2);
                        }
                        break;
                    case "1002":
                        openAuxiliaryOrBill();
                        break;
                    case "1003":
                        // Mode 1 opens the screen directly. Otherwise the stage is fetched first,
                        // and the configure screen opens only if the server returns one.
                        if (billingMode == 1) {
                            CallBillMMActivity.start(((Activity) context), callId);
                        } else {
                            openConfiguredStage();
                        }
                        break;
                    case "1004":
                        // The last argument is 0 while the step is pending and 1 once its status
                        // is non-zero.
                        if (bean.getProcessStatus() == 0) {
                            InfoItemNotificationActivity.start(((Activity) context), callId, 0);
                        } else {
                            InfoItemNotificationActivity.start(((Activity) context), callId, 1);
                        }
                        // Codes with no case here ignore the tap.
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCallServiceProcessBinding binding = ItemCallServiceProcessBinding.
                inflate(LayoutInflater.from(context), parent, false);
        return new ServiceProcessViewHolder(binding);
    }

    public void setBillingMode(int mode) {
        this.billingMode = mode;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Returns the index of the first status-0 step, or null when the list is empty or every step
     * is non-zero. For statuses [2,1,0,0] it returns 2. Callers must check for null before
     * comparing it with an int.
     */
    public Integer getFirstPendingIndex() {
        if (CollectionUtils.isEmpty(processes)) return null;
        for (int i = 0; i < processes.size(); i++) {
            if (processes.get(i).getProcessStatus() == 0) {
                return i;
            }
        }
        return null;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    /**
     * subList returns a view backed by the caller's list, not a copy. So a ten-item list shows its
     * first eight, and later changes to the caller's list show through.
     */
    public void setProcesses(@NonNull List<CallServiceProcessBean> newData) {
        if (!CollectionUtils.isEmpty(newData) && newData.size() > 8) {
            processes = newData.subList(0, 8);
        } else {
            processes = newData;
        }
        notifyDataSetChanged();
    }

    /**
     * Expects a loading dialog that is already open, as loadConfiguredStage leaves it. Both
     * callbacks dismiss it.
     */
    public void openBillDetail(CallConfiguredStageBean stageBean) {
        CallDetailApi.getBillGoods(stageBean.getBillingStageId(), stageBean.getBillingOrderId(), new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> data) {
                LoadingDialog.dismiss();
                if (data.getData() != null && !CollectionUtils.isEmpty(data.getData().getList())) {
                    // 缓存商品
                    String key = "" + stageBean.getSptId() + callId;

                    // Clearing before setting leaves only this response's goods under the key. An
                    // empty response skips both calls, so any earlier entry stays.
                    BillingCache.getInstance().clearGoods(key);
                    BillingCache.getInstance().setGoods(key, data.getData().getList());
                }
                // The bill screen opens whether or not goods came back. Here the fifth argument is
                // 0, while CallStageAdapter.openBillGoods passes 1.
                Bill431Activity.start(((Activity) context),
                        StringUtils.toStringSafe(callId),
                        1,
                        3,
                        stageBean.getSptId(),
                        0,
                        stageBean.getBillingStageId(),
                        stageBean.getBillingOrderId()
                );
            }

            @Override
            public void onFailed(String resultCode, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * Only holds the binding. All wiring happens in onBindViewHolder.
     */
    public static class ServiceProcessViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallServiceProcessBinding binding;

        @SuppressLint("CutPasteId")
        ServiceProcessViewHolder(ItemCallServiceProcessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
