/*
 * Shows every comment for the item whose id arrives as the "mid" intent extra, in a list with
 * pull-to-refresh, load-more and replies. loadData records a mode in the view model: 1 for the
 * first load, 2 for refresh and 3 for load-more. It also asks loadingHelper for the page to fetch.
 * The list and error observers read that mode back through getPage() to decide whether to replace
 * or append rows and how to show failures. A reply starts in the adapter's ReplyListener, which
 * stores the target comment and opens the input bar. The send button then posts through sendReply,
 * and a successful reply reloads the list as a refresh.
 */
package com.app.djartisan.ui.evaluate.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ActivityArtisanAllEvaluateBinding;
import com.app.djartisan.evaluate.adapter.EvaluateAdapter;
import com.app.djartisan.evaluate.viewmodel.EvaluateViewModel;
import app.ui.base.VmStoreActivity;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.widget.SoftKeyboardWatcher;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.List;

public class ArtisanAllEvaluateActivity extends VmStoreActivity<EvaluateViewModel, ActivityArtisanAllEvaluateBinding> {

    private EvaluateAdapter evaluateAdapter;
    private String mid;
    /**
     * Comment chosen in the adapter's onReply; it stays null until the user taps reply, and the
     * send button does nothing while it is null.
     */
    private AllEvaluateBean replyTarget;
    /**
     * Set from onReply; sendReply only acts on 1 or 2 and sends nothing for any other value.
     */
    private int replyType;

    @Override
    public void initView() {
        super.initView();
        mid = getIntent().getStringExtra("mid");
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText("全部评论");
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.back.setOnClickListener(it -> onBackPressed());


        // The adapter gets the input field so it can work with the reply box directly.
        evaluateAdapter = new EvaluateAdapter(activity);
        evaluateAdapter.setReplyInput(binding.etContent);
        binding.rvEvaluateData.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvEvaluateData.setAdapter(evaluateAdapter);

        evaluateAdapter.setListener(new EvaluateAdapter.ReplyListener() {
            @Override
            public void onReply(AllEvaluateBean data, int replyType) {
                replyTarget = data;
                ArtisanAllEvaluateActivity.this.replyType = replyType;
                binding.bgLayout.setVisibility(View.VISIBLE);
                binding.layoutBottomInput.setVisibility(View.VISIBLE);
                KeyboardUtil.toggleKeyboard(binding.etContent);
                // The hint shows the real name, falling back to the nickname when the real name is
                // empty, e.g. " 回复 " followed by the nickname.
                String name = TextUtils.isEmpty(data.getRealName())
                        ? data.getNickname() : data.getRealName();

                binding.etContent.setHint(" 回复 " + name);

            }
        });

        SoftKeyboardWatcher softWatcher = new SoftKeyboardWatcher(findViewById(R.id.refreshLayout));
        softWatcher.setListener(new SoftKeyboardWatcher.SoftKeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden() {
                binding.bgLayout.setVisibility(View.GONE);
                binding.layoutBottomInput.setVisibility(View.GONE);
            }
        });

