/*
 * Shows the details of one refund request and lets the user act on it. The refund id and source
 * type come from the launching Intent and are handed to ReturnRefundVM; every detail bean the view
 * model publishes is stored in refundDetail and redrawn by refreshDetail, which resets shared
 * sections and then runs the countdown, state, button, money and progress refreshers in that
 * order. A pull-to-refresh, registry message 4387 or the countdown reaching zero each call
 * viewModel.loadData, which restarts the cycle. Title-bar, contact and bottom-bar taps go through
 * onClick, while server-listed action buttons and credential images get their own listeners;
 * onDestroy unregisters the listener and cancels pending countdown ticks.
 */
package com.soltatro.library.ui.goods.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltatro.framework.component.MessageObserverBase;
import com.soltatro.framework.message.ui.activity.NewsActivity;
import com.soltatro.framework.network.bean.common.ButtonBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.PhoneBean;
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean;
import com.soltatro.framework.network.bean.eshop.StateProgressBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.MoneyUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.framework.utils.PriceSpanUtils;
import com.soltatro.library.R;
import com.soltatro.library.adapter.RefundGoodsAdapter2;
import com.soltatro.library.adapter.RefundNoticeAdapter;
import com.soltatro.library.adapter.StateProgressAdapter;
import com.soltatro.library.refund.ReturnRefundVM;
import com.soltatro.library.databinding.ActivityReturnrefunddetailsBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.adapter.CommonRecyclerAdapter;
import com.soltatro.library.widget.DialerHelper;
import com.soltatro.library.app.BaseApplication;
import com.photolibrary.activity.ImagesActivity;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import common.view.tag.button.TagButtonFactory;
import shared.base.core.ui.im.util.ImUtils;
import frame.base.app.page.tracker.ActivityTracker;
import app.chat.UdeskChatLauncher;
import app.init.ListenerRegistry;
import app.ui.base.VmStoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class provides viewModel, binding, activity and loadingHelper, none of which are
 * declared here; the type parameters tie them to ReturnRefundVM and the generated layout binding.
 */
