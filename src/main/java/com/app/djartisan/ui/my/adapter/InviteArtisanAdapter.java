/*
 * Lists invited artisans with name, masked phone, creation date, avatar and two status badges,
 * using a plain RecyclerView.Adapter with a single hand-written view holder. setArtisans replaces
 * the list and redraws everything, while addArtisans extends it and reports only the appended
 * range. onBindViewHolder reads from whichever list is current.
 */
package com.app.djartisan.ui.my.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.share.InviteArtisanListBean;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.framework.utils.PhoneUtils;
import com.ruking.frame.library.view.animation.RKAnimationImageView;

import java.util.ArrayList;
import java.util.List;

public class InviteArtisanAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts as an empty ArrayList and may later be the caller's own list from setArtisans;
     * addArtisans appends into whichever list this field holds.
     */
    private List<InviteArtisanListBean> artisans;

    public InviteArtisanAdapter(@NonNull Context context) {
        this.context = context;
        this.artisans = new ArrayList<>();
    }

    public void addArtisans(List<InviteArtisanListBean> artisans) {
        // A null page is treated as empty, so the notify call below reports zero inserted items.
        if (artisans == null) {
            artisans = new ArrayList<>();
        }
        this.artisans.addAll(artisans);
        // The inserted range starts at the old size. With 10 items present and 5 added, the size
        // becomes 15 and the range covers positions 10 to 14.
        notifyItemRangeInserted(this.artisans.size() - artisans.size(), artisans.size());
    }

    /**
     * Keeps the given list itself rather than a copy, so later addArtisans calls write into it,
     * and it must support addAll.
     */
    public void setArtisans(@NonNull List<InviteArtisanListBean> artisans) {
        this.artisans = artisans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return artisans.size();
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds InviteArtisanViewHolder.
        InviteArtisanViewHolder viewHolder = (InviteArtisanViewHolder) holder;

        InviteArtisanListBean artisan = artisans.get(position);

        // Shows the real name when it is non-empty and otherwise the nickname.
        viewHolder.nameView.setText(TextUtils.isEmpty(artisan.getRealName()) ? artisan.getNickname() : artisan.getRealName());
        viewHolder.phoneView.setText(PhoneUtils.maskPhone(artisan.getMobile()));
        viewHolder.dateView.setText(DateUtils3.formatDate(artisan.getCreateDate()));
        ImageLoadUtils.loadImage(viewHolder.avatarView, artisan.getAvatarUrl());

        // Real-name status 3 shows the verified label and colours, 2 the in-progress label, and
        // any other value the not-verified label. Each branch sets text, text colour and
        // background, because a recycled holder otherwise keeps the previous row's styling.
        if (artisan.getNameStatus() == 3) {
            viewHolder.idStateView.setTextColor(Color.parseColor("#21755f"));
            viewHolder.idStateView.setBackgroundColor(Color.parseColor("#e6fff9"));
            viewHolder.idStateView.setText("已实名认证");
        } else if (artisan.getNameStatus() == 2) {
            viewHolder.idStateView.setTextColor(Color.parseColor("#282829"));
            viewHolder.idStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            viewHolder.idStateView.setText("实名认证中");
        } else {
            viewHolder.idStateView.setTextColor(Color.parseColor("#939394"));
            viewHolder.idStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            viewHolder.idStateView.setText("未实名认证");
        }

        // Skill-package status follows the same 3, 2, other scheme with its own labels; status 2
        // and the fallback share one background and differ in text colour and label.
        if (artisan.getSkillPackageStatus() == 3) {
            viewHolder.skillStateView.setTextColor(Color.parseColor("#994929"));
            viewHolder.skillStateView.setBackgroundColor(Color.parseColor("#ffece5"));
            viewHolder.skillStateView.setText("已技能认证");
        } else if (artisan.getSkillPackageStatus() == 2) {
            viewHolder.skillStateView.setTextColor(Color.parseColor("#282829"));
            viewHolder.skillStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            viewHolder.skillStateView.setText("技能认证中");
        } else {
            viewHolder.skillStateView.setTextColor(Color.parseColor("#939394"));
            viewHolder.skillStateView.setBackgroundColor(Color.parseColor("#f3f4f5"));
            viewHolder.skillStateView.setText("未技能认证");
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so layout params come from the parent
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_artisan_list, parent, false);
        return new InviteArtisanViewHolder(view);
    }

    /**
     * Looks up each child view once at creation, so every bind reuses the references instead of
     * searching the view tree.
     */
    private static class InviteArtisanViewHolder extends RecyclerView.ViewHolder {

        private final TextView phoneView;
        private final TextView nameView;
        private final TextView idStateView;
        private final TextView skillStateView;
        private final TextView dateView;
        private final RKAnimationImageView avatarView;

        @SuppressLint("CutPasteId")
        InviteArtisanViewHolder(View itemView) {
            super(itemView);
            phoneView = itemView.findViewById(R.id.phone);
            nameView = itemView.findViewById(R.id.name);
            idStateView = itemView.findViewById(R.id.id_state);
            skillStateView = itemView.findViewById(R.id.skill_state);
            dateView = itemView.findViewById(R.id.date);
            avatarView = itemView.findViewById(R.id.artisan_head);
        }
    }
}
