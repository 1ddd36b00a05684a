/*
 * Wraps a single text view that shows at most three lines and cuts off the rest with a trailing
 * ellipsis, plus a small lookup cache from id to view.
 */
package com.soltatro.library.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.zhy.autolayout.AutoFrameLayout

class FoldTextView : AutoFrameLayout {
    var foldText: AppCompatTextView? = null
    var content: String? = null
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The inner text view is only created when a context is passed; otherwise foldText stays null.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (context != null) {
            foldText = AppCompatTextView(context)
        }
        foldText?.layoutParams=AutoFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        foldText?.maxLines= 3
        foldText?.ellipsize = TextUtils.TruncateAt.END
        addView(foldText)
    }

    fun setText(content: String) {

        foldText?.text = content

        //在textview中，可以使用getLineCount()来取得总行数
        foldText?.lineCount
    }
    /**
     * Lazily creates the map, then returns the cached view for id i or looks it up with
     * findViewById and stores it. A missing id stores null, so it is searched again on every call.
     */
    fun getCachedView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![i]
        if (view == null) {
            view = findViewById<View>(i)
            viewCache!![i] = view
        }
        return view
    }

    fun clearCachedViews() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
