package com.app.djartisan.ui.call2.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.RefuseDescDialog;
import com.app.djartisan.call.dialog.RefuseOrderReasonDialog;
import com.app.djartisan.call.dialog.ServiceContentDialog;
import com.app.djartisan.call.dialog.TwoButtonDialog;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.location.ui.activity.LocationBaseActivity;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.call.CountDownBean;
import com.soltatro.framework.network.bean.call.RefuseOrderBean;
import com.soltatro.framework.network.bean.call2.CallDispatchOrderBean;
import com.soltatro.framework.network.bean.call2.CallOrderBean;
import com.soltatro.framework.network.bean.call2.CallPreDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.po.LocationBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.GeoUtils;
import com.soltatro.framework.utils.LongUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.NumberFormatUtils;
import com.soltatro.framework.utils.StringUtils;
import com.soltatro.library.widget.DialerHelper;
import app.map.location.NavigationChooser;
import com.soltatro.library.widget.timer.BetterClockStyleTimer;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.zhy.autolayout.AutoLinearLayout;

import com.soltatro.framework.dialog.LoadingDialogUtil;
import frame.base.app.dialog.alert.AlertDialog2;
import app.map.location.LocationRequester;
import app.artisan.call.api.CallApi;
import app.artisan.call.api.CallDetailApi;
import framework.base.app.network.api.business.insurance.InsuranceApi;
import com.soltatro.framework.network.request.callback.ResultCallback;
import androidx.annotation.NonNull;

/**
 * 呼叫单预览详情
 */
@SuppressLint("NonConstantResourceId")
public class CallPreDetailsActivity extends LocationBaseActivity {


    /**
     * 手动拒绝
     */
    private static final int REFUSE_TYPE_MANUAL = 1;

    /**
     * 自动拒绝
     */
    private static final int REFUSE_TYPE_AUTO = 2;


