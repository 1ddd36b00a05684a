/*
 * A fixed confirmation screen that reuses the plain-detail layout with a set title and message and
 * offers only a back button.
 */
package com.soltatro.library.ui.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 提现申请成功: shown once a withdrawal has been applied for.
 */
public class CashOutApplySuccessActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        // The back button behaves like the system back key, so it simply closes this screen.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("提现申请");
        ((TextView) findViewById(R.id.detail_text)).setText("提现申请已提交，请耐心等待到账");
    }

    /**
     * No extras are passed, because the screen needs nothing from its caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CashOutApplySuccessActivity.class));
    }
}
