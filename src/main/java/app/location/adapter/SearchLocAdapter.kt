/*
 * Renders each POI search result as a list row, coloring the keyword inside the title, hiding the
 * divider on the last row and passing tapped items to selectLoc. The keyword field is read on
 * every bind, so changing it only affects rows bound afterwards.
 */
package app.location.adapter

import android.content.Context
import android.graphics.Color
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.databinding.ItemSearchLocBinding
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class SearchLocAdapter(context: Context?, val selectLoc: (it: PoiBean) -> Unit) :
        BaseVBAdapter<PoiBean, ItemSearchLocBinding>(context) {

    override fun updateData(bind: ItemSearchLocBinding, item: PoiBean, position: Int) {
        if (keyword != null) {
            if (item.titleName.contains(keyword!!)) {
                // Only the first occurrence is colored: title "Central Park", keyword "Park" gives
                // keyIndex 8 and the colored range 8 to 12.
                val keyIndex = item.titleName.indexOf(keyword!!)
                bind.itemLoc.text = SpanUtils.setColor(item.titleName, Color.parseColor("#ff7031"), keyIndex, keyIndex + keyword!!.length)
            } else {
                bind.itemLoc.text = item.titleName
            }
        } else {
            bind.itemLoc.text = item.titleName
        }
        bind.itemLocDetail.text = item.locAddress
        // Both branches set visibility, because recycled rows keep the state from their previous
        // item.
        if (position == items.size - 1) {
            bind.line.gone()
        } else {
            bind.line.visible()
        }
        // The listener is reset on each bind so that it captures this row's current item.
        bind.layout.setOnClickListener {
            selectLoc(item)
        }
    }

    var keyword: String? = null

}
