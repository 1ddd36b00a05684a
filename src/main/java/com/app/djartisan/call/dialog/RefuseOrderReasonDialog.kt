/*
 * Bottom-sheet dialog that lets the user pick a reason for refusing a dispatched order and submits
 * it. The constructor wraps an inflated binding in an RKDialog, locks the confirm button, then
 * wires the reason list and buttons; show() displays it. A selection in RefuseReasonAdapter
 * re-enables confirm, and confirming sends the order receive id plus the chosen reason's id
 * through CallDetailApi.refuseOrder, finishing the hosting activity on success.
 */
package com.app.djartisan.call.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.artisan.call.api.CallDetailApi
import com.soltatro.framework.network.request.callback.ResultCallback
import app.view.ext.setBgColorHex
import app.view.ext.gone
import app.view.ext.setTextColorHex
import app.view.ext.visible
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogRefuseOrderReasonBinding
import com.app.djartisan.ui.call2.adapter.RefuseReasonAdapter
import com.soltatro.framework.network.bean.call.RefuseReasonBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.utils.ClickThrottle
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * @desc 拒绝接单理由选择
 */
class RefuseOrderReasonDialog(
    val activity: Activity,
    private val dispatchOrderReceiveId: String?, // 接单id
    val refuseContent: String?,             // 拒绝备注
    private val refuseDesc: String?,              // 拒绝说明
    val dataList: List<RefuseReasonBean>?
    ) {

    /**
     * Inflated as a property initializer, declared before the init block, so it already exists
     * when init builds the dialog around its root.
     */
    private var viewBind: DialogRefuseOrderReasonBinding? = DialogRefuseOrderReasonBinding.inflate(LayoutInflater.from(activity))
    private var adapter: RefuseReasonAdapter? = null
    private var dialog: Dialog? = null

    init {
        val builder = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0).setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
        dialog = builder.setCustomView(viewBind?.root).build()
        // Runs before initData so the confirm button starts unclickable and only becomes active
        // through the adapter's selection callback.
        initConfirmButton()
        initData()
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun initData() {
        // The callback given to the adapter restyles the confirm button and makes it clickable
        // again.
        adapter = RefuseReasonAdapter(activity){
            viewBind?.confirmSelect?.setBgColorHex("")
            viewBind?.confirmSelect?.setTextColor(Color.WHITE)
            viewBind?.confirmSelect?.rkViewAnimationBase?.setOnClickable(true)
        }
        viewBind?.reasonList?.layoutManager = LinearLayoutManager(activity)
        viewBind?.reasonList?.isNestedScrollingEnabled=false
        viewBind?.reasonList?.adapter = adapter

        adapter?.setData(dataList)

        // TextUtils.isEmpty treats null as empty, so the remark row shows only for non-blank
        // content.
        if (!TextUtils.isEmpty(refuseContent)) {
            viewBind?.refuseTimesLayout?.visible()
            viewBind?.refuseRemark?.text = refuseContent
        } else {
            viewBind?.refuseTimesLayout?.gone()
        }

        viewBind?.seeExplain?.setOnClickListener {
            // Throttled so rapid taps do not stack several description dialogs.
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            // 弹出查看拒绝原因描述
            RefuseDescDialog(activity, refuseDesc).show()
        }

        viewBind?.confirmSelect?.setOnClickListener {
            if (!ClickThrottle.tryAcquire()) return@setOnClickListener
            // With no selected reason nothing is sent, and the dialog stays open.
            adapter?.getSelectData()?.let {
                confirmSelect(it.reasonConfigItemId)
            }
        }

        viewBind?.close?.setOnClickListener { dialog?.dismiss() }
    }

    private fun initConfirmButton() {
        viewBind?.confirmSelect?.setBgColorHex("")
        viewBind?.confirmSelect?.setTextColorHex("")
        viewBind?.confirmSelect?.rkViewAnimationBase?.setOnClickable(false)
    }

    fun show() {
        // The white background is reapplied on every show, not only in init.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    /**
     * 拒绝接单
     */
    private fun confirmSelect(refuseReasonId : String?) {
        // The loading indicator is dismissed in both callbacks, so it never outlives the request.
        LoadingDialogUtil.show(activity)
        CallDetailApi.refuseOrder(dispatchOrderReceiveId, refuseReasonId,
            object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(activity, "")
                    // Success finishes the whole hosting activity rather than only dismissing this
                    // dialog.
                    activity.finish()
                }

                override fun onFailed(code: String?, message: String?, data: Any?) {
                    LoadingDialogUtil.dismiss()
                    // On failure the dialog stays open with the selection intact, so the user can
                    // retry after seeing the returned message.
                    ToastUtil.show(activity, message)
                }
            })
    }
}
