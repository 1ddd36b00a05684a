/*
 * A read-only RecyclerView adapter that lists subject options, showing each option's content as
 * the name and its description below it. It has no click handling, and the option list must be
 * non-null because the item count is read from it directly.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemLookOptionDescBinding;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;

import java.util.List;

public class SubjectOptionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SubjectOptionBean> options;
    private Context context;
    /**
     * @param options 所有可选项
     */
    public SubjectOptionAdapter2(Context context, List<SubjectOptionBean> options) {
        this.options = options;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder h = (OptionViewHolder) holder;
        SubjectOptionBean option = options.get(position);
        h.binding.name.setText(option.getOptionContent());
        h.binding.desc.setText(option.getOptionDescription());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_look_option_desc, parent, false));
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {

        ItemLookOptionDescBinding binding;

        public OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemLookOptionDescBinding.bind(itemView);
        }
    }
}
