/*
 * Shows brand names as toggle buttons, keeping the choice in each BrandBean's isChoose flag rather
 * than in the adapter. A tap flips the tapped bean and, when it selects, clears the flag on every
 * other brand. It then notifies the optional close listener and redraws all rows. Binding paints
 * each button from its flag. BrandCategoryAdapter creates one of these per category row and gives
 * it both the brand list and the listener.
 */
package com.app.djartisan.ui.call2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.call.dialog.CallBrandDialog;
import com.app.djartisan.databinding.ItemCallBrandLikeItemBinding;
import com.soltatro.framework.network.bean.renlavel.BrandBean;

import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Null until setBrands runs, and getItemCount reads it, so setBrands must come first.
     */
    private List<BrandBean> brands;
     /**
      * May be null, in which case a tap only changes the selection.
      */
     CallBrandDialog.CloseListener listener;

    public BrandAdapter(Context context) {
        this.context = context;
    }

    public void setBrands(List<BrandBean> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BrandViewHolder holder = (BrandViewHolder) viewHolder;
        BrandBean bean = brands.get(i);
        holder.binding.brandBut.setText(bean.getBrandName());
        // The bind-time index is captured for the click so that clearOtherSelections can skip the
        // tapped row.
        int position = i;
        
        holder.binding.brandBut.setOnClickListener(view -> {
            // 如果点击已选中项，则取消选择
            if (bean.getIsChoose() == 1) {
                bean.setIsChoose(0);
            } else {
                // 否则，清除所有其他项的选择状态并选择当前项
                bean.setIsChoose(1);
                clearOtherSelections(position);
            }
            // Runs for both select and deselect, after the flags are updated, so the listener sees
            // the new state.
            if (listener != null) {
                listener.onClose();
            }
            // A full refresh is needed because clearing other selections can change any row, not
            // just the tapped one.
            notifyDataSetChanged();
        });
        // Both branches set all three properties, so a recycled view never keeps the other state's
        // look. The chosen style sets the stroke to 0 and the plain style sets it to 1.
        if (bean.getIsChoose() == 1) {
            holder.binding.brandBut.setTextColor(Color.WHITE);
            holder.binding.brandBut.setBackgroundColor(Color.parseColor("#ff7031"));
            holder.binding.brandBut.getRKViewAnimationBase().setStrokeWidth(0);
        } else {
            holder.binding.brandBut.setTextColor(Color.parseColor("#767676"));
            holder.binding.brandBut.setBackgroundColor(Color.WHITE);
            holder.binding.brandBut.getRKViewAnimationBase().setStrokeWidth(1);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_call_brand_like_item, viewGroup, false));
    }

    public void setListener(CallBrandDialog.CloseListener listener) {
        this.listener = listener;
    }

    
    /**
     * 清除除了指定位置以外的所有选择项
     * 确保只有一个品牌能被选中
     * @param selectedPosition 已选中的品牌位置
     */
    private void clearOtherSelections(int selectedPosition) {
        // Runs after the tapped bean is already set to 1 and skips selectedPosition so that flag
        // survives. With three brands and position 1, indexes 0 and 2 are set to 0.
        for (int i = 0; i < brands.size(); i++) {
            BrandBean brand = brands.get(i);
            if (i != selectedPosition) {
                brand.setIsChoose(0);
            }
        }
    }

    private static class BrandViewHolder extends RecyclerView.ViewHolder {
        ItemCallBrandLikeItemBinding binding;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the view already inflated in onCreateViewHolder, so that layout must be the
            // one this binding class matches.
            binding = ItemCallBrandLikeItemBinding.bind(itemView);
        }

    }
}
