/*
 * Shows the grab-order list for the cached user, behind a gate that requires identity and skill
 * certification, with a rotating banner of recent grabs above the list. refreshOrders sets up the
 * two certification buttons and calls loadOrders only when both checks pass. loadOrders takes a
 * mode: 1 is a first load with the loading view, 2 a pull-to-refresh, 3 a load-more; modes 1 and 2
 * also reload the banner. The banner runs on promptHandler, which reposts a what=1 message every
 * five seconds; onDestroy and a failed banner load remove it.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.GrabActivityAdapter;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.common.PageResultBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.craftsman.GrabBroadcastBean;
import com.soltatro.framework.network.bean.craftsman.GrabListBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

@SuppressLint("NonConstantResourceId")
public class GrabOrderFragment extends BaseFragment {

    @BindView(R.id.not_authentication_layout)
    AutoLinearLayout mNotAuthenticationLayout;
    @BindView(R.id.grab_list)
    AutoRecyclerView mGrabList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.id_but)
    RKAnimationButton mIdBut;
    @BindView(R.id.skill_but)
    RKAnimationButton mSkillBut;
    @BindView(R.id.prompt)
    AutoVerticalScrollTextView mPrompt;
    @BindView(R.id.promptLayout)
    AutoLinearLayout mPromptLayout;

    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;//加载中
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadingFail;//加载失败
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;

    /**
     * Switches between the loading, failed and refresh layouts, and holds the page counter that
     * loadOrders advances and, after a failed load-more, rolls back.
     */
    private LoadStateView stateLayout;
    private GrabActivityAdapter adapter;

    @SuppressLint("HandlerLeak")
    private final Handler promptHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            List<GrabBroadcastBean> list = (List<GrabBroadcastBean>) msg.obj;
            mPrompt.next();
            mPrompt.setText(buildBroadcastText(list.get(msg.arg1 % list.size())));
            Message message = new Message();
            message.what = 1;
            message.arg1 = msg.arg1 + 1;
            message.obj = list;
            promptHandler.sendMessageDelayed(message, 5000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing what=1 ends the five-second chain, so no later callback touches mPrompt after
        // the fragment is destroyed.
        promptHandler.removeMessages(1);
    }

    /**
     * Event-bus messages with any of these four codes reload the list as a refresh (mode 2) on the
     * main thread; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 9901:
            case 660019:
            case 660022:
            case 664115:
                refreshOrders(2);
                break;
        }
    }

    /**
     * A null or empty page hides the banner instead of showing it empty. A failure also hides it
     * and removes any pending rotation message.
     */
    private void loadBroadcasts() {
        CraftsmanApi.getGrabBroadcast(new ResultCallback<PageResultBean<GrabBroadcastBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<GrabBroadcastBean>> bean) {
                PageResultBean<GrabBroadcastBean> data = bean.getData();
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    mPromptLayout.setVisibility(View.GONE);
                    return;
                }
                showBroadcast(data);
            }

            @Override
            public void onFailed(String code, String info, Object object) {
                mPromptLayout.setVisibility(View.GONE);
                promptHandler.removeMessages(1);
            }
        });
    }

    @NonNull
    public static Fragment newInstance() {
        Fragment fragment = new GrabOrderFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grab_order;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected void initViews() {
        // When a row's countdown ends, the list reloads in mode 2. The guard skips this if the
        // activity is finishing or destroyed, or if the bound views have already been cleared.
        adapter = new GrabActivityAdapter(activity) {
            @Override
            public void onGrabCountdownEnd() {
                if (activity.isDestroyed() || activity.isFinishing() || mNotAuthenticationLayout == null) {
                    return;
                }
                refreshOrders(2);
            }
        };
        mGrabList.setLayoutManager(new LinearLayoutManager(activity));
        mGrabList.setNestedScrollingEnabled(false);
        Objects.requireNonNull(mGrabList.getItemAnimator()).setChangeDuration(0);
        mGrabList.setAdapter(adapter);
        mRefreshLayout.setEnableLoadMore(true);
        // Load-more maps to mode 3 and pull-to-refresh to mode 2. The header callbacks only swap
        // the GIF resource shown in the header.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshOrders(3);
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshOrders(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int extendHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });

        // The refresh layout serves as the content view, so showContent reveals the whole list
        // area; retry reloads with mode 1.
        stateLayout = new LoadStateView(mLoading, mLoadingFail, mRefreshLayout) {
            @Override
            protected void onRetry() {
                refreshOrders(1);
            }
        };
        refreshOrders(1);
    }

    /**
     * The gate is made visible first and hidden only after both checks pass, so a null user leaves
     * it up and loads nothing. The skill button is first set to a grey button that only shows a
     * toast. If the identity check stops the flow, skill certification cannot be started;
     * otherwise applySkillButton replaces that listener and style.
     */
    private void refreshOrders(int refresh) {
        mNotAuthenticationLayout.setVisibility(View.VISIBLE);
        UserBean userBean = UserCache.getInstance().getUser();
        if (userBean == null) {
            return;
        }
        mSkillBut.setText("去认证");
        mSkillBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        mSkillBut.setOnClickListener(v -> {
            ToastUtil.show(activity, "需要先通过实名认证才可以进行技能认证");
        });
        //判断是否实名认证
        if (applyIdButton(userBean)) {
            return;
        }
        if (applySkillButton(userBean)) {
            return;
        }
        mNotAuthenticationLayout.setVisibility(View.GONE);
        loadOrders(refresh);
    }

    //判断是否技能认证
    private boolean applySkillButton(UserBean userBean) {
        mSkillBut.setOnClickListener(v -> SkillTableActivity.Companion.start(activity));

        switch (userBean.getSkillCertificationState()) {
            case 1: //审核中
                mSkillBut.setBackgroundColor(Color.parseColor("#ffede6"));
                mSkillBut.setTextColor(Color.parseColor("#f57341"));
                mSkillBut.setText("审核中");
                return true;
            case 2: //认证通过
                return false;
            default: //未认证
                mSkillBut.setBackgroundColor(Color.parseColor("#f57341"));
                mSkillBut.setTextColor(Color.WHITE);
                mSkillBut.setText("去认证");
                return true;
        }
    }

    //判断是否实名认证
    private boolean applyIdButton(UserBean userBean) {
        mIdBut.setOnClickListener(v -> launchActivity(CertificationActivity.class));
        switch (userBean.getAuthenticationState()) {
            case 1: //审核中
                mIdBut.setBackgroundColor(Color.parseColor("#ffede6"));
                mIdBut.setTextColor(Color.parseColor("#f57341"));
                mIdBut.setText("审核中");
                return true;
            case 3: //认证通过
                mIdBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
                mIdBut.setTextColor(Color.parseColor("#939394"));
                mIdBut.setText("已认证");
                return false;
            default: //未认证
                mIdBut.setBackgroundColor(Color.parseColor("#f57341"));
                mIdBut.setTextColor(Color.WHITE);
                mIdBut.setText("去认证");
                return true;
        }
    }

    /**
     * The page sent with the request comes from stateLayout.advancePage(mode). Only mode 1 shows
     * the full loading view; modes 2 and 3 rely on the refresh layout's own header and footer.
     */
    private void loadOrders(int mode) {
        if (mode == 1) {
            stateLayout.showLoading();
        }
        if (mode == 1 || mode == 2) {
            loadBroadcasts();
        }
        CraftsmanApi.queryGrabOrderList(stateLayout.advancePage(mode), new ResultCallback<PageResultBean<GrabListBean>>() {
            @Override
            public void onSuccess(ResultBean<PageResultBean<GrabListBean>> bean) {
                PageResultBean<GrabListBean> data = bean.getData();
                // An empty page goes to onFailed with the fixed empty code. That turns off
                // load-more and, in modes 1 and 2, shows the failure layout.
                if (data == null || CollectionUtils.isEmpty(data.getList())) {
                    onFailed("00009999");
                    return;
                }
                stateLayout.showContent();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.setEnableLoadMore(true);
                // Only a successful refresh calls resetPage; after a failed refresh the counter
                // stays as advancePage left it.
                if (mode == 2) {
                    stateLayout.resetPage();
                }
                // Load-more appends to the current rows; modes 1 and 2 replace them.
                if (mode == 3) {
                    adapter.appendGrabList(data.getList());
                } else {
                    adapter.setGrabList(data.getList());
                }
            }

            @Override
            public void onFailed(String code, String info, Object object) {
                mRefreshLayout.finishRefresh();
                // Load-more stays on for every code except the fixed empty code, so an empty page
                // stops further load-more until a successful load turns it on again.
                mRefreshLayout.setEnableLoadMore(!code.equals("00009999"));
                //失效
                if (mode != 3 && "10604107".equals(code)) {
                    stateLayout.showFailureWithHint("00009999", "恒匠技能认证已失效，请联系客服人员（电话：13800000000）进行激活！");
                } else if (mode == 1 || (mode == 2 && code.equals("00009999"))) {
                    stateLayout.showFailureWithHint(code, info);
                } else if (mode == 3) {
                    if (!TextUtils.isEmpty(info)) {
                        ToastUtil.show(activity, info);
                    }
                    stateLayout.previousPage();
                }
            }
        });
    }

    //显示抢单成功通知
    private void showBroadcast(PageResultBean<GrabBroadcastBean> broadcastBean) {
        mPromptLayout.setVisibility(View.VISIBLE);
        mPrompt.setText(buildBroadcastText(broadcastBean.getList().get(0)));

        Message message = new Message();
        message.what = 1;
        message.arg1 = 1;
        message.obj = broadcastBean.getList();
        promptHandler.removeMessages(1);
        promptHandler.sendMessageDelayed(message, 5000);
    }

    /**
     * Builds the house name, the grabbed text, a tab and the date, with only the date in grey.
     * Names over 15 characters are cut to 12 plus an ellipsis, so a 20-character name becomes 13
     * characters while a 15-character name is kept whole. A null name becomes empty.
     */
    private CharSequence buildBroadcastText(GrabBroadcastBean broadcastBean) {
        String date = DateUtils3.formatDate(broadcastBean.getCreateDate());
        String houseName = broadcastBean.getHouseName();
        if (houseName == null) {
            houseName = "";
        }
        if (houseName.length() > 15) {
            houseName = houseName.substring(0, 12) + "…";
        }
        SpannableString titleSpannable = new SpannableString(houseName + "已被抢单\t" + date);
        // The span starts at length minus date length, so it covers exactly the trailing date.
        titleSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), titleSpannable.length() - date.length(), titleSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titleSpannable;
    }
}
