/*
 * Shows a list of space entries as toggle chips where at most one can be selected at a time. A tap
 * flips the tapped entry, clears every other entry, tells the optional listener, then redraws the
 * whole list. The selection lives only in each bean's select flag. The list is stored, not copied,
 * so the caller reads the result from the same list it passed in.
 */
package com.app.djartisan.ui.call2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.databinding.ItemHouseSpaceAddDialogBinding;
import com.soltatro.framework.network.bean.call.SpaceSimpleBean;
import com.soltatro.framework.utils.ClickThrottle;

import java.util.List;

public class HouseSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<SpaceSimpleBean> spaces;

    private SpaceClickListener clickListener;


    public HouseSpaceAdapter(Context context, List<SpaceSimpleBean> spaces) {
        this.context = context;
        this.spaces = spaces;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return spaces == null ? 0 : spaces.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HouseSpaceAdapter.HouseSpaceViewHolder viewHolder = (HouseSpaceAdapter.HouseSpaceViewHolder) holder;
        ItemHouseSpaceAddDialogBinding binding = viewHolder.binding;
        SpaceSimpleBean bean = spaces.get(position);
        // Each branch sets text color, fill and stroke, so a recycled row never keeps the look of
        // the entry it showed before.
        if (bean.isSelect()) {
            binding.tvAddItemName.setTextColor(Color.WHITE);
            binding.layoutAddItem.setBackgroundColor(context.getResources().getColor(R.color.c_yellow_ff7031));
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeWidth(0);
        } else {
            binding.tvAddItemName.setTextColor(context.getResources().getColor(R.color.c_black_232323));
            binding.layoutAddItem.setBackgroundColor(Color.WHITE);
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeWidth(1);
            binding.layoutAddItem.getRKViewAnimationBase().setStrokeColor(context.getResources().getColor(R.color.c_gray_ebebeb));
        }

        binding.tvAddItemName.setText(bean.getName());
        // The position is captured at bind time. Every click ends in notifyDataSetChanged, which
        // rebinds all rows and replaces these listeners with fresh ones.
        binding.layoutAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If ClickThrottle refuses the 200 interval, the click is dropped with no state
                // change.
                if (!ClickThrottle.tryAcquireWithInterval(200)) {
                    return;
                }
                // Flags are changed before the listener runs, so onSpaceClicked already sees the
                // new selection.
                toggleSpace(position);
                if (clickListener != null) {
                    clickListener.onSpaceClicked();
                }
                // A full refresh is needed because one tap can change two rows: the tapped one and
                // the one that was selected before.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HouseSpaceAdapter.HouseSpaceViewHolder(LayoutInflater.from(context).inflate(R.layout.item_house_space_add_dialog, parent, false));
    }

    protected static class HouseSpaceViewHolder extends RecyclerView.ViewHolder {
        ItemHouseSpaceAddDialogBinding binding;

        public HouseSpaceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHouseSpaceAddDialogBinding.bind(itemView);
        }
    }

    public void setSpaceClickListener(SpaceClickListener listener) {
        this.clickListener = listener;
    }

    public interface SpaceClickListener {
        void onSpaceClicked();

    }

    /**
     * For example, with entry 1 selected, tapping entry 2 gives 1 false and 2 true. Tapping entry
     * 2 again leaves nothing selected. So zero or one entry is ever selected afterwards.
     */
    private void toggleSpace(int position) {
        for (int i = 0; i < spaces.size(); i++) {
            SpaceSimpleBean bean = spaces.get(i);
            if (position == i) {
                bean.setSelect(!bean.isSelect());
            } else {
                bean.setSelect(false);
            }
        }
    }
}
