/*
 * Lists the matters to tell the owner for one call. In mode 0 the worker confirms each one and
 * then reports the informing as finished. loadMatters fills the list through a LoadStateView whose
 * retry reloads, and each successful load builds a new InfoMatterAdapter holding the items. The
 * save button checks that adapter's items with canSave before finishInform submits, posts an
 * EventBus event and closes the screen.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityInfoitemNotificationBinding;
import com.app.djartisan.ui.call2.adapter.InfoMatterAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.soltatro.framework.component.LoadStateView;
import com.soltatro.framework.dialog.LoadingDialog;
import com.soltatro.framework.network.bean.call.InfoMatterBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.BaseThreadActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.artisan.call.api.CallApi;

/**
 * 告知事项：mode 0 时逐项确认已告知业主，全部确认后完成告知；其他 mode 只查看
 */
public class InfoItemNotificationActivity extends BaseThreadActivity {
    /**
     * Kept as a field so the callbacks and the adapter receive this screen as their context.
     */
    final AppCompatActivity activity = this;
    ActivityInfoitemNotificationBinding binding;
    /**
     * Stays null until a load succeeds; the save handler checks for that.
     */
    InfoMatterAdapter adapter;
    private LoadStateView loadState;
    private Long callId;
    private int mode;

    public static void start(Activity activity, Long callId, int mode) {
        Intent intent = new Intent(activity, InfoItemNotificationActivity.class);
        intent.putExtra("callId", callId);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoitemNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing or null id reads as 0 and is sent as it is.
        callId = getIntent().getLongExtra("callId", 0L);
        mode = getIntent().getIntExtra("mode", 0);
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("告知事项");
        binding.titleLayout.back.setOnClickListener(v -> onBackPressed());
        // Only mode 0 shows the save bar and the tip. In other modes nothing can be submitted.
        binding.layoutBottom.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.tipInfo.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.rcInfoItemNotific.setLayoutManager(new LinearLayoutManager(activity));
        binding.butInfoItemSave.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Blocks the submit until the list has loaded and every item is confirmed.
            if (adapter == null || !canSave(adapter.getItems())) {
                ToastUtil.show(activity, "请逐项确认已告知业主");
                return;
            }
            finishInform();
        });
        loadState = new LoadStateView(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.okLayout) {
            @Override
            protected void onRetry() {
                loadMatters();
            }
        };
        loadMatters();
    }

    /** 每一项都已确认 */
    boolean canSave(List<InfoMatterBean> items) {
        // A null or empty list counts as not confirmed, so nothing is ever submitted with no items
        // shown.
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        for (InfoMatterBean item : items) {
            // One unconfirmed item is enough: with 3 items of which 2 are selected, the loop
            // returns false at the unselected one.
            if (!item.isSelect()) {
                return false;
            }
        }
        return true;
    }

    private void loadMatters() {
        loadState.showLoading();
        CallApi.searchCallInformMatterList(callId, new ResultCallback<ReturnList<InfoMatterBean>>() {
            @Override
            public void onSuccess(ResultBean<ReturnList<InfoMatterBean>> result) {
                // An empty list goes to the failure view with its own hint rather than being shown
                // as empty content.
                if (result.getData() == null || CollectionUtils.isEmpty(result.getData().getList())) {
                    loadState.showFailureWithHint("00009999", "暂无告知事项");
                    return;
                }
                loadState.showContent();
                // Each load replaces the adapter with a new one, so selections made before a
                // reload are not kept.
                adapter = new InfoMatterAdapter(activity, result.getData().getList(), mode);
                adapter.setListener(new InfoItemSaveListener(InfoItemNotificationActivity.this));
                binding.rcInfoItemNotific.setAdapter(adapter);
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                loadState.showFailureWithHint(code, msg);
            }
        });
    }

    private void finishInform() {
        // Dismissed on both outcomes. On failure the screen stays open so the worker can try
        // again.
        LoadingDialog.show(activity, R.string.submit);
        CallApi.finishMatterInform(callId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                EventBus.getDefault().post(EventCodeUtils.createEvent(8257));
                finish();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }
}
