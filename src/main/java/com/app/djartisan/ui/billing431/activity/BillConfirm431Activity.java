/*
 * Shows the goods stored in BillingCache under cacheKey, grouped by category with a total, and
 * lets the bill name be edited before the bill is sent. onCreate wires the views. onResume calls
 * refresh, which rebuilds goods and groups from the cache, so an order saved in
 * BillSort431Activity appears on return. GroupAdapter reads groups directly. send saves through
 * BillApi.saveBill only while billId is null. Once an id comes back, the cache entry is cleared,
 * the name and sort controls are locked, and this and every later send go to loadHouses with that
 * same billId.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.databinding.ActivityBillConfirm431Binding;
import com.app.djartisan.databinding.ItemBillConfirm431Binding;
import com.app.djartisan.ui.billing.adapter.SendAddressAdapter;
import com.app.djartisan.ui.call2.adapter.BillGoodsAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.billing.SendHouseBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnIdBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import java.util.ArrayList;
import java.util.List;

import app.network.api.bill.BillApi;

/**
 * 确认开单：开单的名称（可修改）、合计与按分类列出的所选商品（BillingCache 中的，可去排序）；发送时先保存账单，
 * 再列出业主的房子，选一个发送
 */
public class BillConfirm431Activity extends BaseThreadActivity {
    private ActivityBillConfirm431Binding binding;
    private String sptId;
    private String cacheKey;
    /**
     * Read from the intent with 1 as the default; 2 gives the default name 材料单 and any other value
     * gives 施工单.
     */
    private int billType;
    /**
     * Stays null until saveBill returns a non-empty id, so a failed save leaves it null and send
     * can retry. Once set, onResume stops rebuilding from the cache and send skips saving.
     */
    private String billId;
    /**
     * The cached goods in cache order; this list is passed to saveBill as it stands.
     */
    private final List<BillGoodsBean> goods = new ArrayList<>();
    /**
     * Rows of the outer list, one per distinct category name, each holding its goods in
     * vgoodsList; refresh rebuilds them from goods.
     */
    private final List<CallAuxiliaryListBean> groups = new ArrayList<>();

