/*
 * Shows configured stages in one of two layouts, chosen for the whole list rather than per row.
 * setStages stores the list together with a type, getItemViewType returns that type for every
 * position, and onCreateViewHolder inflates the first layout for type 0 and the second for any
 * other value. First-layout rows show a modify or configure label from the stage's edit flag.
 * Tapping one opens the stage configuration screen with the configId set beforehand. moveStage
 * reorders the held list in place; getStageIds and hasEditableStage read back the current order
 * and edit flags.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.ItemCallStage1Binding;
import com.app.djartisan.databinding.ItemCallStage2Binding;
import com.app.djartisan.ui.call2.activity.CallConfigureStageActivity;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfiguredStageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<CallConfiguredStageBean> stages;
    /**
     * One view type shared by all rows: 0 selects Stage1ViewHolder, and any other value selects
     * Stage2ViewHolder.
     */
    private int itemType;
    /**
     * Passed to the configuration screen on tap, and stays null until setConfigId is called.
     */
    private Long configId;

    public ConfiguredStageAdapter(@NonNull Context context) {
        this.context = context;
        stages = new ArrayList<>();
    }

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    /**
     * Ids come out in the current display order, so they reflect any earlier moveStage calls.
     */
    public List<String> getStageIds() {
        List<String> ids = new ArrayList<>();
        for (CallConfiguredStageBean stage : stages) {
            ids.add(stage.getId());
        }
        return ids;
    }

    /**
     * Returns true as soon as one stage has isEdit 1; an empty list gives false.
     */
    public boolean hasEditableStage() {
        if (CollectionUtils.isEmpty(stages)) {
            return false;
        }
        for (CallConfiguredStageBean stage : stages) {
            if (stage.getIsEdit() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so one data set never mixes the two holder kinds.
        return itemType;
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CallConfiguredStageBean bean = stages.get(i);
        if (viewHolder instanceof Stage1ViewHolder) {
            Stage1ViewHolder holder = (Stage1ViewHolder) viewHolder;
            holder.binding.itemName.setText(bean.getStageName());
            ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getIconUrl());
            // isEdit 1 shows the modify label in orange; any other value shows the configure label
            // in green.
            if (bean.getIsEdit() == 1) {
                holder.binding.itemModify.setText("修改");
                holder.binding.itemModify.setTextColor(Color.parseColor("#ff7031"));
            } else {
                holder.binding.itemModify.setText("配置");
                holder.binding.itemModify.setTextColor(Color.parseColor("#00c649"));
            }

            holder.binding.layout.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquire()) {
                    return;
                }
                // The Context must be an Activity for this cast. The last argument is always 1 for
                // taps from this list.
                CallConfigureStageActivity.startWithStageName((Activity) context,
                        bean.getStageName(),
                        bean.getId(),
                        bean.getStageId(),
                        configId,
                        1);
            });
        }

        // The second layout shows only the name and icon and sets no click listener.
        if (viewHolder instanceof Stage2ViewHolder) {
            Stage2ViewHolder holder = (Stage2ViewHolder) viewHolder;
            holder.binding.itemName.setText(bean.getStageName());
            ImageLoadUtils.loadImage(holder.binding.itemIcon, bean.getIconUrl());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            return new Stage1ViewHolder(
                    ItemCallStage1Binding.inflate(LayoutInflater.from(context), viewGroup, false));
        } else {
            return new Stage2ViewHolder(
                    ItemCallStage2Binding.inflate(LayoutInflater.from(context), viewGroup, false));
        }
    }

    /**
     * Keeps the given list itself, so moveStage also reorders the caller's list. Changing the type
     * here changes which holders are created after the refresh.
     */
    public void setStages(@NonNull List<CallConfiguredStageBean> list, int type) {
        stages = list;
        itemType = type;
        notifyDataSetChanged();
    }

    /**
     * Out-of-range positions return early with no change and no notify.
     */
    public void moveStage(int fromPosition, int toPosition) {
        if (fromPosition < 0 || fromPosition >= stages.size()
                || toPosition < 0 || toPosition >= stages.size()) {
            return;
        }
        // Moves one item through adjacent swaps, so the items in between shift by one, which
        // matches notifyItemMoved. Moving 1 to 3 in [A,B,C,D] swaps 1-2 and then 2-3, giving
        // [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(stages, i, i + 1);
            }
        } else {
            // Moving toward the front swaps backwards: 3 to 1 in [A,B,C,D] swaps 3-2 and then 2-1,
            // giving [A,D,B,C].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(stages, i, i - 1);
            }
        }
        // When the two positions are equal nothing is swapped, and a move to the same place is
        // reported.
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class Stage1ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallStage1Binding binding;

        @SuppressLint("CutPasteId")
        Stage1ViewHolder(ItemCallStage1Binding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }

    public static class Stage2ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCallStage2Binding binding;

        @SuppressLint("CutPasteId")
        Stage2ViewHolder(ItemCallStage2Binding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }
}
