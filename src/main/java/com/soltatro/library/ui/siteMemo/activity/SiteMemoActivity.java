/*
 * Shows one memo as plain text. onCreate passes the "id" and "memoType" extras to
 * MemoApi.getMemoDetail and writes the reply into one text view: an author line, the content, then
 * a time line. If the reply has no data, only the title shows; a failure only shows a toast.
 */
package com.soltatro.library.ui.siteMemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.ruking.frame.library.view.ToastUtil;

import frame.base.app.service.api.main.memo.MemoApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

/**
 * 备忘录详情: one memo (who wrote it, its text, when), opened from the memo and message lists and from a pushed
 * command with the memo's id and type.
 */
public class SiteMemoActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("备忘录");
        TextView detail = findViewById(R.id.detail_text);
        // memoType defaults to 0 here when the extra is missing, whereas AddSiteMemoActivity
        // defaults to 1.
        MemoApi.getMemoDetail(getIntent().getStringExtra("id"), getIntent().getIntExtra("memoType", 0), new ResultCallback<MemoBean>() {
            @Override
            public void onSuccess(ResultBean<MemoBean> result) {
                MemoBean memo = result.getData();
                if (memo != null) {
                    // The real name is used unless it is null or empty, and then the nickname is
                    // used instead. The time line likewise prefers the reminder time and falls
                    // back to the creation date when the reminder time is empty. For example, a
                    // package "P" with real name "Li" gives the line "P:Li".
                    String name = TextUtils.isEmpty(memo.getRealName()) ? memo.getNickname() : memo.getRealName();
                    detail.setText(memo.getSkillPackageName() + ":" + name + "\n" + memo.getContent() + "\n"
                            + (TextUtils.isEmpty(memo.getReminderTime()) ? memo.getCreateDate() : memo.getReminderTime()));
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                ToastUtil.show(activity, msg);
            }
        });
    }

    public static void start(Activity activity, String id, int memoType) {
        Intent intent = new Intent(activity, SiteMemoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("memoType", memoType);
        activity.startActivity(intent);
    }
}
