/*
 * Keeps a single-choice list of AcceptNum items. Each item's hasSelect field holds the selection
 * (1 for selected, 0 for not), so the objects passed in are changed in place. Loading a list
 * selects its first item and reports it through selectOne. A tap moves the selection to the tapped
 * item, reports it and redraws every row.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAcceptNumSkillBinding
import com.soltatro.framework.network.bean.workbill.AcceptNum
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.library.widget.view.adapter.DataBindingAdapter
import app.view.ext.setTextColorRes

class AcceptNumSkillAdapter(context: Context?, val selectOne: (acceptNum: AcceptNum) -> Unit) : DataBindingAdapter<AcceptNum, ItemAcceptNumSkillBinding>(context) {

    override fun setData(list: List<AcceptNum>?) {
        if (CollectionUtils.isEmpty(list)) {
            items = ArrayList()
        } else {
            // Only the first item's flag is set here, so the other items keep whatever hasSelect
            // they arrived with.
            list!![0].hasSelect = 1
            selectOne(list[0])
            items = list
        }
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ItemAcceptNumSkillBinding, item: AcceptNum, position: Int) {
        binding.itemSkill.text = item.sptName
        if (item.hasSelect == 1) {
            binding.itemSkill.setBackgroundResource(R.color.c_yellow_ff7031)
            binding.itemSkill.setTextColorRes(R.color.white)
        } else {
            binding.itemSkill.setBackgroundResource(R.color.c_gray_f7f7f7)
            binding.itemSkill.setTextColorRes(R.color.black_000)
        }

        binding.itemSkill.setOnClickListener {
            // Uses the position captured when the row was bound. Tapping position 2 of four items
            // leaves flags 0, 0, 1, 0.
            items.forEachIndexed { index, acceptNum ->
                acceptNum.hasSelect = if (index == position) 1 else 0
            }
            selectOne(item)
            notifyDataSetChanged()
        }
    }
}
