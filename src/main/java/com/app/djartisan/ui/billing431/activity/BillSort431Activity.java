/*
 * Lets the user reorder the cached goods for cacheKey by dragging. The new order is written back
 * only when the confirm button is pressed, so leaving by back keeps the cached order. The goods
 * are copied into a local list that the adapter and the drag callback both use, so each move edits
 * that list and the shown rows together. BillConfirm431Activity reads the stored order on its next
 * resume.
 */
package com.app.djartisan.ui.billing431.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.billcache.BillingCache;
import com.app.djartisan.databinding.ActivityBillSort431Binding;
import com.app.djartisan.databinding.DialogBillSortGuideBinding;
import com.app.djartisan.ui.call2.adapter.BillGoodsAdapter;
import com.ruking.frame.library.widget.RKDialog;
import com.soltatro.framework.network.bean.billing.BillGoodsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.drag.DragItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品排序：长按拖动所选商品调整先后，完成后按新的顺序记回 BillingCache
 */
public class BillSort431Activity extends BaseThreadActivity {

    public static void start(Activity activity, String cacheKey) {
        Intent intent = new Intent(activity, BillSort431Activity.class);
        intent.putExtra("cacheKey", cacheKey);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBillSort431Binding binding = ActivityBillSort431Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String cacheKey = getIntent().getStringExtra("cacheKey");
        // A copy of the cached list, so dragging does not change the cache until confirmation.
        List<BillGoodsBean> goods = new ArrayList<>(BillingCache.getInstance().getGoods(cacheKey));
        binding.actionBar.title.setVisibility(View.VISIBLE);
        binding.actionBar.title.setText("商品排序");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.sortTitle.setText("长按商品上下拖动，调整商品顺序");
        BillGoodsAdapter adapter = new BillGoodsAdapter(activity);
        adapter.setBills(goods);
        binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.autoRecyclerView.setAdapter(adapter);
        new ItemTouchHelper(new DragItemCallback((from, to) -> {
            // Removing at from and inserting at to moves exactly one item, e.g. [a, b, c] with
            // from 0 and to 2 becomes [b, c, a]. notifyItemMoved reports that same single move.
            goods.add(to, goods.remove(from));
            adapter.notifyItemMoved(from, to);
        })).attachToRecyclerView(binding.autoRecyclerView);
        binding.but.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Writes the dragged order back under the same key, then closes the screen.
            BillingCache.getInstance().setGoods(cacheKey, goods);
            finish();
        });
        // The drag hint dialog appears only when there are at least two goods to reorder, and
        // tapping its layout closes it.
        if (goods.size() > 1) {
            DialogBillSortGuideBinding guide = DialogBillSortGuideBinding.inflate(getLayoutInflater());
            RKDialog dialog = new RKDialog.Builder(activity).setCancelable(true).setCustomView(guide.getRoot()).build();
            guide.layout.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }
}
