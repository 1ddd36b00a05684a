/*
 * Hosts the main screen of a logged-in artisan, where five bottom tabs swap fragments inside
 * R.id.container through onViewClicked. onViewClicked hides every existing tab fragment, then adds
 * or shows the chosen one. Tab switches come from taps (throttled in onViewClicked02) and from
 * EventBus Message codes in onMessage. Those callers set homeRefresh, homeMode and fromHomeClick
 * first, and onViewClicked resets the first two afterwards, so they steer only the next home
 * rebuild. onCreate leaves early for login or city selection; otherwise it wires the unread badge
 * and fires three server calls. onResume runs one-time startup checks and restarts a location
 * timer that uploads the artisan's position, and onPause and onDestroy stop it.
 */
package com.app.djartisan.ui.thread;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.JCoreInterface;

import com.app.djartisan.R;
import com.app.djartisan.common.NavigationHelper;
import com.app.djartisan.module.bill.fragment.WorkerBillFragment;
import com.app.djartisan.ui.craftsman.fragment.HomeNewFragment;
import com.app.djartisan.ui.lotterydraw.dialog.LotteryDrawHomeDialog;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.my.fragment.SettlementFragment;
import com.app.djartisan.ui.thread.widget.NotConfigPositionDialog;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.framework.component.StartupCheck;
import com.soltatro.framework.component.UpgradeChecker;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.ArtisanLocationPo;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.OperationBean;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;
import com.ruking.frame.library.base.RKTransitionMode;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoFrameLayout;

