/*
 * Sends a tap on an acceptance work item to the screen that matches its numeric jobType, and
 * passes on the item's workBillItemId and status. If jobType or workBillItemId is null, the call
 * returns without doing anything. A jobType outside 1 to 9 matches no branch, so nothing happens.
 * Types 3 and 4 only show a toast.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import com.app.djartisan.ui.craftsman.activity.HouseBasicInputActivity
import com.app.djartisan.ui.designer.activity.ConfirmationInformationActivity
import com.app.djartisan.ui.designer.activity.UploadDrawActivity
import com.app.djartisan.ui.designer.activity.ViewDrawActivity
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.ui.work.activity.WorkAcceptedRecordActivity
import com.app.djartisan.ui.work.activity.WorkItemDetailsActivity
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean
import com.ruking.frame.library.view.ToastUtil

/** 工匠端验收工项跳转。 */
object WorkAcceptNavigator {

    fun openByJobType(item: WorkAcceptNodeBean, act: Activity, houseId: String, houseName: String) {
        val jt = item.jobType ?: return
        when (jt.toInt()) {
            1 -> {
                val wid = item.workBillItemId ?: return
                // Status 0 or 1 opens the item details screen and status 2 opens the accepted
                // record screen; any other status opens nothing.
                if (item.status == 1 || item.status == 0) {
                    WorkItemDetailsActivity.start(act, wid, 1)
                }
                if (item.status == 2) {
                    WorkAcceptedRecordActivity.start(act, wid, 1)
                }
            }
            2 -> {
                val wid = item.workBillItemId ?: return
                // This flag turns status into 0 for status 0 and 1 for anything else, and the raw
                // status is also passed as the last argument.
                val ss = if (item.status == 0) 0 else 1
                ConfirmationInformationActivity.start(act, houseId, houseName, wid, 2, 0, ss, item.status)
            }
            3 -> {
                // The id is only checked and never used; a missing id stops the toast from being
                // shown.
                item.workBillItemId ?: return
                ToastUtil.show(act, "需要上传的设计图请去工匠PC端上传！")
            }
            4 -> {
                item.workBillItemId ?: return
                ToastUtil.show(act, "需要上传的精算请去工匠PC端上传！")
            }
            5 -> {
                val wid = item.workBillItemId ?: return
                val ss = if (item.status == 0) 0 else 1
                // Same call as type 2, apart from the type code 5 and the 1 that follows it in
                // place of 0.
                ConfirmationInformationActivity.start(act, houseId, houseName, wid, 5, 1, ss, item.status)
            }
            // Types 6 and 7 share one branch and pass jt.toInt() on, so the opened screen knows
            // which of the two it is serving; status 0 opens upload and any other status opens the
            // viewer.
            6, 7 -> {
                val wid = item.workBillItemId ?: return
                if (item.status == 0) {
                    UploadDrawActivity.start(act, wid, jt.toInt())
                } else {
                    ViewDrawActivity.start(act, wid, jt.toInt())
                }
            }
            8 -> {
                val wid = item.workBillItemId ?: return
                val ss = if (item.status == 0) 0 else 1
                HouseBasicInputActivity.startHouseBasicInput(act, "", wid, 8, ss, item.status)
            }
            9 -> {
                val wid = item.workBillItemId ?: return
                // Unlike the other branches, here status 2 maps to 2 and every other status maps
                // to 1.
                val ss = if (item.status == 2) 2 else 1
                val rejectedItem = item.isNeedInitialize
                AlraLorActivity.start(act, rejectedItem, wid, houseId, houseName, "", ss)
            }
        }
    }
}
