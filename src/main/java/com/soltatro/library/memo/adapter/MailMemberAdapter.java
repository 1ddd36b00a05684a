/*
 * Shows a selectable list of members, where each row holds an avatar, "skill package
 * name<TAB>name" and a checked or unchecked icon. Selection is kept as a list of bean objects, and
 * it is checked with contains(), so it relies on MailListBean.equals. setMembers re-aligns the
 * selection with the new member objects by uid so that those checks keep working. Tapping a row
 * toggles the member in the selection and redraws the whole list; getSelectedMembers returns the
 * current selection.
 */
package com.soltatro.library.memo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.network.bean.house.MailListBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MailMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<MailListBean> members;
    /**
     * Starts as the exact list passed to the constructor, so early toggles change the caller's
     * list too; setMembers later swaps it for a new list.
     */
    private List<MailListBean> selectedMembers;

    public MailMemberAdapter(@NonNull Context context, List<MailListBean> selectedMembers) {
        this.context = context;
        this.members = new ArrayList<>();
        this.selectedMembers = selectedMembers;
    }

    /**
     * Keeps only the selected members that appear in the new list, matched by uid, and stores the
     * new list's objects so that contains() matches them. For example, selected uids {A, C} with
     * new members {A, B} leaves a selection of just [A]. A member selected twice under the same
     * uid is kept twice, and a member with a null uid throws from equals.
     */
    public void setMembers(@NonNull List<MailListBean> members) {
        this.members = members;

        List<MailListBean> temp = new ArrayList<>();

        for (MailListBean member : members) {
            for (MailListBean selectedMember : selectedMembers) {
                if (member.getUid().equals(selectedMember.getUid())) {
                    temp.add(member);
                }
            }
        }

        selectedMembers = temp;
        notifyDataSetChanged();
    }

    public List<MailListBean> getSelectedMembers() {
        return selectedMembers;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder viewHolder = (MemberViewHolder) holder;
        final MailListBean bean = members.get(position);

        ImageLoadUtils.loadAnimatedImage(viewHolder.avatar, bean.getAvatarUrl(),
                R.mipmap.mine_icon_weidengl);

        // Falls back to the nickname when the real name is null or empty.
        String memberName = TextUtils.isEmpty(bean.getRealName()) ? bean.getNickname() :
                bean.getRealName();
        String tagName = bean.getSkillPackageName();
        // A null skill package name shows up as the text "null" through string concatenation.
        viewHolder.nameView.setText(tagName + "\t" + memberName);

        // Uses equals on the bean, which is why setMembers swaps selected entries for the current
        // list's objects.
        if (this.selectedMembers.contains(bean)) {
            viewHolder.selectionIcon.setImageResource(R.mipmap.xuanzhong);
        } else {
            viewHolder.selectionIcon.setImageResource(R.mipmap.icon_weixuan);
        }

        // Clicks are dropped while ClickThrottle refuses, which prevents a double toggle from
        // quick taps. Every toggle redraws all rows, not just the tapped one.
        viewHolder.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            if (selectedMembers.contains(bean)) {
                selectedMembers.remove(bean);
            } else {
                selectedMembers.add(bean);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sitememomember, parent,
                false);
        return new MemberViewHolder(view);
    }

    private static class MemberViewHolder extends RecyclerView.ViewHolder {

        private final ImageView selectionIcon;
        private final RKAnimationImageView avatar;
        private final TextView nameView;
        private final AutoLinearLayout layout;

        @SuppressLint("CutPasteId")
        MemberViewHolder(View view) {
            super(view);
            selectionIcon = view.findViewById(R.id.selection);
            avatar = view.findViewById(R.id.image);
            nameView = view.findViewById(R.id.name);
            layout = view.findViewById(R.id.layout);
        }

    }
}
