/*
 * Shows the list of call orders a worker can grab, but only after the cached user passes both ID
 * and skill certification checks. initView wires the adapter, pull-to-refresh and load state, then
 * calls refreshContent(1). refreshContent walks applyIdState and applySkillState and only then
 * calls loadGrabList, which needs a cached location and otherwise asks requestLocation to call
 * back into it. The ID-approved path also calls loadLearnList, which builds learn rows and hidden
 * tips stored in the static tipViews map so that showTipFor can reveal one for five seconds. Each
 * list load also starts the recent-notice ticker, which promptHandler reschedules every five
 * seconds with message code 1.
 */
package com.app.djartisan.ui.call2.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.activity.CallGuideActivity;
import com.app.djartisan.ui.call2.activity.CallOrderLearnActivity;
import com.app.djartisan.ui.call2.adapter.CallGrabListAdapter;
import com.app.djartisan.ui.grabSheet.widget.SharpExpandView;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.CallAttentionMattersBean;
import com.soltatro.framework.network.bean.call.CallAttentionMattersItemBean;
import com.soltatro.framework.network.bean.call.CallHomeLearnBean;
import com.soltatro.framework.network.bean.call.RecentlyCallNoticeBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.PermissionUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import frame.base.app.dialog.alert.AlertDialog2;
import app.map.location.LocationRequester;
import app.artisan.call.api.CallApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * @describe 抢单列表
 */
@SuppressLint("NonConstantResourceId")
public class CallGrabListFragment extends BaseFragment {

