package com.app.djartisan.ui.quick.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.decorate.WorkingPlanBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import app.api.design.DesignApi;

/**
 * 施工图: the construction drawings of a house, each set with its name, remark and images.
 */
public class WorkingPlanListActivity extends BaseThreadActivity {

    private Long houseId;
    private LoadStateView loadingHelper;

    public static void start(Activity activity, Long houseId) {
        Intent intent = new Intent(activity, WorkingPlanListActivity.class);
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working_plan_list);
        houseId = (Long) getIntent().getSerializableExtra("houseId");
        ((ImageView) findViewById(R.id.back)).setImageResource(R.mipmap.icon_back_black);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title)).setText("施工图");
        findViewById(R.id.title).setVisibility(View.VISIBLE);
        ImageView menu = findViewById(R.id.menu01);
        menu.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                NewsActivity.start(activity);
            }
        });
        loadingHelper = new LoadStateView(findViewById(R.id.loading_layout), findViewById(R.id.load_failed_layout),
                findViewById(R.id.ok_layout)) {
            @Override
            protected void onRetry() {
                loadPlans();
            }
        };
        loadPlans();
    }

    private void loadPlans() {
        loadingHelper.showContent();
        DesignApi.getAllDesignImage(houseId, new ResultCallback<ReturnList<WorkingPlanBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkingPlanBean>> result) {
                if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                    onFailed("00009999");
                    return;
                }
                loadingHelper.showLoading();
                ViewGroup plans = findViewById(R.id.plans);
                plans.removeAllViews();
                for (WorkingPlanBean plan : result.getData().getList()) {
                    TextView name = new TextView(activity);
                    name.setText(plan.getRemark() == null ? plan.getName() : plan.getName() + "\n" + plan.getRemark());
                    name.setTextColor(0xFF333333);
                    name.setPadding(0, 24, 0, 8);
                    plans.addView(name);
                    RKFlowLayout images = new RKFlowLayout(activity);
                    ImageGridHelper.showFiles(images, plan.getImages());
                    plans.addView(images);
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadingHelper.showFailureWithHint(code, msg == null ? "" : msg);
            }
        });
    }
}
