/*
 * Base RecyclerView adapter that also sets up the CommonRecyclerView it is given. Its constructor
 * picks a layout manager from the layout type, turns off change animation and nested scrolling,
 * lets the subclass adjust the view, and adds a default spacing decoration. Every row is inflated
 * from getLayoutId into a CommonViewHolder, whose findView caches child lookups. On bind, each row
 * gets a click listener that calls onItemClick, and then bindItem fills it. The public item list
 * is replaced by setItems or extended by addItems.
 */
package com.soltatro.library.widget.view.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.soltatro.library.widget.view.CommonRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CommonRecyclerAdapter
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout type codes for the constructor; any other value throws IllegalStateException.
     */
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    public static final int GRID = 3;
    public static final int STAGGERED_GRID = 4;

    protected CommonRecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * Set only when the constructor adds the default decoration.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public List<T> items;
    private View currentView;
    protected ViewGroup parent;
    public Context context;

    public CommonRecyclerAdapter(List<T> items, CommonRecyclerView recyclerView, ViewGroup parent,
                                 int layoutType, int spanCount) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.parent = parent;
        context = parent.getContext();
        this.recyclerView = recyclerView;
        // A zero change duration stops the fade when notifyDataSetChanged rebinds rows.
        // requireNonNull throws if the RecyclerView has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0L);
        recyclerView.setNestedScrollingEnabled(false);
        switch (layoutType) {
            case VERTICAL: {
                LinearLayoutManager manager = new LinearLayoutManager(parent.getContext());
                manager.setOrientation(RecyclerView.VERTICAL);
                layoutManager = manager;
                break;
            }
            case HORIZONTAL: {
                LinearLayoutManager manager = new LinearLayoutManager(parent.getContext());
                manager.setOrientation(RecyclerView.HORIZONTAL);
                layoutManager = manager;
                break;
            }
            case GRID: {
                layoutManager = new GridLayoutManager(parent.getContext(), spanCount);
                break;
            }
            case STAGGERED_GRID: {
                layoutManager = new StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL);
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + layoutType);
        }
        recyclerView.setLayoutManager(layoutManager);
        // Runs after the layout manager is set, so subclasses can rely on it here.
        initRecyclerView(recyclerView, parent);
        // The default spacing is added only when the RecyclerView has no decoration yet, so
        // reusing it does not stack spacing. Horizontal lists never get it.
        if (recyclerView.getItemDecorationCount() == 0 && layoutType != HORIZONTAL) {
            itemDecoration = new CommonRecyclerView.SpaceItemDecoration(33, 0);
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    protected abstract void initRecyclerView(CommonRecyclerView recyclerView, ViewGroup parent);

    /** The step its callers take after new; the constructor has already laid out the RecyclerView. */
    public void init() {
    }


    /**
     * 设置数据集数据变化
     */
    public void setItems(List<T> list) {
        if (list == null)
            items = new ArrayList<>();
        else
            items = list;
        // onDataChanged runs before the notify so subclasses can rebuild derived state before rows
        // rebind.
        onDataChanged();
        notifyDataSetChanged();
    }

    protected void onDataChanged() {

    }

    public void addItems(List<T> list) {
        if (list == null)
            list = new ArrayList<>();
        items.addAll(list);
        // The inserted range begins at the old size: 10 items plus 5 added reports positions 10 to
        // 14.
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    public CommonRecyclerAdapter<T> removeDecoration() {
        recyclerView.removeItemDecoration(itemDecoration);
        return this;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Each bind sets a new click listener on the whole row that passes this position to
     * onItemClick, then hands the row to bindItem.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((CommonViewHolder) viewHolder).getItemView().setOnClickListener(v -> onItemClick(position));
        bindItem((CommonViewHolder) viewHolder, items.get(position), position);
    }

    protected abstract void bindItem(CommonViewHolder viewHolder, T t, int position);

    protected abstract void onItemClick(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, and viewType is not consulted. Inflating with the parent
        // but without attaching gives the row the parent's layout params.
        currentView = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);
        return new CommonViewHolder(currentView);
    }

    protected abstract int getLayoutId();

    public T getItem(int position) {
        return items.get(position);
    }

    public static class CommonViewHolder extends RecyclerView.ViewHolder {

        private final View itemView;
        private final SparseArray<View> viewCache;
        /**
         * Optional timer owned by the row. cancelCountDown stops it and clears the field, so a
         * second call does nothing.
         */
        public CountDownTimer countDownTimer;

        public CommonViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            viewCache = new SparseArray<>();
        }

        public View getItemView() {
            return itemView;
        }

        public void cancelCountDown() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(int viewId) {
            // Views are cached by id after the first findViewById. A missing id caches null, which
            // SparseArray.get reports as absent, so it is searched again on the next call.
            View view = viewCache.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                viewCache.append(viewId, view);
            }
            return (T) view;
        }
    }
}
