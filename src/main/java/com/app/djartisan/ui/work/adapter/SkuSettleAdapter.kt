/*
 * Shows acceptance items grouped by product. Each row shows the product name and spec text, and
 * holds a nested WorkSettleItemAdapter over that product's disclose items.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ItemWorkSettleBinding
import com.soltatro.framework.network.bean.workbill.WorkDiscloseBean
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

/**
 * 按商品展示验收项
 */
class SkuSettleAdapter(context: Context?) : BaseVBAdapter<WorkDiscloseBean, ItemWorkSettleBinding>(context) {

    /**
     * This value is copied into each nested adapter when its row binds, so set it before binding,
     * because rows already bound keep the old value.
     */
    var viewType: Int = 0


    override fun updateData(binding: ItemWorkSettleBinding?, bean: WorkDiscloseBean?, position: Int) {
        binding!!.tvSkuName.text = bean!!.goodsName
        binding.tvSkuSpace.text = bean.skuSpecsStr
        binding.rvSkuItems.layoutManager = LinearLayoutManager(context)
        val adapter = WorkSettleItemAdapter(context)
        adapter.viewType = viewType
        binding.rvSkuItems.adapter = adapter
        adapter.setData(bean.workDiscloseItemList)
    }

}
