/*
 * Binds construction work items as goods rows showing image, name, unit price, spec and quantity.
 * Tapping a row opens GoodsDetailsNewActivity for the item's goods id. A standard-images button,
 * shown only when the item has such images, opens GrabSheetDialog with them. Both actions cast the
 * context to Activity, so it must be one.
 */
package com.app.djartisan.ui.grabSheet.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.widget.GrabSheetDialog;
import com.soltatro.framework.network.bean.craftsman.WorkItemBean;
import com.soltatro.framework.utils.BigDecimalUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:  施工项目表
 */
public class WorkItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<WorkItemBean> workItems;

    public WorkItemAdapter(@NonNull Context context) {
        this.context = context;
        workItems = new ArrayList<>();
    }

    /**
     * Keeps the given non-null list by reference and rebinds every row.
     */
    public void setWorkItems(@NonNull List<WorkItemBean> dataList) {
        workItems = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return workItems.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        WorkItemViewHolder viewHolder = (WorkItemViewHolder) holder;
        WorkItemBean bean = workItems.get(i);
        // The URL is read through getGoodsImage() without a null check, so each bean must carry a
        // goods image object. R.mipmap.default_image is passed as the fallback.
        ImageLoadUtils.loadImage(viewHolder.itemImage, bean.getGoodsImage().getObjectUrl(), R.mipmap.default_image);
        viewHolder.itemName.setText(bean.getGoodsName());
        // The price is formatted together with the unit. The quantity goes through
        // BigDecimalUtils.formatString and gets an "x" prefix.
        viewHolder.priceText.setText(PriceSpanUtils.formatPlainPrice(bean.getGoodsAmount(), bean.getUnit()));
        viewHolder.specText.setText("规格：" + bean.getGoodsSpec());
        viewHolder.goodsNum.setText("x" + BigDecimalUtils.formatString(bean.getWorkCount()));

        viewHolder.itemLayout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            GoodsDetailsNewActivity.startGoodsDetails(((Activity) context), bean.getGoodsId());
        });

        // The listener is set only when the button is shown. A recycled holder keeps its earlier
        // listener, but in that case the button is hidden.
        if (CollectionUtils.isEmpty(bean.getStandardImageList())) {
            viewHolder.standardButton.setVisibility(View.GONE);
        } else {
            viewHolder.standardButton.setVisibility(View.VISIBLE);
            viewHolder.standardButton.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                showStandardImages(bean);
            });
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_artisan_freight, viewGroup, false);
        return new WorkItemViewHolder(inflate);
    }

    /**
     * 弹出标准项详情图列表弹窗
     */
    private void showStandardImages(WorkItemBean workItemBean) {
        // Hands the item's standard images to GrabSheetDialog, with a close action that dismisses
        // the dialog once ClickThrottle allows the tap.
        GrabSheetDialog.show(((Activity) context), workItemBean.getStandardImageList(), v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            GrabSheetDialog.dismiss();
        }, 2);
    }

    /**
     * Looks up each inflated row's views once. onBindViewHolder fills them and attaches their
     * listeners.
     */
    private static class WorkItemViewHolder extends RecyclerView.ViewHolder {
        private final RKAnimationImageView itemImage;
        private final TagTextView itemName;
        private final TextView specText;
        private final TextView priceText;
        private final AutoLinearLayout itemLayout;
        private final RKAnimationButton standardButton;
        private final TextView goodsNum;

        @SuppressLint("CutPasteId")
        WorkItemViewHolder(View item) {
            super(item);
            itemImage = item.findViewById(R.id.item_image);
            itemName = item.findViewById(R.id.item_name);
            specText = item.findViewById(R.id.item_valueNameArr);
            priceText = item.findViewById(R.id.item_price);
            itemLayout = item.findViewById(R.id.layout);
            standardButton = item.findViewById(R.id.see_work_standard);
            goodsNum = item.findViewById(R.id.goods_num);
        }
    }

}