        binding.butSend.setOnClickListener(it -> {
            // Drops taps that ClickThrottle rejects, so rapid taps do not send the same reply
            // twice.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            if (replyTarget == null) {
                return;
            }

            if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                ToastUtil.show(activity, "请输入内容");
                return;
            }
            sendReply();
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.toggleKeyboard(binding.etContent);
            }
        });

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Mode 3 appends the next page; mode 2 below reloads from the start.
                loadData(3);
                KeyboardUtil.toggleKeyboard(binding.etContent);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(2);
                KeyboardUtil.toggleKeyboard(binding.etContent);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
            }
        });

        // Registers the loading, load-failed and list views with the base class; loadingHelper's
        // show calls below switch between these states.
        setLayouts(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.rvEvaluateData);

        // Observers are set up before the first load, so the result of loadData(1) goes through
        // them.
        observeViewModel();
        loadData(1);
    }

    private void deleteEvaluate() {
        ToastUtil.show(activity, "正在删除中");
        // Uses the current replyTarget; the outcome arrives through deleteState or deleteError.
        viewModel.deleteReply(replyTarget);

    }

    private void observeViewModel() {
        viewModel.evaluates.observe(this, new Observer<List<AllEvaluateBean>>() {
            @Override
            public void onChanged(List<AllEvaluateBean> allEvaluateBeans) {
                loadingHelper.showContent();
                // Holds the mode last set by loadData, not a page number: 1 initial, 2 refresh, 3
                // load-more.
                final int page = viewModel.getPage();
                if (CollectionUtils.isEmpty(allEvaluateBeans)) {
                    // An empty first load or refresh shows the failure view. An empty load-more
                    // means no further pages, so the page advanced in loadData is rolled back and
                    // load-more is disabled.
                    if (page == 1 || page == 2) {
                        loadingHelper.showFailure("00009999");
                    } else {
                        binding.refreshLayout.finishRefresh();
                        loadingHelper.previousPage();
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    loadingHelper.showContent();
                    binding.refreshLayout.finishRefresh();
                    if (page == 2) {
                        // After a successful refresh the helper's page counter is reset, so the
                        // next load-more continues from the first page.
                        loadingHelper.resetPage();
                    }

                    // Only load-more appends; the initial load and refresh replace the whole list.
                    if (page == 3) {
                        evaluateAdapter.addAll(allEvaluateBeans);
                    } else {
                        evaluateAdapter.setData(allEvaluateBeans);
                    }

                    binding.refreshLayout.setEnableLoadMore(true);
                }

            }
        });

        viewModel.getErrorSource().observe(this, new Observer<UIErrorBean>() {
            @Override
            public void onChanged(UIErrorBean uiErrorBean) {
                final int page = viewModel.getPage();
                // Any error on the first load shows the failure view, but on refresh only this one
                // code does; other refresh errors leave the current list visible.
                if (page == 1 || (page == 2 && uiErrorBean.getCode().equals("00009999"))) {
                    loadingHelper.showFailureWithHint(uiErrorBean.getCode(), uiErrorBean.getErrorMsg());
                } else if (page == 3) {

                    if (!TextUtils.isEmpty(uiErrorBean.getErrorMsg())) {
                        ToastUtil.show(activity, uiErrorBean.getErrorMsg());
                    }
                    // A failed load-more rolls back the page advanced in loadData so the same page
                    // is requested again next time.
                    loadingHelper.previousPage();
                }
                // Load-more stays enabled after any error except this code, which turns it off.
                binding.refreshLayout.setEnableLoadMore(!uiErrorBean.getCode().equals("00009999"));
            }
        });

        viewModel.replyState.observe(this, it -> {
            ToastUtil.show(activity, "回复成功");
            KeyboardUtil.toggleKeyboard(binding.etContent);
            // Reloads as a refresh (mode 2) so the list is replaced and the new reply appears.
            loadData(2);
            binding.etContent.setText("");
            binding.bgLayout.setVisibility(View.GONE);
            binding.layoutBottomInput.setVisibility(View.GONE);
        });

        viewModel.replyError.observe(this, it -> {
            ToastUtil.show(activity, it.getErrorMsg());
        });

        viewModel.deleteState.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object it) {
                ToastUtil.show(activity, "已删除");
            }
        });
        viewModel.deleteError.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object it) {
                ToastUtil.show(activity, "删除失败");
            }
        });

    }

    private void sendReply() {
        // A reply to a reply posts under the interaction id and the reply author's uid.
        if (replyType == 2) { //回复二级评论
            viewModel.reply(mid, replyTarget.getInteractiveId(), replyTarget.getNickname(), replyTarget.getReplyUid(), binding.etContent.getText().toString());

        }

        // A reply to a top-level comment posts under the comment's own id and uid.
        if (replyType == 1) {
            viewModel.reply(mid, replyTarget.getId(), replyTarget.getNickname(), replyTarget.getUid(), binding.etContent.getText().toString());
        }
    }

    @Override
    public Class<EvaluateViewModel> getViewModelClass() {
        return EvaluateViewModel.class;
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        return false;
    }

    @Override
    public ActivityArtisanAllEvaluateBinding createBinding() {
        return ActivityArtisanAllEvaluateBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Launches the screen; the mid passed here is read back in initView and used for every load
     * and reply.
     */
    public static void start(Activity activity,String mid) {
        Intent intent = new Intent(activity, ArtisanAllEvaluateActivity.class);
        intent.putExtra("mid", mid);
        activity.startActivity(intent);
    }

    private void loadData(int pageType) {
        // Only the first load shows the full loading view; refresh and load-more rely on the
        // refresh layout's own indicators.
        if (pageType == 1) {
            loadingHelper.showLoading();
        }
        viewModel.setPage(pageType);
        // The mode must be set before loading, because the observers read it back when the result
        // arrives.
        viewModel.loadEvaluates(mid, loadingHelper.advancePage(pageType));
    }
}
