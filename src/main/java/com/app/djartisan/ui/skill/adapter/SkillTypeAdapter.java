/*
 * Shows the skill types that can be certified, one cell each. setData replaces the list and
 * addItems appends a page to it. A tap calls onItemClick, which by default forwards to
 * onSkillClick, whose body is empty. Subclasses can therefore override either one.
 */
package com.app.djartisan.ui.skill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.skill.SkillTypeCertificationDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Skill types to certify, one cell each; a tap hands the skill to onItemClick (by default onSkillClick).
 */
public class SkillTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Never null: setData replaces null with an empty list. Any other list is kept as given, so
     * addItems appends to the caller's list.
     */
    private List<SkillTypeCertificationDto> skills = new ArrayList<>();

    public SkillTypeAdapter(@NonNull Context context) {
        this.context = context;
    }

    public void setData(List<SkillTypeCertificationDto> list) {
        skills = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * A null page is ignored. For any other page, only the new range is announced: with 10 items
     * and a page of 5, insertion starts at 15 - 5 = 10, with a count of 5.
     */
    public void addItems(List<SkillTypeCertificationDto> list) {
        if (list == null) {
            return;
        }
        skills.addAll(list);
        notifyItemRangeInserted(skills.size() - list.size(), list.size());
    }

    /**
     * The hook each tap goes through.
     */
    protected void onItemClick(SkillTypeCertificationDto item) {
        onSkillClick(item);
    }

    protected void onSkillClick(SkillTypeCertificationDto item) {
    }

    @Override
    public int getItemCount() {
        return skills.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_skill_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SkillTypeCertificationDto skill = skills.get(position);
        ((ViewHolder) holder).name.setText(skill.getName());
        // Each tap passes the skill that this row was bound with.
        holder.itemView.setOnClickListener(v -> onItemClick(skill));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.skill_name);
        }
    }
}