public class ReturnRefundDetailsActivity extends VmStoreActivity<ReturnRefundVM, ActivityReturnrefunddetailsBinding>
        implements View.OnClickListener {
    /**
     * Latest bean from the view model, null until the first successful load, which is why the
     * click handlers check it before use.
     */
    private RefundDetailInfoBean refundDetail;
    /**
     * Launch source read from the Intent, defaulting to 0; the value 2 hides the bottom bar and
     * appends the auto-agree notice to the countdown text.
     */
    private int fromType;
    /**
     * The first adapter shows the rows from buildRefundInfoRows; the second shows the money rows
     * in the collapsible list under expandLayout.
     */
    private RefundNoticeAdapter orderDetailAdapter, orderDetailAdapter02;
    private StateProgressAdapter progressAdapter;
    private RefundGoodsAdapter2 refundGoodsAdapter;
    /**
     * Remaining countdown time in milliseconds, seeded by refreshCountdown and reduced by 1000 on
     * each tick.
     */
    private long residueMs;
    /**
     * Whether the second detail list is open; only the expandLayout click handler flips it.
     */
    private boolean expanded = false;

    /**
     * Registered in initIntentData and removed in onDestroy; only message code 4387 triggers a
     * reload, and all other codes are ignored.
     */
    private final MessageObserverBase.MessageListener messageListener = message -> {
        if (message.what == 4387) {
            viewModel.loadData();
        }
    };

    /**
     * Countdown ticker driven by message 1: each tick shows the time left, subtracts one second
     * and reposts itself after one second, until residueMs is zero or below, when it reloads
     * instead. For example, 2500 is shown, then 1500, then 500, and at -500 loadData runs and the
     * loop stops.
     */
    @SuppressLint("HandlerLeak")
    private final Handler countdownHandler = new Handler() {
        @SuppressLint({"CheckResult", "SetTextI18n"})
        @Override
        public void handleMessage(Message msg) {
            if (residueMs <= 0) {
                viewModel.loadData();
            } else {
                String format = DateUtils3.formatCountdown(residueMs);
                if (fromType == 2) {
                    format += "，若超时未处理系统将默认同意业主退款申请";
                }
                binding.surplusTimeTv.setText(format);
                residueMs -= 1000;
                // Dropping any queued message 1 before reposting keeps a single tick in flight,
                // even when refreshCountdown has just posted one as well.
                countdownHandler.removeMessages(1);
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    public Class<ReturnRefundVM> getViewModelClass() {
        return ReturnRefundVM.class;
    }

    @Override
    public ActivityReturnrefunddetailsBinding createBinding() {
        return ActivityReturnrefunddetailsBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * initIntentData must run first because initTitleBar reads fromType. observeData runs last so
     * the adapters already exist when a delivered detail is drawn.
     */
    @Override
    public void initView() {
        initIntentData();
        initTitleBar();
        initAdapters();
        initRefreshLayout();
        // Gives the base class the loading, failure and content views used for page states.
        setLayouts(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.okLayout);
        setClickListeners(this,
                binding.titleLayout.back,
                binding.titleLayout.menu01,
                binding.consultLayout,
                binding.msgLayout,
                binding.mobileLayout,
                binding.butLeft,
                binding.butRight);
        observeData();
    }

    /**
     * Fills the state texts and section visibilities from refundDetail. Because refreshDetail
     * hides the consult, remark, reason and money layouts beforehand, this method mostly needs
     * only to reveal them when their data is present.
     */
    @SuppressLint("SetTextI18n")
    private void refreshStateViews() {
        binding.stateTv.setText(refundDetail.getStateName());

        if (refundDetail.getIsShowNegotiation() == 1) {
            binding.consultLayout.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(refundDetail.getStateExplain())) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.explainTitle.setVisibility(View.VISIBLE);
            binding.explainTitle.setText(refundDetail.getStateExplain());
        } else {
            binding.explainTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(refundDetail.getSupplementExplain())) {
            binding.remarkLayout.setVisibility(View.VISIBLE);
            binding.explainContent.setVisibility(View.VISIBLE);
            binding.explainContent.setText(refundDetail.getSupplementExplain());
        } else {
            binding.explainContent.setVisibility(View.GONE);
        }
        // When the success flag is 1, the money rows are shown. The channel ORIGINAL or BALANCE
        // picks the destination text; any other channel hides the destination row and its divider.
        if (refundDetail.getIsSuccessful() == 1) {//描述：（是否退款成功）
            binding.refundMoneyLayout.setVisibility(View.VISIBLE);
            binding.moneyDestinationLayout.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            if ("ORIGINAL".equals(refundDetail.getRefundChannel())) {//描述：（选择退款渠道）
                binding.toWhereTv.setText("原路返回");
            } else if ("BALANCE".equals(refundDetail.getRefundChannel())) {
                binding.toWhereTv.setText("退至余额");
            } else {
                binding.moneyDestinationLayout.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
            }
            // The amounts are written only when hasAmount passes; otherwise the text views keep
            // whatever they held before.
            if (MoneyUtils.hasAmount(refundDetail.getRefundActualTotalMoney())) {//描述：（实际退款金额）
                binding.money1.setText("¥" + MoneyUtils.formatMoney(refundDetail.getRefundActualTotalMoney()));
                binding.money2.setText("¥" + MoneyUtils.formatMoney(refundDetail.getRefundActualTotalMoney()));
            }
        } else {
            binding.refundMoneyLayout.setVisibility(View.GONE);
        }

        // All credential lists and texts share one reason block. Each later match overwrites
        // reasonTitle, and each later list installs a new adapter, so the last match in this order
        // wins. For example, refuse credentials plus a store remark end with the title "备注：" and
        // the remark text.
        if (!CollectionUtils.isEmpty(refundDetail.getRefuseCredentials())) {//拒绝的【凭证】
            binding.reasonLayout.setVisibility(View.VISIBLE);
            binding.reasonTitle.setText("拒绝理由：");
            showFileCredentials(refundDetail.getRefuseCredentials());
        }
        //商家修改数量【凭证】
        if (!CollectionUtils.isEmpty(refundDetail.getModifyCredentials())) {
            binding.reasonLayout.setVisibility(View.VISIBLE);
            binding.reasonTitle.setText("商家修改退货数量凭证：");
            showFileCredentials(refundDetail.getModifyCredentials());
        }
        if (!CollectionUtils.isEmpty(refundDetail.getHandleCredentials())) {//描述：（备注【凭证】）
            binding.reasonLayout.setVisibility(View.VISIBLE);
            binding.reasonTitle.setText("备注：");
            showFileCredentials(refundDetail.getHandleCredentials());
        }
        if (!TextUtils.isEmpty(refundDetail.getHandleResolution())) {
            binding.reasonLayout.setVisibility(View.VISIBLE);
            binding.reasonTitle.setText("拒绝理由：");
            binding.reasonContent.setText(refundDetail.getHandleResolution());
        }
        if (!TextUtils.isEmpty(refundDetail.getStoreRemark())) {
            binding.reasonLayout.setVisibility(View.VISIBLE);
            binding.reasonTitle.setText("备注：");
            binding.reasonContent.setText(refundDetail.getStoreRemark());
        }
        //描述：（是否显示工匠安装）
        if (refundDetail.getIsShowArtisanButton() == 1) {
            // When the artisan flag is 1, DialerHelper.dial is called with a URI parsed from the
            // application extra parameter stored under "V009", and the artisan layout is shown.
            DialerHelper.getInstance().dial(activity,
                    Uri.parse((String) BaseApplication.getInstance().getExtraParams().get("V009")));
            binding.artisanButtonLayout.setVisibility(View.VISIBLE);
        } else {
            binding.artisanButtonLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(refundDetail.getVolatilityTip())) {//描述：（波动提示）
            binding.refundTipLayout.setVisibility(View.GONE);
        } else {
            binding.refundTipLayout.setVisibility(View.VISIBLE);
            binding.refundTip.setText(refundDetail.getVolatilityTip());
        }

        // The platform result appears only when complainState is 3 and the arbitration remark is
        // non-empty.
        if (refundDetail.getComplainState() == 3 && !TextUtils.isEmpty(refundDetail.getArbitrationRemark())) {
            binding.platformHandleResultLayout.setVisibility(View.VISIBLE);
            binding.platformHandleResult.setText(refundDetail.getArbitrationRemark());
        } else {
            binding.platformHandleResultLayout.setVisibility(View.GONE);
        }

        // The phone entry is hidden when there is no phone object or when both mobile and
        // telephone are empty; this method never makes it visible.
        if (refundDetail != null && refundDetail.getOrderDetailPhoneDto() != null) {
            PhoneBean orderDetailPhoneDto = refundDetail.getOrderDetailPhoneDto();
            if (TextUtils.isEmpty(orderDetailPhoneDto.getMobile()) && TextUtils.isEmpty(orderDetailPhoneDto.getTelephone())) {
                binding.mobileLayout.setVisibility(View.GONE);
            }
        } else {
            binding.mobileLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The live countdown runs only when the timeout-agree flag is 1 and the remaining time passes
     * hasAmount. Otherwise pending ticks are cancelled and the same text view shows the state
     * change date.
     */
    private void refreshCountdown() {
        if (refundDetail.getIsTimeoutAgree() == 1 && MoneyUtils.hasAmount(refundDetail.getAgreeResidueMs())) {
            residueMs = refundDetail.getAgreeResidueMs();
            countdownHandler.removeMessages(1);
            countdownHandler.sendEmptyMessage(1);
        } else {
            countdownHandler.removeMessages(1);
            binding.surplusTimeTv.setText(refundDetail.getStateModifyDate());
        }
    }

    // ==================== 初始化 ====================

    private void initIntentData() {
        // This listener registration is paired with the removal in onDestroy.
        ListenerRegistry.getInstance().addListener(messageListener);
        // The extra keys match those written by start(); a missing fromType reads as 0.
        String refundId = getIntent().getStringExtra("refundId");
        fromType = getIntent().getIntExtra("fromType", 0);
        viewModel.setRefundId(refundId);
        viewModel.setFromType(fromType);
    }

    private void initTitleBar() {
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.title.setText("退款详情");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.menu01.setImageResource(R.mipmap.tabbar_icon_xiaoxi_default);
        binding.titleLayout.menu01.setVisibility(View.VISIBLE);
        // The bottom bar holds but_left and but_right, so launches with fromType 2 cannot use
        // those actions.
        if (fromType == 2) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the four lists. The linear manager set on progressArv is replaced by a grid in
     * refreshProgress once steps arrive.
     */
    private void initAdapters() {
        refundGoodsAdapter = new RefundGoodsAdapter2(activity);
        binding.refundArv.setLayoutManager(new LinearLayoutManager(activity));
        binding.refundArv.setAdapter(refundGoodsAdapter);

        progressAdapter = new StateProgressAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // An orientation of 1 equals LinearLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        binding.progressArv.setLayoutManager(layoutManager);
        binding.progressArv.setAdapter(progressAdapter);

        orderDetailAdapter = new RefundNoticeAdapter(activity);
        binding.refundOrderDetailCrv.setLayoutManager(new LinearLayoutManager(activity));
        binding.refundOrderDetailCrv.setAdapter(orderDetailAdapter);

        orderDetailAdapter02 = new RefundNoticeAdapter(activity);
        binding.refundOrderDetailCrv02.setLayoutManager(new LinearLayoutManager(activity));
        binding.refundOrderDetailCrv02.setAdapter(orderDetailAdapter02);
    }

    /**
     * Load-more is disabled, so only pull-down refresh applies and it reloads the detail. The
     * header image swaps to the loading animation on release and back to loading1 when the header
     * finishes.
     */
    private void initRefreshLayout() {
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean isDragging) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }
        });
    }

    // ==================== 数据观察 ====================

    private void observeData() {
        // Each delivered detail stops the refresh spinner, shows the content view, replaces
        // refundDetail and redraws everything.
        viewModel.getRefundDetailLD().observe(this, detail -> {
            binding.refreshLayout.finishRefresh();
            loadingHelper.showContent();
            refundDetail = detail;
            refreshDetail();
        });

        // On error the spinner stops and the failure view shows the error code and message.
        viewModel.getErrorLiveData().observe(this, error -> {
            binding.refreshLayout.finishRefresh();
            loadingHelper.showFailureWithHint(error.getCode(), error.getErrorMsg());
        });
    }

    // ==================== UI 刷新 ====================

    private void refreshDetail() {
        // These resets come first because the refreshers below only reveal sections. Without them,
        // a section shown by an earlier load would stay visible after a reload that lacks its
        // data. A null bean returns right after the reset, and the countdown is left untouched.
        binding.refundMoneyLayout.setVisibility(View.GONE);
        binding.reasonLayout.setVisibility(View.GONE);
        binding.remarkLayout.setVisibility(View.GONE);
        binding.consultLayout.setVisibility(View.GONE);
        binding.reasonCrv.setVisibility(View.GONE);
        if (refundDetail == null) return;
        refreshCountdown();
        refreshStateViews();
        refreshButtons();
        refreshMoneyInfo();
    }

    private void refreshButtons() {
        // Clearing first keeps a reload from stacking a second set of buttons.
        binding.addLayout.removeAllViews();
        if (!CollectionUtils.isEmpty(refundDetail.getButtonList())) {
            binding.addLayout.setVisibility(View.VISIBLE);
            for (ButtonBean buttonBean : refundDetail.getButtonList()) {
                RKAnimationButton button = TagButtonFactory.createButton(activity, buttonBean.getButtonName());
                button.getRKViewAnimationBase().setStrokeWidth(1);
                // The codes 2006, 2009 and 2100 get the grey text and grey border; every other
                // code gets the orange-red style.
                if ("2006".equals(buttonBean.getButtonCode())
                        || "2009".equals(buttonBean.getButtonCode())
                        || "2100".equals(buttonBean.getButtonCode())) {
                    button.setTextColor(Color.parseColor("#666666"));
                    button.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#E0E0E0"));
                } else {
                    button.setTextColor(Color.parseColor("#E96944"));
                    button.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#E96944"));
                }
                // The click is throttled and reads the refundDetail field at click time, so it
                // always passes the current bean with the button code.
                button.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) return;
                    viewModel.handleRefundAction(activity, buttonBean.getButtonCode(), refundDetail);
                });
                binding.addLayout.addView(button);
            }
        } else {
            binding.addLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the total amount (when present), the goods list and both detail lists. The second
     * list is collapsed on every refresh, and the toggle listener is reinstalled each time.
     */
    private void refreshMoneyInfo() {
        if (MoneyUtils.hasAmount(refundDetail.getRefundActualTotalMoney())) {
            binding.refundTotalMoney.setText(PriceSpanUtils.formatPrice(refundDetail.getRefundActualTotalMoney()));
        }
        if (!CollectionUtils.isEmpty(refundDetail.getRefundGoodsList())) {
            // addRows is called on every refresh with the bean's goods list.
            refundGoodsAdapter.addRows(refundDetail.getRefundGoodsList());
            binding.refundInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refundInfoLayout.setVisibility(View.GONE);
        }
        orderDetailAdapter.setRows(viewModel.buildRefundInfoRows(refundDetail));
        // The second adapter receives the goods list with type 2, its money rows and the floating
        // remark shown as its tip.
        orderDetailAdapter02.setGoodsAndType(refundDetail.getRefundGoodsList(), 2);
        orderDetailAdapter02.setRows(viewModel.buildMoneyRows(refundDetail));
        orderDetailAdapter02.setTipText(refundDetail.getFloatingRemark());
        binding.refundOrderDetailCrv02.setVisibility(View.GONE);
        binding.expandLayout.setOnClickListener(v -> {
            if (expanded) {
                expanded = false;
                binding.refundOrderDetailCrv02.setVisibility(View.GONE);
                binding.expandArrow.setImageResource(R.mipmap.icon_down4);
            } else {
                expanded = true;
                binding.refundOrderDetailCrv02.setVisibility(View.VISIBLE);
                binding.expandArrow.setImageResource(R.mipmap.icon_up2);
            }
        });
        refreshProgress();
    }

    /**
     * The grid's span count equals the step count, so all steps share one row. Steps whose index
     * is below getStateProgressStep are marked 1 and the rest 0; for example, 4 steps with step 2
     * give 1, 1, 0, 0.
     */
    private void refreshProgress() {
        List<StateProgressBean> stateProgressList = refundDetail.getStateProgressList();
        if (!CollectionUtils.isEmpty(stateProgressList)) {
            binding.progressArv.setVisibility(View.VISIBLE);
            binding.progressArv.setLayoutManager(new GridLayoutManager(activity, stateProgressList.size()));
            for (int i = 0; i < stateProgressList.size(); i++) {
                if (i < refundDetail.getStateProgressStep()) {
                    stateProgressList.get(i).setState(1);
                } else {
                    stateProgressList.get(i).setState(0);
                }
            }
            progressAdapter.setItems(stateProgressList);
        } else {
            binding.progressArv.setVisibility(View.GONE);
        }
    }

    // ==================== 事件点击 ====================

    @Override
    public void onClick(View v) {
        // One throttle covers every view routed here. The id checks run in sequence, and actions
        // that need the bean return early while it is null.
        if (!ClickThrottle.tryAcquire()) return;
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        }
        if (id == R.id.menu01) {
            NewsActivity.start(activity);
        }
        if (id == R.id.consult_layout) {
            if (refundDetail == null) return;
            ConsultHistoryActivity.start(activity, refundDetail.getId(), fromType);
        }
        if (id == R.id.msgLayout) {
            if (refundDetail == null) return;
            // When imType is 0 and orderType is 1, the Udesk chat opens with the "refund_details"
            // entry and nothing else runs. Otherwise a chat opens only when an IM account is
            // present.
            if (refundDetail.getImType() == 0 && refundDetail.getOrderType() == 1) {
                UdeskChatLauncher.INSTANCE.openChat(activity, "refund_details");
                return;
            }
            if (refundDetail != null && !TextUtils.isEmpty(refundDetail.getImAccount())) {
                ImUtils.startChat(activity, refundDetail.getImAccount());
            }
        }
        if (id == R.id.mobileLayout) {
            if (refundDetail == null || refundDetail.getOrderDetailPhoneDto() == null) return;
            // The dialog lists the numbers built by buildPhoneMessages; the earlier check
            // guarantees the phone object is not null there.
            PhoneUtils.showCallDialog(activity, buildPhoneMessages());
        }
        if (id == R.id.but_left) {
            if (refundDetail == null) return;
            // but_left passes 1 and but_right passes 2 to handleBottomButton, together with the
            // current bean.
            viewModel.handleBottomButton(activity, 1, refundDetail);
        }
        if (id == R.id.but_right) {
            if (refundDetail == null) return;
            viewModel.handleBottomButton(activity, 2, refundDetail);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener and the pending tick stops registry messages and the countdown
        // from calling loadData after the screen is gone.
        ListenerRegistry.getInstance().removeListener(messageListener);
        countdownHandler.removeMessages(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, handing the title bar's red image view to ActivityTracker.track.
        ActivityTracker.track(binding.titleLayout.redImage);
    }

    // ==================== 工具方法 ====================

    /**
     * 构建电话列表
     */
    private List<Message> buildPhoneMessages() {
        // The telephone is added before the mobile, each only when non-empty and each wrapped as
        // event code 1. With both present the list has two entries, with one present it has one.
        PhoneBean data = refundDetail.getOrderDetailPhoneDto();
        List<Message> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getTelephone())) {
            list.add(EventCodeUtils.createEvent(1, data.getTelephone()));
        }
        if (!TextUtils.isEmpty(data.getMobile())) {
            list.add(EventCodeUtils.createEvent(1, data.getMobile()));
        }
        return list;
    }

    /**
     * 显示文件凭证列表
     */
    private void showFileCredentials(List<FileBean> list) {
        // Each call installs a fresh adapter over the given list, so a later call replaces the
        // images shown by an earlier one.
        binding.reasonCrv.setVisibility(View.VISIBLE);
        binding.reasonCrv.setAdapter(
                new CommonRecyclerAdapter<FileBean>(list,
                        binding.reasonCrv,
                        binding.reasonCrv, 2, 0) {
                    @Override
                    protected int getLayoutId() {
                        return R.layout.adapter_confirm_refund_layout;
                    }

                    @Override
                    protected void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent) {
                    }

                    @Override
                    protected void bindItem(CommonViewHolder holder, FileBean item, int position) {
                        RKAnimationImageView rkAnimationImageView = (RKAnimationImageView) holder.findView(R.id.goods_img);
                        View split = holder.findView(R.id.split);
                        // The divider is hidden only on the last item; with three files, positions
                        // 0 and 1 show it and position 2 does not.
                        if (position == items.size() - 1) {
                            split.setVisibility(View.GONE);
                        } else {
                            split.setVisibility(View.VISIBLE);
                        }
                        ImageLoadUtils.loadFileImage(rkAnimationImageView, item);
                        // A tap collects every file's object URL in list order and opens the image
                        // viewer at the tapped position, with the tapped view passed along.
                        rkAnimationImageView.setOnClickListener(view -> {
                            if (!ClickThrottle.tryAcquire()) return;
                            List<String> imgLists = new ArrayList<>();
                            for (FileBean bean : items) {
                                imgLists.add(bean.getObjectUrl());
                            }
                            ImagesActivity.start((Activity) context, imgLists, rkAnimationImageView, position);
                        });
                    }

                    @Override
                    protected void onItemClick(int position) {
                    }

                }.removeDecoration());
    }

    // ==================== 静态启动 ====================

    public static void start(Activity activity, String refundDetail, int fromType) {
        // The refundDetail parameter is stored under the "refundId" key, and fromType under
        // "fromType"; initIntentData reads both keys back.
        Intent intent = new Intent(activity, ReturnRefundDetailsActivity.class);
        intent.putExtra("refundId", refundDetail);
        intent.putExtra("fromType", fromType);
        activity.startActivity(intent);
    }
}
