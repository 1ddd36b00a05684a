/*
 * Shows a plain list of POI entries in a RecyclerView and passes a tapped entry to the subclass.
 * The caller fills it with setItems, which swaps in the list and rebinds every row.
 * onCreateViewHolder inflates a title and description row, and onBindViewHolder fills that row
 * from the PoiBean at its position and attaches a click listener. Each tap goes through
 * ClickThrottle before onPoiSelected runs, so rapid repeat taps are dropped.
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
import com.soltatro.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Poi 列表
 */
public abstract class PoiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private final Context context;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setItems is called. setItems
     * stores the caller's list itself, not a copy, so later changes to that list show up only
     * after a rebind.
     */
    private List<PoiBean> items;

    protected PoiListAdapter(@NonNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setItems(@NonNull List<PoiBean> items) {
         this.items = items;
         notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final PoiListViewHolder holder = (PoiListViewHolder) viewHolder;

        final PoiBean poi = items.get(position);
        holder.titleView.setText(poi.getTitleName());
        holder.descView.setText(poi.getSnippet());
        // The row layout has an image slot that this list does not use, so it is hidden with GONE
        // and takes no space.
        holder.iconView.setVisibility(View.GONE);

        holder.layout.setOnClickListener(v -> {
            // When tryAcquire returns false the tap is ignored and onPoiSelected is not called.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }

            onPoiSelected(poi);
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rk_dialog_item_choice_desc, viewGroup, false);
        return new PoiListViewHolder(view);
    }

    /**
     * Subclasses decide what picking a POI does. It is called from the row's click listener on the
     * UI thread.
     */
    protected abstract void onPoiSelected(PoiBean poi);

    private static class PoiListViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout layout;
        private final TextView titleView;
        private final TextView descView;
        private final ImageView iconView;


        @SuppressLint("CutPasteId")
        PoiListViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_layout);
            titleView = view.findViewById(R.id.item_title);
            descView = view.findViewById(R.id.item_description);
            iconView = view.findViewById(R.id.item_image);
        }
    }
}
