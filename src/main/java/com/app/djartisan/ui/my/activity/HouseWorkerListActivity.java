/*
 * Pages the craftsman's taken orders into an ArrayAdapter of plain text rows. onCreate asks for
 * the first page, and the scroll listener asks again whenever the last row is visible.
 * loadNextPage skips the call while one is in flight or once all rows are in, and its callback
 * appends rows and moves pageNum on.
 */
package com.app.djartisan.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.TotalOrderTakingBean;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 我的订单: the craftsman's order-taking list (opened from the order-taking count on the mine tab),
 * ten to a page; the next page loads when the list is scrolled to its end.
 */
public class HouseWorkerListActivity extends BaseThreadActivity {

    private ArrayAdapter<String> adapter;
    /**
     * Pages loaded so far; requests ask for pageNum + 1, so the first call fetches page 1.
     */
    private int pageNum = 0;
    /**
     * Starts unbounded so the first load is not blocked. It later holds the server total or, after
     * an empty page or a failure, the current row count, which ends paging.
     */
    private int total = Integer.MAX_VALUE;
    /**
     * Set while a request is in flight, since onScroll fires many times and would otherwise repeat
     * the same page.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_worker_list);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("我的订单");
        ListView listView = findViewById(R.id.orderList);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int count) {
                // With 10 rows, first 4 and visible 6, 4 + 6 >= 10 requests the next page; count >
                // 0 ignores callbacks on an empty list.
                if (count > 0 && first + visible >= count) {
                    loadNextPage();
                }
            }
        });
        loadNextPage();
    }

    private void loadNextPage() {
        // With a server total of 23 and pages of 10, 10 and 3 rows, the count reaches 23 and no
        // fourth request is made.
        if (loading || adapter.getCount() >= total) {
            return;
        }
        loading = true;
        CraftsmanApi.queryOrderTakingList(null, pageNum + 1, new ResultCallback<PageResultBean<TotalOrderTakingBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<TotalOrderTakingBean>> result) {
                loading = false;
                PageResultBean<TotalOrderTakingBean> page = result.getData();
                // An empty or missing page ends paging without moving pageNum.
                if (page == null || page.getList() == null || page.getList().isEmpty()) {
                    total = adapter.getCount();
                    return;
                }
                pageNum++;
                if (page.getTotal() != null) {
                    total = page.getTotal();
                }
                for (TotalOrderTakingBean bean : page.getList()) {
                    adapter.add(bean.getSkillPackageTypeName() + "  " + bean.getOwnerName()
                            + "\n" + bean.getAddress()
                            + "\n订单编号：" + bean.getOrderNumber() + "  接单时间：" + bean.getOrderTakingTime());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loading = false;
                // A failure also caps total at the current count, so no more pages load on this
                // screen afterwards.
                total = adapter.getCount();
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HouseWorkerListActivity.class));
    }
}
