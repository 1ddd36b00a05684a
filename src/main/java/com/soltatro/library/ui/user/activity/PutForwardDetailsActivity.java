package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 提现详情. Opened from a pushed command with the withdrawal's id; no request for one withdrawal
 * exists, so the screen shows what it was opened with.
 */
public class PutForwardDetailsActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("提现详情");
        ((TextView) findViewById(R.id.detail_text)).setText("提现编号：" + getIntent().getLongExtra("id", 0));
    }

    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, PutForwardDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }
}
