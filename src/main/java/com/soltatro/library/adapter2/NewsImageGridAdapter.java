/*
 * Shows news nodes as image tiles with an optional name, and opens an image viewer activity when a
 * tile is tapped. The viewer gets the URLs of every node that has an image, the index of the
 * tapped one, and a long-press handler that offers to save the pressed image. The list can be
 * replaced with setNews or extended with addNews, and each notifies the RecyclerView of the
 * change.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.news.NewsDtoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.ImageSaveUtils;
import com.soltatro.library.R;
import com.photolibrary.activity.ImagesActivity;

import frame.base.app.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class NewsImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<NewsDtoBean> newsList;

    public NewsImageGridAdapter(@NonNull Context context) {
        this.context = context;
        this.newsList = new ArrayList<>();
    }

    /**
     * Takes URLs only from nodes whose image bean exists and has a non-empty URL, keeping list
     * order; an empty or null newsList yields an empty list.
     */
    private List<String> getImageUrls() {
        final List<String> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(newsList)) {
            return list;
        }
        for (NewsDtoBean bean : newsList) {
            FileBean fileBean = bean.getNodeImg();
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) {
                list.add(fileBean.getObjectUrl());
            }
        }
        return list;
    }

    /**
     * A null list appends nothing. The insert range starts at the old size: with 4 items and 3
     * added, the size becomes 7 and rows 4 to 6 are announced.
     */
    public void addNews(List<NewsDtoBean> list) {
        if (list == null)
            list = new ArrayList<>();
        newsList.addAll(list);
        notifyItemRangeInserted(newsList.size() - list.size(), list.size());
    }

    public void setNews(List<NewsDtoBean> list) {
        // Keeps the caller's list instance itself, so addNews later appends to that same list.
        this.newsList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsNodeHolder viewHolder = (NewsNodeHolder) holder;
        final NewsDtoBean bean = newsList.get(position);

        if (TextUtils.isEmpty(bean.getNodeName())) {
            viewHolder.nodeNameText.setVisibility(View.GONE);
        } else {
            viewHolder.nodeNameText.setVisibility(View.VISIBLE);
            viewHolder.nodeNameText.setText(bean.getNodeName());
        }
        ImageLoadUtils.loadFileImage(viewHolder.nodeImage, bean.getNodeImg());
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context; taps refused by ClickThrottle do nothing.
        viewHolder.nodeImage.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // The URL list is rebuilt on each tap, so it reflects the current newsList. It skips
            // nodes without an image, so the tapped image is found by its URL, not by position.
            List<String> urls = getImageUrls();
            // With nodes A (url1), B (no image) and C (url2), tapping C gives [url1, url2] and
            // index 1. A missing image or a URL not found gives -1, which is clamped to 0.
            ImagesActivity.launch((Activity) context, urls, Math.max(0, urls.indexOf(bean.getNodeImg() == null ? null : bean.getNodeImg().getObjectUrl())));
            // The static handler is replaced on each tap. It shows a confirm dialog whose confirm
            // button saves the pressed image data, and then returns false.
            ImagesActivity.longClickListener = (v, data) -> {
                new ConfirmDialog(v.getContext()).setTitle("保存图片").setCancelText("取消").setConfirmText("确定").setOnConfirmListener(view1 -> {
                    ImageSaveUtils.saveImage((Activity) v.getContext(), data);
                }).show();
                return false;
            };
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_item, parent, false);
        return new NewsNodeHolder(view);
    }

    private static class NewsNodeHolder extends RecyclerView.ViewHolder {

        private final TextView nodeNameText;
        private final ImageView nodeImage;

        @SuppressLint("CutPasteId")
        NewsNodeHolder(View itemView) {
            super(itemView);
            this.nodeNameText = itemView.findViewById(R.id.node_name);
            this.nodeImage = itemView.findViewById(R.id.node_img);
        }
    }
}
