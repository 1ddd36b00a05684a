/*
 * Builds and immediately shows a bottom-sheet list of cancel reasons fetched from CallApi, then
 * hands the chosen reason to a subclass. LoadStateView switches between the loading, failed and
 * content layouts, and its retry action calls loadReasons again. The confirm button takes its
 * active style the first time the adapter reports a selection. A tap on it goes through only when
 * a reason is selected, closing the sheet before onReasonSelected runs.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.adapter.CallCancelReasonAdapter;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.network.bean.call.CallCancelReasonBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import app.artisan.call.api.CallApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 取消原因选择弹窗
 */
public abstract class CallCancelReasonDialog {
    private final RKDialog dialog;
    private final CallCancelReasonAdapter reasonAdapter;
    private final LoadStateView loadingHelper;
    /**
     * Cleared on the first selection event, so the confirm button is restyled once and later
     * selections leave it alone.
     */
    private boolean firstClick = true;

    @SuppressLint("HandlerLeak")
    protected CallCancelReasonDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_cancel_reason, null);

        AutoLinearLayout loadingLayout = view.findViewById(R.id.loading_layout);
        AutoLinearLayout loadFailedLayout = view.findViewById(R.id.load_failed_layout);
        AutoLinearLayout okLayout = view.findViewById(R.id.ok_layout);
        ImageView hint = view.findViewById(R.id.hint);
        AutoRecyclerView dataList = view.findViewById(R.id.data_list);
        RKAnimationButton but = view.findViewById(R.id.but);

        dataList.setLayoutManager(new LinearLayoutManager(activity));
        // A change duration of zero makes selection redraws happen at once instead of animating.
        // requireNonNull throws if the list has no item animator.
        Objects.requireNonNull(dataList.getItemAnimator()).setChangeDuration(0L);
        reasonAdapter = new CallCancelReasonAdapter(activity);
        dataList.setAdapter(reasonAdapter);
        reasonAdapter.setOnReasonSelectListener(() -> {
            if (firstClick) {
                firstClick = false;
                but.setBackgroundColor(activity.getResources().getColor(R.color.c_yellow_ff7031));
                but.setTextColor(Color.WHITE);
            }
        });

        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRoundCornerTopLeft(36)
                        .setRoundCornerTopRight(36)
                        .setBackgroundColorRes(android.R.color.transparent))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(view)
                .build();

        // Closes without calling onReasonSelected.
        hint.setOnClickListener(view3 -> dialog.dismiss());

        // With no selection a toast appears and the sheet stays open. Otherwise the sheet is
        // dismissed before the subclass callback runs.
        but.setOnClickListener(view2 -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            CallCancelReasonBean selectedReason = reasonAdapter.getSelectedReason();
            if (selectedReason == null) {
                ToastUtil.show(activity, "请选择原因");
                return;
            }
            dialog.dismiss();
            onReasonSelected(selectedReason);
        });

        // Retry from the failed layout runs the same load path, so the loading state is shown
        // again.
        loadingHelper = new LoadStateView(loadingLayout, loadFailedLayout, okLayout) {
            @Override
            protected void onRetry() {
                loadReasons();
            }
        };
        // Loading starts before the dialog is shown, so the sheet opens on the loading layout.
        loadReasons();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        dialog.show();
    }

    private void loadReasons() {
        // Runs on every call, including retries, so the loading layout always covers the wait.
        loadingHelper.showLoading();
        CallApi.getCallCancelReasonList(new ResultCallback<ReturnList<CallCancelReasonBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<CallCancelReasonBean>> returnData) {
                ReturnList<CallCancelReasonBean> data = returnData.getData();
                // Content is shown only for a non-null, non-empty list; anything else goes to
                // onFailed.
                if (data != null && !CollectionUtils.isEmpty(data.getList())) {
                    loadingHelper.showContent();
                    reasonAdapter.setReasons(data.getList());
                } else {
                    onFailed("00009999");
                }
            }

            @Override
            public void onFailed(String code, String msg, Object obj) {
                // The failed layout shows the server's code and message.
                loadingHelper.showFailureWithHint(code, msg);
                //清空原因列表
                reasonAdapter.setReasons(new ArrayList<>());
            }
        });
    }

    /**
     * Receives the non-null reason the adapter reported as selected; by then the sheet is already
     * dismissed.
     */
    protected abstract void onReasonSelected(CallCancelReasonBean reason);
}
