/*
 * Shows one service call order to the worker: it loads the order detail for the current location,
 * draws the house on a map with a distance marker, and switches the text, buttons and timers by
 * call status and service type. Each load passes through loadServiceDetail, which ensures a cached
 * location, refreshes the insurance banner, stores the result in serviceDetail and fans it out to
 * the update methods through bindServiceDetail. Click handlers read serviceDetail and open dialogs
 * or other screens. Those dialogs, and EventBus code 4457, call loadServiceDetail(2) again so the
 * screen redraws without hiding its layouts. resultType records which dialog should receive the
 * next activity result.
 */
package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.CallCancelReasonDialog;
import com.app.djartisan.call.dialog.CallNoticeDialog;
import com.app.djartisan.call.dialog.CallSignDialog;
import com.app.djartisan.call.dialog.ServiceContentDialog;
import com.app.djartisan.call.dialog.ServiceSelectDialog;
import com.app.djartisan.module.call.dialog.StewardServiceSelectDialog;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.ui.call2.view.ServiceCountDownTimer;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.location.ui.activity.LocationBaseActivity;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.call.StudyVideoBean;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.eshop.CountDownBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.GeoUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.SpanUtils;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.widget.ContactOwnerDialog;
import app.map.location.NavigationChooser;
import com.ruking.frame.library.base.RKAppManager;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import frame.base.app.dialog.alert.AlertDialog2;
import frame.base.app.widget.dialog.ConfirmDialog;
import shared.base.core.ui.im.util.ImUtils;
import app.map.location.LocationRequester;
import app.artisan.call.api.CallApi;
import app.artisan.call.api.CallDetailApi;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class CallDetailsActivity extends LocationBaseActivity {

    @BindView(R.id.back)
    RKAnimationImageView mBack;
    @BindView(R.id.map)
    TextureMapView mMap;
    @BindView(R.id.service_state)
    TextView mServiceState;
    @BindView(R.id.service_state_layout)
    RKAnimationLinearLayout mServiceStateLayout;
    @BindView(R.id.call_state)
    TextView mCallState;
    @BindView(R.id.countdown_title)
    TextView mCountdownTitle;
    @BindView(R.id.countdown_time)
    TextView mCountdownTime;
    @BindView(R.id.countdown_layout)
    AutoLinearLayout mCountdownLayout;
    @BindView(R.id.view_state)
    View mViewState;
    @BindView(R.id.select_time)
    TextView mSelectTime;
    @BindView(R.id.select_tv)
    TextView mSelectTv;
    @BindView(R.id.i_already_go)
    RKAnimationButton mIAlreadyGo;
    @BindView(R.id.fl_state_view)
    View mFlStateView;
    @BindView(R.id.top_layout)
    AutoLinearLayout mTopLayout;
    @BindView(R.id.bottom_layout)
    AutoLinearLayout mBottomLayout;
    @BindView(R.id.call_arrive)
    TextView mCallArrive;
    @BindView(R.id.call_address)
    TextView mCallAddress;
    @BindView(R.id.service_right)
    ImageView mServiceRight;
    @BindView(R.id.service_content)
    TextView mServiceContent;
    @BindView(R.id.service_done_layout)
    AutoLinearLayout mServiceDoneLayout;
    @BindView(R.id.service_doing_layout)
    AutoLinearLayout mServiceDoingLayout;
    @BindView(R.id.call_notice)
    TextView mCallNotice;
    @BindView(R.id.call_notice_layout)
    RKAnimationLinearLayout mCallNoticeLayout;
    @BindView(R.id.not_buy_insurance_layout)
    RKAnimationLinearLayout mNotBuyInsuranceLayout;
    @BindView(R.id.service_content_layout)
    AutoLinearLayout mServiceContentLayout;
    @BindView(R.id.see_all_service)
    TextView mSeeAllService;
    @BindView(R.id.start_service)
    RKAnimationButton mStartService;
    @BindView(R.id.adjust_need_collect)
    RKAnimationButton mAdjustNeedCollect;
    /**
     * Comes from the "fromType" extra and is 0 when it is missing; launchFromGrab passes 1, and
     * the back button handles 2 differently from other values.
     */
    private int fromType;
    /**
     * Read with a default of 0 when the "grabOrderItemId" extra is absent, so every API call then
     * sends 0 as the order id.
     */
    private Long orderItemId;
    /**
     * Holds at most one location request at a time; each place that creates a new one stops the
     * old one first, and onDestroy stops the last one.
     */
    private LocationRequester locationListener;
    /**
     * Kept in a field so that onActivityResult and onMessage can forward results and events to the
     * most recently created sign-in dialog.
     */
    private CallSignDialog signInHelper;
    private StewardServiceSelectDialog stewardHelper;
    /**
     * Null until the first successful load, which is why click handlers check it before use; it is
     * replaced whole on every reload.
     */
    private CallServiceDetailBean serviceDetail;
    /**
     * Set true only by showServiceDoing and showGiveUpHint and reset in updateServiceState; it
     * gates the give-up flow on the service state banner.
     */
    private boolean canGiveUp;
    /**
     * True while a server-side countdown is running; it keeps updateCountdown from taking over the
     * same countdown views.
     */
    private boolean isCountdownActive;
    private ServiceCountDownTimer countdownTimer;
    /**
     * Last insurance value of 1 or 2 reported by the server; other responses leave it unchanged
     * and only hide the banner.
     */
    private int insuranceState;
    /**
     * Reset to 0 on every click, then set to 1 when a sign-in dialog is built or to 2 when the
     * steward dialog is built, so only the dialog opened last gets onActivityResult.
     */
    private int resultType;
    /**
     * Makes the call prompt dialog appear at most once per activity instance, even though
     * bindServiceDetail runs on every reload.
     */
    private boolean hasShownCallPrompt;
    @SuppressLint("HandlerLeak")
    private final Handler countdownHandler = new Handler() {
        @Override
        @SuppressLint({"CheckResult", ""})
        public void handleMessage(Message msg) {
            try {
                CountDownBean countDown = (CountDownBean) msg.obj;
                TextView txtTime = countDown.getTextView();
                long downTime = countDown.getDownTime();
                int tag = countDown.getTag();
                txtTime.setText(DateUtils3.formatTimer(downTime));
                // Dropping any pending message with the same tag before posting again keeps
                // exactly one scheduled tick per tag, even when a new chain is started while an
                // old one is still pending.
                removeMessages(tag);
                countDown.setDownTime(downTime + 1000l);
                Message msgMain = new Message();
                msgMain.what = tag;
                msgMain.obj = countDown;
                sendMessageDelayed(msgMain, 1000l);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Opens the screen with fromType 1.
     */
    public static void launchFromGrab(Activity activity, Long orderItemId) {
        launch(activity, orderItemId, 1);
    }

    /**
     * The order id and origin travel as Intent extras that onCreate reads back under the same
     * keys.
     */
    public static void launch(Activity activity, Long orderItemId, int fromType) {
        Intent intent = new Intent(activity, CallDetailsActivity.class);
        intent.putExtra("grabOrderItemId", orderItemId);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }

    @Override
    public boolean isBindEventBusHere() {
        // Registers this activity with EventBus so that onMessage receives posted Message events.
        return true;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_details);
        orderItemId = getIntent().getLongExtra("grabOrderItemId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        // The map must be initialised before initView, because initView sets a marker click
        // listener on tencentMap and starts the first load, which adds markers.
        initMap(mMap);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultType == 1) {
            if (signInHelper != null) {
                signInHelper.setPhotoSize(requestCode, resultCode);
            }
        } else if (resultType == 2) {
            if (stewardHelper != null) {
                stewardHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Sizes the status bar spacer, makes the back button background fully transparent with a black
     * icon tint, starts the first full load and listens for taps on the house marker.
     */
    private void initView() {
        hasShownCallPrompt = false;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(this));
        mFlStateView.setLayoutParams(lp);
        // The alpha works out to 0 * 0.3 = 0, so the background is fully transparent.
        mBack.setBackgroundColor(Color.argb((int) (0 * 0.3), 0, 0, 0));
        mBack.setColorFilter(Color.argb(255, (int) 0, (int) 0, (int) 0));
        // Type 1 hides the top and bottom layouts until the detail arrives, so no empty fields are
        // shown.
        loadServiceDetail(1);
        tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only the marker tagged "navigation" by updateMapMarker opens the navigation
                // chooser, which gets the house coordinates and address.
                if (marker != null && marker.getTag() != null && "navigation".equals(StringUtils.toStringSafe(marker.getTag()))) {
                    if (serviceDetail == null) {
                        ToastUtil.show(activity, "未获取到地址信息");
                        return false;
                    }
                    new NavigationChooser(activity, serviceDetail.getHouseLat(), serviceDetail.getHouseLng(), serviceDetail.getAddress());
                }
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the server countdown timer and the handler's elapsed-time chain (tag 1) must be
        // stopped, or they would keep writing to the views of a destroyed activity.
        cancelCountdown();
        countdownHandler.removeMessages(1);
        // A location request still running here would otherwise call back into this activity after
        // it is gone.
        if (locationListener != null) {
            locationListener.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message msg) {
        if (signInHelper != null) {
            signInHelper.handleMessage(msg);
        }
        switch (msg.what) {
            // Code 4452 is also posted by cancelService, so a successful give-up closes this
            // screen through this path as well.
            case 4452:
                finish();
                break;
            // Code 4457 triggers a refresh that keeps the current layouts visible.
            case 4457: {
                loadServiceDetail(2);
            }
            break;
        }
    }

    @OnClick({R.id.back, R.id.start_service, R.id.hj_call, R.id.send_msg, R.id.service_state_layout, R.id.not_buy_insurance_layout,
            R.id.select_time_layout, R.id.see_service_content, R.id.service_content_layout, R.id.i_already_go,
            R.id.service_how_layout, R.id.adjust_need_collect})
    public void onViewClicked(View view) {
        // Taps that come too quickly in a row are ignored here, before any state changes.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }
        // Cleared on every handled tap, so an activity result that comes after a later, unrelated
        // click is not passed to a stale dialog.
        resultType = 0;
        switch (view.getId()) {
            case R.id.back:
                // From origin 2, back posts event 660048 and calls finishAllActivity with
                // MainActivity instead of a plain back press.
                if (fromType == 2) {
                    EventBus.getDefault().post(EventCodeUtils.createEvent(660048));
                    RKAppManager.getAppManager().finishAllActivity(MainActivity.class);
                    return;
                }
                onBackPressed();
                break;
            case R.id.adjust_need_collect:
                AdjustServiceProcessActivity.startFirstWay(activity, orderItemId);
                break;
            case R.id.hj_call: {
                if (serviceDetail == null || TextUtils.isEmpty(serviceDetail.getCustomerMobile())) {
                    ToastUtil.show(activity, "未获取到业主联系方式");
                    return;
                }
                ContactOwnerDialog dialog = new ContactOwnerDialog(activity, serviceDetail.getCustomerName(), serviceDetail.getCustomerMobile());
                // The call is reported to the server only while hasCallUp is 0; reportCallUp sets
                // it to 1 on success, so later calls from the same detail are not reported again.
                dialog.setOnCallListener(() -> {
                    if (serviceDetail.getHasCallUp() == 0) {
                        reportCallUp(activity, orderItemId);
                    }
                });
                dialog.show();
            }
            break;
            case R.id.i_already_go: {
                if (serviceDetail == null) {
                    return;
                }
                // hasSetOut is also set locally by confirmSetOut on success, so a second tap shows
                // this toast without a reload.
                if (serviceDetail.getHasSetOut() == 1) {
                    ToastUtil.show(activity, "已通知业主你已出发，无需重复发送");
                    return;
                }
                new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        confirmSetOut();
                    }
                }, "确认出发后，将发送短信通知业主你已出发，请尽快前往", "", "");
            }
            break;
            case R.id.see_service_content:
                CallServiceProcessActivity.start(activity, orderItemId);
                break;
            case R.id.service_state_layout:
                // canGiveUp is true only while waiting to start, or within 30 minutes of sign-in,
                // as set by updateServiceState.
                if (!canGiveUp) {
                    return;
                }
                checkGiveUpVideo();
                break;
            case R.id.send_msg: {
                if (serviceDetail == null || TextUtils.isEmpty(serviceDetail.getImAccount())) {
                    ToastUtil.show(activity, "未获取到业主联系方式");
                    return;
                }
                ImUtils.startChat(activity, serviceDetail.getImAccount());
            }
            break;
            case R.id.not_buy_insurance_layout:
                // Value 1 opens the purchase screen and value 2 the renewal screen; any other
                // value does nothing.
                if (insuranceState == 1) {
                    BuyInsuranceActivity.start(activity);
                }
                if (insuranceState == 2) {
                    RenewalInsuranceActivity.start(activity);
                }
                break;
            case R.id.start_service:
                if (serviceDetail == null) {
                    return;
                }
                // Status 1, not yet started, branches on service type: 0 opens the appointment
                // selection, 1 needs an on-site sign-in, and 2 or 3 start the service straight
                // away. In every case the handler returns without opening the process screen.
                if (serviceDetail.getCallStatus() == 1) {
                    if (serviceDetail.getServiceType() == 0) {
                        startAppointment();
                    } else if (serviceDetail.getServiceType() == 1) {
                        // The previous request is stopped before a new one is made, so two
                        // location callbacks cannot both open sign-in dialogs.
                        if (locationListener != null) {
                            locationListener.stop();
                            locationListener = null;
                        }
                        locationListener = new LocationRequester(activity) {

                            @Override
                            public void onLocation(@org.jetbrains.annotations.NotNull MapLocationBean location) {
                                // Compares the worker's live position with the house coordinates.
                                // For example, if the allowed distance is 500 and the computed
                                // distance is 620, the toast is shown and no sign-in dialog opens.
                                double distance = GeoUtils.haversineDistance(location.getLatitude(), location.getLongitude(), serviceDetail.getHouseLat(), serviceDetail.getHouseLng());
                                if (serviceDetail.getAllowSignInDistance() < distance) {
                                    ToastUtil.show(CallDetailsActivity.this.activity, "你还未到达业主所在地址, 不可签到请尽快前往");
                                    return;
                                }
                                // Set before the dialog opens so that the photo result from
                                // sign-in is routed to this new helper.
                                resultType = 1;
                                signInHelper = null;
                                signInHelper = new CallSignDialog(CallDetailsActivity.this.activity) {
                                    @Override
                                    public void onSignCompleted() {
                                        // A completed sign-in reloads with type 2, which moves the
                                        // screen into the in-service state without hiding the
                                        // layouts.
                                        loadServiceDetail(2);
                                    }
                                };
                                signInHelper.setLocation(location.getLatitude(), location.getLongitude());
                                signInHelper.setDetail(serviceDetail);
                                signInHelper.show();
                            }

                            @Override
                            public void onLocationUnavailable() {
                                ToastUtil.show(CallDetailsActivity.this.activity, "定位失败，请检查是否开启定位权限");
                            }
                        };
                    } else if (serviceDetail.getServiceType() == 2 || serviceDetail.getServiceType() == 3) {
                        confirmHouseTypeSelection();
                    }
                    return;
                }
                // A started service with no house type chosen yet goes to house type selection,
                // with the steward variant when isSteward is 1; every other case opens the service
                // process screen.
                if (serviceDetail.getCallStatus() == 2 && serviceDetail.getHasChooseHouseType() == 0) {
                    if (serviceDetail.getIsSteward() == 1) {
                        CallSelectHouseTypeActivity.startForSteward(activity, orderItemId);
                    } else {
                        CallSelectHouseTypeActivity.start(activity, orderItemId);
                    }
                    return;
                }
                CallServiceProcessActivity.start(activity, orderItemId);
                break;
            case R.id.select_time_layout:
                // The appointment time can only be changed before the service starts, that is, at
                // status 1.
                if (serviceDetail == null || serviceDetail.getCallStatus() != 1) {
                    return;
                }
                startAppointment();
                break;
            case R.id.service_content_layout: {
                // The content dialog opens only when there is a remark, matching
                // updateServiceContent, which shows the "see all" link only in that case.
                if (serviceDetail == null || TextUtils.isEmpty(serviceDetail.getRemark())) {
                    return;
                }
                new ServiceContentDialog(activity, serviceDetail.getSptName(), serviceDetail.getRemark()).show();
            }
            break;
            case R.id.service_how_layout:
                if (serviceDetail == null) {
                    return;
                }
                HowAboutServiceActivity.start(activity, serviceDetail.getSptId());
                break;
            default:
                break;
        }
    }

    /**
     * Used when no location is cached: it waits for a location fix and then repeats
     * loadServiceDetail with the same type, which reads the cache again. If no fix can be had, a
     * dialog that cannot be dismissed offers only a back press, so the screen never shows without
     * data.
     */
    private void requestLocationThenLoad(final int type) {
        if (locationListener != null) {
            locationListener.stop();
        }
        locationListener = new LocationRequester(activity) {

            @Override
            public void onLocation(@org.jetbrains.annotations.NotNull MapLocationBean location) {
                loadServiceDetail(type);
            }

            @Override
            public void onLocationUnavailable() {
                new AlertDialog2(CallDetailsActivity.this.activity)
                        .setTitle("")
                        .setMessage("定位失败，请检查是否打开定位权限后重新加载")
                        .setButtonText("")
                        .setCancelable(false)
                        .setOnButtonClickListener((v) -> onBackPressed())
                        .show();
            }
        };
    }

    /**
     * The detail request needs the worker's coordinates, so loading is put off until a cached
     * location exists. The insurance check runs in parallel with each detail request.
     */
    private void loadServiceDetail(final int type) {
        if (type == 1) {
            mBottomLayout.setVisibility(View.GONE);
            mTopLayout.setVisibility(View.GONE);
        }
        MapLocationBean location = LocationCache.getInstance().getLocation();
        if (location == null) {
            requestLocationThenLoad(type);
            return;
        }
        loadInsuranceStatus();
        CallDetailApi.getServiceDetail(orderItemId, location.getLongitude(), location.getLatitude(), new ResultCallback<CallServiceDetailBean>() {
            @Override
            public void onSuccess(ResultBean<CallServiceDetailBean> result) {
                CallServiceDetailBean callServiceDetailBean = result.getData();
                // A response with no data is handled through the failure path instead of binding
                // null.
                if (callServiceDetailBean == null) {
                    onFailed("");
                    return;
                }
                // The field is assigned before binding, so handlers that fire during or after
                // binding already see the new detail.
                serviceDetail = callServiceDetailBean;
                bindServiceDetail(callServiceDetailBean);
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                // On failure the loading dialog is dismissed first, then a dialog that cannot be
                // dismissed leaves the screen through a back press.
                onLoadFailed();
                new AlertDialog2(activity)
                        .setTitle("")
                        .setMessage(message)
                        .setButtonText("")
                        .setCancelable(false)
                        .setOnButtonClickListener((v) -> onBackPressed())
                        .show();
            }
        });
    }

    /**
     * Tells the server that the worker has left, sending the cached coordinates when there are any
     * and blank values otherwise. On success only the local hasSetOut flag changes; no reload
     * follows.
     */
    private void confirmSetOut() {
        MapLocationBean mapLocationBean = LocationCache.getInstance().getLocation();
        String lon = "";
        String lat = "";
        if (mapLocationBean != null) {
            lon = StringUtils.toStringSafe(Double.valueOf(mapLocationBean.getLongitude()));
            lat = StringUtils.toStringSafe(Double.valueOf(mapLocationBean.getLatitude()));
        }
        LoadingDialogUtil.show(activity);
        CallDetailApi.setOut(orderItemId, lon, lat, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity,"确认出发成功");
                serviceDetail.setHasSetOut(1);
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity,msg);
            }
        });
    }

    private void reportCallUp(Activity context, Long serviceItemId) {
        // Runs after the call dialog reports a call, and only while hasCallUp is 0, as checked in
        // the hj_call click handler.
        CallDetailApi.reportCallUp(serviceItemId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                serviceDetail.setHasCallUp(1);
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                ToastUtil.show(context, message);
            }
        });
    }

    /**
     * The call prompt appears only at status 1, only if the customer has not been called yet, and
     * only once per activity instance. The layouts hidden by a type-1 load are shown again before
     * the views are filled, and the map is redrawn and re-centred each time.
     */
    private void bindServiceDetail(CallServiceDetailBean callServiceDetailBean) {
        if (callServiceDetailBean.getCallStatus() == 1 && !hasShownCallPrompt && callServiceDetailBean.getHasCallUp() == 0) {
            CallNoticeDialog dialog = new CallNoticeDialog(activity, orderItemId, callServiceDetailBean.getServiceScene(), callServiceDetailBean.getCustomerMobile());
            dialog.show();
            hasShownCallPrompt = true;
        }
        mBottomLayout.setVisibility(View.VISIBLE);
        mTopLayout.setVisibility(View.VISIBLE);
        mCallAddress.setText(callServiceDetailBean.getAddress());
        updateServiceContent(callServiceDetailBean);
        updateAppointmentViews(callServiceDetailBean);
        updateServiceState(callServiceDetailBean);
        updateMapMarker(callServiceDetailBean);
        refreshDetail(callServiceDetailBean);
    }

    /**
     * Values 1 and 2 show both the banner and a prompt dialog, and are stored for the banner
     * click. Any other value, a null body or a failure hides the banner. The check runs again on
     * every detail load, so the prompt can appear again after each refresh.
     */
    private void loadInsuranceStatus() {
        InsuranceApi.getInsuranceState(new ResultCallback<ReturnInt>() {
            @Override
            public void onSuccess(ResultBean<ReturnInt> result) {
                ReturnInt intBean = result.getData();
                if (intBean != null && (intBean.getValue() == 1 || intBean.getValue() == 2)) {
                    mNotBuyInsuranceLayout.setVisibility(View.VISIBLE);
                    showInsuranceDialog(intBean.getValue());
                    insuranceState = intBean.getValue();
                } else {
                    mNotBuyInsuranceLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                mNotBuyInsuranceLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Nulling the field after cancel lets updateServiceState and onDestroy call this any number of
     * times.
     */
    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * Starts the service on the server for service types 2 and 3, then reloads the detail and at
     * once opens house type selection. The branch reads serviceDetail as it was before the reload,
     * because the reload is asynchronous.
     */
    private void confirmHouseTypeSelection() {
        LoadingDialogUtil.show(activity);
        CallDetailApi.startService(orderItemId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialogUtil.dismiss();
                loadServiceDetail(2);
                if (serviceDetail.getIsSteward() == 1) {
                    CallSelectHouseTypeActivity.startForSteward(activity, orderItemId);
                } else {
                    CallSelectHouseTypeActivity.start(activity, orderItemId);
                }
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * Stewards get the steward dialog, which needs activity results, so resultType becomes 2.
     * Others get the plain selection dialog, which is not tied to any activity result. Both reload
     * with type 2 once submitted.
     */
    private void startAppointment() {
        if (serviceDetail.getIsSteward() == 1) {
            resultType = 2;
            stewardHelper = null;
            stewardHelper = new StewardServiceSelectDialog(activity, orderItemId) {
                @Override
                protected void onSubmitted() {
                    loadServiceDetail(2);
                }
            };
            stewardHelper.setServiceDetail(serviceDetail);
            stewardHelper.show();
        } else {
            ServiceSelectDialog dialog = new ServiceSelectDialog(activity, orderItemId) {
                @Override
                protected void onSubmitted() {
                    loadServiceDetail(2);
                }
            };
            dialog.setServiceDetail(serviceDetail);
            dialog.show();
        }
    }

    @SuppressLint("")
    private void updateAppointmentViews(CallServiceDetailBean serviceDetail) {
        if (!TextUtils.isEmpty(serviceDetail.getAppointmentVisitDate())) {
            mCallArrive.setText("业主预约时间：" + DateUtils3.formatVisitDate(serviceDetail.getAppointmentVisitDate()));
        } else {
            mCallArrive.setText("业主预约时间：待确定");
        }
        switch (serviceDetail.getServiceType()) {
            case 0:
                if (!TextUtils.isEmpty(serviceDetail.getAppointmentVisitDate())) {
                    mSelectTime.setText("需要上门开单, " + DateUtils3.formatVisitDate(serviceDetail.getAppointmentVisitDate()) + "");
                } else {
                    mSelectTime.setText("请与业主沟通后选择上门时间");
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(serviceDetail.getArtisanVisitDate())) {
                    mSelectTime.setText("已选上门开单, " + DateUtils3.formatVisitDate(serviceDetail.getArtisanVisitDate()) + "");
                } else {
                    mSelectTime.setText("请与业主沟通后选择上门时间");
                }
                break;
            case 2:
                mSelectTime.setText("已选电话联系开单");
                break;
            case 3:
                mSelectTime.setText("已选根据图纸开单");
                break;
        }
        mIAlreadyGo.setVisibility(View.GONE);
        if (serviceDetail.getCallStatus() == 1) {
            mSelectTv.setVisibility(View.VISIBLE);
            if (serviceDetail.getServiceType() == 1) {
                mIAlreadyGo.setVisibility(View.VISIBLE);
            }
        } else {
            mSelectTv.setVisibility(View.GONE);
        }
        String state = "";
        String buttonText = "";
        int r = R.drawable.view_not_start;
        // The progress drawable follows call status 1, 2 or 3. Any other status keeps the
        // not-started drawable that r starts with.
        switch (serviceDetail.getCallStatus()) {
            case 1:
                r = R.drawable.view_not_start;
                if (serviceDetail.getServiceType() == 0) {
                    state = "";
                    buttonText = "";
                } else if (serviceDetail.getServiceType() == 1) {
                    state = "";
                    buttonText = "";
                } else if (serviceDetail.getServiceType() == 2 || serviceDetail.getServiceType() == 3) {
                    state = "";
                    buttonText = "";
                }
                break;
            case 2:
                r = R.drawable.view_starting;
                break;
            case 3:
                r = R.drawable.view_has_done;
                break;
        }

        mViewState.setBackgroundResource(r);
        mCallState.setText(state);
        mStartService.setText(buttonText);
    }

    @SuppressLint("")
    private void updateServiceContent(CallServiceDetailBean data) {
        String desc = "";
        if(!TextUtils.isEmpty(data.getSptName())){
            desc+=data.getSptName()+"";
        }

        if (!TextUtils.isEmpty(data.getRemark())) {
            desc += "";
        }
        if(TextUtils.isEmpty(desc)){
            mServiceContentLayout.setVisibility(View.GONE);
        }else{
            mServiceContentLayout.setVisibility(View.VISIBLE);
            mServiceContent.setText("业主装修需求:"+desc);
            if(TextUtils.isEmpty(data.getRemark()))
                mSeeAllService.setVisibility(View.GONE);
            else
                mSeeAllService.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("")
    private void updateServiceState(CallServiceDetailBean serviceDetail) {
        mServiceStateLayout.setVisibility(View.GONE);
        mServiceRight.setVisibility(View.VISIBLE);
        mCountdownLayout.setVisibility(View.GONE);
        mServiceDoingLayout.setVisibility(View.VISIBLE);
        mServiceDoneLayout.setVisibility(View.GONE);
        canGiveUp = false;
        isCountdownActive = false;
        cancelCountdown();
        countdownHandler.removeMessages(1);
        if (serviceDetail.getTimeCountdown() != null && MoneyUtils.hasAmount(serviceDetail.getTimeCountdown().getRemainingTime())) {
            mCountdownLayout.setVisibility(View.VISIBLE);
            startCountdown(serviceDetail.getTimeCountdown().getRemainingTime());
            isCountdownActive = true;
        }
        if (serviceDetail.getCallStatus() == 1) {
            showServiceDoing();
        } else if (serviceDetail.getCallStatus() == 2) {
            // Elapsed time is measured from sign-in, or from the operation time when there is no
            // sign-in date.
            String signInDate = serviceDetail.getSignInDate();
            if (TextUtils.isEmpty(signInDate)) {
                signInDate = serviceDetail.getOperationTime();
            }
            long startTime = DateUtils3.parseTime(signInDate);
            long currentTime = System.currentTimeMillis();
            // Whole minutes since the start. For example, a sign-in 10 minutes ago gives 10, so
            // the give-up hint is shown and canGiveUp becomes true. A sign-in 45 minutes ago gives
            // 45, and the banner stays hidden from the reset above.
            long diff = (currentTime - startTime)/60000;
            if (diff < 30) {
                showGiveUpHint();
            }
            updateCountdown(startTime, currentTime);
        } else if (serviceDetail.getCallStatus() == 3) {
            showServiceDone(serviceDetail);
        }
    }

    @SuppressLint("")
    private void showServiceDone(CallServiceDetailBean serviceDetail) {
        mServiceDoingLayout.setVisibility(View.GONE);
        mServiceDoneLayout.setVisibility(View.VISIBLE);
        mServiceStateLayout.setVisibility(View.VISIBLE);
        if (serviceDetail.getHasAdjustDemand() == 1) {
            mAdjustNeedCollect.setVisibility(View.VISIBLE);
        } else {
            mAdjustNeedCollect.setVisibility(View.GONE);
        }
        String signDate = serviceDetail.getSignInDate();
        if (TextUtils.isEmpty(signDate)) {
            signDate = serviceDetail.getOperationTime();
        }
        long signInDate = DateUtils3.parseTime(signDate);
        long finishTime = DateUtils3.parseTime(serviceDetail.getFinishDate());
        mServiceState.setText("已完成，共用" + DateUtils3.formatDuration(finishTime - signInDate));
    }

    /**
     * If the server returns a study video with a non-empty object URL, the worker is sent to the
     * video screen. Otherwise the give-up reason dialog opens directly. A failure only shows a
     * toast.
     */
    private void checkGiveUpVideo() {
        LoadingDialog.show(activity, "");
        CallApi.getCallStudyContentByNumber("", new ResultCallback<StudyVideoBean>() {
            @Override
            public void onSuccess(ResultBean<StudyVideoBean> result) {
                LoadingDialog.dismiss();
                StudyVideoBean data = result.getData();
                if (data!=null && data.getVideoObj() != null &&data.getVideoObj().getVideo()!=null&& !TextUtils.isEmpty(data.getVideoObj().getVideo().getObjectUrl())) {
                    GiveUpVideoActivity.start(activity, orderItemId);
                    return;
                }
                showGiveUpDialog();
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * A chosen reason must be confirmed in a second dialog before cancelService sends it to the
     * server.
     */
    private void showGiveUpDialog() {
        new CallCancelReasonDialog(activity) {
            @Override
            protected void onReasonSelected(CallCancelReasonBean reason) {
                new ConfirmDialog(CallDetailsActivity.this.activity).setTitle("是否放弃服务？").setCancelText("").setConfirmText("").setOnConfirmListener(v -> cancelService(reason)).show();
            }
        };
    }

    private void showInsuranceDialog(final int value) {
        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Uses the same mapping as the banner click: 1 opens the purchase screen and 2 the
                // renewal screen.
                if (value == 1) {
                    BuyInsuranceActivity.start(activity);
                }
                if (value == 2) {
                    RenewalInsuranceActivity.start(activity);
                }
            }
        }, "为确保你的人身安全保障，请购\n买保险", "", "");
    }

    /**
     * Shown only when the worker signed in less than 30 minutes ago; updateCountdown hides it
     * again once the elapsed time passes 1800000 ms.
     */
    private void showGiveUpHint() {
        mServiceStateLayout.setVisibility(View.VISIBLE);
        canGiveUp = true;
        mServiceState.setText(SpanUtils.setColor("签到30分钟内可放弃服务", Color.parseColor(""), 2, 7));
    }

    /**
     * The timer is stored in countdownTimer so that cancelCountdown can stop it on the next redraw
     * or on destroy.
     */
    private void startCountdown(long remainingTime) {
        mCountdownTitle.setText("距离服务关闭还剩 ");
        countdownTimer = new ServiceCountDownTimer(activity, remainingTime, mCountdownTime);
        countdownTimer.start();
    }

    /**
     * Before the service starts, giving up is always allowed, so the banner is shown and canGiveUp
     * is set.
     */
    private void showServiceDoing() {
        mServiceStateLayout.setVisibility(View.VISIBLE);
        mServiceState.setText("");
        canGiveUp = true;
    }

    @SuppressLint("")
    private void updateCountdown(long startTime, long currentTime) {
        if (!isCountdownActive) {
            mCountdownLayout.setVisibility(View.VISIBLE);
            mCountdownTitle.setText("");
            long timeDiff = (currentTime - startTime);
            if (timeDiff > 259200000l) {
                long day = (int) (timeDiff / (24 * 60 * 60 * 1000l));
                mCountdownTime.setText(day + "");
            } else {
                if (timeDiff > 1800000l) {
                    if (mServiceStateLayout.getVisibility() == View.VISIBLE) {
                        mServiceStateLayout.setVisibility(View.GONE);
                    }
                }
                CountDownBean bean = new CountDownBean();
                // Tag 1 is the same value that updateServiceState and onDestroy pass to
                // removeMessages, so those calls stop this chain.
                bean.setTag(1);
                bean.setDownTime(timeDiff);
                bean.setTextView(mCountdownTime);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = bean;
                countdownHandler.sendMessage(msg);
            }
        }
    }

    /**
     * On success it posts event 4452, which this activity's own onMessage also answers with
     * finish, and then presses back.
     */
    private void cancelService(CallCancelReasonBean reason) {
        LoadingDialog.show(activity, R.string.submit);
        CallDetailApi.giveUpService(orderItemId, reason.getReasonConfigItemId(), new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                EventBus.getDefault().post(EventCodeUtils.createEvent(4452));
                onBackPressed();
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * Moves the map camera to the house coordinates of the given detail.
     */
    public void refreshDetail(CallServiceDetailBean data) {
        moveToLocation(toLatLng(data));
    }

    /**
     * The map is cleared before the single house marker is added, so reloads do not stack markers.
     * The "navigation" tag is what the click listener in initView matches on.
     */
    private void updateMapMarker(CallServiceDetailBean data) {
        clearMap();
        MarkerOptions options = buildMarkerOptions(data);
        Marker marker = addMarker(options);
        marker.setClickable(true);
        marker.setTag("navigation");
    }

    /**
     * The anchor (0.5, 1.0) puts the bottom centre of the marker view on the house position, and
     * zIndex 10 draws it above lower layers. The marker icon is a view that shows the distance.
     */
    private MarkerOptions buildMarkerOptions(CallServiceDetailBean data) {
        LatLng latLng = toLatLng(data);
        MarkerOptions options = new MarkerOptions(latLng);
        options.draggable(false);
        options.zIndex(10.0f);
        options.anchor(0.5f, 1.0f);
        options.flat(true);
        options.icon(BitmapDescriptorFactory.fromView(createDistanceView(data.getDistance())));
        return options;
    }

    private LatLng toLatLng(CallServiceDetailBean data) {
        return new LatLng(data.getHouseLat(), data.getHouseLng());
    }

    @SuppressLint("")
    private View createDistanceView(double distance) {
        View mapMarkerView = View.inflate(activity, R.layout.item_map_call_service, null);
        TextView txtDistance = mapMarkerView.findViewById(R.id.distance);
        TextView txtUnit = mapMarkerView.findViewById(R.id.unit);
        if (distance <= 0.0) {
            txtUnit.setText("");
            txtDistance.setText("0");
        } else if (distance < 1000) {
            txtUnit.setText("");
            txtDistance.setText(StringUtils.toStringSafe((int) distance));
        } else if (distance < 100000) {
            txtDistance.setText(NumberFormatUtils.format(distance / 1000, "0.#"));
            txtUnit.setText("");
        } else {
            txtDistance.setText(StringUtils.toStringSafe((int) (distance / 1000)));
            txtUnit.setText("");
        }
        return mapMarkerView;
    }

    /** The detail failed to load: the loading dialog goes before the alert shows. */
    private void onLoadFailed() {
        LoadingDialogUtil.dismiss();
    }
}
