/*
 * Base screen for the simple title-plus-list pages. onCreate inflates one shared layout and keeps
 * the list, header and empty views; subclasses then call setPageTitle, setHeader and either
 * showRows or showError from their own onCreate or network callbacks. showRows builds a fresh
 * adapter over plain strings and routes taps to onRowClick, which subclasses override. Subclasses
 * must call super.onCreate first, because every helper here uses the views found there.
 */
package com.soltatro.library.ui.goods.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;

import java.util.List;

/**
 * 标题 + 列表的简单页面（店铺、门店、施工标准、评价、待办）：返回键、标题、可选的页头文字、列表，
 * 没有数据时显示 "暂无数据"。showRows 以文字行填列表，点一行交给 onRowClick
 */
public abstract class ListPageActivity extends BaseThreadActivity {

    /**
     * Protected so a subclass that needs another adapter or layout manager can set it directly
     * instead of going through showRows.
     */
    protected CommonRecyclerView list;
    private TextView header;
    private View empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_page);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        list = findViewById(R.id.list);
        header = findViewById(R.id.header);
        empty = findViewById(R.id.empty);
    }

    protected void setPageTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    protected void setHeader(String text) {
        // A null or empty text hides the header, so a page with no header text loses that space
        // instead of showing a blank strip.
        header.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        header.setText(text);
    }

    /**
     * Exactly one of the list and the empty view is visible at a time.
     */
    protected void showEmpty(boolean isEmpty) {
        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    protected void showError(String msg) {
        ToastUtil.show(this, msg);
        // After a failure the page shows the empty view rather than an old or blank list.
        showEmpty(true);
    }

    /**
     * rows must be non-null, since isEmpty is called on it at once; the adapter keeps this same
     * list, so later changes to it show only after a notify or another showRows call.
     */
    protected void showRows(List<String> rows) {
        showEmpty(rows.isEmpty());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Converts 14 dp to pixels with the screen density and truncates: at density 2.75,
                // 14 × 2.75 = 38.5 gives 38 px on each side.
                int padding = (int) (14 * getResources().getDisplayMetrics().density);
                row.setPadding(padding, padding, padding, padding);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                row.setTextColor(0xFF333333);
                row.setBackgroundColor(0xFFFFFFFF);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // One pixel of bottom margin leaves a thin gap under each white row, which serves
                // as the divider between rows.
                params.bottomMargin = 1;
                row.setLayoutParams(params);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(rows.get(position));
                // The position is read when the row is clicked, not captured at bind time, so a
                // recycled or shifted holder reports its current row.
                holder.itemView.setOnClickListener(v -> onRowClick(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /**
     * Does nothing by default; pages with tappable rows override it and receive the adapter
     * position of the tapped row.
     */
    protected void onRowClick(int position) {
    }
}
