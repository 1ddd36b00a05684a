/*
 * Binding-based adapter over String items that inflates one of two row layouts according to the
 * view type. For the choice layout, it sets up a nested ChoiceSubjectAdapter list.
 */
package com.app.djartisan.choice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.app.djartisan.databinding.ItemModuleItemChoiceBinding
import com.app.djartisan.databinding.ItemModuleItemInputBinding
import com.soltatro.library.widget.view.adapter.BindingAdapter

class ModuleItemAdapter(context: Context?) : BindingAdapter<String>(context) {

    private val inputViewType = 1  //输入框类型
    private val choiceViewType = 2  //选择框类型


    /**
     * Returns the input type for every position, whatever the item.
     */
    override fun getItemViewType(position: Int): Int {
        return inputViewType

    }

    /**
     * Returns null for any view type other than the two constants above.
     */
    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewBinding? {
        if (viewType == inputViewType) {
            return ItemModuleItemInputBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        if (viewType == choiceViewType) {
            return ItemModuleItemChoiceBinding.inflate(LayoutInflater.from(context), parent, false)
        }
        return null
    }

    override fun bindItem(binding: ViewBinding?, item: String?, position: Int) {
        if (binding is ItemModuleItemInputBinding) {

        }
        // Each bind creates a new ChoiceSubjectAdapter and LinearLayoutManager for the nested list
        // and gives it an empty list, so the row's String item is not passed on.
        if (binding is ItemModuleItemChoiceBinding) {
            var subjectAdapter= ChoiceSubjectAdapter(context)
            binding.reChoiceItem.layoutManager =  LinearLayoutManager(context)
            binding.reChoiceItem.adapter=  subjectAdapter
            subjectAdapter.setData(listOf())
        }
    }

}