    public static void start(Activity activity, String sptId, String cacheKey, int billType) {
        Intent intent = new Intent(activity, BillConfirm431Activity.class);
        intent.putExtra("sptId", sptId);
        intent.putExtra("cacheKey", cacheKey);
        intent.putExtra("billType", billType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillConfirm431Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sptId = getIntent().getStringExtra("sptId");
        cacheKey = getIntent().getStringExtra("cacheKey");
        billType = getIntent().getIntExtra("billType", 1);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("确认开单");
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        binding.titleLayout.menuText.setVisibility(View.VISIBLE);
        binding.titleLayout.menuText.setText("排序");
        // The sort screen rewrites the cached order, which onResume picks up when this screen
        // comes back.
        binding.titleLayout.menuText.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) BillSort431Activity.start(activity, cacheKey);
        });
        binding.loading.getRoot().setVisibility(View.GONE);
        binding.loadFail.getRoot().setVisibility(View.GONE);
        binding.billName.setText(billType == 2 ? "材料单" : "施工单");
        // The name starts read-only; modifyName unlocks it, focuses it and puts the cursor after
        // the last character.
        binding.billName.setEnabled(false);
        binding.modifyName.setOnClickListener(v -> {
            binding.billName.setEnabled(true);
            binding.billName.requestFocus();
            binding.billName.setSelection(binding.billName.length());
        });
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(new GroupAdapter());
        binding.sendBill02.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) send();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the bill is saved the cache entry has been cleared, so the list is no longer
        // rebuilt and keeps showing the goods as they were saved.
        if (billId == null) {
            refresh();
        }
    }

    /** 商品按分类归组，分类按其商品首次出现的先后排列 */
    @SuppressLint("NotifyDataSetChanged")
    private void refresh() {
        goods.clear();
        goods.addAll(BillingCache.getInstance().getGoods(cacheKey));
        groups.clear();
        long total = 0;
        // Each good joins the group whose name equals its category name, and a new group is
        // appended on the first unseen name. For example, goods in categories A, B, A give group A
        // with the 1st and 3rd goods, then group B with the 2nd.
        for (BillGoodsBean bean : goods) {
            CallAuxiliaryListBean group = null;
            for (CallAuxiliaryListBean one : groups) {
                // Names in groups are unique, so at most one group can match even though the scan
                // does not stop early.
                if (TextUtils.equals(one.getName(), bean.getCategoryName())) group = one;
            }
            if (group == null) {
                group = new CallAuxiliaryListBean();
                group.setName(bean.getCategoryName());
                group.setVgoodsList(new ArrayList<>());
                groups.add(group);
            }
            group.getVgoodsList().add(bean);
            // The total is the sum of price times quantity as a long, e.g. 1250 × 3 plus 500 × 2
            // gives 4750 before MoneyUtils formats it.
            total += LongUtils.toPrimitive(bean.getGoodsPrice()) * bean.getGoodsNum();
        }
        binding.billTotalPrice.setText("合计：¥" + MoneyUtils.formatMoney(total));
        // groups was replaced wholesale, so the whole outer list is redrawn.
        binding.autoRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void send() {
        // A null, empty or whitespace-only name stops here with a toast, both before saving and
        // when re-sending.
        String name = binding.billName.getText() == null ? "" : binding.billName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(activity, "请输入开单名称");
            return;
        }
        // The bill already exists, so it is not saved again; only the house choice opens again.
        if (billId != null) {
            loadHouses();
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        BillApi.saveBill(sptId, billType, name, goods, new ResultCallback<ReturnIdBean>() {
            @Override
            public void onSuccess(ResultBean<ReturnIdBean> result) {
                LoadingDialog.dismiss();
                // A success without an id goes through the same onFailed path, so the message is
                // shown and billId stays null.
                if (result.getData() == null || TextUtils.isEmpty(result.getData().getId())) {
                    onFailed("00009999", "开单失败，请重试", null);
                    return;
                }
                // 账单已保存：所选商品不再留作草稿，名称与排序不再改动
                billId = result.getData().getId();
                BillingCache.getInstance().clearGoods(cacheKey);
                binding.titleLayout.menuText.setVisibility(View.GONE);
                binding.modifyName.setVisibility(View.GONE);
                binding.billName.setEnabled(false);
                loadHouses();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * Fetches the houses the bill can be sent to and shows them in a cancelable bottom dialog. The
     * adapter is given billId together with the list.
     */
    private void loadHouses() {
        LoadingDialog.show(activity, R.string.load);
        BillApi.getSendHouseList(new ResultCallback<ReturnList<SendHouseBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<SendHouseBean>> result) {
                LoadingDialog.dismiss();
                // Missing data or an empty list shows a toast and opens no dialog.
                if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                    ToastUtil.show(activity, "暂无可发送的业主房子");
                    return;
                }
                SendAddressAdapter adapter = new SendAddressAdapter(activity);
                adapter.setBillId(billId);
                adapter.setHouses(result.getData().getList());
                // This list is built in code and is the dialog's whole content.
                RecyclerView houses = new RecyclerView(activity);
                houses.setBackgroundResource(R.color.white);
                houses.setLayoutManager(new LinearLayoutManager(activity));
                houses.setAdapter(adapter);
                new RKDialog.Builder(activity).setBottomDisplay(true).setCancelable(true).setCustomView(houses).build().show();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * The outer adapter has one row per entry in groups, and each row holds its own nested
     * BillGoodsAdapter created with the row.
     */
    private class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBillConfirm431Binding item = ItemBillConfirm431Binding.inflate(LayoutInflater.from(activity), parent, false);
            BillGoodsAdapter goodsAdapter = new BillGoodsAdapter(activity);
            item.dataList.setLayoutManager(new LinearLayoutManager(activity));
            // Nested scrolling is off so the inner list scrolls with the outer one instead of on
            // its own.
            item.dataList.setNestedScrollingEnabled(false);
            item.dataList.setAdapter(goodsAdapter);
            // The item binding is kept as the root view's tag, so onBindViewHolder can reach it
            // through a plain anonymous holder.
            item.getRoot().setTag(item);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemBillConfirm431Binding item = (ItemBillConfirm431Binding) holder.itemView.getTag();
            item.categoryName.setText(groups.get(position).getName());
            // The divider line is hidden only under the last category.
            item.line.setVisibility(position == groups.size() - 1 ? View.GONE : View.VISIBLE);
            ((BillGoodsAdapter) item.dataList.getAdapter()).setBills(groups.get(position).getVgoodsList());
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }
    }
}