    @BindView(R.id.back)
    RKAnimationImageView mBack;
    @BindView(R.id.map)
    TextureMapView mMap;
    @BindView(R.id.explain_layout)
    AutoLinearLayout mExplainLayout;
    @BindView(R.id.call_notice)
    TextView mCallNotice;
    @BindView(R.id.call_address)
    TextView mCallAddress;
    @BindView(R.id.visit_time)
    TextView mVisitTime;
    @BindView(R.id.visit_time_layout)
    AutoLinearLayout mVisitTimeLayout;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.start_time_layout)
    AutoLinearLayout mStartTimeLayout;
    @BindView(R.id.order_label)
    RKAnimationButton mOrderLabel;
    @BindView(R.id.skill_type)
    RKAnimationButton mSkillType;
    @BindView(R.id.service_type)
    TextView mServiceType;
    @BindView(R.id.service_right)
    ImageView mServiceRight;
    @BindView(R.id.service_layout)
    AutoLinearLayout mServiceLayout;
    @BindView(R.id.bottom_layout)
    AutoLinearLayout mBottomLayout;
    @BindView(R.id.not_buy_insurance_layout)
    RKAnimationLinearLayout mNotBuyInsuranceLayout;
    @BindView(R.id.call_notice_layout)
    RKAnimationLinearLayout mCallNoticeLayout;
    @BindView(R.id.fl_state_view)
    View mFlStateView;

    @BindView(R.id.refuse_timer)
    AutoLinearLayout mRefuseTimer;
    @BindView(R.id.refuse_content)
    TextView mRefuseContent;
    @BindView(R.id.cancel_time)
    TextView mCancelTime;
    @BindView(R.id.auto_refuse_order_layout)
    RKAnimationLinearLayout mAutoRefuseOrderLayout;
    @BindView(R.id.btn_layout)
    AutoLinearLayout mBtnLayout;

    private LocationRequester locationListener;
    private CallOrderBean callOrder;
    private CallDispatchOrderBean dispatchOrder;
    private RefuseOrderBean refuseOrder;

    private String receiveId;
    private BetterClockStyleTimer countDownTimer;
    private int insuranceStatus;


    /**
     * Reads the receive id before initView, because initView starts loadDetail, which sends it
     * with every request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_pre_details);
        receiveId = getIntent().getStringExtra("dispatchOrderReceiveId");
        // The map must be set up before initView, which registers a marker click listener on
        // tencentMap.
        initMap(mMap);
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the auto-refuse countdown when the screen is no longer visible. Only
        // updateConfirmStatusView starts it again, after a detail load.
        cancelCountDown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location requester that initLocationListener may have created while waiting
        // for a first location.
        if (locationListener != null) {
            locationListener.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        // Only the marker tagged "navigation" in addDispatchMarker opens the navigation dialog.
        // The listener always returns false, so the click is never reported as consumed.
        tencentMap.setOnMarkerClickListener(marker -> {
            if (marker != null && marker.getTag() != null && "navigation".equals(StringUtils.toStringSafe(marker.getTag()))) {

                if (dispatchOrder == null) {
                    ToastUtil.show(activity, "未获取到地址信息");
                    return false;
                }

                new NavigationChooser(activity, dispatchOrder.getLat(), dispatchOrder.getLng(), dispatchOrder.getHouseAddress());
            }

            return false;
        });

        // Sizes the placeholder to the status bar height so the content below starts under the
        // status bar. isShowStatusBarPlaceColor returns false.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(this));
        mFlStateView.setLayoutParams(linearParams);
        // With an alpha of 0, the back button's background is argb(0,0,0,0), which is fully
        // transparent, and the icon is tinted opaque black, argb(255,0,0,0).
        float topPhotoAlpha = 0;
        mBack.setBackgroundColor(Color.argb((int) (0.3 * topPhotoAlpha), 0, 0, 0));
        mBack.setColorFilter(Color.argb((int) 255, (int) (topPhotoAlpha), (int) (topPhotoAlpha), (int) (topPhotoAlpha)));
        loadDetail(1);
    }


    @OnClick({R.id.back, R.id.service_layout, R.id.auto_refuse_order_layout, R.id.refuse_call, R.id.not_buy_insurance_layout, R.id.accept_call})
    public void onViewClicked(View view) {

        // Drops rapid repeated taps, so accept or refuse is not sent twice.
        if (!ClickThrottle.tryAcquire()) {
            return;
        }

        switch (view.getId()) {

            case R.id.auto_refuse_order_layout:
                refuse(REFUSE_TYPE_AUTO);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.not_buy_insurance_layout:

                // Status 1 opens purchase and 2 opens renewal. Any other value does nothing,
                // including the default 0 before the status has loaded.
                if (insuranceStatus == 1) {
                    BuyInsuranceActivity.start(activity);
                }

                if (insuranceStatus == 2) {
                    RenewalInsuranceActivity.start(activity);
                }

                break;
            case R.id.service_layout:

                // Taps do nothing without a remark. This matches showServiceInfo, which only shows
                // the arrow when there is a remark.
                if (callOrder == null || TextUtils.isEmpty(callOrder.getRemark())) {
                    return;
                } else {
                    new ServiceContentDialog(activity, callOrder.getSptName(), callOrder.getRemark()).show();
                }

                break;
            case R.id.accept_call:
                acceptCall();
                break;
            case R.id.refuse_call:
                refuse(REFUSE_TYPE_MANUAL);
                break;
            default:
                break;
        }

    }

    /**
     * 初始化定位监听
     *
     * @param loadType 加载类型 1 初次加载 2 倒计时结束触发
     */
    private void initLocationListener(int loadType) {
        // Keeps a single active requester; a new one replaces and releases the previous one.
        if (locationListener != null) {
            locationListener.stop();
        }

        locationListener = new LocationRequester(activity) {
            @Override
            public void onLocation(@NonNull MapLocationBean amapLocation) {
                // Re-enters loadDetail with the same loadType once a location arrives.
                loadDetail(loadType);
            }

            @Override
            public void onLocationUnavailable() {
                new AlertDialog2(activity)
                        .setTitle("加载失败")
                        .setMessage("定位失败，请检查是否打开定位权限后重新加载")
                        .setButtonText("我知道了").setCancelable(false).setOnButtonClickListener(view -> {
                    onBackPressed();
                }).show();
            }
        };

    }

    /**
     * 接单操作
     */
    private void acceptCall() {
        LoadingDialogUtil.show(activity);
        CallApi.confirmCallDispatch(receiveId, new ResultCallback<Object>() {

            @Override
            public void onSuccess(ResultBean<Object> resultBean) {
                LoadingDialogUtil.dismiss();

                ToastUtil.show(activity, "恭喜你, 接单成功");
                DialerHelper.getInstance().play(
                        activity,
                        Uri.parse(VoiceResources.rawUriMap.get("V008"))
                );

                if (callOrder != null) {
                    // Opens the full order with the grab order item id and type 2. The page is
                    // finished even when callOrder is null.
                    CallDetailsActivity.launch(activity, LongUtils.parseLongOrNull(callOrder.getGrabOrderItemId()), 2);
                }

                finish();
            }

            @Override
            @SuppressLint("RtlHardcoded")
            public void onFailed(String code, String message, Object extra) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, message);
            }
        });

    }

    /**
     * 加载保险状态
     */
    private void loadInsuranceStatus() {
        InsuranceApi.getInsuranceState(new ResultCallback<ReturnInt>() {

            @Override
            public void onSuccess(ResultBean<ReturnInt> returnIntResultBean) {
                ReturnInt returnInt = returnIntResultBean.getData();

                // Only statuses 1 and 2 show the banner and the dialog. insuranceStatus is only
                // updated in that branch, so any other result keeps its previous value.
                if (returnInt == null || (returnInt.getValue() != 1 && returnInt.getValue() != 2)) {
                    mNotBuyInsuranceLayout.setVisibility(View.GONE);
                } else {
                    mNotBuyInsuranceLayout.setVisibility(View.VISIBLE);
                    showBuyInsuranceDialog(returnInt.getValue());
                    insuranceStatus = returnInt.getValue();
                }
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                mNotBuyInsuranceLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 更新接单状态记录
     */
    private void updateConfirmStatusView() {
        // Resets every section to visible first, so views hidden by the status of an earlier load
        // reappear after a reload. dispatchOrder must be non-null; loadDetail checks this before
        // calling.
        mBtnLayout.setVisibility(View.VISIBLE);
        mAutoRefuseOrderLayout.setVisibility(View.VISIBLE);
        mRefuseTimer.setVisibility(View.VISIBLE);
        mExplainLayout.setVisibility(View.VISIBLE);
        // Status 20 hides the buttons and the auto-refuse layout. 30 and 40 hide the buttons and
        // timer and show a refusal text. 50 also hides the explain layout. Any other status keeps
        // the buttons and starts the countdown.
        if (dispatchOrder.getConfirmStatus() == 20) {
            mBtnLayout.setVisibility(View.GONE);
            mAutoRefuseOrderLayout.setVisibility(View.GONE);
        } else if (dispatchOrder.getConfirmStatus() == 30) {
            // 拒单
            mBtnLayout.setVisibility(View.GONE);
            mRefuseTimer.setVisibility(View.GONE);
            mRefuseContent.setText("你已拒接该呼叫单");
        } else if (dispatchOrder.getConfirmStatus() == 40) {
            // 超时未处理
            mBtnLayout.setVisibility(View.GONE);
            mRefuseTimer.setVisibility(View.GONE);
            mRefuseContent.setText("未在规定时间内接受呼叫, 已视为拒单");
        } else if (dispatchOrder.getConfirmStatus() == 50) {
            mBtnLayout.setVisibility(View.GONE);
            mRefuseTimer.setVisibility(View.GONE);
            mExplainLayout.setVisibility(View.GONE);
            mRefuseContent.setText("未在规定时间内接受呼叫, 已视为拒单");
        } else {
            mRefuseContent.setText("后自动拒接该呼叫单");
            startCountDown(dispatchOrder.getTimeCountdown());
        }
    }

    /**
     * 取消倒计时
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field makes later cancel calls no-ops.
            countDownTimer = null;
        }
    }


    /**
     * 加载详情
     *
     * @param loadType 加载类型 1 初次加载 2 倒计时结束触发
     */
    private void loadDetail(int loadType) {

        // On the first load the bottom bar stays hidden until the detail arrives. A countdown
        // reload (type 2) leaves it as it is.
        if (loadType == 1) {
            mBottomLayout.setVisibility(View.GONE);
        }

        // Without a cached location, the detail is not requested; the location requester calls
        // this method again later.
        if (LocationCache.getInstance().getLocation() == null) {
            initLocationListener(loadType);
            return;
        }

        // Runs on every load, including countdown reloads, so the insurance dialog can appear
        // again.
        loadInsuranceStatus();

        CallDetailApi.getCallPreDetail(receiveId, new ResultCallback<CallPreDetailBean>() {
            @Override
            public void onSuccess(ResultBean<CallPreDetailBean> resultBean) {
                CallPreDetailBean preDetail = resultBean.getData();

                if (preDetail == null) {
                    onFailed("00009999");
                    return;
                }

                // Both fields are assigned before the null check, so a partial response replaces
                // earlier values.
                callOrder = preDetail.getCallOrder();
                dispatchOrder = preDetail.getDispatchOrder();

                if (callOrder == null || dispatchOrder == null) {
                    onFailed("00009999");
                    return;
                }

                // Fills the view, moves the marker and camera, and applies the confirm status
                // last.
                mBottomLayout.setVisibility(View.VISIBLE);
                showOrderInfo(callOrder, dispatchOrder);
                addDispatchMarker(dispatchOrder);
                showDispatchOnMap(dispatchOrder);

                updateConfirmStatusView();
            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                hideLoadingView();

                new AlertDialog2(activity)
                        .setTitle("加载失败")
                        .setMessage(message)
                        .setButtonText("我知道了").setCancelable(false).setOnButtonClickListener(view -> {
                    onBackPressed();
                }).show();

            }
        });
    }

    /**
     * 显示购买保险弹窗
     *
     * @param status 1 购买保险  2 续保
     */
    private void showBuyInsuranceDialog(int status) {
        new TwoButtonDialog(activity, new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onRightClick() {
                // Routes by status the same way as the banner tap. The left button only closes the
                // dialog.
                if (status == 1) {
                    BuyInsuranceActivity.start(activity);
                }

                if (status == 2) {
                    RenewalInsuranceActivity.start(activity);
                }

            }

            @Override
            public void onLeftClick() {

            }
        }, "为确保你的人身安全保障，请购\n买保险", "暂不购买", "购买保险");

    }

    /**
     * 显示服务技能类型
     */
    private void showSkillType(CallOrderBean order) {
        if (!TextUtils.isEmpty(order.getSptName())) {
            mSkillType.setVisibility(View.VISIBLE);

            // Falls back to fixed colors when the server sends none. A non-empty value must be in
            // a format Color.parseColor accepts, or it throws.
            String bgColor = TextUtils.isEmpty(order.getSptBgColor()) ? "#f57341" : order.getSptBgColor();
            String textColor = TextUtils.isEmpty(order.getSptColor()) ? "#ffffff" : order.getSptColor();

            mSkillType.setText(order.getSptName());
            mSkillType.setBackgroundColor(Color.parseColor(bgColor));
            mSkillType.setTextColor(Color.parseColor(textColor));

        } else {
            mSkillType.setVisibility(View.GONE);
        }
    }

    private void addDispatchMarker(CallDispatchOrderBean dispatchOrder) {
        clearMap();

        // The tag must stay "navigation"; the click listener in initView matches on it.
        Marker dispatchMarker = addMarker(buildMarkerOptions(dispatchOrder));
        dispatchMarker.setClickable(true);
        dispatchMarker.setTag("navigation");
    }

    /**
     * 启动
     */
    public static void launch(Activity activity, String dispatchReceiveId) {
        Intent intent = new Intent(activity, CallPreDetailsActivity.class);
        // The extra key must match the one read in onCreate.
        intent.putExtra("dispatchOrderReceiveId", dispatchReceiveId);
        activity.startActivity(intent);
    }

    /**
     * 构建派单位置的标记
     *
     * @param bean 派单信息
     */
    private MarkerOptions buildMarkerOptions(CallDispatchOrderBean bean) {
        LatLng position = toLatLng(bean);
        MarkerOptions markerOptions = new MarkerOptions(position);
        markerOptions.draggable(false);
        markerOptions.zIndex(10.0f);
        // Places the bottom centre of the icon on the coordinate, so the pin points at the
        // address.
        markerOptions.anchor(0.5f, 1.0f);
        markerOptions.flat(true);

        MapLocationBean lastLocationBean = LocationCache.getInstance().getLocation();

        // Without a cached location, the distance is 0 and the marker shows "0 m".
        double distance = lastLocationBean != null ?
                GeoUtils.distanceBetween(
                        LocationBean.builder()
                                .lat(lastLocationBean.getLatitude())
                                .lng(lastLocationBean.getLongitude())
                                .build(),
                        LocationBean.builder()
                                .lat(bean.getLat()).lng(bean.getLng()).build()
                ) : 0;

        View distanceView = buildDistanceView(distance);
        markerOptions.icon(BitmapDescriptorFactory.fromView(distanceView));
        return markerOptions;
    }

    private void refuse(int refuseType) {
        // Refuse reasons are fetched once and cached. Later taps of either refuse type reuse them
        // without a request.
        if (refuseOrder != null) {
            showRefuseDialog(refuseType);
            return;
        }

        LoadingDialogUtil.show(activity);
        CallDetailApi.getRefuseReason(receiveId, new ResultCallback<RefuseOrderBean>() {
            @Override
            public void onSuccess(ResultBean<RefuseOrderBean> resultBean) {
                LoadingDialogUtil.dismiss();
                RefuseOrderBean refuseOrderBean = resultBean.getData();

                if (refuseOrderBean == null) {
                    onFailed("00009999", "未获取到拒单原因");
                    return;
                }

                refuseOrder = refuseOrderBean;
                showRefuseDialog(refuseType);

            }

            @Override
            public void onFailed(String code, String message, Object extra) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, message);
            }
        });
    }

    /**
     * 将bean转化为实际坐标
     *
     * @param bean bean
     */
    private LatLng toLatLng(CallDispatchOrderBean bean) {
        return new LatLng(bean.getLat(), bean.getLng());
    }


    /**
     * 构建距离显示view
     */
    @SuppressLint("SetTextI18n")
    private View buildDistanceView(double distance) {
        View markerView = View.inflate(activity, R.layout.item_map_call_service, null);
        TextView distanceTv = markerView.findViewById(R.id.distance);
        TextView distanceUnit = markerView.findViewById(R.id.unit);
        // Distance is in meters. For example, 850 shows "850 m", 12300 shows "12.3 km", 5000 shows
        // "5 km" because "0.#" drops a zero decimal, and 250000 shows "250 km" with the decimals
        // cut off.
        if (distance <= 0) {
            distanceUnit.setText("m");
            distanceTv.setText("0");
        } else if (distance < 1000) {
            distanceUnit.setText("m");
            distanceTv.setText(StringUtils.toStringSafe((int) distance));
        } else if (distance < 100 * 1000) {
            distanceTv.setText(NumberFormatUtils.format(((double) distance) / 1000, "0.#"));
            distanceUnit.setText("km");
        } else {
            distanceTv.setText(StringUtils.toStringSafe((int) (distance / 1000)));
            distanceUnit.setText("km");
        }

        return markerView;
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(CountDownBean countDownBean) {
        // Only one timer runs at a time; a reload replaces the running one.
        cancelCountDown(); // 关闭原计时器

        // Shows the auto-refuse layout only while positive remaining time is left. Otherwise it is
        // hidden and no timer starts.
        if (countDownBean != null && MoneyUtils.hasAmount(countDownBean.getRemainingTime())) {
            mAutoRefuseOrderLayout.setVisibility(View.VISIBLE);
            countDownTimer = new BetterClockStyleTimer(activity, countDownBean.getRemainingTime(), 1000L,

                    mRefuseTimer, "#00c649", "#e3f9eb", 28, 52, 56, 8, () -> {
                // When the countdown ends, the detail is reloaded so the server's new confirm
                // status decides which sections show.
                loadDetail(2);
            });
            countDownTimer.start();

        } else {
            mAutoRefuseOrderLayout.setVisibility(View.GONE);
        }
    }


    @SuppressLint("SetTextI18n")
    private void showOrderInfo(CallOrderBean order, CallDispatchOrderBean dispatch) {

        if (TextUtils.isEmpty(order.getCallRemindTitle())) {
            mCallNoticeLayout.setVisibility(View.GONE);
        } else {
            mCallNoticeLayout.setVisibility(View.VISIBLE);
            mCallNotice.setText(order.getCallRemindTitle());
            // Selecting the view lets a marquee ellipsize, if the layout sets one, start
            // scrolling.
            mCallNotice.setSelected(true);
        }

        mCallAddress.setText(dispatch.getHouseAddress());

        if (!TextUtils.isEmpty(order.getAppointmentVisitDate())) {
            mVisitTimeLayout.setVisibility(View.VISIBLE);
            mVisitTime.setText(DateUtils3.formatDateTime(order.getAppointmentVisitDate()));
        } else {
            mVisitTimeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getStartTypeDesc())) {
            mStartTimeLayout.setVisibility(View.VISIBLE);
            mStartTime.setText(order.getStartTypeDesc());
        } else {
            mStartTimeLayout.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(dispatch.getDispatchReasonText())) {
            mOrderLabel.setVisibility(View.VISIBLE);
            mOrderLabel.setText(dispatch.getDispatchReasonText());
        } else {
            mOrderLabel.setVisibility(View.GONE);
        }

        showServiceInfo(order);
        showSkillType(order);

    }

    /**
     * 显示服务信息
     */
    @SuppressLint("SetTextI18n")
    private void showServiceInfo(CallOrderBean order) {
        // For example, a name "X" with a remark gives "X服务(有备注)". A remark without a name gives
        // just "(有备注)". If both are empty the row is hidden.
        String serviceTypeText = "";

        if (!TextUtils.isEmpty(order.getSptName())) {
            serviceTypeText = order.getSptName() + "服务";
        }

        if (!TextUtils.isEmpty(order.getRemark())) {
            serviceTypeText += "(有备注)";
        }

        if (TextUtils.isEmpty(serviceTypeText)) {
            mServiceLayout.setVisibility(View.GONE);
        } else {
            mServiceLayout.setVisibility(View.VISIBLE);
            mServiceType.setText(serviceTypeText);

            if (TextUtils.isEmpty(order.getRemark())) {
                mServiceRight.setVisibility(View.GONE);
            } else {
                mServiceRight.setVisibility(View.VISIBLE);
            }

        }
    }

    private void showRefuseDialog(int type) {

        // Manual refusal opens the reason picker bound to receiveId. Auto refusal only shows the
        // description. Any other type shows nothing.
        if (type == REFUSE_TYPE_MANUAL) {
            new RefuseOrderReasonDialog(
                    activity,
                    receiveId,
                    refuseOrder.getRefuseContent(),
                    refuseOrder.getRefuseDesc(),
                    refuseOrder.getReasonList()).show();
        } else if (type == REFUSE_TYPE_AUTO) {
            new RefuseDescDialog(activity, refuseOrder.getRefuseDesc()).show();
        }

    }

    /**
     * 显示在地图上
     */
    public void showDispatchOnMap(CallDispatchOrderBean dispatchOrder) {
        LatLng latLng = toLatLng(dispatchOrder);
        moveToLocation(latLng);
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    /** The detail failed to load: the loading dialog goes before the alert shows. */
    private void hideLoadingView() {
        LoadingDialogUtil.dismiss();
    }
}
