/*
 * Kotlin extensions that forward list setup to RecyclerViewUtil and turn doOnLayout into a
 * callback that receives the view's size.
 */
package com.soltatro.framework.utils

import android.view.View
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list of adapter's items, as RecyclerViewUtil.setupVerticalList sets it up; hasLine is
 * its third flag (true keeps the list's own nested scrolling).
 */
fun RecyclerView.setupVerticalList(
    adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    hasLine: Boolean = false,
) {
    RecyclerViewUtil.setupVerticalList(this, adapter, hasLine)
}

/** Calls block with the view's size once it has been laid out (at once when it already is). */
fun View.onMeasured(block: (width: Int, height: Int) -> Unit) {
    // doOnLayout fires at most once, so block does not run again when the size changes later.
    doOnLayout { block(it.width, it.height) }
}