    /**
     * The views from here to mCallGuideLayout are assigned by CallGrabListFragment_ViewBinding
     * when the layout is bound, and are set back to null when it unbinds.
     */
    @BindView(R.id.prompt)
    AutoVerticalScrollTextView mPrompt;
    @BindView(R.id.promptLayout)
    AutoLinearLayout mPromptLayout;
    @BindView(R.id.grab_list)
    AutoRecyclerView mGrabList;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoading;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadingFail;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.not_authentication_layout)
    AutoLinearLayout mNotAuthenticationLayout;
    @BindView(R.id.id_but)
    RKAnimationButton mIdBut;
    @BindView(R.id.skill_but)
    RKAnimationButton mSkillBut;
    @BindView(R.id.learn_container)
    AutoLinearLayout mLearnContainer;
    @BindView(R.id.layout_tip_container)
    AutoLinearLayout mTipContainer;
    @BindView(R.id.call_guide_layout)
    AutoLinearLayout mCallGuideLayout;
    /**
     * Only the latest location requester is kept: requestLocation stops the previous one before
     * replacing it, and onDestroy stops whatever is left.
     */
    private LocationRequester locationHelper;
    private LoadStateView loadState;
    private CallGrabListAdapter adapter;
    /**
     * Set to true in showAttentionMatters just before its dialog is shown, and read through
     * isAttentionShown.
     */
    private boolean attentionShown = false;
    /**
     * Set only by showGuide and never reset in this class.
     */
    private boolean guideShown = false;

    /**
     * This map is static, so all instances share it. It is keyed by skillPackageTypeId, filled by
     * addLearnItems, emptied by clearViews, and read by the static showTipFor.
     */
    static androidx.collection.ArrayMap<Long, View> tipViews = new androidx.collection.ArrayMap<>();

    /**
     * 提示消息滚动。
     */
    @SuppressLint("HandlerLeak")
    private final Handler promptHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the whole notice list, and arg1 is the index of the notice to show
            // on this tick.
            List<RecentlyCallNoticeBean> noticeList = (List<RecentlyCallNoticeBean>) msg.obj;
            mPrompt.next();
            // The modulo wraps the index. With 3 notices, arg1 values 1, 2, 3, 4 show items 1, 2,
            // 0, 1, and startPrompt has already shown item 0.
            mPrompt.setText(buildPromptText(noticeList.get(msg.arg1 % noticeList.size())));
            // Each tick posts its own follow-up. The rotation continues until code 1 is removed in
            // startPrompt, in the notice failure path, or in onDestroy.
            Message m = new Message();
            m.what = 1;
            m.arg1 = msg.arg1 + 1;
            m.obj = noticeList;
            promptHandler.sendMessageDelayed(m, 5000);
        }
    };

    /**
     * Besides removing the rows, this empties tipViews, so showTipFor finds no tips left from an
     * earlier build.
     */
    private void clearViews() {
        mLearnContainer.removeAllViews();
        mTipContainer.removeAllViews();
        tipViews.clear();
    }

    /**
     * Runs on each grab-list load once a location is known. An empty result or a failure hides the
     * prompt row, and a non-empty result restarts the ticker through startPrompt.
     */
    private void loadNotices() {
        CallApi.getRecentlyCallNotice(new ResultCallback<ReturnList<RecentlyCallNoticeBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<RecentlyCallNoticeBean>> data) {
                ReturnList<RecentlyCallNoticeBean> returnList = data.getData();
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    mPromptLayout.setVisibility(View.GONE);
                    return;
                }
                startPrompt(returnList.getList());
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                mPromptLayout.setVisibility(View.GONE);
                promptHandler.removeMessages(1);
            }
        });
    }

    /**
     * Attaches an empty Bundle, so the fragment reads no arguments.
     */
    @NonNull
    public static Fragment newInstance() {
        Fragment fragment = new CallGrabListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showGuide() {
        mCallGuideLayout.setVisibility(View.VISIBLE);
        guideShown = true;
    }

    /**
     * Stops the notice ticker and any running location requester.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        promptHandler.removeMessages(1);
        if (this.locationHelper != null) {
            locationHelper.stop();
        }
    }

    /**
     * EventBus delivers this on the main thread because useEventBus returns true. Codes 660019 and
     * 660022 always refresh with page 2. Codes 9901 and 664115 refresh only when neither location
     * permission is denied. Code 92356 reloads the learn list with flushType 1, which also clears
     * the rows if that load fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 660019:
            case 660022:
                refreshContent(2);
                break;
            case 9901:
            case 664115:
                if (PermissionUtils.anyPermissionDenied(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})) {
                    break;
                }
                refreshContent(2);
                break;
            case 92356:
                loadLearnList(1);
                break;
        }
    }

    @OnClick(R.id.call_guide_layout)
    public void onViewClicked(View view) {
        // A second guard on top of the DebouncingOnClickListener installed by the binding class.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }

        if (view.getId() == R.id.call_guide_layout) {
            CallGuideActivity.Companion.startGuide(mActivity);
        }
    }

    /**
     * Page 1 shows the full loading state, while page 2 (from pull-to-refresh, events and the
     * adapter) keeps the current content on screen. Without a cached location the call goes to
     * requestLocation, which re-enters here with the same page. So notices and the list are
     * fetched only once a location exists.
     */
    private void loadGrabList(int page) {
        if (page == 1) {
            loadState.showLoading();
        }
        MapLocationBean amapLocation = LocationCache.getInstance().getLocation();
        if (amapLocation == null) {
            requestLocation(page);// 重新刷新定位
            return;
        }
        loadNotices();
        CallApi.queryCallDispatchList(new ResultCallback<ReturnList<CallPreDetailBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallPreDetailBean>> data) {
                ReturnList<CallPreDetailBean> returnList = data.getData();
                // An empty list is shown as a failure state with a hint. finishRefresh is called
                // on every path so that the pull header always collapses.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    mRefreshLayout.finishRefresh();
                    loadState.showFailureWithHint("00009999", "暂无呼叫订单");
                    return;
                }
                loadState.showContent();
                mRefreshLayout.finishRefresh();
                // The adapter gets the orders plus the worker's position, built from the location
                // read before the request was sent.
                adapter.setData(returnList.getList(), LocationBean.builder().lat(amapLocation.getLatitude()).lng(amapLocation.getLongitude()).build());
            }

            @Override
            public void onFailed(String code, String message, Object obj) {
                mRefreshLayout.finishRefresh();
                loadState.showFailureWithHint(code, message);
            }
        });
    }

    public boolean isGuideShown() {
        return guideShown;
    }

    public boolean isAttentionShown() {
        return attentionShown;
    }

    /**
     * Stops any earlier requester so two location callbacks cannot both reload. A location found
     * triggers loadGrabList(page) again. No location shows a failure hint, and its retry goes
     * through refreshContent(1).
     */
    private void requestLocation(int page) {
        if (this.locationHelper != null) {
            this.locationHelper.stop();
        }

        this.locationHelper = new LocationRequester(mActivity) {
            @Override
            public void onLocation(@NotNull MapLocationBean locationBean) {
                loadGrabList(page);
            }

            @Override
            public void onLocationUnavailable() {
                loadState.showFailureWithHint("1001", "定位失败，请检查是否打开定位权限后重新加载");
            }
        };
    }

    @Override
    protected void initView() {
        // An adapter action triggers a quiet refresh with page 2.
        this.adapter = new CallGrabListAdapter(mActivity) {
            @Override
            public void onClickAction() {
                refreshContent(2);
            }
        };
        mGrabList.setLayoutManager(new LinearLayoutManager(mActivity));
        mGrabList.setNestedScrollingEnabled(false);
        // A zero change duration stops rows from cross-fading when the adapter updates them.
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(mGrabList.getItemAnimator()).setChangeDuration(0L);
        mGrabList.setAdapter(this.adapter);

        mGifImageView.setImageResource(R.mipmap.loading1);
        // Load-more is off, which is why onLoadMore below does nothing.
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                refreshContent(2);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader footer, int percent, int offset) {
                // The header GIF swaps images when the pull is released, and swaps back in
                // onHeaderFinish.
                mGifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }
        });

        // loadState must exist before refreshContent(1) runs at the end, because loadGrabList
        // calls loadState.showLoading for page 1.
        this.loadState = new LoadStateView(mLoading, mLoadingFail, mRefreshLayout) {
            @Override
            protected void onRetry() {
                refreshContent(1);
            }
        };

        refreshContent(1);
    }

    /**
     * 添加学习项目。
     *
     * @param list 学习信息列表。
     */
    private void addLearnItems(List<CallHomeLearnBean> list) {
        // 移除原有学习项目。
        clearViews();

        // Items with state 2 are skipped. Each remaining item adds one clickable row to
        // mLearnContainer and one hidden tip to mTipContainer.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CallHomeLearnBean learnBean = list.get(i);
            if (learnBean.getState() == 2) {
                continue;
            }
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.item_call_order_learn_top, null, false);
            TextView nameTextView = (TextView) view.findViewById(R.id.tv_show);
            // Row height is 80 units and its bottom margin is 24, both scaled through AutoUtils
            // percent sizing.
            AutoLinearLayout.LayoutParams nameParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoUtils.getPercentHeightSize(80));

            nameTextView.setText(learnBean.getStudyName());
            // 如果存在学习进度，则显示
            TextView tvStatus = (TextView) view.findViewById(R.id.tv_state);
            StringBuilder status = new StringBuilder();
            status.append(stateText(learnBean.getState()));
            // The percentage is a fraction string. For example, "0.456" becomes 45.6, which the
            // "#" pattern rounds to "46", so "46%" is appended after the state text.
            if (learnBean.getState() == 1 && !TextUtils.isEmpty(learnBean.getCompletedPercentage())) {
                float percentage = Float.parseFloat(learnBean.getCompletedPercentage());
                DecimalFormat decimalFormat = new DecimalFormat("#");
                status.append(decimalFormat.format(percentage * 100));
                status.append("%");
            }
            tvStatus.setText(status.toString());

            nameParams.setMargins(0, 0, 0, AutoUtils.getPercentHeightSize(24));
            view.setLayoutParams(nameParams);
            view.setOnClickListener(view1 -> CallOrderLearnActivity.start(mActivity, learnBean.getSkillPackageTypeId()));

            mLearnContainer.addView(view);

            // 添加提示
            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
            view = LayoutInflater.from(mActivity).inflate(R.layout.popup_simple_tip, null, false);
            // i counts skipped items too, so a tip gets the 8-unit top margin whenever its item is
            // not first in the source list, even if earlier items were skipped.
            if (i >= 1) {
                layoutParams.setMargins(0, AutoUtils.getPercentHeightSize(8), 0, 0);
            }
            view.setLayoutParams(layoutParams);
            // If two items share a skillPackageTypeId, the later tip replaces the earlier one in
            // the map, but both views are still added to the container.
            tipViews.put(learnBean.getSkillPackageTypeId(), view);
            TextView textView = (TextView) view.findViewById(R.id.tv_tip_show);
            textView.setText("学习完才能接单哦,快去学习吧!");
            SharpExpandView arrowView = (SharpExpandView) view.findViewById(R.id.arrowView_up);
            arrowView.setArrow(Color.parseColor("#ff000000"), 0);
            // INVISIBLE keeps the tip's space in the layout while hidden, so showing it later does
            // not move other views.
            view.setVisibility(View.INVISIBLE);
            mTipContainer.addView(view);
        }
    }

    /**
     * Fetches the notes and numbers each one as "1、…" on its own line. It marks attentionShown and
     * shows a single dialog. Nothing happens on failure, on null data or on an empty item list.
     */
    public void showAttentionMatters() {
        CallApi.getCallAttentionMatters(new ResultCallback<CallAttentionMattersBean>() {
            @Override
            @SuppressLint("RtlHardcoded")
            public void onSuccess(ResultBean<CallAttentionMattersBean> data) {
                CallAttentionMattersBean attentionMattersBean = data.getData();
                if (attentionMattersBean == null) {
                    return;
                }
                List<CallAttentionMattersItemBean> itemPos = attentionMattersBean.getItemPos();
                if (CollectionUtils.isEmpty(itemPos)) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < itemPos.size(); i++) {
                    sb.append(i + 1);
                    sb.append("、");
                    sb.append(itemPos.get(i).getContent());
                    sb.append("\n");
                }
                // Removes the trailing newline. The list is non-empty here, so at least one
                // newline exists.
                sb.deleteCharAt(sb.length() - 1);
                CallGrabListFragment.this.attentionShown = true;
                new AlertDialog2(mActivity).setTitle(attentionMattersBean.getTitle())
                        .setMessage(sb.toString())
                        .setMessageGravity(Gravity.LEFT)
                        .setButtonText("我知道了")
                        .setButtonColor("#f57542")
                        .show();
            }

            @Override
            public void onFailed(String code, String message, Object obj) {

            }
        });
    }

    private void refreshContent(int page) {
        // The certification layout is shown first and stays visible if no user is cached.
        mNotAuthenticationLayout.setVisibility(View.VISIBLE);
        UserBean partner = UserCache.getInstance().getUser();
        if (null == partner) {
            return;
        }
        // The skill button starts in a grey, toast-only state. applySkillState replaces it only if
        // the ID check passes first.
        mSkillBut.setText("去认证");
        mSkillBut.setBackgroundColor(Color.parseColor("#cacbcc"));
        mSkillBut.setOnClickListener(view -> ToastUtil.show(mActivity, "需要先通过实名认证才可以进行技能认证"));
        // Each apply method returns true to stop here. For example, an authenticationState of 1
        // leaves the layout visible with the skill button grey, and the list is not loaded.
        if (applyIdState(partner)) return;
        if (applySkillState(partner)) return;
        mNotAuthenticationLayout.setVisibility(View.GONE);
        loadGrabList(page);
    }

    /**
     * 应用技能认证状态。
     *
     * @param partner 当前用户。
     */
    private boolean applySkillState(UserBean partner) {
        // A state of 1 means under review and 2 means passed. Any other value shows the orange
        // action button. When the state is 2 the button keeps the text and colours set by
        // refreshContent, but refreshContent then hides the whole layout.
        mSkillBut.setOnClickListener(view -> SkillTableActivity.Companion.start(mActivity));
        int skillCertificationState = partner.getSkillCertificationState();
        if (skillCertificationState == 1) {
            mSkillBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mSkillBut.setTextColor(Color.parseColor("#f57341"));
            mSkillBut.setText("审核中");
            return true;
        }
        if (skillCertificationState != 2) {
            mSkillBut.setBackgroundColor(Color.parseColor("#f57341"));
            mSkillBut.setTextColor(Color.parseColor("#ffffff"));
            mSkillBut.setText("去认证");
            return true;
        }
        return false;
    }

    /**
     * 显示最近抢单提示。
     */
    private void startPrompt(List<RecentlyCallNoticeBean> noticeList) {
        mPromptLayout.setVisibility(View.VISIBLE);
        mPrompt.setText(buildPromptText(noticeList.get(0)));
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = 1;
        msg.obj = noticeList;
        // Pending ticks are removed before posting, so repeated loads never run two tickers at
        // once.
        promptHandler.removeMessages(1);
        promptHandler.sendMessageDelayed(msg, 5000);
    }

    /**
     * Falls back to the first entry in the map's iteration order when the id has no tip. That
     * happens when the id's item was skipped for state 2. The chosen tip stays visible for 5000
     * ms, and the 1000 ms ticks do nothing.
     */
    public static void showTipFor(Long skillPackageTypeId) {
        if (tipViews == null || tipViews.isEmpty()) {
            return;
        }
        View found = tipViews.get(skillPackageTypeId);
        if (found == null && tipViews.entrySet().iterator().hasNext()) {
            found = tipViews.entrySet().iterator().next().getValue();
        }
        View tip = found;
        tip.setVisibility(View.VISIBLE);
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                tip.setVisibility(View.INVISIBLE);
            }
        }.start();
    }

    /**
     * 应用实名认证状态。
     *
     * @param partner 当前用户。
     */
    private boolean applyIdState(UserBean partner) {
        // A state of 1 means under review and 3 means approved. Any other value shows the action
        // button. Only the approved path loads the learn list (flushType 0) and returns false, so
        // the learn list loads even when the skill check then stops the list.
        mIdBut.setOnClickListener(view -> openActivity(CertificationActivity.class));
        int authenticationState = partner.getAuthenticationState();
        if (authenticationState == 1) {
            mIdBut.setBackgroundColor(Color.parseColor("#ffede6"));
            mIdBut.setTextColor(Color.parseColor("#f57341"));
            mIdBut.setText("审核中");
            return true;
        }
        if (authenticationState != 3) {
            mIdBut.setBackgroundColor(Color.parseColor("#f57341"));
            mIdBut.setTextColor(Color.parseColor("#ffffff"));
            mIdBut.setText("去认证");
            return true;
        }
        mIdBut.setBackgroundColor(Color.parseColor("#f7f8fa"));
        mIdBut.setTextColor(Color.parseColor("#939394"));
        mIdBut.setText("已认证");
        loadLearnList(0);

        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_grab_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * An empty success always clears rows and tips and shows the guide. On failure the guide is
     * shown, but existing rows are cleared only when flushType is 1. flushType 0 just hides the
     * container.
     */
    public void loadLearnList(int flushType) {
        CallApi.searchFrontCallStudyList(new ResultCallback<ReturnList<CallHomeLearnBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallHomeLearnBean>> data) {
                ReturnList<CallHomeLearnBean> returnList = data.getData();
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    adapter.setLearnBeans(new ArrayList<>());
                    clearViews();
                    mLearnContainer.setVisibility(View.GONE);
                    showGuide();
                    return;
                }
                mLearnContainer.setVisibility(View.VISIBLE);
                addLearnItems(returnList.getList());
                adapter.setLearnBeans(returnList.getList());
                // Asks for the tip of the first item in the returned list, whether or not
                // addLearnItems skipped that item.
                showTipFor(returnList.getList().get(0).getSkillPackageTypeId());
            }

            @Override
            public void onFailed(String code, String message, Object o) {
                if (flushType == 1) {
                    adapter.setLearnBeans(new ArrayList<>());
                    clearViews();
                }
                mLearnContainer.setVisibility(View.GONE);
                showGuide();
            }
        });
    }

    /**
     * A description longer than 15 characters is cut to 12 plus an ellipsis: 20 characters become
     * 13, while 13 to 15 are kept whole. The time text after the tab is coloured grey.
     */
    private CharSequence buildPromptText(RecentlyCallNoticeBean noticeBean) {
        String date = noticeBean.getTimeDesc();
        String desc = noticeBean.getCallNoticeDesc();
        if (desc == null)
            desc = "";
        int len = desc.length();
        if (len > 15) {
            desc = desc.substring(0, 12) + "…";
        }
        SpannableString content = new SpannableString(desc + "已被抢单" + "\t" + date);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), content.length() - date.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }

    /**
     * Maps state 0 and 1 to labels and returns an empty string for anything else.
     */
    private String stateText(int state) {
        if (state == 0) {
            return "未完成";
        } else if (state == 1) {
            return "已完成";
        } else {
            return "";
        }
    }
}
