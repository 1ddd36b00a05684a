/*
 * Binds the replies under an evaluation, choosing for each row between a delete button for the
 * current user's own replies and a reply button for everyone else's. The current user's uid is
 * read once at construction and compared with each reply's uid. A delete runs a network request
 * and, on success, removes the row locally. Reply taps are forwarded to the shared
 * EvaluateAdapter.ReplyListener with type 2. The reply input is used only to hide the keyboard
 * after a delete tap.
 */
package com.app.djartisan.evaluate.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.app.djartisan.databinding.ItemArtisanAlleValuateReplyBinding;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.KeyboardUtil;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;
import com.ruking.frame.library.view.ToastUtil;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import foundation.base.app.network.api.module.reply.ReplyApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class ReplyAdapter extends DataBindingAdapter<AllEvaluateBean, ItemArtisanAlleValuateReplyBinding> {

    private EditText replyInput;
    private String currentUid;
    private EvaluateAdapter.ReplyListener listener;
    private RefreshCallback callback;

    public ReplyAdapter(Context context) {
        super(context);
        // Concatenating with an empty string turns the uid into text, so it can be compared with
        // getReplyUid through equals.
        currentUid = "" + UserCache.getInstance().getUser().getUid();
    }

    private void notifyReply(AllEvaluateBean data) {
        if (listener != null)
            listener.onReply(data, 2);
    }

    public EditText getReplyInput() {
        return replyInput;
    }

    public EvaluateAdapter.ReplyListener getListener() {
        return listener;
    }

    /**
     * Removes the item by equality from the inherited item list and redraws every row, not just
     * the removed one.
     */
    private void removeItem(AllEvaluateBean data) {
        items.remove(data);
        notifyDataSetChanged();
    }

    public void setListener(EvaluateAdapter.ReplyListener listener) {
        this.listener = listener;
    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

    public void setReplyInput(EditText replyInput) {
        this.replyInput = replyInput;
    }

    @Override
    protected void bindItem(ItemArtisanAlleValuateReplyBinding binding, AllEvaluateBean data, int position) {
        binding.tvContent.setText(data.getReplyComment());
        binding.tvTime.setText(data.getTimeStr());
        // Own replies are labelled as replies to the owner and offer deletion only when
        // havingDelete is 1; the same button view is relabelled for each row.
        if (data.getReplyUid().equals(currentUid)) {
            binding.tvReplyWho.setText("回复业主：");
            binding.butReply.setText("删除");
            if (data.getHavingDelete() == 1) {
                binding.butReply.setVisibility(View.VISIBLE);
                binding.butReply.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    deleteReply(data);
                    // The keyboard is hidden as soon as the request starts, without waiting for
                    // its result.
                    KeyboardUtil.hideKeyboard(replyInput);
                });
            } else {
                binding.butReply.setVisibility(View.GONE);
            }
        } else {
            binding.tvReplyWho.setText("回复我：");
            binding.butReply.setText("回复");
            if (data.getIsReply() == 1) {
                binding.butReply.setVisibility(View.VISIBLE);
                binding.butReply.setOnClickListener(v -> {
                    if (!ClickThrottle.tryAcquire()) {
                        return;
                    }
                    notifyReply(data);
                });
            } else {
                binding.butReply.setVisibility(View.GONE);
            }
        }
    }

    private void deleteReply(AllEvaluateBean data) {
        // The toast appears before the user type is checked, so it shows even when no request is
        // sent.
        ToastUtil.show(context, "正在删除中");
        ResultCallback resultCallback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, "已删除");
                // The row is removed only after the server confirms; on failure the list is left
                // unchanged and the server message is shown.
                removeItem(data);
            }

            @Override
            public void onFailed(String code, String msg, Object extra) {
                LoadingDialog.dismiss();
                ToastUtil.show(context, msg);
            }
        };
        // Only user type 2 sends the delete request; any other type leaves the list untouched.
        switch (AppConfig.getUserType()) {
            case 2:
                ReplyApi.deleteReply(data.getId(), resultCallback);
                break;
        }
    }

    public interface DeleteListener {
        void onDelete(AllEvaluateBean data);
    }

    public interface RefreshCallback {
        void onRefresh();
    }
}
