/*
 * Binds a list of owner evaluations into rows, each showing an avatar, name, comment and time,
 * plus a nested reply list built by ReplyAdapter. The reply input field and reply listener stored
 * here are handed to each nested ReplyAdapter when a row is bound, so they need to be set before
 * data is bound. A reply tap on a top-level evaluation reports type 1 to the listener, while
 * nested replies report type 2.
 */
package com.app.djartisan.evaluate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.djartisan.databinding.ItemArtisanAllEvaluateBinding;
import com.soltatro.framework.network.bean.news.AllEvaluateBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.view.adapter.DataBindingAdapter;

public class EvaluateAdapter extends DataBindingAdapter<AllEvaluateBean, ItemArtisanAllEvaluateBinding> {

    private EditText replyInput;
    private ReplyListener listener;

    public EvaluateAdapter(Context context) {
        super(context);
    }

    public EditText getReplyInput() {
        return replyInput;
    }

    public void setListener(ReplyListener listener) {
        this.listener = listener;
    }

    public void setReplyInput(EditText replyInput) {
        this.replyInput = replyInput;
    }

    @Override
    protected void bindItem(ItemArtisanAllEvaluateBinding binding, AllEvaluateBean data, int position) {
        ImageLoadUtils.loadImage(binding.imgHeard, data.getAvatarUrl(), false);
        // The real name is used when it is non-empty; otherwise the nickname is shown, and either
        // is followed by the owner tag.
        binding.tvName.setText((TextUtils.isEmpty(data.getRealName()) ? data.getNickname() : data.getRealName()) + "(业主)");
        binding.tvContent.setText(data.getComment());
        binding.tvTime.setText(data.getTimeStr());
        if (CollectionUtils.isEmpty(data.getReplys())) {
            binding.rvReplyList.setVisibility(View.GONE);
        } else {
            binding.rvReplyList.setVisibility(View.VISIBLE);
            // A new ReplyAdapter is created on every bind, so recycled rows never share a nested
            // adapter.
            ReplyAdapter replyAdapter = new ReplyAdapter(context);
            binding.rvReplyList.setLayoutManager(new LinearLayoutManager(context));
            binding.rvReplyList.setAdapter(replyAdapter);
            replyAdapter.setReplyInput(replyInput);
            replyAdapter.setData(data.getReplys());
            replyAdapter.setListener(listener);
        }
        if (data.getIsReply() == 1) {
            binding.butReply.setVisibility(View.VISIBLE);
            binding.butReply.setOnClickListener(v -> {
                // ClickThrottle drops rapid repeat taps before the listener is reached.
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                notifyReply(data);
            });
        } else {
            binding.butReply.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no listener has been set.
     */
    private void notifyReply(AllEvaluateBean data) {
        if (listener != null)
            listener.onReply(data, 1);
    }

    public interface ReplyListener {
        void onReply(AllEvaluateBean data, int type);
    }
}
