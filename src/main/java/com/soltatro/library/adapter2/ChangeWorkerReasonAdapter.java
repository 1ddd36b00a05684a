/*
 * Lists change reasons as tappable rows with a selected or unselected icon, and records the tapped
 * reasons' remark texts in selectedReasons. Each bean's own select flag drives its icon, while
 * selectedReasons keeps the order in which reasons were chosen. A tap updates both and redraws the
 * list, and getSelectedText joins the recorded remarks for the caller.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.decorate.ChangeWorkerReasonBean.ReasonListBean;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeWorkerReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ReasonListBean> reasonList;
    /**
     * Remark strings in tap order, changed only by row taps; setReasons leaves it as it is, and
     * beans that arrive already selected are not added to it.
     */
    private final List<String> selectedReasons;

    public ChangeWorkerReasonAdapter(@NonNull Context context) {
        this.context = context;
        reasonList = new ArrayList<>();
        selectedReasons = new ArrayList<>();
    }

    public void setReasons(@NonNull List<ReasonListBean> list) {
        this.reasonList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Joins with commas and no trailing separator: [A, B, C] gives A,B,C, a single entry gives
     * just that entry, and none gives an empty string.
     */
    public String getSelectedText() {
        if (!CollectionUtils.isEmpty(selectedReasons)) {
            final StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedReasons.size(); i++) {
                builder.append(selectedReasons.get(i));
                if (i != selectedReasons.size() - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return reasonList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonHolder viewHolder = (ReasonHolder) holder;
        final ReasonListBean bean = reasonList.get(position);
        viewHolder.nameText.setText(bean.getRemark());
        // The icon is shown on every row; only its image switches with the select flag.
        viewHolder.chooseImage.setVisibility(View.VISIBLE);

        if (bean.isSelect()) {
            viewHolder.chooseImage.setImageResource(R.mipmap.xuanzhong);
        } else {
            viewHolder.chooseImage.setImageResource(R.mipmap.icon_weixuan);
        }

        // Toggles the tapped bean: deselecting removes the first entry equal to its remark, and
        // selecting appends it. notifyDataSetChanged then rebinds every row so the icon follows
        // the flag.
        viewHolder.itemLayout.setOnClickListener(view -> {
            if (bean.isSelect()) {
                selectedReasons.remove(bean.getRemark());
                reasonList.get(position).setSelect(false);
            } else {
                selectedReasons.add(bean.getRemark());
                reasonList.get(position).setSelect(true);
            }
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_changecraftsman, parent, false);
        return new ReasonHolder(view);
    }

    private static class ReasonHolder extends RecyclerView.ViewHolder {

        private final TextView nameText;
        private final ImageView chooseImage;
        private final AutoLinearLayout itemLayout;

        @SuppressLint("CutPasteId")
        ReasonHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.name);
            this.chooseImage = itemView.findViewById(R.id.choose);
            this.itemLayout = itemView.findViewById(R.id.layout);
        }
    }
}
