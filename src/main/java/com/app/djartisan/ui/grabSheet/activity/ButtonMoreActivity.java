/*
 * Shows the home page's tools as named groups, each holding a grid of tool icons, from data handed
 * over by the caller rather than fetched here. start serializes a HouseHomePageBean to JSON in the
 * "buttonMore" extra, and initView parses it back with Gson. loadData then builds new groups that
 * leave out tools of type "YY0003" and any group left empty, and passes them to showToolGroups.
 * Each group row fills its own nested list through showTools, and tapping a tool icon routes by
 * the tool's type through CodeRouter.route, along with the parsed homePage.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.router.CodeRouter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean;
import com.soltatro.framework.network.bean.craftsman.ToolListBean;
import com.soltatro.framework.network.bean.craftsman.ToolListMoreBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.google.gson.Gson;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import frame.base.app.page.tracker.ActivityTracker;

/**
 * 按钮更多
 */
@SuppressLint("NonConstantResourceId")
public class ButtonMoreActivity extends BaseThreadActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mFailLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.button_more)
    CommonRecyclerView mButtonMore;
    @BindView(R.id.red_image)
    View mRedImage;
    /**
     * Parsed once in initView and used both for filtering and for routing; it stays null if the
     * extra is missing, because Gson returns null for a null JSON string.
     */
    private HouseHomePageBean homePage;  //当前首页数据
    private LoadStateView stateController;

    private void initView() {
        homePage = new Gson().fromJson(getIntent().getStringExtra("buttonMore"), HouseHomePageBean.class);

        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("更多工具");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // Only the loading and failure layouts are passed here, with null in the content slot, so
        // mButtonMore is not one of the views this controller receives.
        stateController = new LoadStateView(mLoadingLayout, mFailLayout, null) {
            @Override
            protected void onRetry() {
                loadData();
            }
        };
        loadData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_button_more);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the red_image view is handed to ActivityTracker each time the
        // screen comes back to the front.
        ActivityTracker.track(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                // 跳转消息中心
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * 整理并展示工具数据，过滤掉类型为 YY0003 的工具
     */
    private void loadData() {
        stateController.showLoading();
        // Missing data or an empty group list shows the failure layout with "00009999". homePage
        // is never reassigned after initView, so a retry reaches this same check with the same
        // data.
        if (homePage == null || CollectionUtils.isEmpty(homePage.getToolListBeans())) {
            stateController.showFailure("00009999");
            return;
        }
        stateController.showContent();

        // New group objects are built instead of editing homePage's lists, so the homePage later
        // passed to CodeRouter still holds every tool, including the ones left out here.
        List<ToolListMoreBean> listMoreBeans = new ArrayList<>();
        for (ToolListMoreBean moreBean : homePage.getToolListBeans()) {
            // A group whose tool list is null or empty is skipped before any filtering.
            if (CollectionUtils.isEmpty(moreBean.getListMap())) {
                continue;
            }
            List<ToolListBean> toolListBeans = new ArrayList<>();
            for (ToolListBean toolListBean : moreBean.getListMap()) {
                // The constant comes first in equals, so a tool with a null type is kept rather
                // than throwing. For example, a group holding types A, YY0003 and B keeps A and B,
                // while a group whose only tool is YY0003 ends up empty and is dropped by the next
                // check.
                if (!"YY0003".equals(toolListBean.getType())){
                    toolListBeans.add(toolListBean);
                }
            }
            if (CollectionUtils.isEmpty(toolListBeans)){
                continue;
            }
            // The source group's name is copied over, and both groups and tools keep their
            // original order.
            listMoreBeans.add(new ToolListMoreBean(toolListBeans, moreBean.getName()));
        }

        showToolGroups(listMoreBeans);
    }

    public static void start(Activity activity, HouseHomePageBean homePage) {
        Intent intent = new Intent(activity, ButtonMoreActivity.class);
        intent.putExtra("buttonMore", new Gson().toJson(homePage));
        activity.startActivity(intent);
    }

    /**
     * The outer list has one row per group; each row shows the group's name and hands the group's
     * tools to showTools.
     */
    private void showToolGroups(List<ToolListMoreBean> lists) {
        mButtonMore.setAdapter(new CommonRecyclerAdapter<ToolListMoreBean>(lists,
                mButtonMore, mButtonMore, 1, 0) {
            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup mRootView) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_button_more_layout;
            }

            @Override
            protected void onItemClick(int position) {
            }

            @Override
            protected void bindItem(CommonViewHolder holder, ToolListMoreBean item, int itemPosition) {
                CommonRecyclerView logoIcon;
                TextView logoName;

                logoIcon = (CommonRecyclerView) holder.findView(R.id.logo_icon);
                logoName = (TextView) holder.findView(R.id.logo_name);
                logoName.setText(item.getName());
                // Every bind sets a fresh adapter on the row's inner list, so a recycled row shows
                // the tools of the group now bound to it and not those of the previous one.
                showTools(logoIcon, item.getListMap());
            }
        }.removeDecoration());
    }

    /**
     * Builds the inner icon grid for one group. Each item shows the tool's image, with
     * default_image as the placeholder, and the tool's name.
     */
    private void showTools(CommonRecyclerView recyclerView, List<ToolListBean> list) {
        recyclerView.setAdapter(new CommonRecyclerAdapter<ToolListBean>(list,
                recyclerView, recyclerView, 3, 5) {
            @Override
            protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup mRootView) {
            }

            @Override
            protected int getLayoutId() {
                return R.layout.adapter_quick_logo_layout;
            }

            @Override
            protected void onItemClick(int position) {
            }

            @Override
            protected void bindItem(CommonViewHolder holder, ToolListBean item, int itemPosition) {
                RKAnimationImageView logoBg;
                TextView quickTv;

                logoBg = (RKAnimationImageView) holder.findView(R.id.quick_logo_bg);
                quickTv = (TextView) holder.findView(R.id.quick_tv);
                ImageLoadUtils.loadAnimatedImage(logoBg, item.getImage(), R.mipmap.default_image);
                quickTv.setText(item.getName());
                // Clicks are handled by a listener on the icon image; this adapter's onItemClick
                // is empty.
                logoBg.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    // Routing is skipped when homePage is null. In practice loadData already stops
                    // at its own null check before any icons are built.
                    if (homePage == null) {
                        return;
                    }
                    // Routes by the tool's own type code and passes the unfiltered homePage as
                    // well.
                    CodeRouter.route(activity, item.getType(), homePage);
                });
            }
        }.removeDecoration());
    }
}
