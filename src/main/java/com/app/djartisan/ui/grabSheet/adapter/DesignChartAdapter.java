/*
 * Shows design drawing files as rows with a thumbnail and a name. Tapping a row opens
 * ImagesActivity over all the files, starting at the tapped one, which needs the constructor's
 * context to be an Activity.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.photolibrary.activity.ImagesActivity;
import com.photolibrary.bean.ImageAttr;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:  设计图纸适配器
 */
public class DesignChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<FileBean> files;

    public DesignChartAdapter(@NonNull Context context) {
        this.context = context;
        files = new ArrayList<>();
    }

    /**
     * Null becomes an empty list. Otherwise the caller's list is kept by reference, and every row
     * rebinds.
     */
    public void setFiles(List<FileBean> files) {
        if (files == null) {
            files = new ArrayList<>();
        }
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        DesignChartViewHolder viewHolder = (DesignChartViewHolder) holder;
        FileBean bean = files.get(i);
        ImageLoadUtils.loadImage(viewHolder.imageView, bean.getObjectUrl());
        viewHolder.nameText.setText(bean.getObjectName());

        // The image list is built at tap time from the current files field, so it follows the
        // latest setFiles call. The bound index selects the start, so tapping the third of five
        // rows passes index 2.
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            List<ImageAttr> list = new ArrayList<>();
            for (FileBean file : files) {
                ImageAttr imageAttr = new ImageAttr();
                imageAttr.url = file.getObjectUrl();
                // Each entry gets the tapped thumbnail's size and window position, not its own,
                // because the loop reads the same viewHolder on every pass.
                imageAttr.width = viewHolder.imageView.getWidth();
                imageAttr.height = viewHolder.imageView.getHeight();
                int[] location = new int[2];
                viewHolder.imageView.getLocationInWindow(location);
                imageAttr.left = location[0];
                imageAttr.top = location[1];
                list.add(imageAttr);
            }
            ImagesActivity.start(((Activity) context), list, i);
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_designchart, viewGroup, false);
        return new DesignChartViewHolder(inflate);
    }

    /**
     * Caches each inflated item's name, thumbnail and clickable container.
     */
    private static class DesignChartViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameText;
        private final ImageView imageView;
        private final AutoLinearLayout itemLayout;

        @SuppressLint("CutPasteId")
        DesignChartViewHolder(View item) {
            super(item);
            nameText = item.findViewById(R.id.name);
            imageView = item.findViewById(R.id.image);
            itemLayout = item.findViewById(R.id.layout);
        }
    }
}
