/*
 * Shows one inspection report item for entry or viewing: its numbered description, unit, an
 * optional acceptance-criteria list, and an input field that is numeric or multi-line text
 * depending on the item's inputType. newInstance packs the item, edit mode and index into the
 * arguments, and initView reads them back and fills the views. A TextWatcher writes every edit
 * straight into the held item; when the text differs from the value captured at load, it posts an
 * HIEventSpaceBean(1) and stores the item in HISpaceCache under AlraLorActivity.cacheKey.
 * changeItemData rebinds the same views to another item and must run after initView, because it
 * uses the adapter created there.
 */
package com.app.djartisan.alralor.spaceitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.FragmentSpaceItemInputBinding
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.choice.adapter.AcceptanceCriteriaAdapter
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventSpaceBean
import com.soltatro.framework.mvvi.fragment.BaseViewBindFragment
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.utils.CollectionUtils
import org.greenrobot.eventbus.EventBus

class SpaceItemInputFragment : BaseViewBindFragment<FragmentSpaceItemInputBinding>() {
    /**
     * The object being edited; the watcher mutates its txtContent in place, so getItemData returns
     * the edited object.
     */
    private var itemBean: DecInspectionReportItemBean? = null
    /**
     * Baseline text captured whenever an item is bound; an edit counts as a change only while the
     * field differs from it.
     */
    private var itemBeanText: String? = null
    private var acceptanceCriteriaAdapter: AcceptanceCriteriaAdapter? = null
    private val editTypeEditing = 1  //编辑
    private val editTypeLook = 2     //查看
    /**
     * Only editTypeLook (2) changes behaviour, by disabling the field; any other value leaves it
     * editable.
     */
    private var editType: Int? = editTypeEditing
    /**
     * Zero-based position, shown one higher in the title.
     */
    private var index: Int? = -1

