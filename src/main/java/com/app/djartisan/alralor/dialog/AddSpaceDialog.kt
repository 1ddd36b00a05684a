/*
 * Shows a bottom-anchored dialog that lists addable inspection modules in a three-column grid. All
 * setup runs in the init block, so constructing an instance is enough to display it. The house id,
 * house name and ispId are handed to AddSpaceAdapter before the data. The dialog closes from the
 * close image, or when the adapter reports an item click through its listener.
 */
package com.app.djartisan.alralor.dialog

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogAddSpaceBinding
import com.app.djartisan.choice.adapter.AddSpaceAdapter
import com.app.djartisan.ui.work.widget.GridSpacingDecoration
import com.soltatro.framework.network.bean.alralor.DecInspectionAddableModule
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.utils.AutoUtils

class AddSpaceDialog(
    activity: Activity,
    data: List<DecInspectionAddableModule>,
    ispId: String?,
    houseId:String="",
    houseName:String=""
) {
    /**
     * Assigned once in init before anything reads it, so the non-null assertions later in init
     * have a value to use.
     */
    var dialog: RKDialog? = null


    private lateinit var addSpaceAdapter: AddSpaceAdapter

    init {
        val binding = DialogAddSpaceBinding.inflate(activity.layoutInflater)
        dialog= RKDialog.Builder(activity).addProfile(
            RKDialogProfile(
                0x00ADA677
                    .toInt()
            ).setStrokeWidth(0).setRroundCorner(0).setRoundCornerTopRight(30).setRoundCornerTopLeft(30)
        ).setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(binding.root).build()
        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        // The span of 3 has to match the column count passed to GridSpacingDecoration below,
        // or the spacing is worked out for the wrong columns.
        binding.reSpaceData.layoutManager = GridLayoutManager(activity, 3)
        binding.reSpaceData.addItemDecoration(
            GridSpacingDecoration(
                3,
                AutoUtils.getPercentHeightSize(24),
                AutoUtils.getPercentWidthSize(24)
            )
        )
        // The adapter receives the house and ispId values ahead of setData, so they are already
        // present when the rows are filled.
        addSpaceAdapter = AddSpaceAdapter(activity)
        addSpaceAdapter.houseId=houseId
        addSpaceAdapter.ispId=ispId
        addSpaceAdapter.houseName=houseName
        binding.reSpaceData.adapter = addSpaceAdapter
        addSpaceAdapter.setData(data)

        addSpaceAdapter.listener = (object : AddSpaceAdapter.OnClickItemListener {
            override fun onClickItem() {
                dialog!!.dismiss()
            }
        })

        dialog?.window?.setBackgroundDrawableResource(R.color.white)

        dialog!!.show()
    }


}
