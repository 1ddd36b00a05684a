/*
 * Shows memo messages, where each row has an avatar, a name with a coloured skill-package tag, the
 * content, the reminder time and a mention marker. Tapping a row opens SiteMemoActivity for that
 * memo. Data is replaced wholesale with setMessages or extended page by page with appendMessages,
 * the second of which notifies only the inserted range.
 */
package com.soltatro.library.memo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.house.MemoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.R;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoActivity;
import com.soltatro.library.widget.view.TagTextView;
import com.photolibrary.image.ImageLoader;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<MemoBean> messages;

    public MessageAdapter(@NonNull Context context) {
        this.context = context;
        this.messages = new ArrayList<>();
    }

    /**
     * A null argument is treated as an empty list. The start position is the old size: 10 existing
     * plus 3 appended give (10, 3).
     */
    public void appendMessages(@NonNull List<MemoBean> messages) {
        if (messages == null) messages = new ArrayList<>();

        // Adds to whichever list was last given to setMessages, which is not a copy.
        this.messages.addAll(messages);
        notifyItemRangeInserted(this.messages.size() - messages.size(), messages.size());
    }

    public void setMessages(@NonNull List<MemoBean> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        final MemoBean bean = messages.get(position);

        ImageLoader.load(context, bean.getAvatarUrl(), viewHolder.avatar,
                R.mipmap.mine_icon_weidengl);

        viewHolder.contentView.setText(bean.getContent());

        // If formatting the reminder time throws, the time text is left blank rather than letting
        // the bind fail.
        try {
            viewHolder.timeView.setText(DateUtils3.formatReminderTime(bean.getReminderTime()));
        } catch (Exception ex) {
            viewHolder.timeView.setText("");
        }

        // The marker is shown only when isMention is exactly 1; any other value hides it.
        if (bean.getIsMention() == 1) {
            viewHolder.remindIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.remindIcon.setVisibility(View.GONE);
        }

        // Color.parseColor throws IllegalArgumentException for an unparseable colour value; the
        // catch then shows the plain name with no tag.
        try {
            List<TagTextView.Tag> tags = new ArrayList<>();
            // An empty colour value falls back to the fixed default tag colour; the tag text is
            // always white.
            tags.add(new TagTextView.Tag(bean.getSkillPackageName(),
                    Color.parseColor(TextUtils.isEmpty(bean.getSkillPackageColourValue()) ?
                            "#7DAED6" : bean.getSkillPackageColourValue()),
                    Color.parseColor("#FFFFFF")));
            viewHolder.memberNameView.setTagText(TextUtils.isEmpty(bean.getRealName()) ?
                    bean.getNickname() : bean.getRealName(), tags);
        } catch (Exception ex) {
            viewHolder.memberNameView.setText(TextUtils.isEmpty(bean.getRealName()) ?
                    bean.getNickname() : bean.getRealName());
        }

        viewHolder.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Requires an Activity context, because the cast fails for any other Context.
            SiteMemoActivity.start((Activity) context, bean.getId(), bean.getMemoType());
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sitememomessage, parent,
                false);
        return new MessageViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated item; contentView and timeView take the ids remark
     * and createDate.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder {

        private final RKAnimationImageView avatar;
        private final TagTextView memberNameView;
        private final TextView remindIcon;
        private final TextView contentView;
        private final TextView timeView;
        private final AutoLinearLayout layout;

        @SuppressLint("CutPasteId")
        MessageViewHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.image);
            memberNameView = view.findViewById(R.id.memberName);
            remindIcon = view.findViewById(R.id.remind);
            contentView = view.findViewById(R.id.remark);
            timeView = view.findViewById(R.id.createDate);
            layout = view.findViewById(R.id.layout);
        }

    }

}
