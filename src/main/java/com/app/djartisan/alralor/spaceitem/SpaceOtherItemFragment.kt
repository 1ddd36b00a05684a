/*
 * Shows one inspection-report item's free-text problem description in an editable field and writes
 * edits back into that item. newInstance packs the item, edit mode and index into the arguments,
 * and initView reads them back, fills the field, disables it in look mode and caps its length at
 * the item's workCount. Each text change is copied into the bean. If the new text differs from the
 * text loaded at bind time, an event is posted on EventBus and the item is saved to HISpaceCache
 * under AlraLorActivity.cacheKey. changeItemData rebinds the same fragment to another item, and
 * getItemData returns the bean with any edits applied.
 */
package com.app.djartisan.alralor.spaceitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentSpaceOtherItemBinding
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventSpaceBean
import com.soltatro.framework.mvvi.fragment.BaseViewBindFragment
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import org.greenrobot.eventbus.EventBus

/**
 * 空间“其他问题”文字描述项
 */

class SpaceOtherItemFragment : BaseViewBindFragment<FragmentSpaceOtherItemBinding>() {

    private var itemBean: DecInspectionReportItemBean? = null
    /**
     * Text as it was when the item was bound. afterTextChanged compares against it, so typing back
     * to the original text skips the event and the cache write.
     */
    private var itemBeanText: String? = null
    private val editTypeEditing = 1
    /**
     * Only this mode changes behaviour, by disabling the field. Any other value leaves the field
     * editable.
     */
    private val editTypeLook = 2
    private var editType:Int? = editTypeEditing
    private var index:Int? = -1

    companion object {
        fun newInstance(
            item: DecInspectionReportItemBean, editType: Int, index: Int
        ): SpaceOtherItemFragment {
            val fragment = SpaceOtherItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            bundle.putSerializable("editType", editType)
            bundle.putSerializable("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        itemBean = arguments?.getSerializable("data") as DecInspectionReportItemBean
        index = arguments?.getInt("index")
        itemBeanText = itemBean?.txtContent
        editType = arguments?.getInt("editType")
        if(!TextUtils.isEmpty(itemBean!!.txtContent)){
            viewBind.etOtherQuestion.setText(itemBean!!.txtContent)
        }else{
            viewBind.etOtherQuestion.setText("")
        }
        if(editType == editTypeLook){
            viewBind.etOtherQuestion.isEnabled =false
        }
        //ScrollView里面嵌套EditText
        viewBind.etOtherQuestion.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Claims every touch from the parent so the field can scroll its own text inside a
                // ScrollView.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        viewBind.etOtherQuestion.isFocusable = true
                        viewBind.etOtherQuestion.isFocusableInTouchMode = true
                        // ACTION_UP gives interception back to the parent and restores focus.
                        // ACTION_MOVE removes focusability, so a drag scrolls the text instead of
                        // opening the keyboard.
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        viewBind.etOtherQuestion.isFocusable = false
                    }
                }
                // Returning false lets the EditText's own touch handling still run.
                return false
            }
        })
        viewBind.etOtherQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                itemBean!!.txtContent = editable.toString()
                // Example: an item loaded with "crack" that is edited and then restored to "crack"
                // returns here. If the loaded text was null, every change posts, even a change to
                // an empty string.
                if (itemBeanText != null && itemBeanText == itemBean!!.txtContent){
                    return;
                }
                EventBus.getDefault().post(HIEventSpaceBean(1))
                HISpaceCache.getOrCreateInstance()
                    .updateHISpaceItemData(AlraLorActivity.cacheKey!!, itemBean!!)
            }

        })
        val number = itemBean?.workCount
        // With a workCount of 200, the hint shows 200 and input beyond 200 characters is cut off.
        // A null workCount leaves no hint and no limit.
        number?.let {
            //设置最大的输入限制
            viewBind.etOtherQuestion.hint= "请描述你遇到的问题(选填, " + it + "字以内)"
            viewBind.etOtherQuestion.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(it)
            )
        }

    }

    override fun bindLayoutInflater(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        bundle: Bundle?
    ): FragmentSpaceOtherItemBinding {
        return FragmentSpaceOtherItemBinding.inflate(inflater!!,container,false)
    }

    fun changeItemData(item: DecInspectionReportItemBean, index: Int) {
        itemBean = item
        this.index = index
        // Set before setText so the programmatic text change matches it and does not post or
        // cache. A null txtContent is the exception: the field is set to "", which does not match
        // null.
        itemBeanText = itemBean?.txtContent
        if(!TextUtils.isEmpty(itemBean!!.txtContent)){
            viewBind.etOtherQuestion.setText(itemBean!!.txtContent)
        }else{
            viewBind.etOtherQuestion.setText("")
        }
    }

    fun getItemData():DecInspectionReportItemBean?{
        return itemBean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