import app.init.CityLocationHelper;
import app.map.location.LocationRequester;
import core.base.app.net.api.bill.remote.AdvertApi;
import shared.base.core.network.api.service.agreement.AgreementApi;
import app.artisan.call.api.CallApi;
import app.api.dispatch.DispatchApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;
import shared.base.core.ui.message.fragment.NewsFragment;
import shared.base.core.ui.message.sync.MessageSyncHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseThreadActivity {
    /**
     * Set on the first onResume so the startup, upgrade and city checks run once. A double-back
     * exit clears it, so they run again when the task returns to the front.
     */
    private boolean initialized;

    @BindView(R.id.homeRed)
    RKAnimationButton mHomeRed;
    @BindView(R.id.home)
    AutoFrameLayout mHome;
    @BindView(R.id.newsRed)
    RKAnimationButton mNewsRed;
    @BindView(R.id.news)
    AutoFrameLayout mNews;
    @BindView(R.id.mine)
    AutoFrameLayout mMine;
    @BindView(R.id.money)
    AutoFrameLayout mMoney;
    @BindView(R.id.worker_bill)
    AutoFrameLayout mWorkerBill;

    /**
     * Passed to HomeNewFragment.newInstance on the next home rebuild; onViewClicked sets it back
     * to false after every switch.
     */
    private boolean homeRefresh = false;
    /**
     * Stays 0 by default; message 660051 sets 1 and 660052 sets 2. onViewClicked sets it back to 0
     * after every switch.
     */
    private int homeMode = 0;
    /**
     * A home tap sets this to true, and then the existing home fragment is shown instead of
     * rebuilt. It stays true until message 660048, 660051 or 660052 clears it.
     */
    private boolean fromHomeClick = false;
    /**
     * Each tab fragment is created on the first visit to its tab and stays null until then.
     */
    private Fragment homeFragment, newsFragment, mineFragment, moneyFragment, workerBillFragment;
    /**
     * Holds the tab view selected last; back handling and onRestart compare against it by
     * reference.
     */
    private View currentTab;
    /**
     * Holds the time of the last back press that showed the exit toast, in milliseconds from
     * System.currentTimeMillis.
     */
    private long lastBackPressedTime;
    private LocationRequester locationTimer;

    /**
     * Stops any previous requester first, so that only one is live, then builds a new one with
     * 1000*60 = 60000 passed in (one minute, if read as milliseconds).
     */
    private void restartLocationTimer(){
        if (locationTimer != null) {
            locationTimer.stop();
        }
        locationTimer = new LocationRequester(activity,1000*60) {
            @Override
            public void onLocation(@NonNull MapLocationBean locationBean) {
                // The delivered locationBean is not used; uploadArtisanLocation reads
                // LocationCache instead.
                uploadArtisanLocation();
            }
        };
    }

    /**
     * Only hides the dot and never shows it. It is called on resume, on every tab switch, and for
     * events 660022/660023.
     */
    @SuppressLint("SetTextI18n")
    private void hideHomeRedDot(){
        mHomeRed.setVisibility(View.GONE);
    }

    /**
     * Uploads only for a cached user with authenticationState 3 and skillCertificationState 2; a
     * missing user or any other state returns silently.
     */
    private void uploadArtisanLocation(){
        UserBean user = UserCache.getInstance().getUser();
        if (user == null){
            return;
        }
        if (user.getAuthenticationState() != 3){            //未实名认证
            return;
        }
        if (user.getSkillCertificationState() != 2){         //工匠未认证
            return;
        }
        MapLocationBean locationBean = LocationCache.getInstance().getLocation();
        // With no cached location yet, the timer is rebuilt so that a later location callback
        // retries this upload.
        if (locationBean == null){
            restartLocationTimer();
            return;
        }
        ArtisanLocationPo artisanLocationPo = new ArtisanLocationPo();
        artisanLocationPo.setCityCode(CacheManager2.getInstance().getCityCode());
        // LocationBean takes longitude first, then latitude.
        artisanLocationPo.setLocation(new LocationBean(locationBean.getLongitude(), locationBean.getLatitude()));
        // Both callbacks are empty, so a failed upload is dropped; the next location callback
        // sends a fresh position.
        CallApi.updateLocationAndEnableReceiveOrder(artisanLocationPo, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {

            }

            @Override
            public void onFailed(String code, String msg, Object resultBean) {

            }
        });


    }
    /**
     * 设置activity切换动画
     *
     * @return 淡入淡出
     */
    @Override
    public RKTransitionMode getOverridePendingTransitionMode() {
        return RKTransitionMode.FADE;
    }


    /**
     * 两次点击退出app
     */
    @Override
    public void onBackPressed() {
        // On any tab other than home, back only switches to home and never exits. fromHomeClick
        // keeps its last value, so home may be shown or rebuilt.
        if (currentTab != findViewById(R.id.home)) {
            onViewClicked(findViewById(R.id.home));

        } else if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
            ToastUtil.show(activity, R.string.exit_procedure);
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            // The activity is only moved to the back, not finished. Clearing this flag makes the
            // next onResume rerun the startup checks.
            initialized = false;
            reportOperation("CLOSE_APP");
            moveTaskToBack(true);
        }
    }


    /**
     * Created only after the login and city checks pass, so onDestroy and onMessage guard against
     * null.
     */
    private MessageObserverBase redDotListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Returning here skips the badge listener, the tab setup and all server calls.
        if (!CacheManager.getInstance().isLoggedIn()) {
            NavigationHelper.redirectToLogin(activity);
            return;
        }
        // finish() does not return, so onCreate returns explicitly after the city selection
        // screen is opened.
        if(CacheManager2.getInstance().getCity()==null) {
            Bundle bundle = new Bundle();
            bundle.putInt("typetwo", 1);
            readyGo(SelectionCityActivity.class, bundle);
            finish();
            return;
        }
        // fromHomeClick is still false here, so this builds the first HomeNewFragment.
        onViewClicked(mHome);

        redDotListener = new MessageObserverBase() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onUnreadChanged() {
                // Badge example: 5 shows "5", 99 shows "99", 100 or more shows "99+", and 0 or
                // less hides the badge.
                int unreadMessageCount = ActivityTracker.getUnreadCount();
                if (unreadMessageCount > 0) {
                    if (mNewsRed.getVisibility() != View.VISIBLE) {
                        mNewsRed.setVisibility(View.VISIBLE);
                    }
                    if (unreadMessageCount < 100) {
                        mNewsRed.setText(String.valueOf(unreadMessageCount));
                    } else {
                        mNewsRed.setText("99+");
                    }
                } else {
                    if (mNewsRed.getVisibility() != View.GONE) {
                        mNewsRed.setVisibility(View.GONE);
                    }
                }
            }
        };

        // Fires three independent requests: the advert lookup, the OPEN_APP report and the
        // order-location check.
        loadAdvertPlace();
        reportOperation("OPEN_APP");
        checkAndShowDialog();
    }

    @Override
    protected void onDestroy() {
        // CLOSE_APP is also reported by the double-back exit, so both paths can report it.
        reportOperation("CLOSE_APP");
        if (redDotListener != null) {
            redDotListener.unregister();
        }
        if (locationTimer != null) {
            locationTimer.stop();
        }
        super.onDestroy();
    }

    /**
     * 处理 EventBus 消息
     *
     * @param message 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        // Every message goes to the badge listener before the tab switch below, whatever its code.
        if (redDotListener != null) {
            redDotListener.dispatchMessage(message);
        }
        switch (message.what) {
            case 660036://重置首页状态并切换到首页
                homeRefresh = false;
                homeMode = 0;
                onViewClicked(mHome);
                break;
            case 660040://切换到我的
                onViewClicked(mMine);
                break;
            case 660048://刷新首页
                homeRefresh = true;
                fromHomeClick = false;
                onViewClicked(mHome);
                break;
            case 660037://切换到钱包
                onViewClicked(mMoney);
                break;
            case 660039://切换到消息
                onViewClicked(mNews);
                break;

            // Cases 660051 and 660052 pick a home mode and clear fromHomeClick, which forces a
            // fresh HomeNewFragment with that mode.
            case 660051:
                homeMode = 1;
                fromHomeClick = false;
                onViewClicked(mHome);
                break;
            case 660052:
                homeMode = 2;
                fromHomeClick = false;
                onViewClicked(mHome);
                break;

            case 660038:
                onViewClicked(mWorkerBill);
                break;
            // Hides the home dot and recomputes the news badge from the tracker count.
            case 660022:
            case 660023:
                hideHomeRedDot();
                if (redDotListener != null) {
                    redDotListener.onUnreadChanged();
                }
                break;

            case 664113://跳转登录
            case 664121://跳转登录
                NavigationHelper.redirectToLogin(activity);
                break;

            default:
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new launch intent is forwarded to subscribers as event 8241.
        EventBus.getDefault().post(EventCodeUtils.createEvent(8241));
    }

    @Override
    protected void onPause() {
        // JCoreInterface receives pause and resume calls from the same activity, in step with the
        // lifecycle.
        JCoreInterface.onPause(this);
        super.onPause();
        // The timer is stopped while paused; onResume builds a new one.
        locationTimer.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reposts the same tab code that onViewClicked posted for the current tab (home 9901,
        // money 9902, news 9903, mine 9905, bill 9908).
        if (currentTab == mHome) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(9901));
        } else if (currentTab == mMoney) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(9902));
        } else if (currentTab == mNews) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(9903));
        } else if (currentTab == mMine) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(9905));
        } else if (currentTab == mWorkerBill) {
            EventBus.getDefault().post(EventCodeUtils.createEvent(9908));
        }
    }

    @Override
    protected void onResume() {
        MessageSyncHelper.sync();
        JCoreInterface.onResume(this);

        hideHomeRedDot();

        // The initialized flag gates these three checks, so they run on the first resume only.
        if (!initialized) {
            initialized = true;
            StartupCheck.run(activity, true);
            UpgradeChecker.checkUpgrade(activity);
            CityLocationHelper.checkLocationCity(activity);
        }
        com.soltatro.library.data.remote.task.ResumeTask.run();
        // A fresh timer is built on every resume, which pairs with the stop in onPause.
        restartLocationTimer();
        super.onResume();
    }

    /**
     * 切换底部标签对应的页面
     */
    public void onViewClicked(View view) {
        // Every existing tab fragment goes through hide() before the target tab is handled. The
        // transaction then ends with commitAllowingStateLoss().
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (moneyFragment != null) {
                transaction.hide(moneyFragment);
            }
            if (newsFragment != null) {
                transaction.hide(newsFragment);
            }
            if (mineFragment != null) {
                transaction.hide(mineFragment);
            }
            if (workerBillFragment != null) {
                transaction.hide(workerBillFragment);
            }
            // A view whose id matches none of the five cases adds nothing, so every fragment ends
            // hidden.
            switch (view.getId()) {
                case R.id.home:
                    // Any switch not caused by a home tap builds a new HomeNewFragment from the
                    // current homeRefresh and homeMode. The previous instance is removed from the
                    // container.
                    if (!fromHomeClick) {
                        if (homeFragment != null) {
                            transaction.remove(homeFragment);
                        }
                        homeFragment = null;
                        homeFragment = HomeNewFragment.newInstance(homeRefresh, homeMode);
                        transaction.add(R.id.container, homeFragment);
                    } else {
                        if (homeFragment != null) {
                            transaction.show(homeFragment);
                        }
                    }
                    // Each branch posts its tab's event code; onRestart reposts the same codes.
                    EventBus.getDefault().post(EventCodeUtils.createEvent(9901));
                    break;
                case R.id.news:
                    if (newsFragment == null) {
                        newsFragment = NewsFragment.newInstance();
                        transaction.add(R.id.container, newsFragment);
                    } else {
                        transaction.show(newsFragment);
                    }
                    EventBus.getDefault().post(EventCodeUtils.createEvent(9903));
                    break;
                case R.id.mine:
                    if (mineFragment == null) {
                        mineFragment = PersonalFragment.newInstance();
                        transaction.add(R.id.container, mineFragment);
                    } else {
                        transaction.show(mineFragment);
                    }
                    EventBus.getDefault().post(EventCodeUtils.createEvent(9905));
                    break;
                case R.id.money:
                    if (moneyFragment == null) {
                        moneyFragment = SettlementFragment.newInstance();
                        transaction.add(R.id.container, moneyFragment);
                    } else {
                        transaction.show(moneyFragment);
                    }
                    EventBus.getDefault().post(EventCodeUtils.createEvent(9902));
                    break;
                case R.id.worker_bill:
                    if (workerBillFragment == null) {
                        workerBillFragment = WorkerBillFragment.newInstance();
                        transaction.add(R.id.container, workerBillFragment);
                    } else {
                        transaction.show(workerBillFragment);
                    }
                    EventBus.getDefault().post(EventCodeUtils.createEvent(9908));
                    break;
            }
            // commitAllowingStateLoss lets a switch triggered by an EventBus message commit even
            // after state was saved, at the cost of that change possibly not being restored.
            transaction.commitAllowingStateLoss();
            // Selection moves from the old tab view to the new one; a repeat tap on the same tab
            // keeps it selected.
            view.setSelected(true);
            if (currentTab != null && currentTab != view) {
                currentTab.setSelected(false);
            }
            currentTab = view;
            hideHomeRedDot();

            // homeRefresh and homeMode are one-shot: they are cleared after any switch, not only a
            // home switch.
            if (homeRefresh) {
                homeRefresh = false;
            }
            if (homeMode != 0) {
                homeMode = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Taps go through ClickThrottle, and a refused tap is dropped. Only a home tap marks
     * fromHomeClick, so tapping home reuses the existing fragment.
     */
    @OnClick({R.id.home, R.id.news, R.id.mine,R.id.money,R.id.worker_bill})
    public void onViewClicked02(View view) {
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        if (view.getId() == R.id.home) {
            fromHomeClick = true;
        }
        onViewClicked(view);
    }

    /**
     * Stamps the current time and operation name, then sends them; both outcomes are ignored.
     */
    private void reportOperation(String operation) {
        OperationBean operationBean = new OperationBean();
        operationBean.setOperationStartTime(DateUtils3.now());
        operationBean.setOperationType(operation);
        AgreementApi.report(operationBean, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {

            }

            @Override
            public void onFailed(String code, String msg, Object resultBean) {

            }
        });

    }

    /**
     * Shows NotConfigPositionDialog only when the server returns the value 1; null data, other
     * values or a failure show nothing.
     */
    private void checkAndShowDialog() {
        DispatchApi.checkSetOrderLocation(new ResultCallback<ReturnInt>() {
            @Override
            public void onSuccess(ResultBean<ReturnInt> resultBean) {
                if (resultBean.getData() == null) {
                    return;
                }
                if (resultBean.getData().getValue() == 1) {
                    new NotConfigPositionDialog(activity).show();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object resultBean) {
            }
        });
    }

    /**
     * The LotteryDrawHomeDialog is only constructed here, and only for a non-empty advert list; no
     * show() call is made on it in this method.
     */
    private void loadAdvertPlace() {
        String code = "GJSY0001";
        AdvertApi.getAdvertPlace(code, new ResultCallback<AdvertPlaceBean>() {
            @Override
            public void onSuccess(ResultBean<AdvertPlaceBean> resultBean) {
                AdvertPlaceBean data = resultBean.getData();
                if (data != null && !CollectionUtils.isEmpty(data.getAdvertsList())) {
                    new LotteryDrawHomeDialog(activity, data.getAdvertsList());
                }
            }

            @Override
            public void onFailed(String code, String msg, Object resultBean) {

            }
        });
    }


    @Override
    protected boolean isSwipeBackEnabled() {
        // Swipe-back is disabled on this screen.
        return false;
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }
}
