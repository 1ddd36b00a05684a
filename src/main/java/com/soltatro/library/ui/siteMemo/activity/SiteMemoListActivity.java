/*
 * Shows a house's memos on two tabs that share one RecyclerView. Tab 1 binds MemoListAdapter and
 * tab 2 binds MessageAdapter. Every tab switch reloads through MemoApi.getMemoList, using the tab
 * number as the type. onResume shows the current tab again, so coming back from
 * AddSiteMemoActivity reloads the list.
 */
package com.soltatro.library.ui.siteMemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.library.R;
import com.soltatro.library.memo.adapter.MemoListAdapter;
import com.soltatro.library.memo.adapter.MessageAdapter;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import frame.base.app.service.api.main.memo.MemoApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;

/**
 * 工地备忘录: a house's memos (tab 1, each deletable) and the memo messages that mention the
 * artisan (tab 2). The title's menu adds a memo; the list loads again each time the screen shows.
 */
public class SiteMemoListActivity extends BaseThreadActivity {

    private String houseId;
    /**
     * The current tab, either 1 or 2, starting at 1. It survives a pause, so onResume shows the
     * same tab again.
     */
    private int tab = 1;
    private RecyclerView list;
    private TextView memoTab;
    private TextView messageTab;
    private MemoListAdapter memoAdapter;
    private MessageAdapter messageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_memo_list);
        houseId = getIntent().getStringExtra("houseId");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("工地备忘录");
        TextView menuText = findViewById(R.id.menuText);
        menuText.setVisibility(View.VISIBLE);
        menuText.setText("新增");
        menuText.setOnClickListener(v -> AddSiteMemoActivity.start(activity, houseId, 1));
        list = findViewById(R.id.data_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter's reload hook is wired to loadMemos, so the adapter can fetch the current
        // tab again from the server.
        memoAdapter = new MemoListAdapter(activity) {
            @Override
            protected void reload() {
                loadMemos();
            }
        };
        messageAdapter = new MessageAdapter(activity);
        memoTab = findViewById(R.id.tab_memo);
        messageTab = findViewById(R.id.tab_message);
        // Tab clicks only call showTab. Nothing is loaded in onCreate itself, because onResume
        // always follows it and loads the first tab.
        memoTab.setOnClickListener(v -> showTab(1));
        messageTab.setOnClickListener(v -> showTab(2));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showTab(tab);
    }

    /**
     * The selected tab's text turns #F57341 and the other's turns #666666. After the adapter swap,
     * the tab shows whatever that adapter last held until its reload returns.
     */
    private void showTab(int tab) {
        this.tab = tab;
        memoTab.setTextColor(Color.parseColor(tab == 1 ? "#F57341" : "#666666"));
        messageTab.setTextColor(Color.parseColor(tab == 2 ? "#F57341" : "#666666"));
        list.setAdapter(tab == 1 ? memoAdapter : messageAdapter);
        loadMemos();
    }

    private void loadMemos() {
        // The tab is captured when the request starts, so a reply that arrives after a tab switch
        // still goes to the adapter it was requested for.
        final int type = tab;
        MemoApi.getMemoList(houseId, type, new ResultCallback<PageResultBean<MemoBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<MemoBean>> result) {
                PageResultBean<MemoBean> data = result.getData();
                // Missing data is replaced by an empty page, so the adapter is handed an empty
                // list instead of being skipped.
                if (data == null || data.getList() == null) {
                    data = new PageResultBean<>();
                    data.setList(new ArrayList<>());
                }
                if (type == 1) {
                    memoAdapter.setMemos(data.getList());
                } else {
                    messageAdapter.setMessages(data.getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, String houseId) {
        Intent intent = new Intent(activity, SiteMemoListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }
}
