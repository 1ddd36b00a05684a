/*
 * Shows the detail screen for one delivery order, identified by the orderId extra, and keeps it
 * current. loadOrderDetail fetches the order through CraftsmanApi, and bindOrderData spreads the
 * result over the store header, goods list, fee and info adapters, worker situation card,
 * appointment block, remaining-time label and bottom button. Pull-to-refresh, the load-state
 * retry, a finished countdown, the action dialog, EventBus event 4402 and a successful result for
 * request 4385 all call loadOrderDetail again. Each reload cancels the running ResidualTimer and
 * restarts the situation countdown, so old timers never keep ticking beside new ones.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.ui.grabSheet.adapter.FreightAdapter;
import com.app.djartisan.ui.grabSheet.adapter.OrderInfoAdapter;
import com.app.djartisan.ui.grabSheet.adapter.OrderGoodsAdapter;
import com.app.djartisan.ui.grabSheet.widget.ActionDialog;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.eshop.CountDownBean;
import com.soltatro.framework.network.bean.eshop.OrderDetailBean;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CountdownTagUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.ui.goods.widget.GoodsAttrsDialog;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;
import com.soltatro.library.widget.ListSelectDialog;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.TagTextView;
import com.photolibrary.loader.ImageLoader;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import shared.base.core.ui.im.util.ImUtils;
import app.artisan.clockin.api.CraftsmanApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import frame.base.app.page.tracker.ActivityTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

@SuppressLint("NonConstantResourceId")
public class HouseSendOrderDetailActivity extends BaseThreadActivity {
    /**
     * 商品
     */
    @BindView(R.id.data_list)
    AutoRecyclerView mDataList;
    @BindView(R.id.menu01)
    ImageView mMenu01;
    @BindView(R.id.msgLayout)
    AutoLinearLayout mMsgLayout;
    @BindView(R.id.red_image)
    RKAnimationButton mRedImage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.category_list)
    CommonRecyclerView mMoneyRelevant;

    @BindView(R.id.details_list)
    CommonRecyclerView mOrderDetail;
    /**
     * 商品
     */
    private OrderGoodsAdapter goodsListAdapter;
    private FreightAdapter moneyRelevantAdapter;
    private OrderInfoAdapter orderDetailAdapter;
    private LoadStateView stateLayoutHelper;
    @BindView(R.id.loading_layout)
    AutoLinearLayout mLoadingLayout;
    @BindView(R.id.load_failed_layout)
    AutoLinearLayout mLoadFailedLayout;
    @BindView(R.id.ok_layout)
    AutoLinearLayout mOkLayout;
    /**
     * 顶部返回
     */
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * 剩余的时间
     */
    @BindView(R.id.left_time)
    TextView mLeftTime;
    @BindView(R.id.workerTypeImage)
    RKAnimationImageView mWorkerTypeImage;
    @BindView(R.id.workerTypeMark)
    TextView mWorkerTypeMark;
    /**
     * 第一个状态
     */
    @BindView(R.id.first_content)
    TagTextView mFirstContent;
    @BindView(R.id.first_content_end)
    TextView mFirstContentEnd;
    @BindView(R.id.first_right)
    ImageView mFirstRight;
    @BindView(R.id.first_statue)
    AutoLinearLayout mFirstLayout;
    @BindView(R.id.woke_type)
    RKAnimationButton mWokeTypeButton;
    /**
     * gif图片
     */
    @BindView(R.id.gifImageView)
    GifImageView mGifImageView;
    @BindView(R.id.actualPaymentPriceTv)
    TextView mActualPaymentPriceTv;
    @BindView(R.id.actualPaymentPrice)
    TextView mActualPaymentPrice;
    @BindView(R.id.actualPaymentPriceLayout)
    AutoLinearLayout mActualPaymentPriceLayout;

    /**
     * 人工服务父容器
     */
    @BindView(R.id.artificial_layout)
    AutoLinearLayout mArtificialLayout;
    /**
     * 人工服务预计时长父容器
     */
    @BindView(R.id.estimate_layout)
    AutoLinearLayout mEstimateLayout;
    /**
     * 人工服务预计时长
     */
    @BindView(R.id.estimate_time)
    TextView mEstimateTime;
    /**
     * 人工服务预约时间父容器
     */
    @BindView(R.id.appointment_time_layout)
    AutoLinearLayout mAppointmentTimeLayout;
    /**
     * 人工服务预约时间
     */
    @BindView(R.id.appointment_time)
    TextView mAppointmentTime;

    /**
     * 人工服务上门时间
     */
    @BindView(R.id.inspection_time)
    TextView mInspectionTime;
    /**
     * 人工服务修改时间
     */
    @BindView(R.id.modify)
    TextView mModify;
    /**
     * 人工服务取消时间
     */
    @BindView(R.id.cancel)
    TextView mCancel;
    /**
     * 人工服务预计时长父容器
     */
    @BindView(R.id.estimate_click_layout)
    AutoLinearLayout mEstimateClickLayout;
    /**
     * 联系信息
     */
    @BindView(R.id.mobileLayout)
    AutoLinearLayout mMobileLayout;
    @BindView(R.id.contact_buyer)
    TextView mContactBuyer;
    /**
     * 底部按钮
     */
    @BindView(R.id.but_layout)
    AutoLinearLayout mButLayout;
    @BindView(R.id.but)
    RKAnimationButton mBut;
    @BindView(R.id.stateLayout)
    AutoRelativeLayout mStateLayout;

    @BindView(R.id.stateName)
    TextView mStateName;
    /**
     * 状态信息
     */
    @BindView(R.id.workerTypeLayout)
    RKAnimationLinearLayout mTopFirstLayout;
    /**
     * 数据
     */
    private OrderDetailBean orderDetail;
    /**
     * Read once from the launching intent in onCreate and sent unchanged with every detail
     * request.
     */
    private String orderId;
    /**
     * 时间
     */
    private ResidualTimer countDownTimer;
    /**
     * 0-隐藏底部按钮
     * 1-底部按钮可操作
     * 其他-底部按钮置灰
     */
    private int signState;
    /**
     * Set to true when a personal real name stands in for the store name; nothing in the shown
     * code sets it back to false.
     */
    @BindView(R.id.storefront)
    AutoLinearLayout mStorefront;
    @BindView(R.id.storefrontIcon)
    ImageView mStorefrontIcon;
    @BindView(R.id.storefrontName)
    TextView mStorefrontName;
    private boolean storefrontClickDisabled;
    /**
     * Created in initView; its result handler also receives this activity's onActivityResult and
     * EventBus messages.
     */
    private ActionDialog actionDialog;

    /**
     * Runs the per-second countdown shown in the situation card's tag text, using messages with
     * what = 1 that carry a CountDownBean. Each pass draws the remaining time, cancels any other
     * pending what = 1 message, takes 1000 ms off the bean and posts it again one second later.
     * Starting at 3000 ms it draws 3000, 2000 and 1000, then on the pass that finds 0 it posts
     * event 4384 instead and stops. If the bean has no text view the chain stops without posting
     * anything.
     */
    @SuppressLint("HandlerLeak")
    private final Handler countDownHandler = new Handler() {
        @SuppressLint("CheckResult")
        @Override
        public void handleMessage(Message msg) {
            try {
                CountDownBean bean = (CountDownBean) msg.obj;
                TagTextView timeView = bean.getTimeTextView();
                long downTime = bean.getDownTime();
                if (downTime <= 0) {
                    //结束
                    EventBus.getDefault().post(EventCodeUtils.createEvent(4384));
                } else {
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setTagText(bean.getContent(), CountdownTagUtils.getTimeTags(downTime), true);
                        // Removing pending messages before posting keeps a single chain alive,
                        // even if startCountDown queued another one.
                        removeMessages(1);
                        bean.setDownTime(downTime - 1000);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bean;
                        sendMessageDelayed(message, 1000);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as msg.obj not being a CountDownBean, is only logged, and that
                // chain ends.
                e.printStackTrace();
            }

        }
    };

    /**
     * Nulling the field after cancel lets callers run this at any time, even when no timer was
     * ever started.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initView() {
        // After the dialog finishes its action, signState becomes 2, so the next bind greys the
        // bottom button and further taps on it are ignored.
        actionDialog = new ActionDialog(activity) {
            @Override
            public void onActionDone() {
                HouseSendOrderDetailActivity.this.signState = 2;
                loadOrderDetail(2);
            }
        };
        mBack.setImageResource(R.mipmap.icon_back_black);
        mTitle.setText("");
        mTitle.setVisibility(View.VISIBLE);
        mMenu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        mMenu01.setVisibility(View.VISIBLE);

        mDataList.setLayoutManager(new LinearLayoutManager(activity));
        mDataList.setNestedScrollingEnabled(false);
        // A change duration of zero stops the item animator from flashing rows whenever the
        // adapter rebinds them.
        Objects.requireNonNull(mDataList.getItemAnimator()).setChangeDuration(0);
        // The adapter's prepareLayout hook triggers a silent reload of the whole order detail.
        goodsListAdapter = new OrderGoodsAdapter(activity) {
            @Override
            protected void prepareLayout() {
                loadOrderDetail(2);
            }
        };

        moneyRelevantAdapter = new FreightAdapter(mMoneyRelevant, mMoneyRelevant, 1, 0);
        moneyRelevantAdapter.init();
        mMoneyRelevant.setAdapter(moneyRelevantAdapter);
        orderDetailAdapter = new OrderInfoAdapter(mOrderDetail, mOrderDetail, 1, 0);
        orderDetailAdapter.init();
        mOrderDetail.setAdapter(orderDetailAdapter);
        mDataList.setAdapter(goodsListAdapter);
        mGifImageView.setImageResource(R.mipmap.loading1);
        mRefreshLayout.setEnableLoadMore(false);
        // Only refresh is used because load-more is switched off; the header callbacks swap
        // between the two loading GIFs while the user drags and releases.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                loadOrderDetail(2);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                mGifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int h, int maxDragHeight) {
                mGifImageView.setImageResource(R.mipmap.loading);
            }
        });
        // Retry goes through type 1 so the loading view shows again before the new request.
        stateLayoutHelper = new LoadStateView(mLoadingLayout, mLoadFailedLayout, mOkLayout) {
            @Override
            protected void onRetry() {
                loadOrderDetail(1);
            }
        };
        // First load uses type 1, which shows the full-screen loading state, unlike the later
        // silent reloads with type 2.
        loadOrderDetail(1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dialog's result handler sees every result first; this activity then reloads only for
        // request code 4385 with RESULT_OK.
        if (actionDialog.getResultHandler() != null) {
            actionDialog.getResultHandler().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4385) {
            if (resultCode == Activity.RESULT_OK) {
                loadOrderDetail(2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosue_send_order_details);
        orderId = getIntent().getStringExtra("orderId");
        // Defaults to 0 when absent, which hides the bottom button.
        signState = getIntent().getIntExtra("signState", 0);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownHandler.removeMessages(1);
        cancelCountDown();
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Delivered on the main thread, so reloading and touching views here is allowed; the dialog's
     * handler gets every message before the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        if (actionDialog.getResultHandler() != null) {
            actionDialog.getResultHandler().onMessage(msg);
        }
        switch (msg.what) {
            case 4402:
                loadOrderDetail(2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread badge on each resume, so returning from the message screen shows
        // the current state.
        ActivityTracker.refreshRedDot(mRedImage);
    }

    @OnClick({R.id.back, R.id.menu01, R.id.mobileLayout, R.id.but, R.id.storefront, R.id.msgLayout, R.id.contact_buyer})
    public void onViewClicked(View view) {
        // One shared throttle guards every click; a tap arriving too soon after the last is
        // dropped.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.but:
                // The bottom button only opens the action dialog in state 1; in any other state
                // the tap does nothing.
                if (signState != 1) {
                    return;
                }
                actionDialog.setOrderDeliveryId(orderDetail.getOrderDeliveryId());
                actionDialog.show();
                break;
            case R.id.menu01:
                /** 消息 */
                NewsActivity.start(activity);
                break;
            case R.id.mobileLayout:
                /** 电话联系 */
                if (orderDetail != null && orderDetail.getOrderDetailPhone() != null) {
                    OrderDetailBean.OrderDetailPhoneBean detailPhoneBean = orderDetail.getOrderDetailPhone();
                    List<Message> messages = new ArrayList<>();
                    if (!TextUtils.isEmpty(detailPhoneBean.getTelephone())) {
                        messages.add(EventCodeUtils.createEvent(1, detailPhoneBean.getTelephone()));
                    }
                    if (!TextUtils.isEmpty(detailPhoneBean.getMobile())) {
                        messages.add(EventCodeUtils.createEvent(1, detailPhoneBean.getMobile()));
                    }
                    if (!CollectionUtils.isEmpty(messages)) {
                        callPhones(messages);
                    } else {
                        ToastUtil.show(activity, "未获取到商家号码");
                    }
                }
                break;
            case R.id.msgLayout:
                /** 在线沟通 */
                if (orderDetail != null && !TextUtils.isEmpty(orderDetail.getImAccount())) {
                    ImUtils.startChat(activity, orderDetail.getImAccount());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills every part of the screen from orderDetail, so it must run only after orderDetail is
     * set. The time label starts hidden and appears only when a positive residual timestamp starts
     * a new ResidualTimer. The storefront click handler is replaced on every bind and reads
     * orderDetail when tapped, so it always uses the latest loaded order.
     */
    @SuppressLint("")
    private void bindOrderData() {
        mLeftTime.setVisibility(View.GONE);
        // Category type 1 shows the person's real name when there is one and disables store
        // navigation; otherwise it falls back to the store name from the store DTO.
        if (orderDetail.getCategoryGoodsType() == 1) {
            mStorefrontIcon.setImageResource(R.mipmap.icon_rg);
            if (!TextUtils.isEmpty(orderDetail.getRealName())) {
                mStorefrontName.setText(orderDetail.getRealName());
                storefrontClickDisabled = true;
            } else if (orderDetail.getStoreToAppDto() != null) {
                mStorefrontName.setText(orderDetail.getStoreToAppDto().getStoreName());
            }
        } else {
            mStorefrontIcon.setImageResource(R.mipmap.gouwuche_icon_fz);
            if (orderDetail.getStoreToAppDto() != null) {
                mStorefrontName.setText(orderDetail.getStoreToAppDto().getStoreName());
            }
        }
        mStorefront.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire())
                return;
            if (storefrontClickDisabled) {
                return;
            }
            MerchantHomeActivity.start(activity, orderDetail.getStoreId());
        });
        mStateName.setText(orderDetail.getOrderStatusName());
        goodsListAdapter.setMode(orderDetail.getCategoryGoodsType());
        goodsListAdapter.setData(orderDetail.getOrderGoodsList());
        mActualPaymentPriceTv.setText(orderDetail.getOrderPayStatus() == 1 ? "" : "");
        // A price that cannot be parsed reaches the formatter as null through parseLongOrNull.
        mActualPaymentPrice.setText(PriceSpanUtils.formatPlainPrice("", LongUtils.parseLongOrNull(orderDetail.getActualPaymentPrice())));
        moneyRelevantAdapter.setOrderDetail(orderDetail);
        orderDetailAdapter.setOrderDetail(orderDetail);
        /** 对工人的状态 */
        bindSituation();
        /** 人工服务 */
        bindAppointmentInfo();

        /** 时间 */
        if (orderDetail.getResidualTimestamp() > 0) {
            mLeftTime.setVisibility(View.VISIBLE);
            countDownTimer = new ResidualTimer(orderDetail.getResidualTimestamp(), mLeftTime, orderDetail.getResidualType());
            countDownTimer.start();
        }

        /** 底部按钮 */
        if (signState == 0) {
            mButLayout.setVisibility(View.GONE);
        } else {
            mButLayout.setVisibility(View.VISIBLE);
            if (signState == 1) {
                mBut.setBackgroundResource(R.drawable.bg_y_o_o_o);
                mBut.setText("");
            } else {
                mBut.setBackgroundColor(Color.parseColor("#cecece"));
                mBut.setText("");
            }
        }

    }

    /**
     * Shows the service appointment block only when a show state exists, appointments are enabled
     * and the appointment status is 1; otherwise the whole block is hidden. The show state then
     * decides which of modify and cancel are visible, after both are first hidden.
     */
    @SuppressLint("")
    private void bindAppointmentInfo() {
        /** 人工服务 */
        if (orderDetail.getAppointmentShowState() != null &&
                orderDetail.getIsAppointment() == 1 &&
                orderDetail.getAppointmentStatus() == 1) {
            mArtificialLayout.setVisibility(View.VISIBLE);
            /** 预计时长 */
            if (orderDetail.getEstimatedDuration() <= 0) {
                mEstimateLayout.setVisibility(View.GONE);
            } else {
                mEstimateLayout.setVisibility(View.VISIBLE);
                String estimateTime;
                // The duration is split by 60 into a quotient and a remainder. For 120 the
                // remainder is 0, giving "2"; for 150 the quotient 2 and remainder 30 are joined
                // into "230"; for 45 the quotient is 0, giving "45".
                if (orderDetail.getEstimatedDuration() % 60 == 0) {
                    estimateTime = orderDetail.getEstimatedDuration() / 60 + "";
                } else {
                    if (orderDetail.getEstimatedDuration() / 60 > 0) {
                        estimateTime = orderDetail.getEstimatedDuration() / 60 + "" + orderDetail.getEstimatedDuration() % 60 + "";
                    } else {
                        estimateTime = orderDetail.getEstimatedDuration() % 60 + "";
                    }
                }
                mEstimateTime.setText("" + estimateTime);
                String str = "" + estimateTime + activity.getResources().getString(R.string.expect_time_str);
                // The detail dialog text is captured now, so it stays fixed until the next bind
                // installs a new listener.
                mEstimateClickLayout.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    GoodsAttrsDialog.show(activity, "", str, 4, "");
                });
            }
            /** 预约时间 */
            mModify.setVisibility(View.GONE);
            mCancel.setVisibility(View.GONE);
            String time = DateUtils3.formatTimeRange(orderDetail.getAppointmentStartTime(), orderDetail.getAppointmentEndTime());
            mAppointmentTime.setText("" + time);
            if (TextUtils.isEmpty(orderDetail.getAppointmentActualTime())) {
                mInspectionTime.setText("上门验房时间\t\t待与验房师沟通确定");
            } else {
                mInspectionTime.setText("上门验房时间\t\t" + orderDetail.getAppointmentActualTime());
            }
            // getAppointmentShowState was checked for null above, so unboxing it here cannot
            // throw.
            int intValue = orderDetail.getAppointmentShowState();
            switch (intValue) {
                case 0:
                    /** 0――不显示上门验房时间及预计时长 */
                    mInspectionTime.setVisibility(View.GONE);
                    mEstimateLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    /** 1――修改预约、取消预约 */
                    mModify.setVisibility(View.VISIBLE);
                    mCancel.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    /** 2――修改预约 */
                    mModify.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    /** 3――取消预约 */
                    mCancel.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } else {
            mArtificialLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the top situation card. It first hides the end text, arrow and skill tag and drops any
     * running tag countdown, then only the branch for the current situation type shows what it
     * needs. Types 1 to 6 each fill the icon, title and content, with type 1 also starting a
     * countdown and types 3, 5 and 6 adding a skill tag. A missing situation or an unknown type
     * hides the card.
     */
    @SuppressLint("")
    private void bindSituation() {
        OrderDetailBean.SituationBean situationBean = orderDetail.getSituation();
        mFirstContentEnd.setVisibility(View.GONE);
        mFirstRight.setVisibility(View.GONE);
        mWokeTypeButton.setVisibility(View.GONE);
        countDownHandler.removeMessages(1);
        if (situationBean != null) {
            /** 跳转方式（4：拨打电话） */
            if (MoneyUtils.isValid(situationBean.getJumpType())) {
                mFirstRight.setVisibility(View.VISIBLE);
                bindSituationJump(situationBean);
            }
            switch (situationBean.getSituationType()) {
                case 1:
                    mWorkerTypeImage.setImageResource(R.mipmap.dingdan_icon_tz);
                    mWorkerTypeMark.setText("");
                    long time = situationBean.getResidualTimestamp();
                    // Only a positive remaining time starts the handler chain that writes into
                    // mFirstContent; otherwise the queue is simply left empty.
                    if (time > 0) {
                        startCountDown(time, "" + situationBean.getSurplusNumber() + "");
                        mFirstContentEnd.setVisibility(View.VISIBLE);
                    } else {
                        countDownHandler.removeMessages(1);
                    }
                    break;
                case 2:
                    mWorkerTypeMark.setText(situationBean.getGrabStatusName());
                    mFirstContent.setText(situationBean.getGrabDescribe());
                    break;
                case 3:
                    // Type 3 loads the worker's avatar from a URL, with a default head image as
                    // placeholder and fallback.
                    ImageLoader.load(activity, situationBean.getWorkerHead(), mWorkerTypeImage, R.mipmap.img_head3x);
                    mWorkerTypeMark.setText(situationBean.getWorkerName());
                    mFirstContent.setText(situationBean.getWorkerDescribe());
                    /** 技能*/
                    bindSkillTag(situationBean);
                    break;
                case 4:
                    mWorkerTypeImage.setImageResource(R.mipmap.dingdan_icon_tz);
                    mWorkerTypeMark.setText("");
                    mFirstContent.setText("当前未预约时间，请预约时间");
                    break;
                case 5:
                    mWorkerTypeImage.setImageResource(R.mipmap.dingdan_icon_tz);
                    mWorkerTypeMark.setText("" + situationBean.getConsignee());
                    mFirstContent.setText("" + situationBean.getConsigneeMobile());
                    /** 技能*/
                    bindSkillTag(situationBean);
                    break;
                case 6:
                    mWorkerTypeImage.setImageResource(R.mipmap.dingdan_icon_tz);
                    mWorkerTypeMark.setText("" + situationBean.getDeliveryBoy());
                    mFirstContent.setText("" + situationBean.getDeliveryBoyMobile());
                    /** 技能*/
                    bindSkillTag(situationBean);
                    break;

                default:
                    mTopFirstLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            mTopFirstLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Null order IDs are replaced before being put in the intent, so onCreate always reads a
     * non-null orderId.
     */
    public static void start2(Activity activity, String orderId, int signState) {
        Intent intent = new Intent(activity, HouseSendOrderDetailActivity.class);
        intent.putExtra("orderId", orderId == null ? "" : orderId);
        intent.putExtra("signState", signState);
        activity.startActivity(intent);
    }

    /**
     * Counts down the order's residual time in the top label, ticking every 1000 ms. timeType 1
     * selects the long countdown format and any other value the short one. When the countdown ends
     * it reloads the order, since the order's state may have moved on.
     */
    private class ResidualTimer extends CountDownTimer {
        private final TextView timeView;
        private final int timeType;

        ResidualTimer(long millisInFuture, TextView timeView, int timeType) {
            super(millisInFuture, 1000);
            this.timeView = timeView;
            this.timeType = timeType;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                if (timeView != null) {
                    if (millisUntilFinished > 0) {
                        if (timeType == 1) {
                            timeView.setText("" + DateUtils3.formatLongCountdown(millisUntilFinished) + "");
                        } else {
                            timeView.setText("" + DateUtils3.formatCountdown(millisUntilFinished) + "");
                        }
                    } else {
                        // A tick with no time left reloads straight away instead of waiting for
                        // onFinish.
                        loadOrderDetail(2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            // The timer can still fire after the screen closes, so the reload is skipped once the
            // activity is destroyed.
            if (!isDestroyed()) {
                loadOrderDetail(2);
            }
        }
    }

    /**
     * Type 1 shows the full loading state first, while any other type, such as the 2 used for
     * refreshes, reloads with the current content still on screen. Success and failure both cancel
     * the residual timer and stop the refresh header.
     */
    private void loadOrderDetail(int type) {
        if (type==1){
            stateLayoutHelper.showLoading();
        }
        CraftsmanApi.getDeliveryOrderDetail(orderId, new ResultCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(ResultBean<OrderDetailBean> result) {
                cancelCountDown();
                OrderDetailBean orderDetailBean = result.getData();
                // A response without data is handed to onFailed, so the screen shows the failure
                // view instead of binding nothing.
                if (orderDetailBean == null) {
                    onFailed("");
                    return;
                }
                stateLayoutHelper.showContent();
                mRefreshLayout.finishRefresh();
                // orderDetail is replaced only on success; on failure the old order stays in place
                // for the click handlers.
                orderDetail = orderDetailBean;
                bindOrderData();
            }

            @Override
            public void onFailed(String code, String msg, Object o) {
                cancelCountDown();
                mRefreshLayout.finishRefresh();
                stateLayoutHelper.showFailureWithHint(code, msg);
            }
        });
    }

    /**
     * Queues the first handler message with no delay, so the tag text is drawn at once and then
     * every second.
     */
    private void startCountDown(long time, String append) {
        CountDownBean bean = new CountDownBean();
        bean.setDownTime(time);
        bean.setTimeTextView(mFirstContent);
        bean.setContent(append);
        Message message = new Message();
        message.what = 1;
        message.obj = bean;
        countDownHandler.sendMessageDelayed(message, 0);
    }

    private void bindSituationJump(OrderDetailBean.SituationBean situationBean) {
        mTopFirstLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Only jump type 4 dials, using the consignee's number for situation 5 and the
            // delivery person's for situation 6; any other combination ignores the tap.
            if (situationBean.getJumpType() == 4) {
                if (situationBean.getSituationType() == 5) {
                    PhoneUtils.dialPhone(activity, situationBean.getConsigneeMobile());
                } else if (situationBean.getSituationType() == 6) {
                    PhoneUtils.dialPhone(activity, situationBean.getDeliveryBoyMobile());
                }

            }
        });
    }

    /**
     * One number is dialled directly; two numbers open a picker where each row shows the number
     * stored in the message obj.
     */
    private void callPhones(List<Message> messages) {
        if (messages.size() == 1) {
            PhoneUtils.dialPhone(activity, (String) messages.get(0).obj);
        } else {
            new ListSelectDialog<Message>(activity, "", messages, Color.parseColor("#007AFF"), Color.parseColor("#007AFF"), "取消") {
                @Override
                protected String getItemText(Message entity) {
                    return (String) entity.obj;
                }

                @Override
                protected void onItemSelected(Message entity, int position) {
                    PhoneUtils.dialPhone(HouseSendOrderDetailActivity.this.activity, (String) entity.obj);
                }
            }.showDialog();
        }
    }

    /**
     * Color and text are applied independently; the tag only becomes visible when a skill name is
     * present, having been hidden by bindSituation before.
     */
    private void bindSkillTag(OrderDetailBean.SituationBean bean) {
        if (!TextUtils.isEmpty(bean.getSituationSkillColor())) {
            mWokeTypeButton.setBackgroundColor(Color.parseColor(bean.getSituationSkillColor()));
        }
        if (!TextUtils.isEmpty(bean.getSituationSkillName())) {
            mWokeTypeButton.setText(bean.getSituationSkillName());
            mWokeTypeButton.setVisibility(View.VISIBLE);
        }

    }

}
