/*
 * Renders the options of one question and applies its selection rules by editing each option's
 * isChoice flag in the question's own option list. optionType picks single (1) or multiple (2)
 * checkbox icons and rules. isRequired decides whether a single choice can be cleared. selectMode
 * 2 makes rows read-only, while lower values attach the click handler. After each click the
 * listener gets the option, the question and any related sub-questions. selectDefaults marks
 * default options inside related sub-questions, and countChecked reports how many options are
 * chosen.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemNeedCollectSelectItemsBinding;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.framework.utils.KeyboardUtil;

import java.util.List;

public class SubjectOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * -1 means no option has been picked through this adapter. Only the required single-choice
     * path updates it. An option already chosen in the data is not reflected here.
     */
    private int selectedPosition = -1;

    /**
     * The same list object as subjectsInfo.getSubjectOptions(), so flag changes are visible to
     * whoever holds the question.
     */
    List<SubjectOptionBean> options;

    private SubjectsInfoBean subjectsInfo;

    private SubjectAdapter.OnOptionSelectListener listener;

    /**
     * Stays 0 with the single-argument constructor, which keeps rows clickable.
     */
    private int selectMode;

    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }

    public void setListener(SubjectAdapter.OnOptionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    /**
     * 选中指定位置的选项，并取消其余选项
     */
    private void selectExclusive(int position) {
        // Unlike toggleExclusive, the target is never cleared. Tapping an already chosen option
        // keeps it chosen while all others are cleared.
        for (int i = 0; i < options.size(); i++) {
            SubjectOptionBean bean = options.get(i);
            if (position == i) {
                if (bean.getIsChoice() == 0) {
                    bean.setIsChoice(1);
                }
            } else {
                bean.setIsChoice(0);
            }
        }
    }

    /**
     * 切换指定位置选项的选中状态，并取消其余选项
     */
    private void toggleExclusive(int position) {
        // For example, with option 0 chosen, tapping 0 leaves nothing chosen. Tapping 2 instead
        // chooses 2 and clears 0.
        for (int i = 0; i < options.size(); i++) {
            SubjectOptionBean bean = options.get(i);
            if (position == i) {
                if (bean.getIsChoice() == 0) {
                    bean.setIsChoice(1);
                } else {
                    bean.setIsChoice(0);
                }
            } else {
                bean.setIsChoice(0);
            }
        }
    }

    private static class SubjectOptionViewHolder extends RecyclerView.ViewHolder {
        ItemNeedCollectSelectItemsBinding binding;

        public SubjectOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNeedCollectSelectItemsBinding.bind(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SubjectOptionViewHolder viewHolder = (SubjectOptionViewHolder) holder;
        SubjectOptionBean bean = options.get(position);

        // Both the chosen and the unchosen branch only set an icon for optionType 1 or 2. Any
        // other type leaves the icon image as it was.
        if (bean.getIsChoice() == 1) {
            if (subjectsInfo.getOptionType() == 1) {
                viewHolder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_single);
            }
            if (subjectsInfo.getOptionType() == 2) {
                viewHolder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_multiple);
            }

        } else {
            if (subjectsInfo.getOptionType() == 1) {
                viewHolder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_single_no);
            }
            if (subjectsInfo.getOptionType() == 2) {
                viewHolder.binding.imgCheckbox.setImageResource(R.mipmap.icon_resaon_checkbox_multiple_no);
            }
        }

        // In mode 2 no click listener is attached below, so the row only displays state.
        if (selectMode == 2) {
            viewHolder.binding.layoutSelectItem.setClickable(false);
        }
        if (selectMode < 2) {
            viewHolder.binding.layoutSelectItem.setOnClickListener(v -> {
                if (!ClickThrottle.tryAcquireWithInterval(200)) {
                    return;
                }
                    KeyboardUtil.hideKeyboard(context);
                    //复选的情况
                    if (subjectsInfo.getOptionType() == 2) {
                        toggleOption(position);
                    }

                    if (subjectsInfo.getOptionType() == 1) {
                        //必选时只能选中，不能取消
                        if ((subjectsInfo.getIsRequired() == 1 && selectedPosition != position)) {
                            selectedPosition = position;
                            selectExclusive(position);
                            notifyItemChanged(position);
                        }
                        //选择和取消
                        if (subjectsInfo.getIsRequired() == 0) {
                            toggleExclusive(position);
                            notifyItemChanged(position);
                        }
                    }
                    if (listener != null) {
                        // The listener gets null, not an empty list, when the option has no
                        // related sub-questions.
                        if (CollectionUtils.isNotEmpty(bean.getRelationalSubjects())) {
                            listener.onOptionSelected(bean, subjectsInfo, bean.getRelationalSubjects());
                        } else {
                            listener.onOptionSelected(bean, subjectsInfo, null);
                        }
                    }
                    // A full redraw is needed because exclusive rules can change rows other than
                    // the tapped one.
                    notifyDataSetChanged();
            });
        }

        viewHolder.binding.tvSelectItemName.setText(bean.getOptionContent());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectOptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_need_collect_select_items, parent, false));
    }

    /**
     * subjectsInfo must not be null. Options are taken from it by reference. selectMode and
     * selectedPosition are left unchanged.
     */
    public void setSubjectsInfo(SubjectsInfoBean subjectsInfo) {
        this.subjectsInfo = subjectsInfo;
        this.options = subjectsInfo.getSubjectOptions();
        notifyDataSetChanged();
    }

    /**
     * In multiple choice, a default option excludes all others. For example, with options A
     * (default), B and C and with B chosen, tapping A gives A=1, B=0 and C=0. Tapping C afterwards
     * gives C=1 and A=0, and B stays 0.
     */
    private void toggleOption(int position) {
        SubjectOptionBean bean = options.get(position);
        //选择和取消
        if (bean.getIsChoice() == 1) {
            bean.setIsChoice(0);
        } else {
            bean.setIsChoice(1);
            //默认选项与其他选项互斥
            if (bean.getIsDefault() == 1) {
                for (int j = 0; j < options.size(); j++) {
                    SubjectOptionBean checkBean = options.get(j);
                    if (position != j) {
                        checkBean.setIsChoice(0);
                    }
                }
            } else {
                for (int j = 0; j < options.size(); j++) {
                    SubjectOptionBean checkBean = options.get(j);
                    if (checkBean.getIsDefault() == 1) {
                        checkBean.setIsChoice(0);
                    }
                }
            }
        }
    }

    /**
     * Walks the related sub-questions of the given option. In each one it marks every default
     * option as chosen and then recurses into that option's own related sub-questions. It never
     * clears non-default options. Null or missing related sub-questions end the walk.
     */
    public void selectDefaults(SubjectOptionBean checkBean) {
        if (checkBean == null) return;
        if (CollectionUtils.isEmpty(checkBean.getRelationalSubjects())) {
            return;
        }
        for (SubjectsInfoBean subject : checkBean.getRelationalSubjects()) {
            if (CollectionUtils.isEmpty(subject.getSubjectOptions())) {
                continue;
            }
            for (SubjectOptionBean option : subject.getSubjectOptions()) {
                if (option.getIsDefault() == 1) {
                    option.setIsChoice(1);
                    if (!CollectionUtils.isEmpty(option.getRelationalSubjects())) {
                        selectDefaults(option);
                    }
                }
            }
        }

    }


    /**
     * Binding and click handling read subjectsInfo and selectMode. This constructor sets both;
     * setSubjectsInfo sets only subjectsInfo.
     */
    public SubjectOptionAdapter(Context context, SubjectsInfoBean subjectsInfo, int selectMode) {
        this.context = context;
        this.subjectsInfo = subjectsInfo;
        this.options = subjectsInfo.getSubjectOptions();
        this.selectMode = selectMode;
    }

    /**
     * Null or empty options count as 0. Otherwise the result is the number of options whose
     * isChoice is exactly 1.
     */
    public int countChecked() {

        if (CollectionUtils.isEmpty(options)) {
            return 0;
        }
        int total = 0;
        for (SubjectOptionBean checkBean : options) {

            if (checkBean.getIsChoice() == 1) {
                total = total + 1;
            }
        }
        return total;
    }

}
