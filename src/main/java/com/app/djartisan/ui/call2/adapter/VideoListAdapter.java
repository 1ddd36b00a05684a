/*
 * Shows a list of call videos, each with a title and a cover image loaded from the video's guide
 * URL object; tapping the start button opens LearnVideoNewActivity with the video's URL and title.
 * A null URL object becomes an empty string before it is used, and taps are rate-limited through
 * ClickThrottle.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallVideoListBinding;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.network.bean.call2.CallVideoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频列表适配器
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cast to Activity when a video is opened, so it must be an Activity.
     */
    private final Context context;
    /**
     * Starts empty so getItemCount works before setVideoList; afterwards it holds the list
     * reference the caller passed.
     */
    private List<CallVideoBean> videoList;

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallVideoListBinding binding;

        @SuppressLint("CutPasteId")
        VideoViewHolder(ItemCallVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public VideoListAdapter(@androidx.annotation.NonNull Context context) {
        this.context = context;
        this.videoList = new ArrayList<>();
    }

    /**
     * 设置视频列表
     */
    public void setVideoList(@androidx.annotation.NonNull List<CallVideoBean> videoList) {
        this.videoList = videoList;
        // Rebinds every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    @androidx.annotation.NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ItemCallVideoListBinding binding = ItemCallVideoListBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        final CallVideoBean bean = videoList.get(position);
        holder.binding.videoName.setText(bean.getTitle());
        // Only the URL object is null-checked; its getObjectUrl result is passed to ImageLoadUtils
        // as returned.
        ImageLoadUtils.loadImage(holder.binding.videoImg,bean.getVideoGuideUrl()==null?"":bean.getVideoGuideUrl().getObjectUrl());
        holder.binding.videoStart.setOnClickListener(view -> {
            // Rapid repeated taps are dropped so the player does not open twice.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The video URL is resolved at tap time from the bean captured at bind time, with the
            // same null fallback as the cover image.
            LearnVideoNewActivity.start((Activity) context, 0L,bean.getVideoUrl()==null?"":bean.getVideoUrl().getObjectUrl(),bean.getTitle(),"");
        });
    }


}
