/*
 * Shows learning videos as a cover image and title, and opens LearnVideoNewActivity for the one
 * tapped. materialId and detailId are set separately and read only when a play button is tapped,
 * so values set after the list is shown still take effect.
 */
package com.app.djartisan.ui.call2.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallVideoListBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call2.CallVideoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫订单学习的视频；播放时记下所学资料（materialId）
 */
public class CallLearnVideoAdapter extends RecyclerView.Adapter<CallLearnVideoAdapter.VideoViewHolder> {
    private final Context context;
    private final List<CallVideoBean> videos;
    private Long materialId;
    private Long detailId;

    public CallLearnVideoAdapter(Context context, List<CallVideoBean> videos) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount always works. A list given here is
        // kept, not copied.
        this.videos = videos == null ? new ArrayList<>() : videos;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(ItemCallVideoListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        CallVideoBean bean = videos.get(position);
        holder.binding.videoName.setText(bean.getTitle());
        // A missing cover gives the image loader an empty URL.
        ImageLoadUtils.loadImage(holder.binding.videoImg, bean.getVideoGuideUrl() == null ? "" : bean.getVideoGuideUrl().getObjectUrl());
        holder.binding.videoStart.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // A null materialId becomes 0, which LearnVideoNewActivity treats as play-only, and a
            // missing video URL becomes an empty string. The context must be an Activity, because
            // it is cast here to start the screen.
            LearnVideoNewActivity.start((Activity) context, materialId == null ? 0L : materialId,
                    bean.getVideoUrl() == null ? "" : bean.getVideoUrl().getObjectUrl(), bean.getTitle(), String.valueOf(detailId));
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final ItemCallVideoListBinding binding;

        VideoViewHolder(ItemCallVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
