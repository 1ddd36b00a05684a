/*
 * Shows up to eight service-process steps of a call, each with a title, a description, an icon
 * chosen by row position and an action button whose colors, label and click target depend on the
 * step's status and code. Status 0 marks an open step and status 1 a done but editable one; any
 * other status leads to view-only pages. While a status-0 step exists, only rows up to and
 * including the first one react to taps. billMode 1 sends bill steps straight to bill activities;
 * otherwise the adapter first asks CallDetailApi for configured stages and opens a page for the
 * first stage returned.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.databinding.ItemCallServiceProcessBinding;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.app.djartisan.ui.call2.activity.CallBillMMActivity;
import com.app.djartisan.ui.call2.activity.CallConfigureStageActivity;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.CallSeeMMActivity;
import com.app.djartisan.ui.call2.activity.InfoItemNotificationActivity;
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
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务流程适配器
 */
public class ServiceProcessAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indexed by row position; setProcessList caps the list at eight, so every row in range gets
     * an icon, and the bounds check in onBindViewHolder covers any longer list.
     */
    private static final int[] stepIcons = {
        R.mipmap.icon_hujiao_step_01,
        R.mipmap.icon_hujiao_step_02,
        R.mipmap.icon_hujiao_step_03,
        R.mipmap.icon_hujiao_step_04,
        R.mipmap.icon_hujiao_step_05,
        R.mipmap.icon_hujiao_step_06,
        R.mipmap.icon_hujiao_step_07,
        R.mipmap.icon_hujiao_step_08
    };
    /**
     * Package-private, and, like the other id fields, read only when a button is tapped, so a
     * setter call takes effect without a rebind.
     */
    Long callId;
    String orderId;
    /**
     * Starts as an empty list so getItemCount works before setProcessList; it may later hold a
     * subList view of the caller's list.
     */
    private List<CallServiceProcessBean> processList;
    /**
     * Cast to Activity for every launch and dialog, so it must be an Activity.
     */
    final Context context;
    /**
     * A value of 1 opens bill activities directly; any other value goes through the stage lookups
     * in openConfigureStage and loadBillingRecord.
     */
    private int billMode;
    /**
     * Passed unchanged to CallBillAMActivity and to the configured-stage request.
     */
    private String planId, bookingCode;

    public static class ProcessViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallServiceProcessBinding binding;

        @SuppressLint("CutPasteId")
        ProcessViewHolder(ItemCallServiceProcessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public ServiceProcessAdapter2(@androidx.annotation.NonNull Context context) {
        this.context = context;
        this.processList = new ArrayList<>();
    }


    /**
     * None of these setters rebinds rows; the click handlers read the fields at tap time.
     */
    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }


    public void setBillMode(int billMode) {
        this.billMode = billMode;
    }

    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemCallServiceProcessBinding binding = ItemCallServiceProcessBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new ProcessViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return processList.size();
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates ProcessViewHolder.
        ProcessViewHolder holder = (ProcessViewHolder) viewHolder;
        final CallServiceProcessBean bean = processList.get(position);
        holder.binding.itemName.setText(bean.getProcessTitle());
        holder.binding.itemSubtitle.setText(bean.getProcessDesc());
        if (position < stepIcons.length) {
            holder.binding.itemStep.setImageResource(stepIcons[position]);
        }

        // Button colors are reset first because a recycled holder keeps the previous row's colors.
        holder.binding.itemDo.setTextColor(Color.parseColor(""));
        holder.binding.itemDo.setBackgroundColor(Color.parseColor(""));
        String text = "";
        if (bean.getProcessStatus() == 0) {
            // Only the first pending row gets the white-text highlight; with statuses [1, 0, 0],
            // row 1 is highlighted and row 2 is not. Each call rescans the list.
            if (findFirstPendingIndex() != null && findFirstPendingIndex() == position) {
                holder.binding.itemDo.setTextColor(Color.WHITE);
                holder.binding.itemDo.setBackgroundColor(Color.parseColor(""));
            }
            // The label is picked by process code; an unknown code keeps the initial text.
            switch (bean.getProcessCode()) {
                case "1001": {
                    text = "";
                    break;
                }
                case "1002": {
                    text = "";
                    break;
                }
                case "1003": {
                    text = "";
                    break;
                }
                case "1004": {
                    text = "";
                    break;
                }
            }
            // Open steps never show the detail link, which clears any visibility left by a
            // recycled row.
            holder.binding.itemSeeDetailLayout.setVisibility(View.GONE);
        } else {
            // Code 1004, or any status other than 1, takes the first label; other completed steps
            // take the second.
            if ("1004".equals(bean.getProcessCode())||bean.getProcessStatus() != 1) {
                text = "";
            } else {
                text = "";
            }
            holder.binding.itemDo.setTextColor(Color.parseColor(""));
            holder.binding.itemDo.setBackgroundColor(Color.parseColor("#ffeae0"));
            // The detail link appears only for code 1002 when the auxiliary-material flag is 1,
            // and opens CallBillAMActivity with mode 2.
            if ("1002".equals(bean.getProcessCode()) && bean.getShowAuxiliaryMaterial() == 1) {
                holder.binding.itemSeeDetailLayout.setVisibility(View.VISIBLE);
                holder.binding.itemSeeDetail.setOnClickListener(view -> {
                    // ClickThrottle drops taps that come too soon after the last accepted one.
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    CallBillAMActivity.start((Activity) context, callId, planId, orderId, bookingCode, 2);
                });
            } else {
                holder.binding.itemSeeDetailLayout.setVisibility(View.GONE);
            }
        }
        holder.binding.itemDo.setText(text);
        // The listener captures this bind's bean and position; setProcessList calls
        // notifyDataSetChanged, so a new list rebinds rows and replaces the captured values.
        holder.binding.itemDo.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Statuses 0 and 1 take the editable path; every other status falls to the view-only
            // switch below.
            if (bean.getProcessStatus() == 0 || bean.getProcessStatus() == 1) {
                // With no pending step every row passes; otherwise only rows at or before the
                // first pending one do. With statuses [1, 0, 0] the first pending index is 1, so
                // rows 0 and 1 respond and row 2 ignores the tap.
                if (findFirstPendingIndex() == null ||
                        (findFirstPendingIndex() != null && position <= findFirstPendingIndex())) {
                    switch (bean.getProcessCode()) {
                        case "1001": {
                            // Reopening a completed collection step goes through a confirmation
                            // dialog, whose text warns that later steps must be resubmitted; the
                            // launch runs in its callback.
                            if (bean.getProcessStatus() == 1) {
                                new TwoButtonDialog((Activity) context, () -> {
                                    CallNeedCollectActivity.launch((Activity) context,
                                            LongUtils.parseLongOrNull(orderId), callId, bean.getProcessStatus());
                                }, "需求收集重新修改后以下服务流程需重新提交，是否修改？", "", "");
                            } else {
                                CallNeedCollectActivity.launch((Activity) context,
                                        LongUtils.parseLongOrNull(orderId), callId, bean.getProcessStatus());
                            }
                            break;
                        }
                        case "1002": {
                            openAuxiliaryBill();
                            break;
                        }
                        case "1003": {
                            // billMode 1 opens CallBillMMActivity; other modes fetch the
                            // configured stage first.
                            if (billMode == 1) {
                                CallBillMMActivity.start((Activity) context, callId);
                            } else {
                                openConfigureStage();
                            }
                            break;
                        }
                        case "1004": {
                            // The last argument tells the page whether the step is still open (0)
                            // or already done (1).
                            if (bean.getProcessStatus() == 0) {
                                InfoItemNotificationActivity.start((Activity) context, callId, 0);
                            } else {
                                InfoItemNotificationActivity.start((Activity) context, callId, 1);
                            }
                            break;
                        }
                    }
                }
            } else {
                switch (bean.getProcessCode()) {
                    case "1001": {
                        CallNeedCollectActivity.launch((Activity) context,
                                LongUtils.parseLongOrNull(orderId), callId, bean.getProcessStatus());
                        break;
                    }
                    // View-only billing opens CallBillAMActivity with mode 3 in billMode 1;
                    // otherwise it fetches the billing record with callFrom 2.
                    case "1002": {
                        if (billMode == 1) {
                            CallBillAMActivity.start((Activity) context, callId, planId, orderId, bookingCode, 3);
                        } else {
                            loadBillingRecord(2);
                        }
                        break;
                    }
                    case "1003": {
                        CallSeeMMActivity.start((Activity) context, callId);
                        break;
                    }
                    case "1004": {
                        InfoItemNotificationActivity.start((Activity) context, callId, 1);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 判断是否所有流程的状态都为1，列表为空时返回false
     */
    public boolean isAllProcessDone() {
        // An empty list returns false, so no steps never count as all done.
        if (CollectionUtils.isEmpty(processList)) {
            return false;
        }
        for (CallServiceProcessBean p : processList) {
            if (p.getProcessStatus() != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否所有流程的状态都为2，列表为空时返回true
     */
    public boolean isAllProcessFinished() {
        // Unlike isAllProcessDone, an empty list returns true here; otherwise every row must have
        // status 2.
        if (CollectionUtils.isEmpty(processList)) {
            return true;
        }
        int count = 0;
        for (CallServiceProcessBean bean : processList) {
            if (bean.getProcessStatus() == 2) {
                count++;
            }
        }
        if (count != processList.size()) {
            return false;
        }
        return true;
    }

    /**
     * 获取当前待处理的流程位置
     */
    public Integer findFirstPendingIndex() {
        // Returns null both for an empty list and when no row has status 0; callers compare the
        // result with an int, which unboxes it.
        if (CollectionUtils.isEmpty(processList)) {
            return null;
        }
        for (int i = 0; i < processList.size(); i++) {
            if (processList.get(i).getProcessStatus() == 0) {
                return i;
            }

        }
        return null;
    }

    /**
     * 设置服务流程列表
     */
    public void setProcessList(@androidx.annotation.NonNull List<CallServiceProcessBean> processList) {
        //最多显示8项
        this.processList = CollectionUtils.isEmpty(processList) ? processList :
                processList.size() > 8 ? processList.subList(0, 8) : processList;
        // Every row is rebound because the highlight and the click gating of each row depend on
        // the whole list through findFirstPendingIndex.
        notifyDataSetChanged();
    }

    /**
     * 获取已配置的技能阶段并打开配置页面
     */
    private void openConfigureStage() {
        // The loading dialog is dismissed in both callbacks.
        LoadingDialog.show(context, R.string.load);
        CallDetailApi.getCallStage(callId, new ResultCallback<CallStage2Bean>() {
            @Override
            public void onSuccess(ResultBean<CallStage2Bean> rm) {
                LoadingDialog.dismiss();
                CallStage2Bean callStageBean = rm.getData();
                // Null data or an empty stage list shows a toast and opens nothing.
                if (callStageBean == null || CollectionUtils.isEmpty(callStageBean.getConfiguredStageList())) {
                    ToastUtil.show(context, "未获取到对应技能阶段");
                    return;
                }

                // Only the first configured stage is used; its id and stage id are passed with
                // callId and mode 2.
                CallConfiguredStageBean bean = callStageBean.getConfiguredStageList().get(0);
                CallConfigureStageActivity.start((Activity) context, bean.getId(),
                        bean.getStageId(), callId, 2);
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }
        });
    }

    /**
     * 流程: 商品辅材
     */
    private void openAuxiliaryBill() {
        // billMode 1 opens CallBillAMActivity with mode 1; other modes take the stage lookup with
        // callFrom 1.
        if (billMode == 1) {
            CallBillAMActivity.start((Activity) context, callId, planId, orderId, bookingCode, 1);
        } else {
            loadBillingRecord(1);
        }
    }

    /**
     * callFrom 1 goes on to fetch goods and open Bill431Activity; any other value opens
     * BillingRecordInfoActivity for the stage's bill id.
     */
    private void loadBillingRecord(int callFrom) {
        LoadingDialog.show(context, R.string.load);
        CallDetailApi.getConfiguredStageList(1, callId, orderId, planId, new ResultCallback<PageResultBean<CallConfiguredStageBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<CallConfiguredStageBean>> rm) {
                PageResultBean<CallConfiguredStageBean> data = rm.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    // Dismissed here because this branch returns before either page opens.
                    LoadingDialog.dismiss();
                    ToastUtil.show(context, "未获取到对应技能阶段");
                    return;
                }

                CallConfiguredStageBean bean = data.getList().get(0);
                // For callFrom 1 the loading dialog stays open across the second request, and
                // openBillingGoods dismisses it.
                if (callFrom == 1) {
                    openBillingGoods(bean);
                } else {
                    LoadingDialog.dismiss();
                    BillingRecordInfoActivity.start((Activity) context, bean.getBillId(), "", 1, 3);
                }
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                // Failure only dismisses the dialog and shows no message.
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Shows no loading dialog itself but dismisses one in both callbacks, matching the dialog
     * loadBillingRecord leaves open.
     */
    public void openBillingGoods(CallConfiguredStageBean bean) {
        CallDetailApi.getBillGoods(bean.getBillingStageId(), bean.getBillingOrderId(), new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> rm) {
                LoadingDialog.dismiss();
                PageResultBean<BillGoodsBean> data = rm.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    //缓存商品列表
                    String key = "" + bean.getSptId() + String.valueOf(callId);
                    // The cache is cleared before setting, so goods already under the same key are
                    // replaced, not merged; the key joins the stage's sptId and callId.
                    BillingCache.getInstance().clearGoods(key);
                    BillingCache.getInstance().setGoods(key, data.getList());
                }
                // The billing page opens even when the goods list came back null or empty, and
                // then nothing is cached for it.
                Bill431Activity.start((Activity) context, StringUtils.toStringSafe(callId), 1, 3, bean.getSptId(), 0, bean.getBillingStageId(), bean.getBillingOrderId());
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                // The server message is shown as a toast and the billing page is not opened.
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);

            }
        });
    }
}
