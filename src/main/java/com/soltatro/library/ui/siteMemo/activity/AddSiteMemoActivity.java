/*
 * Creates a memo for a house. onCreate loads the house's contacts into MailMemberAdapter through
 * one shared callback. The submit button sends the trimmed text, the memoType extra and the
 * selected members' uids to MemoApi.addMemo. The screen closes only after the server accepts the
 * memo.
 */
package com.soltatro.library.ui.siteMemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.library.R;
import com.soltatro.library.memo.adapter.MailMemberAdapter;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import com.soltatro.framework.dialog.LoadingDialog;
import app.init.AppConfig;
import frame.base.app.service.api.main.memo.MemoApi;
import lib.base.core.network.api.artisan.house.ThumbsUpApi;
import lib.base.core.network.api.common.house.HouseApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增备忘录: a memo's text for a house, and the house's members it reminds (picked from the
 * house's contacts).
 */
public class AddSiteMemoActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_site_memo);
        String houseId = getIntent().getStringExtra("houseId");
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("新增备忘录");
        EditText input = findViewById(R.id.content_input);
        RecyclerView memberList = findViewById(R.id.member_list);
        memberList.setLayoutManager(new LinearLayoutManager(activity));
        MailMemberAdapter memberAdapter = new MailMemberAdapter(activity, new ArrayList<>());
        memberList.setAdapter(memberAdapter);
        // If the data or its list is null, the adapter keeps its empty starting list, so submit
        // then sends no uids.
        ResultCallback<PageResultBean<MailListBean>> membersCallback = new ResultCallback<PageResultBean<MailListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<MailListBean>> result) {
                if (result.getData() != null && result.getData().getList() != null) {
                    memberAdapter.setMembers(result.getData().getList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        };
        // 按应用类型选择接口
        if (AppConfig.getAppType() == 2) {
            // An app type of 2 takes ThumbsUpApi.queryMailList; any other value uses
            // HouseApi.queryMailList. Both feed the same callback.
            ThumbsUpApi.queryMailList(houseId, membersCallback);
        } else {
            HouseApi.queryMailList(houseId, membersCallback);
        }
        findViewById(R.id.submit).setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            // Empty or whitespace-only text stops here with a toast. Picking members is optional.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.show(activity, "请填写备忘内容");
                return;
            }
            // Selected members are sent as one comma-joined string, so uids a and b give "a,b". If
            // no member is selected, nothing is joined.
            List<String> uids = new ArrayList<>();
            for (MailListBean member : memberAdapter.getSelectedMembers()) {
                uids.add(member.getUid());
            }
            LoadingDialog.show(activity, R.string.submit);
            // memoType falls back to 1 when the extra is missing, although start always sets it.
            MemoApi.addMemo(houseId, content, getIntent().getIntExtra("memoType", 1), TextUtils.join(",", uids), new ResultCallback<Object>() {
                @Override
                public void onSuccess(ResultBean<Object> result) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, "提交成功");
                    finish();
                }

                @Override
                public void onFailed(String code, String msg, Object data) {
                    // The screen stays open after a failure, so the same text can be submitted
                    // again.
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, msg);
                }
            });
        });
    }

    /**
     * onCreate reads both extras back. houseId is used for the contact query and for the memo
     * itself; memoType goes to addMemo.
     */
    public static void start(Activity activity, String houseId, int memoType) {
        Intent intent = new Intent(activity, AddSiteMemoActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("memoType", memoType);
        activity.startActivity(intent);
    }
}
