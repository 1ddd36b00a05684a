/*
 * Base adapter for a list of memos, where each row shows the content, "skill package:name", an
 * "@you" suffix with the reminder time for mentions, and a delete button. Tapping a row opens
 * SiteMemoActivity for that memo. Delete shows a loading dialog and sends a request chosen by
 * AppConfig.getMode(); DeleteMemoCallback then closes the dialog and calls the subclass's reload.
 * setMemos replaces the data and appendMemos adds one page to the end of it.
 */
package com.soltatro.library.memo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.init.AppConfig;
import com.soltatro.framework.dialog.LoadingDialog;
import frame.base.app.service.api.main.memo.MemoApi;
import lib.base.core.network.api.artisan.house.ThumbsUpApi;

/**
 * Subclasses supply reload, which runs after a delete succeeds.
 */
public abstract class MemoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so DeleteMemoCallback can show its toasts with this context.
     */
    final Context context;
    private List<MemoBean> memos;

    protected MemoListAdapter(@NonNull Context context) {
        this.context = context;
        memos = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, so later appendMemos calls add to the
     * caller's list.
     */
    public void setMemos(@NonNull List<MemoBean> memos) {
        this.memos = memos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return memos.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemoViewHolder viewHolder = (MemoViewHolder) holder;
        final MemoBean bean = memos.get(position);

        viewHolder.remarkView.setText(bean.getContent());

        try {
            viewHolder.createDateView.setText(bean.getCreateDate());
        } catch (Exception ex) {
            viewHolder.createDateView.setText("");
        }

        StringBuilder text = new StringBuilder();
        text.append(bean.getSkillPackageName());
        text.append(":");
        text.append(TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() : bean.getRealName());

        // For a mention, the time shown is the reminder time and the "mentioned you" suffix is
        // added; otherwise the time shown is the creation date.
        if (bean.getIsMention() == 1) {
            text.append("\t提到了你");
            viewHolder.createDateView.setText(DateUtils3.formatReminderTime(bean.getReminderTime()));
        } else {
            viewHolder.createDateView.setText(DateUtils3.formatCreateDate(bean.getCreateDate()));
        }

        viewHolder.memberNameView.setText(text.toString());

        viewHolder.layout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException on tap.
            SiteMemoActivity.start((Activity) context, bean.getId(), bean.getMemoType());
        });

        viewHolder.deleteButton.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;

            // The dialog is closed by DeleteMemoCallback on both success and failure.
            LoadingDialog.show(context, R.string.remove);
            DeleteMemoCallback callback = new DeleteMemoCallback(this);

            // Modes 1 and 5 use MemoApi and mode 2 uses ThumbsUpApi; any other mode sends no
            // request.
            switch (AppConfig.getMode()) {
                case 1:
                case 5:
                    MemoApi.deleteMemo(bean.getId(), callback);
                    break;
                case 2:
                    ThumbsUpApi.deleteMemo(bean.getId(), callback);
                    break;
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sitememolist, parent, false);
        return new MemoViewHolder(view);
    }

    public void appendMemos(@NonNull List<MemoBean> memos) {
        // A null argument is treated as an empty page, which notifies an insert of zero items.
        if (memos == null) memos = new ArrayList<>();

        this.memos.addAll(memos);
        // The start position is the old size. For example, 10 existing items plus 3 appended give
        // (10, 3).
        notifyItemRangeInserted(this.memos.size() - memos.size(), memos.size());
    }

    /**
     * Called by DeleteMemoCallback after a successful delete.
     */
    protected abstract void reload();

    private static class MemoViewHolder extends RecyclerView.ViewHolder {

        private final TagTextView remarkView;
        private final TextView createDateView;
        private final TextView memberNameView;
        private final AutoLinearLayout layout;
        private final TextView deleteButton;

        @SuppressLint("CutPasteId")
        MemoViewHolder(View view) {
            super(view);
            remarkView = view.findViewById(R.id.remark);
            createDateView = view.findViewById(R.id.createDate);
            memberNameView = view.findViewById(R.id.memberName);
            layout = view.findViewById(R.id.layout);
            deleteButton = view.findViewById(R.id.delete);
        }

    }

}
