/*
 * Lists a house's construction drawings. It reads houseId from the launching intent, and every
 * initData call asks DesignApi for all design images of that house. Each returned plan becomes a
 * text row followed by a flow layout of its files, in the order received. An empty or missing list
 * counts as a failure, and a failed request shows the error view with the server's code and
 * message. initView must run first so that houseId and the refresh layout are set before any load.
 */
package com.app.djartisan.ui.quick.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityWorkingPlanListBinding;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.decorate.WorkingPlanBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;

import app.api.design.DesignApi;

/**
 * 施工图: the construction drawings of a house, each set with its name, remark and images.
 */
public class WorkingPlanListActivity extends BaseVBRefresh2Activity<ActivityWorkingPlanListBinding, WorkingPlanBean> {

    /**
     * Boxed Long so that it can be absent; it stays null when the intent has no houseId.
     */
    private Long houseId;

    public static void start(Activity activity, Long houseId) {
        Intent intent = new Intent(activity, WorkingPlanListActivity.class);
        // A Long argument matches putExtra(String, Serializable) without unboxing, so the value is
        // stored as Serializable, which is what initView reads back.
        intent.putExtra("houseId", houseId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // The cast matches how start() stores the value; a missing extra gives null, not 0.
        houseId = (Long) getIntent().getSerializableExtra("houseId");
        setBackIcon(R.mipmap.icon_back_black);
        getTitleBind().back.setOnClickListener(v -> onBackPressed());
        setTitle("施工图");
        setMenuIcon(R.mipmap.tabbar_icon_xiaoxi_default);
        // The message screen opens only when ClickThrottle.tryAcquire() returns true.
        getTitleBind().menu01.setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                NewsActivity.start(activity);
            }
        });
        // Assigned before super.initView() runs.
        refreshLayout = getRefreshBind().getRoot();
        super.initView();
    }

    /** The window's status bar stays as the other thread screens have it. */
    @Override
    public int setStateBarColor() {
        return ContextCompat.getColor(activity, android.R.color.transparent);
    }

    /** A retry shows the loading view again, as the first load does. */
    @Override
    public void onRetry() {
        // Reloads with type 1, the same type as the first load.
        initData(1);
    }

    @Override
    public void initData(int type) {
        super.initData(type);
        DesignApi.getAllDesignImage(houseId, new ResultCallback<ReturnList<WorkingPlanBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<WorkingPlanBean>> result) {
                // Null data and an empty list are both treated as a failure with a fixed code, so
                // a house with no drawings never shows an empty list.
                if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                    onFailed("00009999");
                    return;
                }
                showContent();
                ViewGroup plans = getViewBind().plans;
                // Cleared first so a refresh replaces the earlier rows instead of adding to them.
                plans.removeAllViews();
                for (WorkingPlanBean plan : result.getData().getList()) {
                    TextView name = new TextView(activity);
                    // With name "A" and remark "B" the row reads "A", a line break, then "B". A
                    // null remark shows only the name.
                    name.setText(plan.getRemark() == null ? plan.getName() : plan.getName() + "\n" + plan.getRemark());
                    name.setTextColor(0xFF333333);
                    // Top padding of 24 px separates one plan from the previous plan's images; the
                    // values are raw pixels.
                    name.setPadding(0, 24, 0, 8);
                    plans.addView(name);
                    RKFlowLayout images = new RKFlowLayout(activity);
                    // Passes the plan's images list to showFiles as it is, with no conversion to
                    // URLs.
                    ImageGridHelper.showFiles(images, plan.getImages());
                    plans.addView(images);
                }
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                // A null message reaches showError as an empty string.
                showError(code, msg == null ? "" : msg);
            }
        });
    }
}
