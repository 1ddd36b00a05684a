/*
 * Lists residential communities for a picker and returns the tapped one to the calling activity.
 * The community is sent as JSON under "data" with RESULT_OK, and then the activity finishes. A row
 * with a non-empty category name starts a group: the "热" marker starts the hot group, shown as
 * "热门" with its own line, and any other name is shown as a category label. positionForLetter maps
 * an index-bar letter to the first row of that group.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.design.VillageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表-小区列表适配器
 */
public class VillageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<VillageBean> villages;

    public VillageAdapter(@NonNull Context context) {

        this.context = context;
        // Starts empty, so the count is 0 until setVillages is called.
        this.villages = new ArrayList<>();
    }

    public void setVillages(@NonNull List<VillageBean> villages) {

        // The list is stored as given, and getVillages returns that same list.
        this.villages = villages;
        notifyDataSetChanged();
    }

    public List<VillageBean> getVillages() {

        return villages;
    }

    @Override
    public int getItemCount() {

        return villages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VillageViewHolder itemViewHolder = (VillageViewHolder) holder;
        final VillageBean village = villages.get(position);
        // Every header view's visibility is set in each branch because rows are recycled.
        if (!TextUtils.isEmpty(village.getcName())) {
            if (village.getcName().equals("热")) {
                itemViewHolder.hotText.setText("热门");
                itemViewHolder.hotText.setVisibility(View.VISIBLE);
                itemViewHolder.hotLine.setVisibility(View.VISIBLE);
                itemViewHolder.categoryText.setVisibility(View.GONE);
            } else {
                itemViewHolder.categoryText.setText(village.getcName());
                itemViewHolder.hotText.setVisibility(View.GONE);
                itemViewHolder.hotLine.setVisibility(View.GONE);
                itemViewHolder.categoryText.setVisibility(View.VISIBLE);
            }
        } else {
            itemViewHolder.hotText.setVisibility(View.GONE);
            itemViewHolder.hotLine.setVisibility(View.GONE);
            itemViewHolder.categoryText.setVisibility(View.GONE);
        }

        // The bottom line is hidden when the next row starts a group. Example: for rows [x
        // starting group A, y, z starting group B], y hides its line while x and z show theirs,
        // and the last row always shows its line.
        if (position + 1 < villages.size() && !TextUtils.isEmpty(villages.get(position + 1).getcName())) {
            itemViewHolder.bottomLine.setVisibility(View.GONE);
        } else {
            itemViewHolder.bottomLine.setVisibility(View.VISIBLE);
        }

        itemViewHolder.nameText.setText(village.getName());
        itemViewHolder.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            Intent backIntent = new Intent();
            Bundle b = new Bundle();
            // Gson serialises the whole bean, and the caller reads it back from "data".
            b.putString("data", new Gson().toJson(village));
            backIntent.putExtras(b);
            ((Activity) context).setResult(Activity.RESULT_OK, backIntent);
            ((Activity) context).finish();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View rowView = LayoutInflater.from(context).inflate(R.layout.item_selectioncommunity, parent, false);
        return new VillageViewHolder(rowView);
    }

    private static class VillageViewHolder extends RecyclerView.ViewHolder {
        AutoLinearLayout layout;
        TextView nameText;
        TextView categoryText;
        View hotLine;
        TextView hotText;
        View bottomLine;

        @SuppressLint("CutPasteId")
        VillageViewHolder(View itemView) {
            super(itemView);
            this.layout = (AutoLinearLayout) itemView.findViewById(R.id.layout);
            this.nameText = (TextView) itemView.findViewById(R.id.tv_city_name);
            this.categoryText = (TextView) itemView.findViewById(R.id.tv_catagory);
            this.hotLine = itemView.findViewById(R.id.tv_remen_line);
            // The view named hotLine is bound to tv_remen_line and bottomLine to tv_remen_line2,
            // which is the same layout the city list uses.
            this.bottomLine = itemView.findViewById(R.id.tv_remen_line2);
            this.hotText = (TextView) itemView.findViewById(R.id.tv_remen);
        }
    }

    /**
     * A linear scan where the first match wins and -1 means not found. "#" matches the hot group
     * or a group literally named "#", whichever comes first.
     */
    public int positionForLetter(String letter) {
        for (int i = 0; i < villages.size(); i++) {
            VillageBean village = villages.get(i);
            if (!TextUtils.isEmpty(village.getcName())) {
                if (letter.equals("#") && village.getcName().equals("热")) {
                    return i;
                }
                if (letter.equals(village.getcName())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
