/*
 * Shows work bills as RecyclerView rows followed by one trailing footer row, and hands row taps to
 * a subclass through onItemClick. setWorkBills replaces the backing list wholesale, while
 * appendWorkBills adds a page to that same list and announces only the inserted range.
 * getItemCount, getItemViewType and onBindViewHolder all treat the position equal to the list size
 * as the footer, and onCreateViewHolder inflates an empty layout for its view type -1. Binding
 * fills the house name, member, receive time, amount and remark, appointment range, skill-package
 * chip, new-order marker and status label, plus housekeeper-only check-in and acceptance
 * shortcuts.
 */
package com.app.djartisan.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.feature.house.type.WorkerRole;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
import com.soltatro.framework.network.bean.address.HomePageWorkBillBean;
import com.soltatro.framework.network.bean.address.WorkBillExtDtoListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.house.activity.EngineeringCalendarActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and start activities; the check-in and acceptance shortcuts cast it to
     * Activity.
     */
    private final Context context;
    /**
     * Starts empty, so before data arrives the adapter shows only the footer.
     */
    private List<HomePageWorkBillBean> workBills;

    public WorkBillAdapter(@NonNull Context context) {
        this.context = context;
        workBills = new ArrayList<>();
    }

    /**
     * A null page is treated as empty, which makes the insertion notice a zero-length range. The
     * start index is the old size: with 3 bills and 2 new ones the list grows to 5, items 3 and 4
     * are reported as inserted, and the footer moves from position 3 to 5.
     */
    public void appendWorkBills(List<HomePageWorkBillBean> originWbList) {
        if (originWbList == null) {
            originWbList = new ArrayList<>();
        }
        // Adds into whichever list setWorkBills last supplied, so that list is modified in place.
        workBills.addAll(originWbList);
        notifyItemRangeInserted(workBills.size() - originWbList.size(), originWbList.size());
    }

    /**
     * There is no null guard here, unlike appendWorkBills; the list must be non-null because
     * getItemCount calls size on it.
     */
    public void setWorkBills(List<HomePageWorkBillBean> workBills) {
        this.workBills = workBills;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; with no bills the count is 1.
        return workBills.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer gets -1, distinct from the default type 0 of every bill row, and
        // onCreateViewHolder picks the layout by that value.
        if (position == workBills.size()) {
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The footer holder has nothing to bind.
        if (position == workBills.size()) {
            return;
        }

        WorkBillViewHolder holder = (WorkBillViewHolder) viewHolder;
        HomePageWorkBillBean workBill = workBills.get(position);
        holder.houseMemberText.setText(workBill.getUserName());
        if (workBill.getReceiveTime() != null) {
            holder.createDateText.setText(workBill.getReceiveTime());
        }
        holder.totalMoneyText.setText(MoneyUtils.formatMoney(workBill.getTotalAmount()));

        // A non-empty remark is shown under the total; an empty one clears the text.
        if (!TextUtils.isEmpty(workBill.getTotalAmountRemark())) {
            holder.callFeelText.setVisibility(View.VISIBLE);
            holder.callFeelText.setText(workBill.getTotalAmountRemark());
        } else {
            holder.callFeelText.setText("");
        }

        // The appointment row shows when the DTO exists and at least one of start or end time is
        // non-empty; both times go to the formatter even if one of them is empty.
        if (workBill.getWorkPkgAppointmentDto() != null) {
            if (TextUtils.isEmpty(workBill.getWorkPkgAppointmentDto().getStartTime()) && TextUtils.isEmpty(workBill.getWorkPkgAppointmentDto().getEndTime())) {
                holder.appointmentLayout.setVisibility(View.GONE);
            } else {
                holder.appointmentLayout.setVisibility(View.VISIBLE);
                holder.appointmentText.setText(DateUtils3.formatTimeRange(workBill.getWorkPkgAppointmentDto().getStartTime(), workBill.getWorkPkgAppointmentDto().getEndTime()));
            }
        } else {
            holder.appointmentLayout.setVisibility(View.GONE);
        }

        // Missing font or background colours fall back to fixed defaults before parsing, so an
        // empty value never reaches Color.parseColor.
        if (workBill.getSpt() != null) {
            String colour;
            String bgColour;
            // 字体颜色
            if (!TextUtils.isEmpty(workBill.getSpt().getSptColour())) {
                colour = workBill.getSpt().getSptColour();
            } else {
                colour = "#F57341";
            }

            // 背景颜色
            if (!TextUtils.isEmpty(workBill.getSpt().getSptBgColour())) {
                bgColour = workBill.getSpt().getSptBgColour();
            } else {
                bgColour = "#FFFFFF";
            }

            holder.skillPackageButton.setBackgroundColor(Color.parseColor(bgColour));
            holder.skillPackageButton.setTextColor(Color.parseColor(colour));
            holder.skillPackageButton.setText(workBill.getSpt().getSptName());
        }

        // View status 0 shows the new-order icon together with its divider; every other status
        // hides both.
        if (workBill.getViewStatus() == 0) {
            holder.newOrderIcon.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.newOrderIcon.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }

        // An empty tag list renders the house name with no tags.
        holder.houseNameTag.setTagText(workBill.getHouseName(), new ArrayList<>());

        // Business status 3 replaces the bill's label with fixed text; otherwise the label comes
        // straight from the bill.
        if (workBill.getBizStatus() == 3) {
            holder.clockTimeText.setText("待业主确认工匠");
        } else {
            holder.clockTimeText.setText(workBill.getWorkBillLabel());
        }
        // The bottom operation area applies only to housekeeper skill packages, and only when they
        // have entries. Both blocks start hidden. Entries with biz type 2 show the check-in block
        // and open the calendar by bizId. Entries with type 1 show the acceptance block and open
        // acceptance by the bill id. If several entries share a type, the last one wins.
        if (workBill.getSpt() != null && workBill.getSpt().getSptType() == WorkerRole.HOUSEKEEPER.getType()) {
            holder.checkInfoNumberLayout.setVisibility(View.GONE);
            holder.acceptanceInfoLayout.setVisibility(View.GONE);
            if (CollectionUtils.isNotEmpty(workBill.getWorkBillExtDtoList())) {
                holder.bottomOperationLayout.setVisibility(View.VISIBLE);
                for (WorkBillExtDtoListBean workBillExtDto : workBill.getWorkBillExtDtoList()) {
                    if (workBillExtDto.getBizType() == 2) {
                        holder.checkInfoNumberLayout.setVisibility(View.VISIBLE);
                        holder.checkInfoTipText.setText(workBillExtDto.getKeyName());
                        holder.checkInfoNumberText.setText(workBillExtDto.getText());
                        holder.checkInfoNumberLayout.setOnClickListener(view -> EngineeringCalendarActivity.start((Activity) context, workBillExtDto.getBizId()));
                    }
                    if (workBillExtDto.getBizType() == 1) {
                        holder.acceptanceInfoLayout.setVisibility(View.VISIBLE);
                        holder.acceptanceTipText.setText(workBillExtDto.getKeyName());
                        holder.acceptanceInfoText.setText(workBillExtDto.getText());
                        holder.acceptanceInfoLayout.setOnClickListener(view -> WorkAcceptActivity.Companion.start((Activity) context, workBill.getWorkBillId()));
                    }
                }
            } else {
                holder.bottomOperationLayout.setVisibility(View.GONE);
            }
        } else {
            holder.bottomOperationLayout.setVisibility(View.GONE);
        }
        // The tap hands this position's bean to the subclass, but only when the click throttle
        // grants a permit.
        holder.contentLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            onItemClick(workBill);
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than -1 gets the bill row layout.
        if (viewType == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_layout, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_switch, parent, false);
            return new WorkBillViewHolder(view);
        }
    }

    /**
     * Holds the footer view; it has no fields because the footer is never bound.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up every bill row view once when the layout is inflated.
     */
    private static class WorkBillViewHolder extends RecyclerView.ViewHolder {

        private final TagTextView houseNameTag;
        private final TextView createDateText;
        private final TextView appointmentText;
        private final AutoLinearLayout appointmentLayout;
        private final TextView houseMemberText;
        private final AutoLinearLayout contentLayout;
        private final TextView clockTimeText;

        private final RKAnimationButton skillPackageButton;

        private final View divider;
        private final ImageView newOrderIcon;
        private final TextView totalMoneyText;

        private final TextView checkInfoTipText;
        private final AutoLinearLayout checkInfoNumberLayout;
        private final TextView checkInfoNumberText;

        private final AutoLinearLayout acceptanceInfoLayout;
        private final TextView acceptanceTipText;
        private final TextView acceptanceInfoText;

        private final AutoLinearLayout bottomOperationLayout;

        private final TextView callFeelText;

        @SuppressLint("CutPasteId")
        WorkBillViewHolder(View view) {
            super(view);
            houseNameTag = view.findViewById(R.id.houseName);

            createDateText = view.findViewById(R.id.createDate);
            appointmentText = view.findViewById(R.id.appointmentTv);
            appointmentLayout = view.findViewById(R.id.appointment);
            houseMemberText = view.findViewById(R.id.houseMember);
            contentLayout = view.findViewById(R.id.layout);
            clockTimeText = view.findViewById(R.id.clock_time);
            skillPackageButton = view.findViewById(R.id.skill_package);
            divider = view.findViewById(R.id.line);
            newOrderIcon = view.findViewById(R.id.new_order_icon);
            totalMoneyText = view.findViewById(R.id.total_money);

            checkInfoTipText = view.findViewById(R.id.tv_checkInfotip_name);
            checkInfoNumberLayout = view.findViewById(R.id.root_checkInfoNumber);
            checkInfoNumberText = view.findViewById(R.id.tv_checkInfoNumber);

            acceptanceInfoLayout = view.findViewById(R.id.root_acceptanceNuminfo);
            acceptanceTipText = view.findViewById(R.id.tvAcceptanceTip);
            acceptanceInfoText = view.findViewById(R.id.tv_acceptanceNuminfo);

            bottomOperationLayout = view.findViewById(R.id.root_bottom_operation);
            callFeelText = view.findViewById(R.id.have_call_feel);
        }
    }

    /**
     * Called with the tapped row's bill; subclasses decide what opening a bill does.
     */
    protected abstract void onItemClick(HomePageWorkBillBean workBill);

    /**
     * Shows how long ago the last check-in was, or hides the label when clockTime is 0 or
     * negative. Today's midnight is found by formatting now as a date, appending a zero time and
     * parsing it back.
     */
    @SuppressLint("SetTextI18n")
    private void showClockTime(WorkBillViewHolder holder, long clockTime) {
        long currentTime = System.currentTimeMillis();
        // 获取当天零点时间
        long todayZeroTime = DateUtils3.parseDateTime(DateUtils3.formatDate(currentTime) + " 00:00:00");

        if (clockTime > 0) {
            holder.clockTimeText.setVisibility(View.VISIBLE);

            // Any check-in after today's midnight counts as today.
            if (todayZeroTime < clockTime) {
                holder.clockTimeText.setText("今日打卡");
            } else {
                // 时间差（天）
                long timeDiffDay = (currentTime - clockTime) / (24 * 3600 * 1000);
                // Days are whole 86,400,000 ms periods, truncated. A check-in at 23:00 yesterday
                // seen at 08:00 today is 9 hours old, giving 0, which is raised to 1; one made 50
                // hours ago gives 2.
                if (timeDiffDay == 0) {
                    timeDiffDay = 1;
                }
                holder.clockTimeText.setText(timeDiffDay + "天前打卡");
            }
        } else {
            holder.clockTimeText.setVisibility(View.GONE);
        }
    }
}
