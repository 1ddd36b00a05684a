/*
 * Adds nothing to DragItemCallback; the constructor only passes the listener on.
 */
package com.soltatro.library.widget.touch;

import com.soltatro.library.widget.drag.DragItemCallback;

/**
 * 长按拖动列表项排序（同 DragItemCallback）
 */
public class ItemMoveCallback extends DragItemCallback {

    public ItemMoveCallback(OnItemMoveListener listener) {
        super(listener);
    }
}
