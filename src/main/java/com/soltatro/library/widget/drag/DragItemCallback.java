/*
 * Gives ItemTouchHelper drag-only rules: dragging starts on long press while enabled, swiping is
 * off, and the allowed directions depend on the RecyclerView's layout manager. Each time
 * ItemTouchHelper reports the dragged holder over another, the two adapter positions go to the
 * listener. The listener must move the data and notify the adapter itself.
 */
package com.soltatro.library.widget.drag;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 长按拖动列表项排序：网格可向四个方向拖，列表只能上下拖；每移过一格通知一次
 */
public class DragItemCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    private final OnItemMoveListener listener;
    private boolean dragEnabled = true;

    public DragItemCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    /** 关闭后长按不再拖动 */
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Any GridLayoutManager, its subclasses included, allows all four directions; every other
        // manager allows only up and down. The swipe flags are 0.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move took place, so the next step starts from
        // the target's position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
