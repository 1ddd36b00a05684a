/*
 * Draws configured stages in one of four layouts, chosen once by the constructor's viewType: 0 for
 * a horizontal tab bar, 1 to 3 for three kinds of stage card. Every row reports that same type, so
 * onCreateViewHolder inflates one layout and onBindViewHolder picks the binder by holder class. On
 * a tab tap, exactly one bean is marked selected, the bar is redrawn and onStageSelected is
 * called. Card taps open a bill, auxiliary-list or record screen. openBillGoods caches the fetched
 * goods before opening the bill screen.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.databinding.ItemCallAmStage1Binding;
import com.app.djartisan.databinding.ItemCallAmStage2Binding;
import com.app.djartisan.databinding.ItemCallAmStage3Binding;
import com.app.djartisan.databinding.ItemCallStage2Binding;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryListActivity;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.framework.utils.StringUtils;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.artisan.call.api.CallDetailApi;

import java.util.ArrayList;
import java.util.List;

public class CallStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference. Tab taps change the select flags on the caller's own beans.
     */
    private List<CallConfiguredStageBean> stages;
    /**
     * Fixed at construction. Values other than 0, 1 and 2 all get the type-3 card.
     */
    private final int viewType;

    /**
     * Read at tap time: callId in openBillGoods and houseId in the type-2 card. Set them before
     * the user can tap.
     */
    private Long callId;
    private String houseId;

    private static final String EMPTY_TEXT = "";

    public CallStageAdapter(@NonNull Context context, int viewType) {
        this.context = context;
        this.stages = new ArrayList<>();
        this.viewType = viewType;
    }

    /** The stage bar of the main-material screen: a tap selects one stage and hands it to onStageSelected. */
    public CallStageAdapter(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * Same as setStages. It neither copies nor caps the list.
     */
    public void setData(@NonNull List<CallConfiguredStageBean> newData) {
        setStages(newData);
    }

    /**
     * An empty hook, called after a tab tap has redrawn the bar. Override it to act on the newly
     * selected stage.
     */
    public void onStageSelected(CallConfiguredStageBean stage) {
    }

    /**
     * True as soon as any stage has hasGoods 1. An empty list gives false.
     */
    public boolean hasGoodsStage() {
        if (CollectionUtils.isEmpty(stages)) return false;

        for (CallConfiguredStageBean bean : stages) {
            if (bean.getHasGoods() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, so the recycler pool only ever holds one kind of holder per
        // adapter.
        return viewType;
    }

    @Override
    @SuppressLint({"", "DefaultLocale"})
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        CallConfiguredStageBean stageBean = stages.get(position);
        // The holder classes are unrelated, so exactly one of these checks matches.
        if (holder instanceof StageAm1ViewHolder) {
            bindStage1(((StageAm1ViewHolder) holder), stageBean);
        }

        if (holder instanceof StageAm2ViewHolder) {
            bindStage2(((StageAm2ViewHolder) holder), stageBean);
        }

        if (holder instanceof StageAm3ViewHolder) {
            bindStage3(((StageAm3ViewHolder) holder), stageBean);
        }

        if (holder instanceof StageTabViewHolder) {
            bindStageTab(((StageTabViewHolder) holder), stageBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The mapping must match the holder checks in onBindViewHolder: 0 tab, 1 to 3 card types,
        // anything else type 3.
        if (viewType == 0) {
            return new StageTabViewHolder(ItemCallStage2Binding.inflate(LayoutInflater.from(context), parent, false));
        } else if (viewType == 1) {
            ItemCallAmStage1Binding binding =
                    ItemCallAmStage1Binding.inflate(LayoutInflater.from(context), parent, false);
            return new StageAm1ViewHolder(binding);
        } else if (viewType == 2) {
            ItemCallAmStage2Binding binding =
                    ItemCallAmStage2Binding.inflate(LayoutInflater.from(context), parent, false);
            return new StageAm2ViewHolder(binding);
        } else {
            ItemCallAmStage3Binding binding =
                    ItemCallAmStage3Binding.inflate(LayoutInflater.from(context), parent, false);
            return new StageAm3ViewHolder(binding);
        }
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setCallId(Long callId) {
        this.callId = callId;
    }

    public int getViewType() {
        return viewType;
    }

    public static class StageAm1ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage1Binding binding;

        @SuppressLint("CutPasteId")
        StageAm1ViewHolder(ItemCallAmStage1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StageAm2ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage2Binding binding;

        @SuppressLint("CutPasteId")
        StageAm2ViewHolder(ItemCallAmStage2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StageAm3ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallAmStage3Binding binding;

        @SuppressLint("CutPasteId")
        StageAm3ViewHolder(ItemCallAmStage3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class StageTabViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallStage2Binding binding;

        StageTabViewHolder(ItemCallStage2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Side by side in the horizontal bar: each tab as wide as its name.
            binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void bindStageTab(StageTabViewHolder holder, CallConfiguredStageBean bean) {
        holder.binding.itemName.setText(bean.getStageName());
        // The selected tab's name is drawn in the accent colour and the others in dark grey, read
        // from each bean's select flag.
        holder.binding.itemName.setTextColor(bean.isSelect() ? Color.parseColor("#ff7031") : Color.parseColor("#232323"));
        ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getStageIcon());
        holder.binding.layout.setOnClickListener(v -> {
            // Throttled taps and taps on the tab already selected do nothing, so onStageSelected
            // never fires twice for the same stage.
            if (!ClickThrottle.tryAcquire() || bean.isSelect()) return;
            for (CallConfiguredStageBean stage : stages) {
                // Compares references, not equality, so only the tapped bean is marked. Tapping
                // the third of four tabs leaves the flags false, false, true, false.
                stage.setSelect(stage == bean);
            }
            // The whole list is redrawn because the old selected position is not tracked.
            notifyDataSetChanged();
            onStageSelected(bean);
        });
    }

    public void setStages(@NonNull List<CallConfiguredStageBean> newData) {
        // No cap and no copy. The caller's list becomes the adapter's list.
        this.stages = newData;
        notifyDataSetChanged();
    }


    private void bindStage1(StageAm1ViewHolder holder, CallConfiguredStageBean bean) {
        holder.binding.itemName.setText(bean.getStageName());
        ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getStageIcon());

        // Hidden first so a recycled card for a stage without goods does not keep a float-price
        // line.
        holder.binding.itemFloatPrice.setVisibility(View.GONE);
        if (bean.getHasGoods() == 1) {
            String strTotalPrice = "" + MoneyUtils.formatMoney(bean.getListTotalPrice());
            String expectPriceStr = "" + strTotalPrice;
            // Colour runs from index 2 to the end of the text.
            holder.binding.itemExpectPrice.setText(SpanUtils.setColor(expectPriceStr, Color.parseColor(""),
                    2, expectPriceStr.length()));

            holder.binding.itemFloatPrice.setVisibility(View.VISIBLE);
            String floatPrice = "" + MoneyUtils.formatMoney(bean.getFloatingGold());
            String floatPriceText = "" + floatPrice;
            // Colour runs from index 5 to the end of the text.
            holder.binding.itemFloatPrice.setText(SpanUtils.setColor(floatPriceText, Color.parseColor(""),
                    5, floatPriceText.length()));

            holder.binding.itemModify.setText("");
            holder.binding.itemModify.setTextColor(Color.parseColor(""));
        } else {
            holder.binding.itemExpectPrice.setText("");
            holder.binding.itemModify.setText("");
            holder.binding.itemModify.setTextColor(Color.parseColor(""));
        }

        // The tap opens the bill whether or not the stage has goods.
        holder.binding.layout1.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            openBillGoods(bean);
        });
    }


    public void openBillGoods(CallConfiguredStageBean stageBean) {
        // Opens its own dialog and dismisses it in both callbacks.
        // CallServiceProcessAdapter.openBillDetail only dismisses one.
        LoadingDialog.show(context, R.string.load);
        CallDetailApi.getBillGoods(stageBean.getBillingStageId(), stageBean.getBillingOrderId(), new ResultCallback<PageResultBean<BillGoodsBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<BillGoodsBean>> data) {
                LoadingDialog.dismiss();
                // Goods are cached only when the list is non-empty. Otherwise any earlier entry
                // under the key stays.
                if (data.getData() != null && !CollectionUtils.isEmpty(data.getData().getList())) {
                    // 缓存商品
                    String key = "" + stageBean.getSptId() + callId;

                    BillingCache.getInstance().clearGoods(key);
                    BillingCache.getInstance().setGoods(key, data.getData().getList());
                }
                // Passes 1 as the fifth argument, where the service-process path passes 0. The
                // other arguments match that call.
                Bill431Activity.start(((Activity) context),
                        StringUtils.toStringSafe(callId),
                        1,
                        3,
                        stageBean.getSptId(),
                        1,
                        stageBean.getBillingStageId(),
                        stageBean.getBillingOrderId()
                );
            }

            @Override
            public void onFailed(String resultCode, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }
        });
    }

    private void bindStage2(StageAm2ViewHolder holder, CallConfiguredStageBean bean) {
        holder.binding.itemName.setText(bean.getStageName());
        ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getStageIcon());

        // hasAmount decides between showing the priced text and the message that the cost list has
        // not been viewed yet.
        if (MoneyUtils.hasAmount(bean.getListTotalPrice())) {
            String listTotalPrice = "" + MoneyUtils.formatMoney(bean.getListTotalPrice());
            // Colouring starts at 6, the length of this prefix, so only the formatted amount is
            // coloured.
            String expectPriceStr = "预估清单费用" + listTotalPrice;
            holder.binding.itemDesc.setText(
                    SpanUtils.setColor(expectPriceStr, Color.parseColor(""),
                            6, expectPriceStr.length()));
        } else {
            holder.binding.itemDesc.setText("你还未查看费用清单，费用暂未计算");
        }


        holder.binding.layout2.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Opens the auxiliary list for this stage. houseId is whatever setHouseId last stored,
            // or null if it was never called.
            CallAuxiliaryListActivity.start(((Activity) context),
                    bean.getStageName(),
                    bean.getBillId(),
                    bean.getSptId(),
                    bean.getBillingStageId(),
                    houseId);
        });
    }

    private void bindStage3(StageAm3ViewHolder holder, CallConfiguredStageBean bean) {
        holder.binding.itemName.setText(bean.getStageName());
        ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getStageIcon());

        if (bean.getHasGoods() == 1) {
            String goodsNumStr = "" + bean.getGoodsTotalNum() + "个商品，预计";
            String strTotalPrice = "" + MoneyUtils.formatMoney(bean.getListTotalPrice());
            // Colouring starts at goodsNumStr's length, so only the amount is coloured whatever
            // the digit count of the goods total.
            String expectPriceStr = goodsNumStr + strTotalPrice;
            holder.binding.itemDesc.setText(
                    SpanUtils.setColor(expectPriceStr, Color.parseColor(""),
                            goodsNumStr.length(), expectPriceStr.length()));
        } else {
            holder.binding.itemDesc.setText("");
        }
        holder.binding.layout3.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Opens the billing record screen for this stage's bill id. The tap works with or
            // without goods.
            BillingRecordInfoActivity.start(((Activity) context),
                    bean.getBillId(),
                    "",
                    1,
                    3);
        });
    }
}
