/*
 * A RecyclerView adapter that shows notice entries, each a title with a numbered list of text
 * lines built at bind time. In mode 0 each entry has a checkbox: tapping an unselected entry marks
 * it selected, redraws that row and notifies the listener. Tapping a selected entry does nothing,
 * and selecting one entry does not clear the others. Other modes hide the checkbox and have no
 * click action.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemInfoItemNotificBinding;
import com.soltatro.framework.network.bean.call.InfoMatterBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class InfoMatterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<InfoMatterBean> items;
    private int mode;//0：可选择；其他：仅查看
    private OnItemSelectListener listener;
    /**
     * One layout-params object with a scaled bottom margin is shared by every line view the
     * adapter creates.
     */
    private AutoLinearLayout.LayoutParams itemParams;


    public InfoMatterAdapter(Context context, List<InfoMatterBean> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        itemParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.bottomMargin = AutoUtils.getPercentHeightSize(24);
    }

    public List<InfoMatterBean> getItems() {
        return items;
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return items != null ? items.size() : 0;
    }


    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder h = (InfoViewHolder) holder;
        InfoMatterBean bean = items.get(position);
        h.binding.tvInfoTitle.setText(bean.getTitle());

        if (CollectionUtils.isEmpty(bean.getMatterList())) {
            h.binding.layoutInfoItems.removeAllViews();
        } else {
            // Recycled rows still hold the previous entry's lines, so the container is emptied
            // before the lines are added again.
            h.binding.layoutInfoItems.removeAllViews();
            for (int i = 0; i < bean.getMatterList().size(); i++) {
                String keyItem = bean.getMatterList().get(i);
                TextView contentText = new TextView(context);
                // Lines are numbered from 1, so the first line of text reads "1. " followed by the
                // text.
                contentText.setText((i + 1) + ". " + keyItem);
                contentText.setTextColor(context.getResources().getColor(R.color.c_black_232323));
                // Size is given in raw pixels, scaled from 28 by the screen width, so the text
                // keeps its proportion across devices.
                contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
                contentText.setLayoutParams(itemParams);
                h.binding.layoutInfoItems.addView(contentText);
            }
        }

        if (mode == 0) {
            h.binding.imgSelect.setVisibility(View.VISIBLE);
            if (bean.isSelect()) {
                h.binding.imgSelect.setImageResource(R.mipmap.icon_checkbox_selected);
            } else {
                h.binding.imgSelect.setImageResource(R.mipmap.icon_checkbox_default);
            }
            h.binding.rootInfoItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps closer together than 300 ms are ignored.
                    if (!ClickThrottle.tryAcquireWithInterval(300)) {
                        return;
                    }
                    // The listener is notified only when an entry turns selected, never on a tap
                    // that finds it already selected.
                    if (!bean.isSelect()) {
                        selectItem(position);
                        notifyItemChanged(position);
                        if (listener != null) {
                            listener.onSelect();
                        }
                    }
                }
            });
        } else {
            h.binding.imgSelect.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_item_notific, parent, false));
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    //选中某个项目
    private void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            InfoMatterBean info = items.get(i);
            if (position == i) {
                info.setSelect(true);
            }
        }
    }

    private static class InfoViewHolder extends RecyclerView.ViewHolder {

        ItemInfoItemNotificBinding binding;

        public InfoViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemInfoItemNotificBinding.bind(itemView);
        }
    }

    /**
     * Called after an entry has been newly selected; it receives no argument, so a receiver reads
     * the state from getItems().
     */
    public interface OnItemSelectListener {
        void onSelect();
    }
}
