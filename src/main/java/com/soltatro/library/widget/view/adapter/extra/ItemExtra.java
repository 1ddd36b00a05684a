package com.soltatro.library.widget.view.adapter.extra;

/** State a list keeps beside one of its items and hands to the row with it (BaseViewHolder.bindExtra). */
public class ItemExtra {
}
