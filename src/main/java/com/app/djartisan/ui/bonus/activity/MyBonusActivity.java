/*
 * Loads one award or penalty record by the id from the intent and fills in its score, name and
 * creation date. onCreate shows a loading dialog and calls AwardArbitramentNetwork. On success the
 * data goes to show. A failure or an empty result dismisses the dialog and shows a toast, and the
 * fields keep their layout content.
 */
package com.app.djartisan.ui.bonus.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import framework.base.app.network.api.module.award.AwardArbitramentNetwork;

/**
 * 奖罚详情：一条奖励或处罚的事由、时间和分数（奖励为绿色 "+"，处罚为红色 "-"，同列表）
 */
public class MyBonusActivity extends BaseThreadActivity {

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, MyBonusActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a plain layout with findViewById; show looks its views up again when the data
        // arrives.
        setContentView(R.layout.activity_my_bonus);
        ImageView back = findViewById(R.id.back);
        back.setImageResource(R.mipmap.icon_back_black);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = findViewById(R.id.title);
        title.setText("奖罚详情");
        title.setVisibility(View.VISIBLE);
        LoadingDialogUtil.show(activity);
        AwardArbitramentNetwork.getAwardArbitrament(getIntent().getStringExtra("id"), new ResultCallback<AwardArbitramentBean>() {
            @Override
            public void onSuccess(ResultBean<AwardArbitramentBean> result) {
                LoadingDialogUtil.dismiss();
                // A null result or null data is sent to onFailed, so the user gets a message
                // instead of empty fields.
                if (result == null || result.getData() == null) {
                    onFailed("00009999", "未获取到奖罚详情");
                    return;
                }
                show(result.getData());
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void show(AwardArbitramentBean bean) {
        TextView score = findViewById(R.id.bonus_score);
        // Type 1 counts as an award and is shown green with a plus; any other type is shown red
        // with a minus, e.g. type 2 with score 5 reads -5.
        score.setTextColor(Color.parseColor(bean.getType() == 1 ? "#77BF29" : "#E91417"));
        score.setText((bean.getType() == 1 ? "+" : "-") + bean.getScore());
        ((TextView) findViewById(R.id.bonus_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.bonus_date)).setText(bean.getCreateDate());
    }
}
