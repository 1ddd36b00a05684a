/*
 * Shows the list of renovation stages for one house and sends the user to set stages up when none
 * exist. onCreate runs initView, which reads the house id and name from the intent, sets up the
 * header and list, and calls loadStageList. If the list comes back empty, checkConfiguration asks
 * the server whether stages are configured. When they are not, it shows the no-data panel and the
 * configuration prompt. An event-bus message with what 1911 reloads the list. Header clicks go
 * through a shared throttle before opening the message centre or the stage-selection screen.
 */
package com.app.djartisan.ui.quick.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.quick.adapter.HouseStageListAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.housestage.HouseStageListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import frame.base.app.widget.dialog.ConfirmDialog;
import frame.base.app.net.request.house.stage.GoodsAllotRequest;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 阶段进度列表
 **/
@Deprecated
@SuppressLint("NonConstantResourceId")
public class HouseStageListActivity extends BaseThreadActivity {
    @BindView(R.id.state)
    View mState;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.red_image)
    View mRedImage;
    @BindView(R.id.action_bar)
    AutoRelativeLayout mActionBar;
    @BindView(R.id.scrollView)
    MyScrollView mMyScrollView;
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.no_data)
    AutoLinearLayout mNoDataLayout;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    /**
     * Set once in initView from the intent. Used by both stage requests, by the adapter and by
     * every jump to SelectHouseStageListActivity.
     */
    private String houseId;
    private HouseStageListAdapter adapter;
    /**
     * Switches between the loading, failure and content panels, with the scroll view as content.
     * It is built in initView before the first loadStageList call, which uses it at once.
     */
    private LoadStateView loadingHelper;

    /**
     * Returning false leaves the status-bar area to the mState spacer that initView sizes by hand.
     */
    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    private void initView() {
        mActionBar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.public_bg));
        // The spacer's height is the device's status-bar height, so the action bar below it is not
        // drawn under the system bar.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mState.setLayoutParams(linearParams);
        houseId = getIntent().getStringExtra("houseId");
        String houseName = getIntent().getStringExtra("houseName");
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("阶段进度");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        // The adapter is given houseId and houseName so the rows can carry that context. It starts
        // empty until loadStageList fills it.
        adapter = new HouseStageListAdapter(activity, houseId, houseName);
        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        // Turns off nested-scroll dispatch from the list.
        mDataList.setNestedScrollingEnabled(false);
        // A zero change duration makes updated rows redraw in place with no change animation.
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0);
        mDataList.setAdapter(adapter);

        // The retry button on the failure panel reruns the whole load, including the fallback
        // configuration check.
        loadingHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mMyScrollView) {
            @Override
            protected void onRetry() {
                loadStageList();
            }
        };
        loadStageList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_stage_list);
        initView();
    }

    /**
     * Called on the main thread because of ThreadMode.MAIN. It reloads the stage list when the
     * what code is 1911 and ignores every other code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message event) {
        switch (event.what) {
            case 1911:
                loadStageList();
                break;
        }
    }

    /**
     * Returning true opts this screen into the event bus so that onMessage receives events.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so the message badge picks up changes made on other
        // pages.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.to_edit_stage, R.id.to_add})
    public void onViewClicked(View view) {
        // Clicks that arrive while the throttle is held are dropped, so a double tap cannot open
        // two screens or two dialogs.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
            case R.id.to_add:
                showConfigDialog();
                break;
            case R.id.to_edit_stage:
                // Opens the stage selection in mode 1 here, while the configuration dialog opens
                // it in mode 0.
                SelectHouseStageListActivity.start(activity, houseId, 1);
                break;
        }
    }


    /**
     * The extra keys must match the ones initView reads, or houseId and houseName arrive as null.
     */
    public static void launch(Activity activity, String houseId, String houseName) {
        Intent intent = new Intent(activity, HouseStageListActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        activity.startActivity(intent);
    }

    private void checkConfiguration() {
        // Only reached when loadStageList found no stages.
        GoodsAllotRequest.getHouseStageConfig(houseId, new ResultCallback<HouseStageListBean>() {
            @Override
            public void onSuccess(ResultBean<HouseStageListBean> result) {
                HouseStageListBean houseStageListBeans = result.getData();
                if (houseStageListBeans == null) {
                    onFailed("00009999");
                } else {
                    loadingHelper.showContent();
                    // A flag of 0 means no stages are set up yet. It shows the no-data panel and
                    // prompts the user. Any other value leads to the failure view with code
                    // 00009999.
                    if (houseStageListBeans.getIsConfiguration() == 0) {
                        mNoDataLayout.setVisibility(View.VISIBLE);
                        //未配置
                        showConfigDialog();
                    } else {
                        loadingHelper.showFailure("00009999");
                    }
                }
            }

            @Override
            public void onFailed(String code, String info, Object bean) {
                loadingHelper.showFailureWithHint(code, info);
            }
        });
    }

    private void loadStageList() {
        // Shows the loading panel first, so the screen has a visible state until one of the
        // callbacks picks content or failure.
        loadingHelper.showLoading();
        GoodsAllotRequest.getHouseStageList(houseId, new ResultCallback<HouseStageListBean>() {
            @Override
            public void onSuccess(ResultBean<HouseStageListBean> bean) {
                //正常返回数据
                //先检查是否有数据
                loadingHelper.showContent();
                HouseStageListBean houseStageListBeans = bean.getData();
                // A null payload and an empty list are handled the same way: both move on to the
                // configuration check instead of showing an empty list.
                if (houseStageListBeans == null || CollectionUtils.isEmpty(houseStageListBeans.getList())) {
                    //可能还没配置阶段
                    checkConfiguration();
                } else {
                    // Hides the no-data panel in case an earlier check showed it, then replaces
                    // the adapter's rows.
                    mNoDataLayout.setVisibility(View.GONE);
                    adapter.setDataList(houseStageListBeans.getList());
                }
            }

            @Override
            public void onFailed(String code, String info, Object bean) {
                loadingHelper.showFailureWithHint(code, info);
            }
        });

    }

    /**
     * 提示配置
     */
    private void showConfigDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        // Confirming opens the stage selection in mode 0 for this house.
        confirmDialog.setMessage("请配置装修阶段").setConfirmText("去配置").setOnConfirmListener(v -> {
            SelectHouseStageListActivity.start(activity, houseId, 0);
        }).show();
    }

}
