package com.soltatro.library.ui.siteMemo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 备忘录详情. Opened from the memo and message lists and from a pushed command with the memo's id
 * and type; no request for one memo exists, so the screen shows what it was opened with.
 */
public class SiteMemoActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("备忘录");
        ((TextView) findViewById(R.id.detail_text)).setText("备忘录编号：" + getIntent().getStringExtra("id")
                + "\n备忘录类型：" + getIntent().getIntExtra("memoType", 0));
    }

    public static void start(Activity activity, String id, int memoType) {
        Intent intent = new Intent(activity, SiteMemoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("memoType", memoType);
        activity.startActivity(intent);
    }
}
