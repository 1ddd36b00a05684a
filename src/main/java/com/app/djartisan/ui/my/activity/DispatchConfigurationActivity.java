/*
 * Lets a logged-in worker turn order dispatch on or off for each skill package and set or clear
 * the locations near which orders are pushed. The skills and the addresses load as two parallel
 * requests that share one failure counter, so the failure view appears only when both fail. Every
 * change (toggle, save address, clear address) uses the shared submitCallback, which always
 * reloads both lists without the full-screen loading state, so the screen shows the server's state
 * after each edit. The address picker returns through onActivityResult, where the request code is
 * used as the address's list position.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.common.NavigationHelper;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CityCache;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.location.ui.activity.LocationActivity;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.dispatch.DispatchSkillPackageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.core.content.ContextCompat;

import com.soltatro.framework.dialog.LoadingDialogUtil;
import frame.base.app.widget.dialog.ConfirmDialog;
import app.api.dispatch.DispatchApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class DispatchConfigurationActivity extends BaseThreadActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu01)
    ImageView menu01;
    @BindView(R.id.statue_bar)
    View mStatueBar;
    @BindView(R.id.title_view)
    AutoRelativeLayout mTitle;
    @BindView(R.id.red_image)
    View mRedImage;

    @BindView(R.id.skill_layout)
    AutoLinearLayout mSkillLayout;
    @BindView(R.id.grab_witch)
    CommonRecyclerView mGrabSwitch;
    @BindView(R.id.address_layout)
    AutoLinearLayout mAddressLayout;
    @BindView(R.id.grab_address)
    CommonRecyclerView mGrabAddress;

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFail;
    @BindView(R.id.layout)
    MyScrollView mScrollView;

    /**
     * Counts how many of the two initial loads have failed; reload resets it to zero, and a value
     * of 2 means both failed.
     */
    private AtomicInteger failCount;
    /**
     * The logged-in user's current city, read in initView; a picked address is accepted only if
     * its city name contains this city's name.
     */
    private CityBean city;
    /**
     * Set only when the address load succeeds with a non-empty list; onActivityResult indexes into
     * it to find which address to update.
     */
    private PageResultBean<DispatchAddressBean> addressPage;
    private LoadStateView loadingHelper;

    /**
     * Package-level access to the private clear request.
     */
    static void requestClearAddress(DispatchConfigurationActivity activity, int index) {
        // Lets classes in the same package, such as the dialog listeners, call the private method
        // that clears an address.
        activity.clearAddressAt(index);
    }

    /**
     * Package-level access to the private skill save request.
     */
    static void requestSaveSkill(DispatchConfigurationActivity activity, DispatchSkillPackageBean bean) {
        // Same-package entry to saveSkill, which sends the change through the shared
        // submitCallback and then reloads.
        activity.saveSkill(bean);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_configuration);

        initView();
    }

    private void initView() {
        // A new counter is created on each initView call, so a rebuild triggered by onMessage
        // starts counting failures from zero.
        failCount = new AtomicInteger();
        // Without a login the screen builds no loader and sends the user to login; everything
        // below, including the first load, runs only for logged-in users.
        if (CacheManager.getInstance().isLoggedIn()) {
            city = CityCache.getInstance().getCity();
            back.setImageResource(R.mipmap.icon_back_black);
            title.setText("接单设置");
            title.setVisibility(View.VISIBLE);
            menu01.setVisibility(View.VISIBLE);
            mTitle.setBackgroundColor(ContextCompat.getColor(activity, R.color.public_bg));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    RKWindowUtil.getStatusBarHeight(this)
            );
            mStatueBar.setLayoutParams(params);
            menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
            loadingHelper = new LoadStateView(mLoading, mLoadFail, mScrollView) {
                @Override
                protected void onRetry() {
                    // A retry shows the loading layout again and repeats both loads.
                    reload(1);
                }
            };
            reload(1);
        } else {
            NavigationHelper.redirectToLogin(activity);
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            PoiBean poi = data.getParcelableExtra("data");
            // The city test is a substring match: with a current city name of "Chengdu", a picked
            // city of "Chengdu City" passes, while any other city, a missing POI or an unknown
            // current city opens the mismatch dialog.
            if (poi != null && city != null && poi.getCityName().contains(city.getCityName())) {
                // The request code is the address's position in addressPage, so it must match the
                // position used when the picker was started from showAddresses.
                DispatchAddressBean addressBean = addressPage.getList().get(requestCode);
                addressBean.setAddress(poi.getTitleName());
                // Latitude and longitude are updated only when the POI has a point; otherwise the
                // address keeps its old coordinates while the title text changes.
                if (poi.getPoint() != null) {
                    addressBean.setLat(StringUtils.toStringSafe(poi.getPoint().getLatitude()));
                    addressBean.setLng(StringUtils.toStringSafe(poi.getPoint().getLongitude()));
                }
                // The edited bean is sent to the server, and submitCallback reloads both lists
                // whether the save succeeds or fails.
                saveAddress(addressBean);
            } else {
                // The dialog cannot be dismissed by tapping outside; confirming starts the
                // location picker again.
                new ConfirmDialog(activity)
                        .setMessage("您的地址与所在地区不符")
                        .setCancelText("返回")
                        .setConfirmText("调整地址")
                        .setCancelable(false)
                        .setOnConfirmListener(v -> LocationActivity.start(activity, 1))
                        .show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // A message with this what value runs initView again, which rebuilds the header, resets
        // the counter and reloads both lists; every other message is ignored.
        if (message.what == 664114) {
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01})
    public void onViewClicked(View view) {
        //防重复点击
        if (!ClickThrottle.tryAcquire())
            return;
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu01:
                NewsActivity.start(activity);
                break;
        }
    }

    /**
     * 加载技能包
     */
    private void loadSkills() {
        DispatchApi.getArtisanReceiveOrderSwitchConfig(new ResultCallback<PageResultBean<DispatchSkillPackageBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<DispatchSkillPackageBean>> bean) {
                PageResultBean<DispatchSkillPackageBean> data = bean.getData();
                // A null page or an empty list counts as a failure, so an empty skill list hides
                // the skill section just as a failed request does.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    loadingHelper.showContent();
                    mSkillLayout.setVisibility(View.VISIBLE);
                    showSkills(data);
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                // Skills and addresses share this counter. If only skills fail, the count stays at
                // 1 and the content stays visible without the skill section; only a second
                // failure, from the address load, shows the failure view.
                failCount.getAndIncrement();
                mSkillLayout.setVisibility(View.GONE);
                if (failCount.get() >= 2) {
                    loadingHelper.showFailure("00009999");
                }
            }
        });
    }


    /**
     * 重新加载
     */
    private void reload(int loadType) {
        // Type 1 is the first load and the retry, and it shows the full-screen loading layout;
        // type 2 comes after a submit and refreshes while the current content stays on screen.
        if (loadType == 1) {
            loadingHelper.showLoading();
        }
        // The counter must be reset before starting both requests, or failures from an earlier
        // round would count toward the two-failure threshold.
        failCount.set(0);
        loadSkills();
        loadAddresses();
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, DispatchConfigurationActivity.class));
    }

    /**
     * Shared by the skill toggle, address save and address clear. Both outcomes dismiss the
     * loading dialog and reload both lists, so local changes made before the request, such as a
     * flipped switch, are replaced by what the server returns.
     */
    private final ResultCallback<Object> submitCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(ResultBean<Object> bean) {
            LoadingDialogUtil.dismiss();
            reload(2);
        }

        @Override
        public void onFailed(String code, String msg, Object obj) {
            LoadingDialogUtil.dismiss();
            ToastUtil.show(activity, msg);
            reload(2);
        }
    };

    /**
     * 保存技能包信息
     */
    private void saveSkill(DispatchSkillPackageBean skill) {
        LoadingDialogUtil.show(activity);
        // The bean is sent with its enabled flag already set to the desired state by the caller.
        DispatchApi.switchReceiveOrder(skill, submitCallback);
    }

    /**
     * 显示技能包信息
     */
    private void showSkills(PageResultBean<DispatchSkillPackageBean> data) {
        // A new adapter is built on each successful load, so a reload redraws the whole skill list
        // from fresh data.
        mGrabSwitch.setAdapter(new CommonRecyclerAdapter<DispatchSkillPackageBean>(
                data.getList(),
                mGrabSwitch,
                mGrabSwitch,
                1,
                0
        ) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_grab_switch;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void bindItem(CommonViewHolder commonViewHolder, DispatchSkillPackageBean item, int position) {
                TextView skillName = (TextView) commonViewHolder.findView(R.id.skill_name);
                TextView skillTip = (TextView) commonViewHolder.findView(R.id.skill_tip);
                ImageView switchControl = (ImageView) commonViewHolder.findView(R.id.grab_switch);
                skillName.setText(item.getSptName());
                // The switch image and the hint text both follow the item's current enabled flag.
                if (item.isEnabled()) {
                    switchControl.setImageResource(R.mipmap.switch_open);
                    skillTip.setText("已开启，平台将继续给你推送" + item.getSptName() + "订单");
                } else {
                    switchControl.setImageResource(R.mipmap.switch_shut);
                    skillTip.setText("已关闭，平台将不再给你推送" + item.getSptName() + "订单");
                }
                switchControl.setOnClickListener(v -> {
                    // Turning a skill off needs confirmation through a two-button dialog whose
                    // listener receives this activity and the item; turning it on skips the
                    // dialog.
                    if (item.isEnabled()) {
                        new TwoButtonDialog(activity, new DispatchSkillPackageToggleListener(DispatchConfigurationActivity.this, item), "关闭后，平台将不再给你推送" + item.getSptName() + "订单，是否确定关闭？", "取消", "确定");
                    } else {
                        // The flag is flipped on the local item before the request; the reload
                        // after the submit replaces it with the server's value.
                        item.setEnabled(!item.isEnabled());
                        saveSkill(item);
                    }
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

    /**
     * 保存地址
     */
    private void saveAddress(DispatchAddressBean address) {
        LoadingDialogUtil.show(activity);
        DispatchApi.setArtisanReceiveLocation(address, submitCallback);
    }

    /**
     * 清除接单地址
     */
    private void clearAddressAt(int index) {
        LoadingDialogUtil.show(activity);
        // The index is sent to the server as given; the reload in submitCallback then redraws the
        // address rows.
        DispatchApi.deleteArtisanReceiveLocation(index, submitCallback);
    }

    /**
     * 加载地址
     */
    private void loadAddresses() {
        DispatchApi.getArtisanReceiveLocation(new ResultCallback<PageResultBean<DispatchAddressBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<DispatchAddressBean>> bean) {
                PageResultBean<DispatchAddressBean> data = bean.getData();
                // As with skills, an empty address list is treated as a failure and hides the
                // address section.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    loadingHelper.showContent();
                    mAddressLayout.setVisibility(View.VISIBLE);
                    // Stored before the rows are drawn so that a later picker result can find the
                    // bean by position.
                    addressPage = data;
                    showAddresses(data);
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                failCount.getAndIncrement();
                mAddressLayout.setVisibility(View.GONE);
                if (failCount.get() >= 2) {
                    loadingHelper.showFailure("00009999");
                }
            }
        });
    }

    /**
     * 显示地址
     */
    private void showAddresses(PageResultBean<DispatchAddressBean> data) {
        mGrabAddress.setAdapter(new CommonRecyclerAdapter<DispatchAddressBean>(
                data.getList(),
                mGrabAddress,
                mGrabAddress,
                1,
                0
        ) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_grab_address;
            }

            @Override
            protected void initRecyclerView(CommonRecyclerView commonRecyclerView, ViewGroup viewGroup) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            protected void bindItem(CommonViewHolder commonViewHolder, DispatchAddressBean item, int position) {
                TextView addressPosition = (TextView) commonViewHolder.findView(R.id.address_number);
                TextView address = (TextView) commonViewHolder.findView(R.id.address_name);
                TextView setting = (TextView) commonViewHolder.findView(R.id.modify_address);
                TextView clear = (TextView) commonViewHolder.findView(R.id.clear_address);
                // Positions are shown counting from one, so the first row reads "位置1".
                addressPosition.setText("位置" + (1 + position));
                // An empty address shows grey placeholder text, hides the clear button and labels
                // the action as set; a filled one shows the address in dark text with clear
                // visible and the action labelled modify.
                if (TextUtils.isEmpty(item.getAddress())) {
                    address.setText("请选择您的接单地址");
                    address.setTextColor(Color.parseColor("#999999"));
                    clear.setVisibility(View.GONE);
                    setting.setText("设置位置");
                } else {
                    address.setText(item.getAddress());
                    address.setTextColor(Color.parseColor("#333333"));
                    clear.setVisibility(View.VISIBLE);
                    setting.setText("修改位置");
                }
                // The row position is passed to the picker and comes back as the request code used
                // in onActivityResult.
                address.setOnClickListener(v -> LocationActivity.startForResult(activity, 1, position));
                setting.setOnClickListener(v -> LocationActivity.startForResult(activity, 1, position));
                clear.setOnClickListener(v -> {
                    // Only the clear action is throttled here; the address and setting taps open
                    // the picker without a throttle check.
                    if (!ClickThrottle.tryAcquire())
                        return;
                    // Clearing always asks first; the dialog listener receives this activity and
                    // the address item.
                    new TwoButtonDialog(activity, new DispatchAddressSortListener(DispatchConfigurationActivity.this, item), "清除位置后，平台将不再给您推送位置附近的订单，是否确定清除？", "取消", "确定");
                });
            }

            @Override
            protected void onItemClick(int position) {

            }
        }.removeDecoration());
    }

}
