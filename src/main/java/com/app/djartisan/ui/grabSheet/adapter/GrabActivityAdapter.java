/*
 * Lists grab orders. Each row shows the total, house name, release time, an optional appointment
 * range, a skill tag, labels and a grab button. The button either runs a queue countdown kept on
 * the row's holder, shows fixed text, or invites a grab. A tap checks the order through
 * CraftsmanApi.checkGrab and then opens GrabDetailsActivity, shows a toast, or shows
 * GrabReasonDialog. Subclasses supply onGrabCountdownEnd, which runs when a countdown finishes.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.view.dialog.grab.GrabReasonDialog;
import com.app.djartisan.ui.grabSheet.activity.GrabDetailsActivity;
import com.soltatro.framework.network.bean.address.SptBaseBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.craftsman.GrabReasonBean;
import com.soltatro.framework.network.bean.craftsman.WorkPkgAppointmentDtoBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.widget.timer.BaseCountDown;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.artisan.clockin.api.CraftsmanApi;

import java.util.ArrayList;
import java.util.List;

public abstract class GrabActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private List<GrabListBean> grabList;

    public GrabActivityAdapter(@NonNull Activity activity) {
        this.activity = activity;
        this.grabList = new ArrayList<>();
    }

    /**
     * Stores the list by reference, so appendGrabList later adds to this same object.
     */
    public void setGrabList(@NonNull List<GrabListBean> grabList) {
        this.grabList = grabList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return grabList.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final GrabViewHolder viewHolder = (GrabViewHolder) holder;
        final GrabListBean bean = grabList.get(position);
        // A recycled holder may still carry a countdown from the row it showed before. Cancelling
        // it first stops that timer from writing into this row's status text.
        viewHolder.cancelCountDown();

        viewHolder.orderTotal.setText(PriceSpanUtils.formatPlainPrice(bean.getTotalAmount()));
        viewHolder.houseName.setText(bean.getHouseName());
        viewHolder.createDate.setText(bean.getReleaseTime());
        WorkPkgAppointmentDtoBean workPkgAppointmentDto = bean.getWorkPkgAppointmentDto();
        // The appointment row appears only when the appointment object exists and both its start
        // and end times are non-empty. Every other case hides it.
        if (workPkgAppointmentDto != null) {
            if (!TextUtils.isEmpty(workPkgAppointmentDto.getStartTime()) && !TextUtils.isEmpty(workPkgAppointmentDto.getEndTime())) {
                viewHolder.appointmentLayout.setVisibility(View.VISIBLE);
                viewHolder.appointmentText.setText(DateUtils3.formatTimeRange(workPkgAppointmentDto.getStartTime(), workPkgAppointmentDto.getEndTime()));
            } else {
                viewHolder.appointmentLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.appointmentLayout.setVisibility(View.GONE);
        }

        SptBaseBean spt = bean.getSpt();
        if (spt != null) {
            viewHolder.skillButton.setVisibility(View.VISIBLE);
            viewHolder.skillButton.setText(spt.getSptName());
            // Empty colours fall back to fixed defaults. A non-empty value that Color.parseColor
            // cannot read makes binding throw IllegalArgumentException.
            String sptColour = TextUtils.isEmpty(spt.getSptColour()) ? "#F57341" : spt.getSptColour();
            String sptBgColour = TextUtils.isEmpty(spt.getSptBgColour()) ? "#FFFFFF" : spt.getSptBgColour();
            viewHolder.skillButton.setBackgroundColor(Color.parseColor(sptBgColour));
            viewHolder.skillButton.setTextColor(Color.parseColor(sptColour));
        } else {
            viewHolder.skillButton.setVisibility(View.GONE);
        }

        if (bean.getMyBilling() == 1) {
            viewHolder.floatLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.floatLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getWorkBillExtLabelText())) {
            viewHolder.cancelInfo.setVisibility(View.VISIBLE);
            viewHolder.cancelInfo.setText(bean.getWorkBillExtLabelText());
        } else {
            viewHolder.cancelInfo.setVisibility(View.GONE);
        }

        // Type 1 styles the button grey with no stroke. If MoneyUtils.hasAmount accepts the
        // countdown value, a MyCount writes the queue text and the background returns to the
        // accent colour. Otherwise the bean's own button text is shown. Any other type gets the
        // outlined grab button.
        if (bean.getGrabBtnType() == 1) {
            viewHolder.taskLayout.setBackgroundColor(Color.parseColor("#BBBBBB"));
            viewHolder.taskLayout.getRKViewAnimationBase().setStrokeWidth(0);
            viewHolder.taskStatus.setTextColor(Color.WHITE);
            if (!TextUtils.isEmpty(bean.getGrabBanTime())) {
                viewHolder.forbidTime.setVisibility(View.VISIBLE);
                viewHolder.forbidTime.setText(bean.getGrabBanTime());
            } else {
                viewHolder.forbidTime.setVisibility(View.GONE);
            }
            if (MoneyUtils.hasAmount(bean.getGrabCountDown())) {
                // Stored on the holder so the next bind of this holder can cancel the timer.
                viewHolder.countDown = new MyCount(bean.getGrabCountDown(), viewHolder.taskStatus);
                viewHolder.countDown.start();
                viewHolder.taskLayout.setBackgroundColor(Color.parseColor("#F57341"));
            } else {
                viewHolder.taskStatus.setText(bean.getGrabBtnText());
            }
        } else {
            viewHolder.taskLayout.setBackgroundColor(Color.WHITE);
            viewHolder.taskLayout.getRKViewAnimationBase().setStrokeWidth(1);
            viewHolder.taskStatus.setTextColor(Color.parseColor("#F57341"));
            viewHolder.taskStatus.setText("去抢单");
        }
        // The tap is ignored when throttled, or for type 1 without a countdown. A counting-down
        // row and every other type go on to submitGrab.
        viewHolder.taskLayout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (bean.getGrabBtnType() == 1 && !MoneyUtils.hasAmount(bean.getGrabCountDown())) {
                return;
            }
            submitGrab(bean.getDispatchOrderId());
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_grab_sheet_lauout, viewGroup, false);
        return new GrabViewHolder(inflate);
    }

    /**
     * 抢单倒计时结束
     */
    public abstract void onGrabCountdownEnd();

    /**
     * Returning the position gives each row its own view type. RecyclerView then reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * BaseCountDown receives the status view and the duration in milliseconds. This class supplies
     * the tick text and the end action.
     */
    private class MyCount extends BaseCountDown {
        private final TextView countView;

        public MyCount(long millisInFuture, TextView countView) {
            super(countView, millisInFuture);
            this.countView = countView;
        }

        @Override
        public void onFinish() {
            // Stops itself before calling onGrabCountdownEnd, so the subclass callback runs with
            // this timer already cancelled.
            this.cancel();
            onGrabCountdownEnd();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onTick(long millisUntilFinished) {
            try {
                // Ticks with no view or no time left are skipped. Any exception from formatting or
                // setText is printed and does not leave onTick.
                if (countView != null && millisUntilFinished > 0) {
                    countView.setText("排队中，还剩" + DateUtils3.formatCountdown(millisUntilFinished));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 追加更多数据
     *
     * @param list 数据源
     */
    public void appendGrabList(@NonNull List<GrabListBean> list) {
        grabList.addAll(list);
        // The inserted range starts at the old size. With 10 rows and 5 appended, the size becomes
        // 15 and positions 10 to 14 are notified. An empty batch notifies a zero-length range.
        notifyItemRangeInserted(grabList.size() - list.size(), list.size());
    }

    private static class GrabViewHolder extends RecyclerView.ViewHolder {
        private final TextView houseName;
        private final RKAnimationLinearLayout taskLayout;
        private final TextView taskStatus;//状态
        private final AutoLinearLayout floatLayout;
        private final RKAnimationButton skillButton;
        private final TextView cancelInfo;
        private final TextView orderTotal;
        private final TextView appointmentText;
        private final AutoLinearLayout appointmentLayout;
        private final TextView forbidTime;
        private final TextView createDate;
        /**
         * Set when a countdown starts and cleared by cancelCountDown.
         */
        private MyCount countDown;

        @SuppressLint("CutPasteId")
        GrabViewHolder(View itemView) {
            super(itemView);
            skillButton = itemView.findViewById(R.id.skill_but);
            floatLayout = itemView.findViewById(R.id.float_layout);
            taskLayout = itemView.findViewById(R.id.task_layout);
            houseName = itemView.findViewById(R.id.houseName);
            createDate = itemView.findViewById(R.id.createDate);
            orderTotal = itemView.findViewById(R.id.order_total);
            appointmentText = itemView.findViewById(R.id.appointmentTv);
            taskStatus = itemView.findViewById(R.id.task_statue);
            forbidTime = itemView.findViewById(R.id.forbid_time);
            appointmentLayout = itemView.findViewById(R.id.appointment);
            cancelInfo = itemView.findViewById(R.id.tv_cancel_info);
        }

        void cancelCountDown() {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
        }
    }

    /**
     * 提交抢单
     */
    private void submitGrab(String dispatchOrderId) {
        // Both callbacks dismiss the loading dialog, so it closes whether the check succeeds or
        // fails.
        LoadingDialog.show(activity, R.string.submit);
        CraftsmanApi.checkGrab(dispatchOrderId, new ResultCallback<GrabReasonBean>() {
            @Override
            public void onSuccess(ResultBean<GrabReasonBean> resultBean) {
                LoadingDialog.dismiss();
                GrabReasonBean data = resultBean.getData();
                // A missing result, result type 0 or an empty reason list opens the grab details.
                // Type 2 shows only the first reason as a toast. Any other type with reasons, for
                // example type 1 with two reasons, opens GrabReasonDialog with the whole result.
                if (data == null || data.getResultType() == 0 || CollectionUtils.isEmpty(data.getReasons())) {
                    //去抢单
                    GrabDetailsActivity.start(activity, dispatchOrderId);
                } else if (data.getResultType() == 2 && !CollectionUtils.isEmpty(data.getReasons())) {
                    ToastUtil.show(activity, data.getReasons().get(0));
                } else {
                    //校验出的问题
                    new GrabReasonDialog().show(activity, data);
                }
            }

            @Override
            public void onFailed(String debugDesc, String resultMsg, Object bean) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, resultMsg);
            }
        });
    }
}
