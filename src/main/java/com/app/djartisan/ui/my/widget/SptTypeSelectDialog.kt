/*
 * Shows a dialog set to bottom display that lists SptBean items in a vertical RecyclerView through
 * SptTypeAdapter. The adapter gets orderType before it is attached and filled with sptList. Any
 * dismissal calls backList, which takes no arguments, so nothing is passed back through it.
 * Callers must call show after constructing.
 */
package com.app.djartisan.ui.my.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogSptTypeSelectBinding
import com.app.djartisan.ui.my.adapter.SptTypeAdapter
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.framework.utils.RecyclerViewUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class SptTypeSelectDialog(private val activity: Activity,
    private val orderType: Int,
                          private val sptList: MutableList<SptBean>?,
                          private val backList:()->Unit
) {

    private var dialog: Dialog? = null
    /**
     * This is assigned in setupList, which init calls, so it is set before show or any other
     * member can run.
     */
    private lateinit var adapter:SptTypeAdapter

    fun show() {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    init {
        val binding = DialogSptTypeSelectBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343).setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        // The close button only dismisses. backList then runs from the dismiss listener, the same
        // as for any other dismissal.
        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.setOnDismissListener {
            backList()
        }

        setupList(binding)
    }

    private fun  setupList(binding: DialogSptTypeSelectBinding){
        adapter = SptTypeAdapter(activity)
        adapter.orderType = orderType
        RecyclerViewUtil.setupVerticalList(binding.sptList,adapter)
        adapter.setData(sptList)
    }
}
