/*
 * Lets the user pick goods for a bill and keeps the choice in BillingCache under cacheKey.
 * loadGoods fetches the skill's categories, puts a built common-use category at index 0 and calls
 * select. select rebuilds the shown list from either a category or the cache, then refreshes both
 * adapters and the totals. Every quantity change goes through setCount and every common-use toggle
 * through setCommonUse, and both end in select, so the list, badges and sums stay in step with the
 * cache. confirm checks the cache and then either opens the confirm page or submits the stage
 * bill.
 */
package com.app.djartisan.ui.billing431.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.databinding.ActivityBill431Binding;
import com.app.djartisan.databinding.ItemBill431Binding;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.network.bean.call2.CallAuxiliaryListBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.artisan.call.api.CallDetailApi;
import app.network.api.bill.BillApi;

/**
 * 开单：技能的商品按分类列在左边，选中分类的商品（或搜索到的、设为常用的）列在右边，添加后记在 BillingCache
 * （键为 sptId + callId，材料单再加 billType，两种单各有一份）中，底部是所选商品的种数、件数与合计。按技能开单（fromType 不为 3）确认后进入确认开单页；
 * 呼叫单一个阶段的开单（fromType 3，商品由调用方预先放入 BillingCache）确认后提交该阶段的账单，服务流程随之刷新，
 * 此时 editType 为 1 可再添加技能的商品，为 0 只改数量
 */
public class Bill431Activity extends BaseThreadActivity {
    /** 左边列表中“常用”的位置，-1 表示右边列的是已选商品 */
    private static final int COMMON = 0;
    /**
     * Being negative, it can never equal a category index, so select tells the cart view apart
     * from any category.
     */
    private static final int CART = -1;

    private ActivityBill431Binding binding;
    private String callId;
    private String sptId;
    /**
     * Built in onCreate from sptId, callId and billType; every BillingCache read or write in this
     * class goes through it.
     */
    private String cacheKey;
    /**
     * Read only by confirm, and only when fromType is 3.
     */
    private String billingStageId;
    private int billType;
    private int fromType;
    /**
     * After a load, index 0 is always the common-use entry built in loadGoods; the later entries
     * are the server's categories in order.
     */
    private final List<CallAuxiliaryListBean> categories = new ArrayList<>();
    /**
     * What the right list displays. Every select call clears and refills it; the adapter only
     * reads it.
     */
    private final List<BillGoodsBean> shown = new ArrayList<>();
    /**
     * An index into categories, or CART. It starts as CART, so an onResume before any load shows
     * the cached goods.
     */
    private int selected = CART;
    private LoadStateView loadState;
    private GoodsAdapter adapter;
    /**
     * Stays null when the page only edits the quantities of a stage's goods. GoodsAdapter checks
     * it to hide the common-use control.
     */
    private CategoryAdapter categoryAdapter;

