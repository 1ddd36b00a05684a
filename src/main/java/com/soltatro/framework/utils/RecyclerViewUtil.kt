/*
 * Attaches an adapter to a RecyclerView with a horizontal, vertical or grid layout manager, and
 * each function replaces the view's current manager and adapter. By default nested scrolling is
 * turned off; passing true leaves the view's current setting as it is rather than turning it on.
 */
package com.soltatro.framework.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object RecyclerViewUtil {

    /**
     * 初始化水平方向的RecyclerView列表
     */
    @JvmStatic
    fun setupHorizontalList(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        nestedScrollingEnabled: Boolean = false,
    ) {
        // 控制列表由父布局自行处理touch事件
        if (!nestedScrollingEnabled) {
            // Inside this branch the flag is false, so this line turns nested scrolling off.
            recyclerView.isNestedScrollingEnabled = nestedScrollingEnabled
        }
        val layoutManager = LinearLayoutManager(recyclerView.context)
        // LinearLayoutManager is vertical by default, so this line is what makes the list
        // horizontal.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * 初始化垂直方向的RecyclerView列表
     */
    @JvmStatic
    fun setupVerticalList(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        nestedScrollingEnabled: Boolean = false,
    ) {
        // 控制列表由父布局自行处理touch事件
        if (!nestedScrollingEnabled) {
            recyclerView.isNestedScrollingEnabled = nestedScrollingEnabled
        }
        // A default LinearLayoutManager lays items out vertically.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    /**
     * 初始化表格形式的RecyclerView列表
     */
    @JvmStatic
    fun setupGridList(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        spanCount: Int,
        nestedScrollingEnabled: Boolean = false,
    ) {
        // 控制列表由父布局自行处理touch事件
        if (!nestedScrollingEnabled) {
            recyclerView.isNestedScrollingEnabled = nestedScrollingEnabled
        }
        // Each row holds spanCount cells: with a spanCount of 3, ten items fill four rows, and the
        // last row holds one item.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.adapter = adapter
    }

}