    companion object {
        /**
         * The keys "data", "editType" and "index" must match the ones initView reads back.
         */
        fun newInstance(
            item: DecInspectionReportItemBean, editType: Int, index: Int
        ): SpaceItemInputFragment {
            val fragment = SpaceItemInputFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            bundle.putInt("editType", editType)
            bundle.putInt("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSpaceItemInputBinding {
        return FragmentSpaceItemInputBinding.inflate(
            inflater!!,
            container,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // The non-null cast throws if the "data" argument is absent.
        itemBean = arguments?.getSerializable("data") as DecInspectionReportItemBean
        itemBeanText = itemBean?.txtContent
        // Bundle.getInt yields 0 for a missing key, which leaves the field editable.
        editType = arguments?.getInt("editType")
        index = arguments?.getInt("index")
        itemBean?.let {
            viewBind.etInput.setText(it.txtContent)
        }
        // Null or empty content shows as an empty field.
        if (!TextUtils.isEmpty(itemBean!!.txtContent)) {
            viewBind.etInput.setText(itemBean!!.txtContent)
        } else {
            viewBind.etInput.setText("")
        }
        // For example, index 0 and description "Wall" give "1. Wall".
        viewBind.tvItemName.text = "${index?.plus(1)}. ${itemBean?.description}"
        viewBind.tvUnit.text = itemBean?.unitName

        if (editType == editTypeLook){
            viewBind.etInput.isEnabled = false
        }

        // The watcher is added after the initial setText, so loading the item's own text does not
        // fire it.
        viewBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@SpaceItemInputFragment.itemBean?.txtContent = s.toString()
                // Typing and then restoring the load-time text matches the baseline, so nothing is
                // posted or cached.
                if (itemBeanText != itemBean?.txtContent) {
                    EventBus.getDefault().post(HIEventSpaceBean(1))
                    // AlraLorActivity.cacheKey must already be set; the !! throws otherwise.
                    HISpaceCache.getOrCreateInstance()
                        .updateHISpaceItemData(AlraLorActivity.cacheKey!!, itemBean!!)
                }
            }
        })
        acceptanceCriteriaAdapter = AcceptanceCriteriaAdapter(mActivity)
        viewBind.reAcceptanceCriteria.layoutManager = LinearLayoutManager(mActivity)
        viewBind.reAcceptanceCriteria.adapter = acceptanceCriteriaAdapter
        if (CollectionUtils.isNotEmpty(itemBean!!.standardDesc)) {
            viewBind.layoutAcceptanceCriteria.visibility = View.VISIBLE
            acceptanceCriteriaAdapter!!.setData(itemBean!!.standardDesc)
        } else {
            viewBind.layoutAcceptanceCriteria.visibility = View.GONE
        }
        // A null inputType, or a value other than 0 or 1, keeps the field's existing input type
        // and filters.
        if (itemBean!!.inputType != null) {
            when (itemBean!!.inputType) {
                1 -> {
                    //数字
                    viewBind.etInput.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // With Int.MAX_VALUE, decimals are effectively unlimited; only the
                    // 12-character cap applies.
                    viewBind.etInput.filters = arrayOf(InputFilterNumber(Int.MAX_VALUE))
                }
                0 -> {
                    //文本
                    viewBind.etInput.filters = arrayOf(EmptyInputFilterNumber())
                    viewBind.etInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun changeItemData(item: DecInspectionReportItemBean, indexNew: Int) {
        itemBean = item
        index = indexNew

        // The baseline is reset before setText, so reloading the item's non-empty text leaves
        // txtContent equal to it and posts nothing.
        itemBeanText = itemBean?.txtContent
        if (CollectionUtils.isNotEmpty(itemBean!!.standardDesc)) {
            viewBind.layoutAcceptanceCriteria.visibility = View.VISIBLE
            acceptanceCriteriaAdapter!!.setData(itemBean!!.standardDesc)
        } else {
            viewBind.layoutAcceptanceCriteria.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(itemBean!!.txtContent)) {
            viewBind.etInput.setText(itemBean!!.txtContent)
        } else {
            viewBind.etInput.setText("")
        }
        viewBind.tvItemName.text = "${index?.plus(1)}. ${itemBean?.description}"
        viewBind.tvUnit.text = itemBean?.unitName

        if (itemBean!!.inputType != null) {
            when (itemBean!!.inputType) {
                1 -> {
                    //数字
                    viewBind.etInput.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    // Here numeric items are limited to two decimal places, unlike the unlimited
                    // setting in initView.
                    viewBind.etInput.filters = arrayOf(InputFilterNumber(2))
                }
                0 -> {
                    //文本
                    viewBind.etInput.filters = arrayOf(EmptyInputFilterNumber())
                    viewBind.etInput.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                }
            }
        }
    }

    public fun getInputView(): EditText {
        return viewBind.etInput
    }

    public fun getItemData(): DecInspectionReportItemBean? {
        return itemBean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Returning "" rejects the insertion, null accepts it unchanged, and any other value replaces
     * it.
     */
    private class InputFilterNumber : InputFilter {
        private var decimalDigits: Int? = null

        /**
         * A null value becomes 2 and a negative value becomes 0.
         */
        constructor(decimalDigits: Int?) {
            this.decimalDigits = if (decimalDigits == null) {
                2
            } else if (decimalDigits < 0) {
                0
            } else {
                decimalDigits
            }
        }

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // With zero allowed decimals, a typed point is rejected.
            if (decimalDigits != null && decimalDigits == 0) {
                //只能输入整数类型
                if (source == ".") {
                    return ""
                }
            }
            //限制输入数字之前，先判断是否有.
            if (dest.length == 0 && source == ".") {
                // A point typed into an empty field is inserted as "0.".
                return "0."
            }
            val destString = dest.toString()
            // Only edits after the point that would make the decimal part longer than decimalDigits
            // are rejected. Deletions still work because their source is empty.
            val entities = "\\.".toRegex().split(destString)
            if (entities.size > 1) { //含有小数点
                val splitData = entities[1]
                val length = splitData.length
                //小数点后不能超过 decimalDigits 位
                if (decimalDigits != null) {
                    val pointIndex = destString.indexOf('.')
                    // Worked example: dest "3.14" with 2 digits, appending "1" at 4 gives 2 - 0 +
                    // 1 = 3 > 2, so it is rejected; inserting before the point at dstart 0 is not
                    // past pointIndex 1, so it is allowed.
                    val newLength = length - (dend - dstart) + (end - start)
                    if (dstart > pointIndex && newLength > decimalDigits!!) {
                        return ""
                    }
                }
            }
            //限制最大预输入不能超过12位
            return if (destString.length < 12) {
                null
            } else ""
        }
    }

    /**
     * Accepts everything; assigning it replaces a numeric filter left over when changeItemData
     * switches a field from a numeric item to a text item.
     */
    private class EmptyInputFilterNumber : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return source
        }
    }
}