    /**
     * @param billType 1 施工单，2 材料单
     * @param fromType 3 呼叫单的阶段
     * @param editType 1 可添加商品（呼叫单的阶段）
     * @param billingOrderId 阶段账单的订单：阶段的商品由调用方按它取好，确认阶段账单时不带它
     */
    public static void start(Activity activity, String callId, int billType, int fromType, String sptId, int editType,
                             String billingStageId, String billingOrderId) {
        // editType is read only when fromType is 3, and billingStageId only when confirm submits a
        // stage bill.
        Intent intent = new Intent(activity, Bill431Activity.class);
        intent.putExtra("callId", callId);
        intent.putExtra("billType", billType);
        intent.putExtra("fromType", fromType);
        intent.putExtra("sptId", sptId);
        intent.putExtra("editType", editType);
        intent.putExtra("billingStageId", billingStageId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBill431Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        callId = getIntent().getStringExtra("callId");
        sptId = getIntent().getStringExtra("sptId");
        billingStageId = getIntent().getStringExtra("billingStageId");
        // A missing billType defaults to 1 and a missing fromType to 0, which means the skill
        // flow.
        billType = getIntent().getIntExtra("billType", 1);
        fromType = getIntent().getIntExtra("fromType", 0);
        // Example: sptId 7 and callId 55 give "755" for billType 1 and "7552" for billType 2, so
        // the two bill types of one call keep separate selections. Java concatenates a null id as
        // the text null.
        cacheKey = "" + sptId + callId + (billType == 1 ? "" : billType);
        binding.back.setOnClickListener(v -> onBackPressed());
        loadState = new LoadStateView(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                loadGoods();
            }
        };
        adapter = new GoodsAdapter();
        binding.listRight.setLayoutManager(new LinearLayoutManager(activity));
        binding.listRight.setAdapter(adapter);
        binding.cartLayout.setOnClickListener(v -> select(CART));
        binding.but.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            confirm();
        });
        // Categories and search are set up for the skill flow, or for a stage that may add goods.
        // Otherwise only the cached goods are listed.
        if (fromType != 3 || getIntent().getIntExtra("editType", 0) == 1) {
            categoryAdapter = new CategoryAdapter();
            binding.listLeft.setLayoutManager(new LinearLayoutManager(activity));
            binding.listLeft.setAdapter(categoryAdapter);
            binding.searchTv.setOnClickListener(v -> loadGoods());
            binding.search.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    loadGoods();
                    return true;
                }
                return false;
            });
            loadGoods();
        } else {
            // No request is made in this branch, so the content shows at once and categories stays
            // empty, which makes every select fall back to CART.
            loadState.showContent();
            binding.searchLayout.setVisibility(View.GONE);
            binding.listLeft.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 确认页发出账单、排序后回到这里，所选商品以 BillingCache 为准
        select(selected);
    }

    private void loadGoods() {
        loadState.showLoading();
        // The keyword is read once per request and captured by the callback, so the hint and the
        // first selection follow the text that was searched, not later typing.
        String keyword = binding.search.getText() == null ? "" : binding.search.getText().toString().trim();
        BillApi.getSptGoodsList(sptId, billType, keyword, new ResultCallback<ReturnList<CallAuxiliaryListBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallAuxiliaryListBean>> result) {
                // An empty answer goes through onFailed, with a hint that depends on whether a
                // keyword was used.
                if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                    onFailed("00009999", TextUtils.isEmpty(keyword) ? "暂无可开单的商品" : "没有搜到相关商品", null);
                    return;
                }
                loadState.showContent();
                categories.clear();
                // The common-use entry is rebuilt on every load, so gatherCommonUse always fills
                // it from the fresh categories.
                CallAuxiliaryListBean common = new CallAuxiliaryListBean();
                common.setName("常用");
                common.setVgoodsList(new ArrayList<>());
                categories.add(common);
                categories.addAll(result.getData().getList());
                for (CallAuxiliaryListBean category : result.getData().getList()) {
                    // Null goods lists become empty ones, so gatherCommonUse, select and
                    // setCommonUse can iterate without null checks.
                    if (category.getVgoodsList() == null) category.setVgoodsList(new ArrayList<>());
                    for (BillGoodsBean goods : category.getVgoodsList()) {
                        // Goods without a category name take their category's name; goods that
                        // already have one keep it.
                        if (goods.getCategoryName() == null) goods.setCategoryName(category.getName());
                    }
                }
                // Runs after the loop because it needs the null lists already replaced.
                gatherCommonUse();
                // 已有所选商品时先列出它们，否则列出第一个分类的商品
                select(BillingCache.getInstance().getGoods(cacheKey).isEmpty() || !TextUtils.isEmpty(keyword) ? 1 : CART);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // Both server failures and the empty-list case end here, behind the failure view
                // with its retry.
                loadState.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }

    /** “常用”中是各分类里设为常用的商品，同一商品只列一次 */
    private void gatherCommonUse() {
        // Reads index 0, the common-use entry added by loadGoods, and refills its list in place.
        List<BillGoodsBean> common = categories.get(COMMON).getVgoodsList();
        common.clear();
        List<String> ids = new ArrayList<>();
        // Starts at 1 to skip the common-use entry itself. ids keeps the first occurrence, so
        // goods listed in two categories appear once, in category order.
        for (int i = 1; i < categories.size(); i++) {
            for (BillGoodsBean goods : categories.get(i).getVgoodsList()) {
                if (goods.getIsCommonUse() == 1 && !ids.contains(goods.getVgoodsId())) {
                    ids.add(goods.getVgoodsId());
                    common.add(goods);
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void select(int position) {
        // Any index past the end falls back to CART, so with no categories loaded every call shows
        // the cached goods. After a load, 1 is the first server category because the server list
        // is non-empty.
        selected = position < categories.size() ? position : CART;
        shown.clear();
        if (selected == CART) {
            // The cart view lists the cache's own objects, so quantity edits act on them directly.
            shown.addAll(BillingCache.getInstance().getGoods(cacheKey));
            binding.tvHeadView.setText("已选商品");
        } else {
            shown.addAll(categories.get(selected).getVgoodsList());
            binding.tvHeadView.setText(categories.get(selected).getName());
        }
        // The common-use category shows its own header in place of the plain title.
        binding.setCommonUseTitleTop.setVisibility(selected == COMMON ? View.VISIBLE : View.GONE);
        binding.tvHeadView.setVisibility(selected == COMMON ? View.GONE : View.VISIBLE);
        // The whole list is redrawn because shown was replaced entirely.
        adapter.notifyDataSetChanged();
        if (categoryAdapter != null) categoryAdapter.notifyDataSetChanged();
        updateCount();
    }

    /**
     * Example: goods at price 1500 with 2 pieces and price 300 with 1 piece give "共3件", a sum of
     * 3300 passed to formatMoney, and a badge of 2. The badge counts kinds, while the text counts
     * pieces.
     */
    private void updateCount() {
        List<BillGoodsBean> cart = BillingCache.getInstance().getGoods(cacheKey);
        int count = 0;
        long money = 0;
        for (BillGoodsBean bean : cart) {
            count += bean.getGoodsNum();
            // The sum is kept in a long, so each price times count product is computed in long
            // range.
            money += LongUtils.toPrimitive(bean.getGoodsPrice()) * bean.getGoodsNum();
        }
        binding.goodsNum.setText("共" + count + "件");
        binding.cartRed.setText(String.valueOf(cart.size()));
        binding.cartRed.setVisibility(cart.isEmpty() ? View.GONE : View.VISIBLE);
        binding.inventoryImage.setImageResource(cart.isEmpty() ? R.mipmap.inventory_cart_gray : R.mipmap.inventory_cart);
        binding.numEnd.setText("¥" + MoneyUtils.formatMoney(money));
    }

    /**
     * The add button passes 1, which puts the goods in the cache, while zero or less removes it.
     * select then redraws the rows, the category highlight and the totals.
     */
    private void setCount(BillGoodsBean bean, int amount) {
        bean.setGoodsNum(amount);
        if (amount <= 0) {
            BillingCache.getInstance().removeGoods(cacheKey, bean);
        } else {
            BillingCache.getInstance().updateGoods(cacheKey, bean);
        }
        select(selected);
    }

    private void setCommonUse(BillGoodsBean bean) {
        // Toggles the flag: 1 becomes 0, and any other value becomes 1.
        int isCommonUse = bean.getIsCommonUse() == 1 ? 0 : 1;
        LoadingDialog.show(activity, R.string.submit);
        BillApi.setCommonUse(sptId, bean.getVgoodsId(), isCommonUse, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // Every copy with the same vgoodsId is updated, since one goods can sit in several
                // categories and each copy draws its own flag.
                for (CallAuxiliaryListBean category : categories) {
                    for (BillGoodsBean goods : category.getVgoodsList()) {
                        if (TextUtils.equals(goods.getVgoodsId(), bean.getVgoodsId())) goods.setIsCommonUse(isCommonUse);
                    }
                }
                // The common-use list is rebuilt after the flags change, and then select redraws
                // whichever list is open.
                gatherCommonUse();
                select(selected);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // On failure the flag stays as it was, and only the server's message is shown.
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    private void confirm() {
        // An empty selection or a disabled goods stops confirmation before any navigation or
        // request.
        if (BillingCache.getInstance().getGoods(cacheKey).isEmpty()) {
            ToastUtil.show(activity, "请添加商品");
            return;
        }
        if (!BillingCache.getInstance().isAllEnabled(cacheKey)) {
            ToastUtil.show(activity, "有商品已失效，请去掉后再开单");
            return;
        }
        // Outside the stage flow the cache key is passed to the confirm page, which reads the same
        // goods from BillingCache.
        if (fromType != 3) {
            BillConfirm431Activity.start(activity, sptId, cacheKey, billType);
            return;
        }
        LoadingDialog.show(activity, R.string.submit);
        // Only the stage id and the call id are sent; the goods themselves are not part of this
        // request.
        CallDetailApi.confirmBill(billingStageId, LongUtils.parseLongOrNull(callId), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                // The cache is cleared only after success, so a failed submit keeps the selection
                // for another try. The event is posted before the page finishes.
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

    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView name = new TextView(activity);
            // The padding is in raw pixels.
            name.setPadding(24, 32, 24, 32);
            name.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView name = (TextView) holder.itemView;
            name.setText(categories.get(position).getName());
            // Highlights the selected category; when selected is CART, no row matches.
            name.setTextColor(position == selected ? Color.parseColor("#ff7031") : Color.parseColor("#232323"));
            name.setBackgroundColor(position == selected ? Color.WHITE : Color.TRANSPARENT);
            name.setOnClickListener(v -> {
                // The holder's position is read at click time, so a row that moved since binding
                // still selects the right category.
                if (ClickThrottle.tryAcquire()) select(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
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
            // The item binding was stored as the root's tag in onCreateViewHolder.
            ItemBill431Binding item = (ItemBill431Binding) holder.itemView.getTag();
            BillGoodsBean bean = shown.get(position);
            // In the cart view the row is the cached goods itself. Elsewhere findGoods looks up
            // the cached entry that matches this goods, and gets null when it has not been added.
            BillGoodsBean inCart = selected == CART ? bean : BillingCache.getInstance().findGoods(cacheKey, bean);
            item.goodsName.setText(bean.getGoodsName());
            ImageLoadUtils.loadImageDirect(item.itemImage, bean.getImage());
            item.goodsUnit.setText(MoneyUtils.hasAmount(bean.getGoodsPrice())
                    ? "¥" + MoneyUtils.formatMoney(bean.getGoodsPrice()) + "/" + bean.getSaleUnit() : bean.getSaleUnit());
            item.packingUnit.setText(bean.getPackQuantity());
            item.introduce.setText(bean.getSpecsStr());
            // The common-use controls appear only when categories can be browsed.
            item.setCommonUseLayout.setVisibility(categoryAdapter == null ? View.GONE : View.VISIBLE);
            item.iconCommonUse.setVisibility(bean.getIsCommonUse() == 1 ? View.VISIBLE : View.GONE);
            item.setCommonUse.setText(bean.getIsCommonUse() == 1 ? "取消常用" : "设为常用");
            item.setCommonUse.setOnClickListener(v -> {
                if (ClickThrottle.tryAcquire()) setCommonUse(bean);
            });
            // The add button and the amount control never show together: the button is for goods
            // not in the cache, the amount control for goods in it.
            item.addNum.setVisibility(inCart == null ? View.VISIBLE : View.GONE);
            item.addNum.setOnClickListener(v -> {
                if (ClickThrottle.tryAcquire()) setCount(bean, 1);
            });
            item.itemAmount.setVisibility(inCart == null ? View.GONE : View.VISIBLE);
            // The listener is removed before the number is set, so setting a recycled row's value
            // cannot call setCount through the listener bound for an earlier row.
            item.itemAmount.setOnAmountChangeListener(null);
            item.itemAmount.setText(inCart == null ? 0 : inCart.getGoodsNum());
            // Changes act on the cached entry, not the category copy, so setCount writes the
            // cache's own object.
            item.itemAmount.setOnAmountChangeListener((view, amount) -> setCount(inCart, amount));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
