package com.soltatro.library.ui.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

/**
 * 退材料详情. Opened with the return's checkGoodsId and the caller's type (2 from the task and
 * command routers); no request for one return exists, so the screen shows what it was opened with.
 */
public class ReturnMaterialDetailsActivity extends BaseThreadActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_detail);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("退材料详情");
        ((TextView) findViewById(R.id.detail_text)).setText("退材料单号：" + getIntent().getStringExtra("checkGoodsId"));
    }

    public static void start(Activity activity, String checkGoodsId, int fromType) {
        Intent intent = new Intent(activity, ReturnMaterialDetailsActivity.class);
        intent.putExtra("checkGoodsId", checkGoodsId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }
}
