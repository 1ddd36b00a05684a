package com.app.djartisan.ui.billing431.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.databinding.ActivityBill431Binding;
import com.app.djartisan.databinding.ItemBill431Binding;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.artisan.call.api.CallDetailApi;

/**
 * 开单（辅材阶段的商品单）：呼叫单一个阶段的商品（开单前已存在 BillingCache 中，键为 sptId + callId），
 * 可改数量、去掉商品；确认后提交该阶段的账单，服务流程随之刷新
 */
public class Bill431Activity extends BaseThreadActivity {
    private ActivityBill431Binding binding;
    private String callId;
    private String cacheKey;
    private String billingStageId;
    private final List<BillGoodsBean> goods = new ArrayList<>();
    private GoodsAdapter adapter;

    /**
     * billType、fromType、editType 与 billingOrderId 开单时用不到
     */
    public static void start(Activity activity, String callId, int billType, int fromType, String sptId, int editType,
                             String billingStageId, String billingOrderId) {
        Intent intent = new Intent(activity, Bill431Activity.class);
        intent.putExtra("callId", callId);
        intent.putExtra("sptId", sptId);
        intent.putExtra("billingStageId", billingStageId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBill431Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        callId = getIntent().getStringExtra("callId");
        billingStageId = getIntent().getStringExtra("billingStageId");
        cacheKey = "" + getIntent().getStringExtra("sptId") + callId;
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.loadFail.getRoot().setVisibility(View.GONE);
        binding.searchLayout.setVisibility(View.GONE);
        binding.listLeft.setVisibility(View.GONE);
        adapter = new GoodsAdapter();
        binding.listRight.setLayoutManager(new LinearLayoutManager(activity));
        binding.listRight.setAdapter(adapter);
        binding.but.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            confirm();
        });
        goods.addAll(BillingCache.getInstance().getGoods(cacheKey));
        adapter.notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        int count = 0;
        for (BillGoodsBean bean : goods) {
            count += bean.getGoodsNum();
        }
        binding.goodsNum.setText(String.valueOf(count));
        binding.cartRed.setText(String.valueOf(goods.size()));
    }

    private void confirm() {
        if (goods.isEmpty()) {
            ToastUtil.show(activity, "请添加商品");
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.confirmBill(billingStageId, LongUtils.parseLongOrNull(callId), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                BillingCache.getInstance().clearGoods(cacheKey);
                EventBus.getDefault().post(EventCodeUtils.createEvent(8257));
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    private class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBill431Binding item = ItemBill431Binding.inflate(LayoutInflater.from(activity), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemBill431Binding item = (ItemBill431Binding) holder.itemView.getTag();
            BillGoodsBean bean = goods.get(position);
            item.goodsName.setText(bean.getGoodsName());
            ImageLoadUtils.loadImageDirect(item.itemImage, bean.getImage());
            item.goodsUnit.setText(bean.getSaleUnit());
            item.packingUnit.setText(bean.getPackQuantity());
            item.introduce.setText(bean.getSpecsStr());
            item.addNum.setVisibility(View.GONE);
            item.setCommonUseLayout.setVisibility(View.GONE);
            item.itemAmount.setOnAmountChangeListener(null);
            item.itemAmount.setText(bean.getGoodsNum());
            item.itemAmount.setOnAmountChangeListener((view, amount) -> {
                int index = holder.getAdapterPosition();
                if (index < 0) return;
                bean.setGoodsNum(amount);
                if (amount <= 0) {
                    BillingCache.getInstance().removeGoods(cacheKey, bean);
                    goods.remove(index);
                    notifyItemRemoved(index);
                } else {
                    BillingCache.getInstance().updateGoods(cacheKey, bean);
                }
                updateCount();
            });
        }

        @Override
        public int getItemCount() {
            return goods.size();
        }
    }
}
