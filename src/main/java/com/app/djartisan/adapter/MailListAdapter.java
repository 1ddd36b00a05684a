/*
 * Binds contact entries into RecyclerView rows, each showing a formatted phone number, a name with
 * an optional skill-package tag, and call, chat and thumbs-up actions. setMailList replaces the
 * backing list and redraws everything, onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it and wires the click listeners. Tapping the thumbs-up area goes through
 * toggleThumbsUp, which sends the entry's uid and the house id given at construction to
 * ThumbsUpApi, writes the returned state back into the bean and rebinds all rows. Every click
 * handler first asks ClickThrottle for a permit and does nothing when refused.
 */
package com.app.djartisan.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnInt;
import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.PhoneUtils;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import shared.base.core.ui.im.util.ImUtils;
import lib.base.core.network.api.artisan.house.ThumbsUpApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class MailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, start calls and chats, and show dialogs and toasts; the call button
     * casts it to Activity, so dialing needs an Activity here.
     */
    private final Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first setMailList.
     */
    private List<MailListBean> mailList;
    /**
     * Sent with every thumbs-up request.
     */
    private final String houseId;

    public MailListAdapter(@NonNull Context context, String houseId) {
        this.context = context;
        this.houseId = houseId;
        mailList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mailList.size();
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MailViewHolder holder = (MailViewHolder) viewHolder;
        MailListBean bean = mailList.get(position);
        holder.phoneText.setText(PhoneUtils.formatPhone(bean.getMobile()));

        // When the skill-package colour cannot be parsed, Color.parseColor throws, the exception
        // is caught, the tag list stays empty and the name is shown without a tag.
        List<TagTextView.Tag> list = new ArrayList<>();
        try {
            list.add(new TagTextView.Tag(bean.getSkillPackageName(),
                    Color.parseColor(bean.getSkillPackageColourValue()),
                    Color.parseColor("#FFFFFF")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the nickname only when the real name is null or empty.
        holder.nameTag.setTagText(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName(), list);
        holder.mobileLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            PhoneUtils.dialPhone((Activity) context, bean.getMobile());
        });

        holder.messageLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Entries without an IM account ignore the tap instead of opening a chat.
            if (!TextUtils.isEmpty(bean.getImAccount())) {
                ImUtils.startChat(context, bean.getImAccount());
            }
        });


        // State 2 hides the thumbs-up area, 1 shows the liked icon and highlighted text, and any
        // other value shows the neutral state; each visible branch sets icon, text and colour so a
        // recycled holder keeps nothing from an earlier row.
        if (bean.getIsThumbsUp() == 2) {
            holder.goodLayout.setVisibility(View.GONE);
        } else {
            holder.goodLayout.setVisibility(View.VISIBLE);
            if (bean.getIsThumbsUp() == 1) {
                holder.goodIcon.setImageResource(R.mipmap.house_icon_zan_yes);
                holder.goodStateText.setText("已点赞");
                holder.goodStateText.setTextColor(Color.parseColor("#F57341"));
            } else {
                holder.goodIcon.setImageResource(R.mipmap.house_icon_zan_normal);
                holder.goodStateText.setText("点赞");
                holder.goodStateText.setTextColor(Color.parseColor("#666666"));
            }

            holder.goodLayout.setOnClickListener(view -> {
                if (!ClickThrottle.tryAcquire()) return;
                toggleThumbsUp(bean);
            });
        }

    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_maillist, parent, false);
        return new MailViewHolder(view);
    }


    /**
     * The passed list becomes the backing list without a copy, so later changes the caller makes
     * to it appear only after another notify call.
     */
    public void setMailList(@NonNull List<MailListBean> mailList) {
        this.mailList = mailList;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once per inflated layout so binding does not repeat the lookups.
     */
    private static class MailViewHolder extends RecyclerView.ViewHolder {

        private final TextView phoneText;
        private final TagTextView nameTag;

        private final AutoLinearLayout mobileLayout;
        private final AutoLinearLayout messageLayout;
        private final AutoLinearLayout goodLayout;

        private final ImageView goodIcon;
        private final TextView goodStateText;


        @SuppressLint("CutPasteId")
        MailViewHolder(View view) {
            super(view);
            phoneText = view.findViewById(R.id.phone);
            nameTag = view.findViewById(R.id.name);

            mobileLayout = view.findViewById(R.id.mobileLayout);
            messageLayout = view.findViewById(R.id.msgLayout);
            goodLayout = view.findViewById(R.id.click_good_layout);

            goodIcon = view.findViewById(R.id.click_good);
            goodStateText = view.findViewById(R.id.click_state);

        }
    }

    /**
     * Acts only when AppConfig reports user type 2; for any other type the tap does nothing. A
     * loading dialog covers the request and is dismissed on both success and failure.
     */
    private void toggleThumbsUp(MailListBean mailBean) {
        if (AppConfig.getUserType() == 2) {
            LoadingDialog.show(context, R.string.submit);
            ThumbsUpApi.thumbsUp(mailBean.getUid(), houseId, new ResultCallback<ReturnInt>() {
                @Override
                public void onSuccess(ResultBean<ReturnInt> listResultBean) {
                    LoadingDialog.dismiss();
                    ReturnInt data = listResultBean.getData();
                    // A successful response without data is treated as a failure and leaves the
                    // bean unchanged.
                    if (data == null) {
                        ToastUtil.show(context, "点赞失败");
                        return;
                    }
                    // A returned value of 0 means the like was removed; any other value counts as
                    // liked. The value itself becomes the bean's state, so a reply of 2 would hide
                    // the button on the next bind.
                    if (data.getValue() == 0) {
                        ToastUtil.show(context, "已取消点赞");
                    } else {
                        ToastUtil.show(context, "点赞成功");
                    }
                    mailBean.setIsThumbsUp(data.getValue());
                    // Rebinds every row, which redraws this bean's row with the updated state.
                    notifyDataSetChanged();
                }

                @Override
                public void onFailed(String code, String message, Object data) {
                    // The message supplied with the failure is shown as is.
                    LoadingDialog.dismiss();
                    ToastUtil.show(context, message);
                }
            });
        }
    }
}
