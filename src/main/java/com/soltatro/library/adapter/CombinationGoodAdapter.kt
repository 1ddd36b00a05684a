/*
 * Fills each list row with one combination item's image, name, spec/unit line, price, optional
 * original price and quantity, and makes the row open that item's goods details. The price title
 * and amount come from one of two prices, chosen by whether an activity price exists and by
 * openType. openType is read on every bind, so it has to be set before rows are bound for them to
 * use it.
 */
package com.soltatro.library.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.network.bean.eshop.CombinationSkuBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.ImageLoadUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.databinding.ItemComniantionGoodBinding
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class CombinationGoodAdapter(context: Context?) : BaseVBAdapter<CombinationSkuBean, ItemComniantionGoodBinding>(context) {

    /**
     * Left null or set to any value other than 8, a row shows the activity price whenever that
     * price has an amount.
     */
    var openType: Int? = null

    @SuppressLint("SetTextI18n")
    override fun updateData(bind: ItemComniantionGoodBinding, item: CombinationSkuBean, position: Int) {
        ImageLoadUtils.loadImage(bind.itemImage, item.goodsImage)
        bind.itemName.text = item.goodsName
        bind.itemSpec.text = "规格：${item.goodsSkuName} 单位：${item.unitName}"
        // Open type 8 always shows the regular combination price
        if (!MoneyUtils.hasAmount(item.combinationActivityPrice) || openType != null && openType?.toInt() == 8) {
            bind.itemPriceTitle.text = "组合价："
            bind.itemCombinationPrice.text = MoneyUtils.formatMoney(item.combinationPrice)
        } else {
            bind.itemPriceTitle.text = "组合活动价："
            bind.itemCombinationPrice.text = MoneyUtils.formatMoney(item.combinationActivityPrice)
        }

        // Both branches set the visibility, so the original-price layout always matches the
        // current item.
        if (MoneyUtils.hasAmount(item.originalPrice)) {
            bind.itemOldLayout.visible()
            bind.itemOldPrice.text = MoneyUtils.formatMoney(item.originalPrice)
        } else {
            bind.itemOldLayout.gone()
        }
        bind.itemCount.text = "数量${item.combinationNum}/${item.unitName}"
        // The context is cast to Activity only when the row is clicked, so the adapter needs an
        // Activity context. Clicks that ClickThrottle rejects do nothing.
        bind.itemLayout.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                if (!ClickThrottle.tryAcquire()) {
                    return
                }
                GoodsDetailsNewActivity.startGoodsDetails(context as Activity, item.goodsId)
            }
        })
    }

}
