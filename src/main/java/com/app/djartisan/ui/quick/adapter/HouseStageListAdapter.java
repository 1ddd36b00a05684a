/*
 * Shows the stages of one house as a list, each row giving the stage name and two buttons. The
 * host screen creates it with the house and pushes stages in through setDataList. One button opens
 * the stage's worker info screen and the other opens the notice-owner-to-buy screen. Both share
 * one click throttle, and both pass the house name and the stage's id.
 */
package com.app.djartisan.ui.quick.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.ui.quick.activity.HouseStageWorkerInfoActivity;
import com.app.djartisan.ui.quick.activity.NoticeOwnerBuyStageActivity;
import com.soltatro.framework.network.bean.housestage.StageBean;
import com.soltatro.framework.utils.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stages of a house: each opens the stage's artisan, or reminds the owner to buy it.
 */
public class HouseStageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflater context and as the activity that starts both follow-up screens.
     */
    private final Activity activity;
    private final String houseId;
    private final String houseName;
    /**
     * Never null: it starts empty and setDataList swaps a null for an empty list. The caller's
     * list is kept as given, not copied.
     */
    private List<StageBean> stages = new ArrayList<>();

    public HouseStageListAdapter(Activity activity, String houseId, String houseName) {
        this.activity = activity;
        this.houseId = houseId;
        this.houseName = houseName;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<StageBean> stages) {
        // Turning null into an empty list lets getItemCount and onBindViewHolder skip null checks;
        // a full refresh follows because the whole list may change.
        this.stages = stages == null ? new ArrayList<>() : stages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_house_stage_list, parent, false);
        // A bare anonymous holder is enough, because binding looks views up by id on itemView each
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StageBean stage = stages.get(position);
        ((TextView) holder.itemView.findViewById(R.id.stage_name)).setText(stage.getName());
        // ClickThrottle.tryAcquire is shared by both buttons, so a second tap on either one too
        // soon after the first is dropped.
        holder.itemView.findViewById(R.id.worker_info).setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                HouseStageWorkerInfoActivity.launch(activity, houseName, stage.getStageId(), null);
            }
        });
        // The stage name is passed along with the house name and stage id, so the notice screen
        // can show it.
        holder.itemView.findViewById(R.id.notice_buy).setOnClickListener(v -> {
            if (ClickThrottle.tryAcquire()) {
                NoticeOwnerBuyStageActivity.launch(activity, stage.getName(), houseName, stage.getStageId());
            }
        });
    }
}
