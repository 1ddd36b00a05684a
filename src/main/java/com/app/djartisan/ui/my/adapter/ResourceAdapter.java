/*
 * Lists files as numbered rows and opens the tapped file in a matching viewer. setData swaps in
 * the caller's list and refreshes every row. onBindViewHolder labels each row and attaches a click
 * handler that dispatches on the URL's file suffix. PDFs go to the native PDF screen and common
 * image types to the image viewer; any other suffix, or a missing URL, only shows a toast.
 */
package com.app.djartisan.ui.my.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.message.ui.activity.NativePDFActivity;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import foundation.base.app.lib.data.document.file.util.FileSuffixUtil;

import java.util.ArrayList;
import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called; setData keeps
     * the caller's list rather than copying it.
     */
    private List<FileBean> fileBeans;

    public ResourceAdapter(@NonNull Context mContext) {
        this.mContext = mContext;
        fileBeans = new ArrayList<>();
    }

    public void setData(@NonNull List<FileBean> dataList) {
        this.fileBeans = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return fileBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder myViewHolder = (ResourceViewHolder) holder;

        final FileBean fileBean = fileBeans.get(position);
        // Label is a fixed text followed by a 1-based index, so the row at position 0 shows the
        // text with 1.
        myViewHolder.nameView.setText("保障内容" + (position + 1));

        myViewHolder.layoutView.setOnClickListener(v -> {
            // A tap is dropped whenever ClickThrottle refuses it, so a quick double tap does not
            // open two screens.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (fileBean != null && !TextUtils.isEmpty(fileBean.getObjectUrl())) {

                // The suffix is lowercased so URLs ending in PDF or JPG still match the cases
                // below.
                String suffix = FileSuffixUtil.getSuffix(fileBean.getObjectUrl()).toLowerCase();
                switch (suffix) {
                    case "pdf":
                        // The PDF screen is started only on Android 5.0 (API 21) and later; older
                        // versions get the unsupported toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            NativePDFActivity.start(mContext, "保障内容", fileBean.getObjectUrl(), 1);
                        } else {
                            ToastUtil.show(mContext, "暂不支持打开");
                        }
                        break;
                    case "png":
                    case "gif":
                    case "jpg":
                    case "jpeg":
                        // The context must be an Activity here, or the cast throws
                        // ClassCastException; the row view is passed to the viewer along with the
                        // URL.
                        ImagesActivity.showImage((Activity) mContext, myViewHolder.layoutView, fileBean.getObjectUrl());
                        break;
                    default:
                        ToastUtil.show(mContext, "暂不支持打开");
                        break;
                }
            } else {
                ToastUtil.show(mContext, "暂不支持打开");
            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_resources, parent, false);
        return new ResourceViewHolder(view);
    }

    /**
     * Holds the row's label and its clickable layout, looked up once when the row is created.
     */
    private static class ResourceViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final RKAnimationLinearLayout layoutView;

        @SuppressLint("CutPasteId")
        ResourceViewHolder(View item_product) {
            super(item_product);
            nameView = item_product.findViewById(R.id.name);
            layoutView = item_product.findViewById(R.id.layout);
        }
    }

}
