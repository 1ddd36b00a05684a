/*
 * Renders the call orders open for grabbing, one row per pre-detail bean that pairs a call order
 * with its dispatch order. setData supplies the rows together with the current location. Binding
 * fills the address, the optional visit, start, subtitle and call-mark sections, the coloured type
 * tag, a per-row give-up countdown and the distance from that location. Tapping the row button
 * shows a tip from the grab-list fragment when the learn list is non-empty, and otherwise opens
 * the pre-details screen.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.activity.CallPreDetailsActivity;
import com.app.djartisan.ui.call2.fragment.CallGrabListFragment;
import com.soltatro.framework.network.bean.call.CallHomeLearnBean;
import com.soltatro.framework.network.bean.call2.CallDispatchOrderBean;
import com.soltatro.framework.network.bean.call2.CallOrderBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.GeoUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.widget.timer.BaseCountDown;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class CallGrabListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Replaced as a whole by setData; it starts empty, so the item count is zero before the first
     * load.
     */
    private List<CallPreDetailBean> preDetails;
    /**
     * Reference point for every distance; it is set together with the rows in setData and passed
     * to the distance helper as is.
     */
    private LocationBean location;
    /**
     * When non-empty, a tap on a row's button shows a tip instead of opening the details screen.
     */
    private List<CallHomeLearnBean>  learnBeans;

    public CallGrabListAdapter(@androidx.annotation.NonNull Context context) {
        this.context = context;
        this.preDetails = new ArrayList<>();
    }
    public abstract void onClickAction();

    @SuppressLint("SetTextI18n")
    private void bindDistance(CallGrabListViewHolder holder, CallDispatchOrderBean data) {

        // The result is treated as metres below, going by the m and km labels.
        double distance = GeoUtils.distanceBetween(location, LocationBean.builder().lat(data.getLat()).lng(data.getLng()).build());
        // Three bands: below 1000 shows truncated metres (456.7 gives 456m); from 1000 to below
        // 100000 shows km with one decimal (2360 gives 2.4km); from 100000 up shows truncated km
        // (123456 gives 123km).
        if(distance<1000){
            holder.mLocation.setText((int)distance + "m");
        } else if(distance>=1000&&distance<100000){
            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            String p2 = decimalFormat.format(distance/1000);//format 返回的是字符串
            holder.mLocation.setText(decimalFormat.format(distance/1000) + "km");
        } else if(distance>=100000) {
            holder.mLocation.setText((int)(distance/1000) + "km");
        }
    }

    /**
     * Stores the caller's list itself along with the location, then redraws every row, so each
     * visible row's countdown restarts as it rebinds.
     */
    public void setData(@androidx.annotation.NonNull List<CallPreDetailBean> data, LocationBean location) {
        this.location = location;
        this.preDetails = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return preDetails.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CallGrabListViewHolder holder = (CallGrabListViewHolder) viewHolder;
        CallPreDetailBean preDetailBean = preDetails.get(position);
        // The top divider appears only on the first row.
        holder.mTopLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        CallOrderBean callOrderBean = preDetailBean.getCallOrder();
        CallDispatchOrderBean dispatchOrderBean = preDetailBean.getDispatchOrder();
        // A bean that lacks either order hides the whole item card and skips all binding for that
        // row.
        if (callOrderBean == null || dispatchOrderBean == null) {
            holder.mItemLayout.setVisibility(View.GONE);
        }else {
            holder.mItemLayout.setVisibility(View.VISIBLE);
            bindOrderInfo(holder, callOrderBean, dispatchOrderBean);
            bindCountdown(holder, dispatchOrderBean);
            bindSptType(holder, callOrderBean);
            bindDistance(holder, dispatchOrderBean);
            // The lambda captures this row's beans, so each bind replaces the listener with one
            // for the newly bound row.
            holder.mBut.setOnClickListener(v -> {
                // Taps refused by the throttle are ignored.
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // learnBeans is read at tap time, so a change made through setLearnBeans affects
                // rows that are already bound; the tip gets this order's spt id parsed to a Long
                // by the helper.
                if (!CollectionUtils.isEmpty(learnBeans)) {
                    CallGrabListFragment.showTipFor(LongUtils.parseLongOrNull(callOrderBean.getSptId()));
                    return;
                }
                // The adapter's context must be an Activity, because it is cast here to launch the
                // pre-details screen with the dispatch receive id.
                CallPreDetailsActivity.launch((Activity) context, dispatchOrderBean.getDispatchOrderReceiveId());
            });
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_grab_list, viewGroup, false);
        return new CallGrabListViewHolder(view);
    }

    /**
     * Triggers no redraw; the new list takes effect on the next button tap.
     */
    public void setLearnBeans(List<CallHomeLearnBean> learnBeans) {
        this.learnBeans = learnBeans;
    }

    private void bindOrderInfo(CallGrabListViewHolder holder, CallOrderBean callOrderBean, CallDispatchOrderBean dispatchOrderBean) {
        // 房屋地址
        holder.mHouseAddress.setText(dispatchOrderBean.getHouseAddress());
        // 期望上门时间
        if (!TextUtils.isEmpty(callOrderBean.getAppointmentVisitDate())) {
            holder.mExpectVisitLayout.setVisibility(View.VISIBLE);
            holder.mExpectVisitTime.setText(callOrderBean.getAppointmentVisitDate());
        } else {
            holder.mExpectVisitLayout.setVisibility(View.GONE);
        }
        // 期望开工时间（展示开工类型描述）
        if (!TextUtils.isEmpty(callOrderBean.getStartTypeDesc())) {
            holder.mExpectStartLayout.setVisibility(View.VISIBLE);
            holder.mExpectStartTime.setText(callOrderBean.getStartTypeDesc());
        } else {
            holder.mExpectStartLayout.setVisibility(View.GONE);
        }
        // 业主第二标题
        if (!TextUtils.isEmpty(callOrderBean.getSecondTitle())) {
            holder.mOwnerSecondTitle.setVisibility(View.VISIBLE);
            holder.mOwnerSecondTitle.setText(callOrderBean.getSecondTitle());
        } else {
            holder.mOwnerSecondTitle.setVisibility(View.GONE);
        }
        // 呼叫标记
        if (TextUtils.isEmpty(dispatchOrderBean.getDispatchReasonText())) {
            holder.mCallMarkLayout.setVisibility(View.GONE);
        } else {
            holder.mCallMarkLayout.setVisibility(View.VISIBLE);
            holder.mCallMark.setText(dispatchOrderBean.getDispatchReasonText());
        }
    }

    private void bindCountdown(CallGrabListViewHolder holder, CallDispatchOrderBean dispatchOrderBean) {
        // Stops any timer left from this holder's previous row first; otherwise a recycled row
        // would keep writing the old order's time into the same text view.
        holder.cancelCountDown();
        // A missing countdown, or a remaining time that fails the hasAmount check, hides the
        // countdown text and starts no timer.
        if (dispatchOrderBean.getTimeCountdown() == null || !MoneyUtils.hasAmount(dispatchOrderBean.getTimeCountdown().getRemainingTime())) {
            holder.tvCancelNumber.setVisibility(View.GONE);
        } else {
            holder.tvCancelNumber.setVisibility(View.VISIBLE);
            // The holder keeps the new timer so the next bind, or cancelCountDown, can stop it.
            holder.countDown = new AutoGiveUpCount(dispatchOrderBean.getTimeCountdown().getRemainingTime(), holder.tvCancelNumber);
            holder.countDown.start();
        }
    }

    private void bindSptType(CallGrabListViewHolder holder, CallOrderBean callOrderBean) {
        if (TextUtils.isEmpty(callOrderBean.getSptName())) {
            holder.mSptType.setVisibility(View.GONE);
        } else {
            holder.mSptType.setVisibility(View.VISIBLE);
            holder.mSptType.setText(callOrderBean.getSptName());
            // Blank server colours fall back to an orange background and white text; a non-empty
            // string that Color.parseColor cannot read throws IllegalArgumentException.
            holder.mSptType.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(callOrderBean.getSptBgColor()) ? "#F57341" : callOrderBean.getSptBgColor()));
            holder.mSptType.setTextColor(Color.parseColor(TextUtils.isEmpty(callOrderBean.getSptColor()) ? "#FFFFFF" : callOrderBean.getSptColor()));
        }
    }

    /**
     * Writes the formatted remaining time into the row's text view on each tick, and a fixed
     * auto-refusal message when the time runs out.
     */
    private static class AutoGiveUpCount extends BaseCountDown {
        private final TextView countView;

        AutoGiveUpCount(long v, TextView countView) {
            super(countView, v);
            this.countView = countView;
        }

        @Override
        public void onFinish() {
            if (countView != null) {
                countView.setText("未在规定的时间内接单，已自动拒绝该呼叫单");
            }
            // Stops the timer once the final message has been written.
            cancel();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long v) {
            // Formatting failures are caught and printed, so one bad tick value does not crash the
            // list.
            try {
                if (countView != null) {
                    countView.setText(DateUtils3.formatCountdown(v) + " 后自动放弃该呼叫");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class CallGrabListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View mTopLine;
        @BindView(R.id.location)
        TextView mLocation;
        @BindView(R.id.owner_second_title)
        RKAnimationButton mOwnerSecondTitle;
        @BindView(R.id.tv_cancel_number)
        TextView tvCancelNumber;
        @BindView(R.id.house_address)
        TagTextView mHouseAddress;
        @BindView(R.id.spt_type)
        RKAnimationButton mSptType;
        @BindView(R.id.but)
        RKAnimationButton mBut;
        @BindView(R.id.item_layout)
        RKAnimationLinearLayout mItemLayout;
        @BindView(R.id.expect_visit_time)
        TextView mExpectVisitTime;
        @BindView(R.id.expect_visit_layout)
        AutoLinearLayout mExpectVisitLayout;
        @BindView(R.id.expect_start_time)
        TextView mExpectStartTime;
        @BindView(R.id.expect_start_layout)
        AutoLinearLayout mExpectStartLayout;
        @BindView(R.id.call_mark_layout)
        AutoLinearLayout mCallMarkLayout;
        @BindView(R.id.call_mark)
        RKAnimationButton mCallMark;

        /**
         * Timer for the row currently bound, or null when no countdown is running for it.
         */
        private AutoGiveUpCount countDown;

        @SuppressLint("CutPasteId")
        CallGrabListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Repeated calls are harmless: after the first, the field is null and nothing happens.
         */
        public void cancelCountDown() {
            if (countDown != null) {
                countDown.cancel();
                countDown = null;
            }
        }
    }
}
