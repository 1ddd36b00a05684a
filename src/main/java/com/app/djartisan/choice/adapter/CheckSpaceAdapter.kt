/*
 * Shows one row per inspection space with its name, plus either an operation link or a done check
 * mark, depending on status. Tapping the link opens HISpaceActivity for that space, using the
 * houseId and houseName the owner sets on the adapter. The context must be an Activity.
 */
package com.app.djartisan.choice.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemCheckSpaceBinding
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.app.djartisan.ui.houseinspection.bean.CheckSpaceBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.library.widget.view.adapter.BaseVBAdapter

class CheckSpaceAdapter(context: Context?): BaseVBAdapter<CheckSpaceBean, ItemCheckSpaceBinding>(context) {

    var houseId = ""
    var houseName = ""

    override fun updateData(bind: ItemCheckSpaceBinding?, item: CheckSpaceBean?, position: Int) {
        bind!!.tvSpaceName.text = item!!.name
        bind.tvOperationName.text = item.operationName
        // For example, status 0 shows the operation text and arrow and hides the check; status 1
        // or any other value shows only the check, which hides the tappable link.
        if (item.status == 0) {
            bind.tvOperationName.visibility = View.VISIBLE
            bind.imgArrow.visibility = View.VISIBLE
            bind.imgCheckOk.visibility = View.GONE
        } else {
            bind.imgCheckOk.visibility = View.VISIBLE
            bind.tvOperationName.visibility = View.GONE
            bind.imgArrow.visibility = View.GONE
        }

        bind.tvOperationName.setOnClickListener {
            if(!ClickThrottle.tryAcquire())return@setOnClickListener
            // Only types 0 and 1 open the page, and any other type makes the tap do nothing. Type
            // 1 also passes the space's report item list, while type 0 passes an empty list.
            if (item.type == 0) {
                HISpaceActivity.start(context as Activity,houseId,houseName,item.inspectionModuleName,item.id,1, item.type,emptyList(), item.acceptFormId)
            }

            if (item.type == 1) {
                HISpaceActivity.start(context as Activity,houseId,houseName,item.inspectionModuleName,item.id,1,item.type, item.listReportItemBean, item.acceptFormId)
            }
        }
    }

}
