/*
 * Shows call cancellation reasons as single-choice rows and keeps the choice in each bean's select
 * flag. A throttled row tap marks as selected only the beans whose config item id equals the
 * tapped one, redraws the list, then notifies the listener. Callers read the pick back with
 * getSelectedReason.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CallCancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallCancelReasonBean> reasons;
    private OnReasonSelectListener listener;

    public CallCancelReasonAdapter(@androidx.annotation.NonNull Context context) {
        this.context = context;
        this.reasons = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later selection changes are written into the caller's
     * beans.
     */
    public void setReasons(@androidx.annotation.NonNull List<CallCancelReasonBean> reasons) {
        this.reasons = reasons;
        notifyDataSetChanged();
    }

    public List<CallCancelReasonBean> getReasons() {
        return reasons;
    }

    /**
     * Returns the first bean with its select flag set, or null when none is selected or the list
     * is empty.
     */
    public CallCancelReasonBean getSelectedReason() {
        for (CallCancelReasonBean data : reasons) {
            if (data.isSelect()) {
                return data;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CallCancelReasonViewHolder holder = (CallCancelReasonViewHolder) viewHolder;
        CallCancelReasonBean cancelReasonBean = reasons.get(position);
        holder.mName.setText(cancelReasonBean.getCancelReason());
        holder.mSelectImg.setImageResource(cancelReasonBean.isSelect() ? R.mipmap.icon_resaon_checkbox_selected : R.mipmap.icon_resaon_checkbox_default);
        holder.mLayout.setOnClickListener(v -> {
            // Taps refused by the throttle helper for the 200 interval are dropped, so rapid taps
            // do not reselect and notify again.
            if (!ClickThrottle.tryAcquireWithInterval(200)) {
                return;
            }
            // The id comes from the bean captured at bind time, not from the position, so the tap
            // targets the reason this row showed.
            selectReason(cancelReasonBean.getReasonConfigItemId());
            if (listener != null) {
                listener.onReasonSelected();
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int pos) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_cancel_reason, viewGroup, false);
        return new CallCancelReasonViewHolder(view);
    }

    public void setOnReasonSelectListener(OnReasonSelectListener listener) {
        this.listener = listener;
    }

    private void selectReason(Long reasonId) {
        for (CallCancelReasonBean data : reasons) {
            // Compares the boxed Long ids with equals: two beans that share the tapped id both end
            // up selected, and a bean with a null id throws a NullPointerException here.
            data.setSelect(data.getReasonConfigItemId().equals(reasonId));
        }
        notifyDataSetChanged();
    }

    public interface OnReasonSelectListener {
        void onReasonSelected();
    }

    public static class CallCancelReasonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.select_img)
        ImageView mSelectImg;
        @BindView(R.id.layout)
        AutoLinearLayout mLayout;

        @SuppressLint("CutPasteId")
        CallCancelReasonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
