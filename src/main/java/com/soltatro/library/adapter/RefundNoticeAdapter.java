/*
 * Lists refund information rows. Each row is an Object array holding a title, the content text, a
 * flag for a tip icon and a flag for a copy button. All rows share one view type, taken from
 * setGoodsAndType: type 2 inflates item_returnrefund04 and keeps every divider, and any other type
 * inflates item_returnrefund03 and hides the last divider. Tapping a tip icon opens a dialog
 * chosen by the row's title, using refundGoods or tipText set beforehand. Tapping copy puts the
 * content on the clipboard.
 */
package com.soltatro.library.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.eshop.RefundGoodsBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ClipboardUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.widget.CarryFreightDialog;
import com.soltatro.library.ui.goods.widget.GoodsAttrsDialog;
import com.ruking.frame.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /** 每行：标题、内容、是否显示提示图标、是否显示复制按钮 */
    private List<Object[]> rows;
    /**
     * One view type for all rows. setGoodsAndType sets it without a rebind, so it must be set
     * before rows are created for the right layout to be inflated.
     */
    private int viewType;

    /**
     * Passed to GoodsAttrsDialog by one of the tip cases.
     */
    private String tipText;
    private List<RefundGoodsBean> refundGoods;

    public RefundNoticeAdapter(@NonNull Context context) {
        this.context = context;
        rows = new ArrayList<>();
    }

    /**
     * Only stored and read when the tip icon is tapped, so it can be set after binding.
     */
    public void setTipText(String memberId) {
        this.tipText = memberId;
    }

    public void setRows(List<Object[]> rows) {
        if (rows == null) rows = new ArrayList<>();
        this.rows = rows;
        notifyDataSetChanged();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        // Each row needs four elements: two Strings followed by two Booleans. A shorter array,
        // other types or a null flag fail when cast or unboxed here.
        Object[] row = rows.get(position);
        viewHolder.title.setText((String) row[0]);
        viewHolder.content.setText((String) row[1]);
        if ((boolean) row[2]) {
            viewHolder.noticeIcon.setVisibility(View.VISIBLE);
            viewHolder.noticeIcon.setOnClickListener(view -> {
                if (!ClickThrottle.tryAcquire()) return;
                // The title is compared against two literal captions, and each one opens its own
                // dialog. Any other title makes the tap do nothing.
                switch (String.valueOf(row[0])) {
                    case "":
                        CarryFreightDialog.showCarryFreight(context, "", refundGoods);
                        break;
                    case "最低购买金额的补齐费用":
                        GoodsAttrsDialog.show(context, "", null, tipText);
                        break;
                    default:
                        break;
                }
            });
        } else {
            viewHolder.noticeIcon.setVisibility(View.GONE);
        }

        if ((boolean) row[3]) {
            viewHolder.copyButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.copyButton.setVisibility(View.GONE);
        }
        // The last row loses its divider, except in the type 2 layout.
        if (position == rows.size()-1 && (viewType != 2 )) {
            viewHolder.divider.setVisibility(View.GONE);
        }else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        viewHolder.copyButton.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            // Copies the content element of the row captured at bind time.
            ClipboardUtils.copyText(context, (String) row[1]);
            ToastUtil.show(context,"");
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_returnrefund04, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_returnrefund03, parent, false);
        }
        return new NoticeViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Stores the list reference and the type without notifying the view.
     */
    public void setGoodsAndType(List<RefundGoodsBean> list, int return_type) {
        refundGoods = list;
        viewType = return_type;

    }

    private static class NoticeViewHolder extends RecyclerView.ViewHolder {

        private final ImageView noticeIcon;

        private final TextView title;

        private final TextView content;

        private final TextView copyButton;

        private final View divider;


        @SuppressLint("CutPasteId")
        NoticeViewHolder(View view) {
            super(view);
            noticeIcon = view.findViewById(R.id.notice);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            copyButton = view.findViewById(R.id.copy);
            divider = view.findViewById(R.id.line);
        }
    }

    /**
     * Appends the rows and rebinds all of them; a null argument adds nothing.
     */
    public void addRows(List<Object[]> rows) {
        if (rows == null) rows = new ArrayList<>();
        this.rows.addAll(rows);
        notifyDataSetChanged();
    }
}
