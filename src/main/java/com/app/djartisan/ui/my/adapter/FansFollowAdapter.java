/*
 * Lists users, one avatar and nickname per row. setData replaces the list and addData appends a
 * later page. Both work on the very list the caller passed to setData, which stays the adapter's
 * backing list.
 */
package com.app.djartisan.ui.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.follow.FollowRecommendationUserBean;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans or followed users: avatar and nickname, one row each.
 */
public class FansFollowAdapter extends RecyclerView.Adapter<FansFollowAdapter.ViewHolder> {

    private final Context context;
    private List<FollowRecommendationUserBean> users = new ArrayList<>();

    public FansFollowAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setData(List<FollowRecommendationUserBean> list) {
        // A null list becomes an empty one. A non-null list is kept without a copy, so later
        // addData calls append to it.
        users = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<FollowRecommendationUserBean> list) {
        // Null changes nothing. An empty list also changes nothing, because its insert range has
        // length 0.
        if (list == null) {
            return;
        }
        users.addAll(list);
        // The insert starts at the old size. For example, 10 users plus 5 new ones notifies
        // positions 10 to 14, so rows already shown are not rebound.
        notifyItemRangeInserted(users.size() - list.size(), list.size());
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fans_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FollowRecommendationUserBean user = users.get(position);
        holder.name.setText(user.getNickname());
        ImageLoadUtils.loadImage(holder.head, user.getAvatarUrl());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            head = view.findViewById(R.id.user_head);
            name = view.findViewById(R.id.user_name);
        }
    }
}
