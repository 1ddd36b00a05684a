/*
 * Shows POI rows as a single-choice list in which the chosen entry carries a check mark. The
 * choice is tracked both in selectedPoi and in the selected flag on each PoiBean. select keeps the
 * two in step and triggers a full rebind, and onBindViewHolder reads the flag to show or hide the
 * mark. setItems preselects the first entry. A throttled tap selects the tapped entry and then
 * reports it through onPoiSelected.
 */
package app.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Poi 点
 */
public abstract class PoiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<PoiBean> items;

    /**
     * The currently checked bean, or null after setItems receives an empty list. While a bean is
     * held here, its selected flag has been set to true.
     */
    private PoiBean selectedPoi;


    protected PoiSelectAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public abstract void onPoiSelected(PoiBean poi);


    /**
     * Clears the old bean's flag before setting the new one, so switching through this method
     * leaves only the new entry flagged. For example, with A selected, select(C) sets A to false
     * and C to true, then redraws every row.
     */
    private void select(PoiBean item) {
        if (selectedPoi != null) {
            selectedPoi.setSelected(false);
        }
        selectedPoi = item;
        item.setSelected(true);
        notifyDataSetChanged();
    }

    public void setItems(@NonNull List<PoiBean> items) {
        this.items = items;
        // A non-empty list always starts with its first entry checked. onPoiSelected is not called
        // for this automatic choice; only taps report a selection.
        if (CollectionUtils.isNotEmpty(items)) {
            select(items.get(0));
            notifyDataSetChanged();
        } else {
            selectedPoi = null;
            notifyDataSetChanged();
        }
    }

    /**
     * 获取当前选择的点
     */
    public PoiBean getSelectedPoi() {
        return selectedPoi;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final PoiViewHolder holder = (PoiViewHolder) viewHolder;

        final PoiBean poi = items.get(position);
        holder.titleView.setText(poi.getTitleName());
        holder.descView.setText(poi.getLocAddress());

        if (poi.isSelected()) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource( R.mipmap.icon_gouxuan);
        } else {
            // INVISIBLE, rather than GONE, keeps the icon's space, so rows with and without the
            // mark keep the same layout.
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        holder.layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }

            // The selection is updated before the callback, so getSelectedPoi already returns this
            // bean inside onPoiSelected.
            select(poi);

            onPoiSelected(poi);
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_position_list, viewGroup, false);
        return new PoiViewHolder(view);
    }

    private static class PoiViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout layout;
        private final TextView titleView;
        private final TextView descView;
        private final ImageView iconView;


        @SuppressLint("CutPasteId")
        PoiViewHolder(View view) {
            super(view);

            layout = view.findViewById(R.id.item_layout);
            titleView = view.findViewById(R.id.item_title);
            descView = view.findViewById(R.id.item_description);
            iconView = view.findViewById(R.id.item_imag);
        }
    }
}
