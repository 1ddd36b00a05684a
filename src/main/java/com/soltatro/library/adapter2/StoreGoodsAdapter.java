/*
 * Lists store goods for picking a product. Tapping a row's buy button packs the goods into a
 * product bean, sets it as JSON in the RESULT_OK result of the hosting activity, and finishes that
 * activity. Tapping elsewhere on the row opens the goods detail screen instead. Binding chooses
 * the displayed price and badges from the activity, svip and marketing prices, hiding the badges
 * first because holders are reused. Both click handlers cast the adapter's context to Activity.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.message.bean.IMProductBean;
import com.soltatro.framework.message.bean.ImProductActivityBean;
import com.soltatro.framework.network.bean.eshop.GoodsSearchBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.google.gson.Gson;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsSearchBean> goodsList;

    public StoreGoodsAdapter(@NonNull Context context) {
        this.context = context;
        goodsList = new ArrayList<>();
    }

    /**
     * Appends to the current list in place, and the list passed in must be non-null. With 5 rows
     * and 2 added, rows 5 and 6 are announced as inserted.
     */
    public void addGoods(@NonNull List<GoodsSearchBean> list) {
        goodsList.addAll(list);
        notifyItemRangeInserted(goodsList.size() - list.size(), list.size());
    }

    /**
     * A null list becomes an empty one; otherwise the caller's list instance is kept, and addGoods
     * later appends to it.
     */
    public void setGoodsList(@NonNull List<GoodsSearchBean> list) {
        this.goodsList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoreGoodsHolder viewHolder = (StoreGoodsHolder) holder;
        final GoodsSearchBean bean = goodsList.get(position);

        ImageLoadUtils.loadImage(viewHolder.image, bean.getImageUrl());

        viewHolder.nameText.setText(bean.getGoodsName());
        // Badges start hidden on every bind so a recycled holder does not keep those of its
        // previous goods.
        viewHolder.svipImage.setVisibility(View.GONE);
        viewHolder.activityTagButton.setVisibility(View.GONE);
        viewHolder.activityTypeImage.setVisibility(View.GONE);
        // A null or zero activity price means no activity: a non-zero svip price is shown with the
        // svip badge, otherwise the marketing price is shown. With an activity price, type code 1
        // shows the activity image, any other code shows a tag made of the goods' number and a
        // fixed suffix, and the activity price is displayed.
        if (LongUtils.isNullOrZero(bean.getActivityPrice())) {
            //无活动
            if (LongUtils.isNotNullOrZero(bean.getSvipPrice())) {
                viewHolder.svipImage.setVisibility(View.VISIBLE);
                viewHolder.priceText.setText(PriceSpanUtils.formatPrice(bean.getSvipPrice()));
            } else {
                viewHolder.priceText.setText(PriceSpanUtils.formatPrice(bean.getMarketingPrice()));
            }
        } else {//有活动
            if (bean.getTypeCode() == 1) {
                viewHolder.activityTypeImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.activityTagButton.setText(bean.getNumber() + "人团");
                viewHolder.activityTagButton.setVisibility(View.VISIBLE);
            }
            viewHolder.priceText.setText(PriceSpanUtils.formatPrice(bean.getActivityPrice()));
        }


        viewHolder.specsButton.setVisibility(View.GONE); //规格

        viewHolder.buyButton.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;

            // The product bean always carries name, id, image, marketing price and svip price. The
            // activity part is added only under the same non-zero activity price test used for
            // display.
            IMProductBean productBean = new IMProductBean();
            productBean.setGoodsName(bean.getGoodsName());
            productBean.setGoodsId(bean.getGoodsId());
            productBean.setImageUrl(bean.getImageUrl());
            productBean.setMarketingPrice(bean.getMarketingPrice());
            productBean.setSvipPrice(bean.getSvipPrice());
            //有活动
            if (LongUtils.isNotNullOrZero(bean.getActivityPrice())) {
                ImProductActivityBean activityBean = new ImProductActivityBean();
                activityBean.setNumber(bean.getNumber());
                activityBean.setTypeCode(bean.getTypeCode());
                activityBean.setActivityPrice(bean.getActivityPrice());
                productBean.setGoodsSkuActivity(activityBean);
            }
            Intent intent = new Intent();
            // The JSON goes under the data key with RESULT_OK before the activity finishes, so the
            // caller has to start it for a result to receive the product.
            intent.putExtra("data", new Gson().toJson(productBean));
            ((Activity) context).setResult(Activity.RESULT_OK,intent);
            ((Activity) context).finish();
        });

        viewHolder.itemLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // The goods id is passed as a string; a throttled tap opens nothing.
            GoodsDetailsNewActivity.startGoodsDetails((Activity) context, String.valueOf(bean.getGoodsId()));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_store_goods_list, parent, false);
        return new StoreGoodsHolder(view);
    }

    private static class StoreGoodsHolder extends RecyclerView.ViewHolder {

        private RKAnimationImageView image;
        private TagTextView nameText;
        private RKAnimationButton specsButton;
        private TextView priceText;
        private ImageView svipImage;
        private RKAnimationButton activityTagButton;
        private ImageView activityTypeImage;
        private RKAnimationButton buyButton;
        private RKAnimationLinearLayout itemLayout;

        @SuppressLint("CutPasteId")
        StoreGoodsHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.item_image);
            this.nameText = itemView.findViewById(R.id.productName);
            this.specsButton = itemView.findViewById(R.id.specs);
            this.priceText = itemView.findViewById(R.id.price);
            this.svipImage = itemView.findViewById(R.id.item_svip);
            this.activityTagButton = itemView.findViewById(R.id.activity_tag);
            this.activityTypeImage = itemView.findViewById(R.id.activity_type2);
            this.buyButton = itemView.findViewById(R.id.but);
            this.itemLayout = itemView.findViewById(R.id.layout);
        }
    }
}
