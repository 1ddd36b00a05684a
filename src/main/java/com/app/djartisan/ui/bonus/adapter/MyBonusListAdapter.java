/*
 * Binds each fetched record to a row showing its name, creation date and a signed, coloured score.
 * Tapping a row opens MyBonusActivity with that record's id. setItems replaces the backing list
 * and addItems appends to it, each followed by the matching change notification.
 */
package com.app.djartisan.ui.bonus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.djartisan.R;
import com.app.djartisan.ui.bonus.activity.MyBonusActivity;
import com.soltatro.framework.network.bean.arbitrament.AwardArbitramentBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBonusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * After setItems this is the caller's own list, not a copy, so later addItems calls write into
     * that list.
     */
    private List<AwardArbitramentBean> items;
    private Context context;

    public MyBonusListAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void addItems(@NonNull List<AwardArbitramentBean> items) {
        this.items.addAll(items);
        // The insert start is computed after appending. For example, 10 old rows plus 5 new gives
        // size 15, so notification covers positions 10 to 14.
        notifyItemRangeInserted(this.items.size() - items.size(), items.size());
    }

    public void setItems(@NonNull List<AwardArbitramentBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyBonusViewHolder viewHolder = (MyBonusViewHolder) holder;
        AwardArbitramentBean bean = items.get(position);

        // The top spacer shows only above the first row. Holders are recycled, so the GONE branch
        // is needed to hide it again on reused views.
        if (position == 0) {
            viewHolder.mTopView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTopView.setVisibility(View.GONE);
        }

        viewHolder.mComment.setText(bean.getName());
        viewHolder.mCreateDate.setText(bean.getCreateDate());

        // Type 1 gets green and "+"; any other type gets red and "-". For example, type 1 with
        // score 5 shows "+5", and type 2 with score 5 shows "-5".
        int typeColor = Color.parseColor(bean.getType() == 1 ? "#77BF29" : "#E91417");
        String signStr = bean.getType() == 1 ? "+" : "-";
        viewHolder.mScore.setTextColor(typeColor);
        viewHolder.mScore.setText(signStr + bean.getScore());

        viewHolder.mLayout.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The constructor accepts any Context, but this cast means the adapter must be created
            // with an Activity.
            MyBonusActivity.start((Activity) context, bean.getId());
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mybonuslist, parent, false);
        return new MyBonusViewHolder(view);
    }

    public static class MyBonusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topView)
        View mTopView;
        @BindView(R.id.comment)
        TextView mComment;
        @BindView(R.id.createDate)
        TextView mCreateDate;
        @BindView(R.id.score)
        TextView mScore;
        @BindView(R.id.layout)
        AutoLinearLayout mLayout;

        @SuppressLint("CutPasteId")
        MyBonusViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
