/*
 * Binds one goods row with its image, name and spec, plus a nested vertical list of its price
 * entries rendered by ReceiptChildPriceAdapter.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemReceiptChildBinding
import com.soltatro.framework.network.bean.workbill.WorkGoodsBean
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.RecyclerViewUtil
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class ReceiptGoodsAdapter(context: Context?) :
    DataBindingAdapter<WorkGoodsBean, ItemReceiptChildBinding>(context) {

    override fun bindItem(bind: ItemReceiptChildBinding, item: WorkGoodsBean, position: Int) {
        ImageLoadUtils.loadImageDirect(bind.itemWorkGoods.imgGood, item.goodsImage)
        bind.itemWorkGoods.tvGoodName.text = item.goodsName
        bind.itemWorkGoods.tvGoodSpace.text = item.goodsSpec
        val priceList = bind.priceList
        // A new child adapter is built and attached on every bind, so a recycled row cannot show
        // the previous item's prices. The item's unit name is set before any data goes in.
        val childPriceAdapter = ReceiptChildPriceAdapter(context).apply {
            unit = item.unitName
        }
        RecyclerViewUtil.setupVerticalList(priceList, childPriceAdapter)
        // A null or empty price list hides the nested list and leaves the new adapter without
        // data.
        if (CollectionUtils.isEmpty(item.priceList)) {
            priceList.gone()
        } else {
            priceList.visible()
            childPriceAdapter.setData(item.priceList)
        }
    }
}
