/*
 * Builds the artisan's personal-center screen. refreshData checks login, paints any cached user at
 * once, then starts separate asynchronous requests for fresh user info, insurance state, a subsidy
 * banner and a function grid, and each callback updates only its own views. The user-info callback
 * writes the new user to UserCache and repaints through showUserInfo, which also stores the
 * real-name state in authenticationState; the insurance purchase click reads that field later.
 * Both initData and certain event-bus messages rerun refreshData. Header taps and grid taps pass
 * through ClickThrottle first, then route to other screens or web pages.
 */
package com.app.djartisan.ui.my.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.common.NavigationHelper;
import com.app.djartisan.ui.billing.adapter.SubsidyBannerAdapter;
import com.app.djartisan.ui.bonus.activity.MyBonusListActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.FansFollowActivity;
import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;
import com.app.djartisan.ui.my.activity.InviteArtisanInActivity;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.app.djartisan.ui.my.adapter.FunctionAdapter;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersActivity;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.bean.config.AdvertPlaceBean;
import com.soltatro.framework.network.bean.config.AdvertsListBean;
import com.soltatro.framework.network.bean.config.CmdBean;
import com.soltatro.framework.network.bean.config.UserFunctionBean;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.library.base.ui.fragment.BaseFragment;
import com.soltatro.library.ui.user.activity.BankCardListActivity;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import core.base.app.net.api.bill.remote.AdvertApi;
import frame.base.app.module.api.service.function.UserFunctionApi;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import frame.base.app.network.api.service.user.UserApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import app.web.link.AgreementLinks;
import app.web.link.PageRouter;
import app.statistics.helper.StatisticsHelper;
import app.web.url.WebLauncher;
import frame.base.app.widget.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class PersonalFragment extends BaseFragment {

    @BindView(R.id.head)
    RKAnimationImageView mHead;
    @BindView(R.id.statue_bar)
    View mStatueBar;
    @BindView(R.id.change_score)
    TextView mChangeScore;
    @BindView(R.id.workerName)
    TextView mWorkerName;
    @BindView(R.id.fans)
    TextView mFans;
    @BindView(R.id.authentication_tv)
    TextView mAuthenticationTv;
    @BindView(R.id.insurance_tv)
    TextView mInsuranceTv;
    @BindView(R.id.insurance_layout)
    RKAnimationLinearLayout mInsuranceLayout;
    @BindView(R.id.skill_tv)
    TextView mSkillTv;
    @BindView(R.id.thumbNumber_tv)
    TextView mThumbNumberTv;
    @BindView(R.id.thumbNumber_layout)
    RKAnimationLinearLayout mThumbNumberLayout;
    @BindView(R.id.overall)
    TextView mOverall;
    @BindView(R.id.orderTakingNum)
    TextView mOrderTakingNum;

    /**
     * 实名认证状态
     */
    private int authenticationState;

    @BindView(R.id.subsidy_banner)
    ConvenientBanner<AdvertsListBean> subsidyBanner;
    @BindView(R.id.root_subsidy_banner)
    RKAnimationLinearLayout rootSubsidyBanner;
    /**
     * Rebuilt on every successful banner load, so each refresh replaces the previous adapter
     * rather than updating it.
     */
    private SubsidyBannerAdapter subsidyBannerAdapter;

    @BindView(R.id.rv_user_function)
    AutoRecyclerView rvUserFunction;
    @BindView(R.id.rkall_function_root)
    RKAnimationLinearLayout rkallFunctionRoot;
    /**
     * Rebuilt with each successful function-list response; the item click handler is attached to
     * every new instance.
     */
    private FunctionAdapter functionAdapter;

    /**
     * 根据保险状态显示不同的信息
     * 有效期（-1未购买，0待生效，1生效中，2已过期）
     */
    private void showInsuranceState(int state) {
        // State -1 installs a purchase handler gated on real-name state 3. Every other value,
        // including unknown ones, gets the renewal handler.
        if (state == -1) {
            mInsuranceTv.setTextColor(Color.parseColor("#ff7031"));
            mInsuranceTv.setText("去购买");
            // setOnClickListener replaces any earlier listener, so only the most recent insurance
            // state decides where a tap goes.
            mInsuranceLayout.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) return;

                // authenticationState is set only in showAuthenticationState. Before any user has
                // been shown it keeps Java's default of 0, so the dialog appears instead of the
                // purchase screen.
                if (authenticationState != 3) {
                    // Confirming the dialog opens the certification screen; the purchase screen is
                    // not opened from this path.
                    new ConfirmDialog(activity).setTitle("当前未实名认证成功").setMessage("请先实名认证通过后再购买保险").setConfirmText("去实名").setOnConfirmListener(v1 -> {
                        openActivity(CertificationActivity.class);
                    }).show();
                    return;
                }
                BuyInsuranceActivity.start(activity);
            });
        } else {
            // Values outside 0 to 2 match no case, so the label keeps its previous text and color
            // while the click still goes to renewal.
            switch (state) {
                case 0:
                    mInsuranceTv.setText("待生效");
                    mInsuranceTv.setTextColor(Color.parseColor("#999999"));
                    break;
                case 1:
                    mInsuranceTv.setText("生效中");
                    mInsuranceTv.setTextColor(Color.parseColor("#232323"));
                    break;
                case 2:
                    mInsuranceTv.setText("已过期");
                    mInsuranceTv.setTextColor(Color.parseColor("#ff7031"));
                    break;
            }
            mInsuranceLayout.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) return;

                RenewalInsuranceActivity.start(activity);
            });
        }
    }

    /**
     * 清理会话信息和 WebView 的 cookie
     */
    private void logout() {
        // The stored token is cleared on every API level. The WebView cookie calls below run only
        // on API 21 and up, so older devices keep their cookies.
        SessionCache.getInstance().setToken("");
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Null callbacks mean the removals are not awaited; flush then writes the cookie
            // store's current contents to persistent storage.
            cookieManager.removeAllCookies(null);
            cookieManager.removeSessionCookies(null);
            cookieManager.flush();
        }
    }

    /**
     * 获取保险的状态信息
     */
    private void loadInsuranceState() {
        InsuranceApi.getInsuranceState(new ResultCallback<ReturnInt>() {
            @Override
            public void onSuccess(ResultBean<ReturnInt> modelResultBean) {
                ReturnInt returnInt = modelResultBean.getData();
                // A response without data is sent to the failure path, which does nothing, so the
                // insurance row keeps its previous label and click action.
                if (returnInt == null) {
                    onFailed("00009999");
                    return;
                }
                //有效期（-1未购买，0待生效，1生效中，2已过期）
                showInsuranceState(returnInt.getValue());
            }

            @Override
            public void onFailed(String code, String message, Object modelResultBean) {
            }
        });
    }

    /**
     * 刷新数据
     */
    @SuppressLint("SetTextI18n")
    private void refreshData() {
        // When logged out, the user is sent to login and none of the four requests start.
        if (!CacheManager.getInstance().isLoggedIn()) {
            NavigationHelper.redirectToLogin(getActivity());
            return;
        }
        StatisticsHelper.record();
        UserBean user = UserCache.getInstance().getUser();
        // Showing the cached user first fills the screen immediately; loadUserInfo repaints the
        // same views once the server answers.
        if (user != null) {
            //有缓存首先展示缓存
            showUserInfo(user);
        }
        //加载最新的用户数据
        loadUserInfo();
        // The remaining loads are independent, and their callbacks may arrive in any order, since
        // each touches a different part of the screen.
        loadInsuranceState();

        //加载补贴广告位幻灯
        loadSubsidyBanner();

        //加载用户功能菜单
        loadUserFunctions();
    }

    private void loadSubsidyBanner() {
        AdvertApi.getAdvertPlace("GJWD0001", new ResultCallback<AdvertPlaceBean>() {
            @Override
            public void onSuccess(ResultBean<AdvertPlaceBean> beanResultBean) {
                AdvertPlaceBean advertPlaceBean = beanResultBean.getData();
                // A missing advert place or an empty advert list takes the failure branch, which
                // hides the banner container.
                if (advertPlaceBean == null || CollectionUtils.isEmpty(advertPlaceBean.getAdvertsList())) {
                    onFailed("00009999");
                    return;
                }
                rootSubsidyBanner.setVisibility(View.VISIBLE);
                subsidyBannerAdapter = new SubsidyBannerAdapter(subsidyBanner);
                // Sizes the banner container from the width and length returned for the advert
                // place before the data is set and the banner starts.
                subsidyBannerAdapter.setBannerSize(rootSubsidyBanner, advertPlaceBean.getBitWidth(), advertPlaceBean.getBitLength(), 24);
                subsidyBannerAdapter.setData(beanResultBean.getData().getAdvertsList());
                subsidyBannerAdapter.start();
            }

            @Override
            public void onFailed(String code, String message, Object bean) {
                // Hides the whole banner container on any failure, including the empty-data case
                // routed here from onSuccess.
                rootSubsidyBanner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 加载用户基础信息
     */
    private void loadUserInfo() {
        UserApi.getUserInfo(new ResultCallback<UserBean>() {
            @Override
            public void onSuccess(ResultBean<UserBean> modelResultBean) {
                UserBean userBean = modelResultBean.getData();
                // Null data takes the empty failure path, so the cached user shown earlier stays
                // on screen.
                if (userBean == null) {
                    onFailed("00009999");
                    return;
                }
                // Caching before painting means the next refreshData starts from this newer user
                // even if its own request fails.
                UserCache.getInstance().setUser(userBean);
                showUserInfo(userBean);
            }

            @Override
            public void onFailed(String code, String message, Object modelResultBean) {
            }
        });
    }

    /**
     * 加载用户功能菜单
     */
    private void loadUserFunctions() {
        UserFunctionApi.getUserFunctions(new ResultCallback<ReturnList<UserFunctionBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<UserFunctionBean>> modelResultBean) {
                ReturnList<UserFunctionBean> returnList = modelResultBean.getData();
                // A null wrapper or empty list hides the whole function section, the same result
                // as a network failure.
                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) {
                    rkallFunctionRoot.setVisibility(View.GONE);
                    return;
                }
                rkallFunctionRoot.setVisibility(View.VISIBLE);
                // Each successful response creates a new four-column layout manager and adapter,
                // replacing whatever grid was shown before.
                rvUserFunction.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                functionAdapter = new FunctionAdapter(getActivity());
                functionAdapter.setData(returnList.getList());
                // Grid taps are forwarded to handleFunctionClick, which chooses the action by the
                // item's function code.
                functionAdapter.setOnItemClickListener(userFunctionBean -> {
                    handleFunctionClick(userFunctionBean);
                });
                rvUserFunction.setAdapter(functionAdapter);
            }

            @Override
            public void onFailed(String code, String message, Object bean) {
                rkallFunctionRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * No arguments are attached; everything the fragment shows comes from caches and requests made
     * after its view is ready.
     */
    public static Fragment newInstance() {
        PersonalFragment personalFragment = new PersonalFragment();
        return personalFragment;
    }

    /**
     * Delivered on the main thread because refreshData updates views. Only the listed what codes
     * trigger a refresh; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 9905:
            case 660035:
            case 664113:
            case 664114:
            case 664115:
                //刷新个人中心数据
                refreshData();
                break;
        }
    }

    /**
     * The bound ids are literal integers, while the switch below compares view ids with R.id
     * constants. A bound id that matches no case does nothing after the throttle and login checks.
     */
    @OnClick({2131297203, 2131299132, 2131298093, 2131297220, 2131298030, 2131298051, 2131298689, 2131297066,
            2131296481, 2131298547, 2131298503, 2131298365})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        // The throttle check comes before every branch, so a rejected tap is dropped even for
        // settings.
        if (!ClickThrottle.tryAcquire()) return;

        // Settings is handled before the login check, so it stays reachable while logged out.
        if (view.getId() == R.id.setUp) {
            openActivity(SetUpActivity.class);
            return;
        }

        if (!CacheManager.getInstance().isLoggedIn()) {
            NavigationHelper.redirectToLogin(getActivity());
            return;
        }

        // May be null when nothing is cached; only the avatar and skill branches read it, and both
        // test for null.
        UserBean userBean = UserCache.getInstance().getUser();
        switch (view.getId()) {
            /*综合评分规则*/
            case R.id.overallLayout:
                AgreementLinks.openServiceIntegralRules(activity);
                break;
            case R.id.personal:
            case R.id.workerName:
                openActivity(PersonalCenterActivity.class);
                break;
            /*头像查看*/
            case R.id.head:
                // Opens the full-size viewer only when a non-empty avatar URL exists, using the
                // header image view as the viewer's source view.
                if (userBean != null && !TextUtils.isEmpty(userBean.getAvatarUrl())) {
                    ImagesActivity.start(activity, mHead, userBean.getAvatarUrl());
                }
                break;
            /*粉丝关注界面*/
            case R.id.fansLayout:
                FansFollowActivity.start(getActivity());
                break;
            /*认证界面*/
            case R.id.authentication_layout:
                openActivity(CertificationActivity.class);
                break;
            /*技能认证界面*/
            case R.id.skill_layout:
                // Reads the real-name state from the cached user, not from authenticationState; a
                // state other than 3 shows a toast and stops.
                if (userBean != null && userBean.getAuthenticationState() != 3) {
                    ToastUtil.show(activity, "请先完成实名认证");
                    return;
                }
                SkillTableActivity.Companion.start(activity);
                break;
            case R.id.orderTakingNumLayout:
                openActivity(HouseWorkerListActivity.class);
                break;
            /*兑换积分规则*/
            case R.id.synthesize_change_score_layout:
                AgreementLinks.openConversionIntegralRules(activity);
                break;
            /*我的主页 跳转到个人页面*/
            case R.id.homepage:
                PersonHomePageActivity.start(activity);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // Gives the placeholder view the status bar's height so the content below it is not
        // covered, then does the first load.
        LinearLayout.LayoutParams params;
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity));
        mStatueBar.setLayoutParams(params);
        //初始化加载数据
        refreshData();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 过滤掉工装购买的功能菜单项
     */
    private List<UserFunctionBean> filterFunctions(List<UserFunctionBean> functionBeans) {
        // Returns a new list and leaves the input unchanged. For example, codes A,
        // WORK_CLOTHES_BUY, B give A, B.
        List<UserFunctionBean> userFunctionBeans = new ArrayList<>();
        for (UserFunctionBean functionBean : functionBeans) {
            // Each item's function code must be non-null, because equals is called on it.
            if (functionBean.getFunctionCode().equals("WORK_CLOTHES_BUY")) {
                continue;
            }
            userFunctionBeans.add(functionBean);
        }
        return userFunctionBeans;
    }

    /**
     * 显示用户基础信息
     */
    @SuppressLint("SetTextI18n")
    private void showUserInfo(UserBean user) {
        ImageLoadUtils.loadImage(mHead, user.getAvatarUrl(), R.mipmap.icon_dj_logo, false);
        String realName = user.getRealName();
        String name = user.getNickname();
        String workType = user.getArtisanLevelName();
        // Worked cases: an empty level name adds nothing; a level name without 工匠 becomes
        // （level工匠）; one that already contains 工匠 is only wrapped in parentheses, so both forms
        // end the same way.
        if (TextUtils.isEmpty(workType)) {
            workType = "";
        } else if (!workType.contains("工匠")) {
            workType = "（" + workType + "工匠）";
        } else {
            workType = "（" + workType + "）";
        }
        // The real name is preferred; the nickname is used only when the real name is empty.
        mWorkerName.setText((TextUtils.isEmpty(realName) ? name : realName) + workType);
        // Besides the label, this stores the state that the insurance purchase click checks.
        showAuthenticationState(user.getAuthenticationState());
        showSkillState(user.getSkillCertificationState());
        mOverall.setText(NumberFormatUtils.format(user.getServiceIntegral()));
        mChangeScore.setText(NumberFormatUtils.format(user.getConversionIntegral()));
        mOrderTakingNum.setText(String.valueOf(user.getTotalMethods()));
        mFans.setText(String.valueOf(user.getFollowNumber()));
        // The thumb-up row is shown only for counts above zero and hidden for zero or negative
        // values.
        if (user.getThumbUpNumber() > 0) {
            mThumbNumberLayout.setVisibility(View.VISIBLE);
            mThumbNumberTv.setText(String.valueOf(user.getThumbUpNumber()));
        } else {
            mThumbNumberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 技能认证状态显示
     */
    private void showSkillState(int state) {
        // The final else covers 3 and every value outside 0, 1, 2, 4 and 5, so all of these show
        // the re-certify prompt in the highlight color.
        if (state == 0) {
            mSkillTv.setTextColor(Color.parseColor("#ff7031"));
            mSkillTv.setText("去认证");
        } else if (state == 1) {
            mSkillTv.setTextColor(Color.parseColor("#666666"));
            mSkillTv.setText("审核中");
        } else if (state == 2) {
            mSkillTv.setTextColor(Color.parseColor("#666666"));
            mSkillTv.setText("已认证");
        } else if (state == 4) {
            mSkillTv.setTextColor(Color.parseColor("#666666"));
            mSkillTv.setText("认证中");
        } else if (state == 5) {
            mSkillTv.setTextColor(Color.parseColor("#666666"));
            mSkillTv.setText("已过期");
        } else {
            mSkillTv.setTextColor(Color.parseColor("#ff7031"));
            mSkillTv.setText("认证被驳回，重新认证");
        }
    }

    /**
     * 实名审核状态显示
     *
     * @param state 审核状态 0，未提交 1，已提交,审核中 3，通过 其他，驳回
     */
    private void showAuthenticationState(int state) {
        // Stored before the label update so the insurance click handler sees the latest state.
        // State 2 and any value other than 0, 1 and 3 show the rejected prompt.
        authenticationState = state;
        if (state == 0) {
            mAuthenticationTv.setTextColor(Color.parseColor("#ff7031"));
            mAuthenticationTv.setText("去认证");
        } else if (state == 1) {
            mAuthenticationTv.setTextColor(Color.parseColor("#666666"));
            mAuthenticationTv.setText("审核中");
        } else if (state == 3) {
            mAuthenticationTv.setTextColor(Color.parseColor("#666666"));
            mAuthenticationTv.setText("已认证");
        } else {
            mAuthenticationTv.setTextColor(Color.parseColor("#ff7031"));
            mAuthenticationTv.setText("认证被驳回，重新认证");
        }
    }

    /**
     * 根据功能代码处理点击事件
     */
    private void handleFunctionClick(UserFunctionBean functionBean) {
        // Uses the same ClickThrottle.tryAcquire gate as the header taps before any function code
        // is checked.
        if (!ClickThrottle.tryAcquire()) return;

        // The function code must be non-null, because a Java switch on a null String throws
        // NullPointerException.
        switch (functionBean.getFunctionCode()) {
            //客服中心
            case "CUSTOMER_SERVICE_CENTER":
                PageRouter.openCustomerService(activity);
                break;
            //我的银行卡
            case "MY_BANK_CARD":
                BankCardListActivity.start(getActivity(), 1);
                break;
            //奖励奖金
            case "AWARD_RECORDS":
                MyBonusListActivity.start(getActivity());
                break;
            //整改记录
            case "RECTIFICATION_RECORD":
                RectifyMattersActivity.Companion.start(activity, "");
                break;
            case "SOLTATRO_TECHNOLOGY":
                AgreementLinks.openCraftsmanRules(activity);
                break;
            case "UNIFIED_LABOR_PRICE"://统一工价
                PageRouter.openUnifiedWages(activity);
                break;
            //培训中心
            case "TRAINING_CENTER":
                CmdBean trainingCmdBean = functionBean.getCmdSet();
                // Without a command payload the tap does nothing; otherwise the payload's argument
                // is opened as the page address.
                if (trainingCmdBean == null) return;
                WebLauncher.openActivityUrlWithParams(activity, trainingCmdBean.getArg(), null);
                break;
            //邀请工匠
            case "INVITE_ARTISAN":
                InviteArtisanInActivity.start(activity);
                break;
            //工装购买
            case "WORK_CLOTHES_BUY":
                // Clears the session token and WebView cookies first, then opens the page given by
                // the command payload if one is present.
                logout();
                CmdBean cmdBean = functionBean.getCmdSet();
                if (cmdBean == null) return;
                WebLauncher.openActivityUrlWithParams(activity, cmdBean.getArg(), null);
                break;
            case "INVITE_BILL":
                // Progress state 0 and 2 show a toast and stop; any other value opens the invite
                // page.
                if (functionBean.getActivityProgressState() == 0) {
                    ToastUtil.show(activity, "当前活动还未开始");
                    return;
                } else if (functionBean.getActivityProgressState() == 2) {
                    ToastUtil.show(activity, "当前活动已结束");
                    return;
                }
                WebLauncher.openPlainUrl(activity, "#/inviteFriendsToBill");
                break;
            default:
                // Unknown function codes are ignored, so new server-side entries do nothing until
                // a case is added here.
                return;
        }
    }
}
