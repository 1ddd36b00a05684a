/*
 * Shows the steps of a service process as numbered rows, laid out in a zigzag. Each row has a
 * button that opens teaching videos for that step: a notice when none exist, the player directly
 * for a single video, or a list screen for several. Data comes only through setProcesses, which
 * redraws all rows. The context must be an Activity, because both screens are started from it.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemServiceProcessBinding;
import com.app.djartisan.ui.call2.activity.CallVideoListActivity;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call2.CallServiceProcessBean;
import com.soltatro.framework.network.bean.call2.CallVideoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.StringUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/***
 * 服务流程列表适配器
 */
public class ServiceProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CallServiceProcessBean> processes;
    private final Context context;

    public ServiceProcessAdapter(Context context) {
        this.context = context;
    }

    public void setProcesses(List<CallServiceProcessBean> processes) {
        // Null is stored as an empty list, so after this call binding never sees a null list.
        this.processes = processes == null ? new ArrayList<>() : processes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setProcesses call the list is still null, which counts as zero rows.
        return processes == null ? 0 : processes.size();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceProcessViewHolder viewHolder = (ServiceProcessViewHolder) holder;
        CallServiceProcessBean bean = processes.get(position);
        // The displayed number is 1-based: position 0 shows "1".
        viewHolder.binding.itemNumber.setText(StringUtils.toStringSafe(position + 1));
        viewHolder.binding.itemTitle.setText(bean.getProcessTitle());
        viewHolder.binding.itemDo.setText(bean.getEntranceName());
        viewHolder.binding.itemDo.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // A null or empty video list stops here with a notice. Only non-empty lists reach the
            // size checks below.
            if (CollectionUtils.isEmpty(bean.getVideoList())) {
                ToastUtil.show(context, "暂未配置视频播放内容");
                return;
            }
            if (bean.getVideoList().size() == 1) {
                CallVideoBean videoBean = bean.getVideoList().get(0);
                // The id is 0L and the last argument is empty. A video without a URL object is
                // passed an empty URL instead of failing.
                LearnVideoNewActivity.start(
                        (Activity) context,
                        0L,
                        videoBean.getVideoUrl() == null ? "" : videoBean.getVideoUrl().getObjectUrl(),
                        videoBean.getTitle(),"");
                return;
            }
            CallVideoListActivity.start(
                    (Activity) context,
                    bean.getProcessTitle() + "教程",
                    bean.getVideoList());
        });
        // The cast expects the row layout's parameters to be AutoLinearLayout parameters. Any
        // other type fails here with a ClassCastException.
        LinearLayout.LayoutParams layoutParams =
                (AutoLinearLayout.LayoutParams) viewHolder.binding.itemLayout.getLayoutParams();

        // Odd positions are right-aligned and even positions are left-aligned. For example,
        // positions 0, 1 and 2 go left, right and left. Gravity is set in both branches so
        // recycled rows do not keep the old side.
        if (position % 2 == 1) {
            layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        } else {
            layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        }
        // Setting the parameters again asks the view to lay out with the changed gravity.
        viewHolder.binding.itemLayout.setLayoutParams(layoutParams);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemServiceProcessBinding binding = ItemServiceProcessBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ServiceProcessViewHolder(binding);
    }

    private static class ServiceProcessViewHolder extends RecyclerView.ViewHolder {
        private final ItemServiceProcessBinding binding;

        public ServiceProcessViewHolder(@NonNull ItemServiceProcessBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
