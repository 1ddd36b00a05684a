/*
 * Shows the detail page for one case, whose id arrives as the "id" intent extra set by start. The
 * id is handed to the view model, and initView then attaches two observers: one for case data and
 * one for errors. Each case emission fills the title, content, time and image list, and sets
 * whether sharing is offered. The same emission also caches title, content and images in fields so
 * the edit button can pass them on. Clicks on back, delete, edit and share are routed through the
 * single onClick.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCaseDetailBinding
import com.app.djartisan.ui.my.adapter.PreviewCaseAdapter
import com.app.djartisan.viewmodel.CaseDetailViewModel
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.utils.KeyboardUtil
import com.photolibrary.bean.ImageAttr

class CaseDetailActivity: BaseViewModelActivity<CaseDetailViewModel,ActivityCaseDetailBinding>(), View.OnClickListener {
    companion object {
        fun start(activity: Activity, id: String) {
            val intent = Intent(activity, CaseDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Copies of the last caseLive emission; they stay null until the first emission arrives, and
     * the edit screen receives them as they are.
     */
    var id:String? = null
    var imgAdapter : PreviewCaseAdapter? = null
    var title:String? = null
    var content:String? = null
    var images:List<ImageAttr>? = null

    override fun initView() {
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.visibility = View.VISIBLE
        viewBind.titleLayout.title.text = "案例详情"
        viewBind.titleLayout.title.visibility = View.VISIBLE

        // Null when the activity was started without the "id" extra rather than through start.
        id = intent.getStringExtra("id")
        viewModel.caseId = id

        imgAdapter = PreviewCaseAdapter(activity)
        viewBind.imageList.isNestedScrollingEnabled = false
        viewBind.imageList.layoutManager = LinearLayoutManager(activity)
        viewBind.imageList.adapter = imgAdapter

        setClickListeners(this,viewBind.titleLayout.back,viewBind.deleteLayout,viewBind.editLayout,viewBind.shareLayout)

        setLayouts(viewBind.loading.root,viewBind.loadFail.root,viewBind.okLayout)
        // Observers are attached last so the adapter already exists when the first emission calls
        // setData.
        observerData()
    }

    private fun observerData() {
        viewModel.caseLive.observe(this) {
            loadingHelper.showContent()
            viewBind.caseTitle.text = it.title
            title = it.title
            viewBind.caseContent.text = it.content
            content = it.content
            // Sharing is offered only when shelfState is exactly 1; any other value hides the
            // share entry.
            viewBind.shareLayout.visibility = if (it.shelfState == 1) View.VISIBLE else View.GONE
            // Falls back to createDate when timeStr is null or empty.
            viewBind.caseTime.text = if (TextUtils.isEmpty(it.timeStr)) it.createDate else it.timeStr
            // Each image's objectUrl is wrapped in a new ImageAttr, and the same list is both
            // cached for editing and shown in the adapter.
            val temp = mutableListOf<ImageAttr>()
            it.images.forEach { image ->
                val item = ImageAttr()
                item.url = image.objectUrl
                temp.add(item)
            }
            images = temp
            imgAdapter?.setData(temp)
        }

        viewModel.errorLive.observe(this) {
            loadingHelper.showFailureWithHint(it.code,it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        when {
            // Views are matched by identity against the bound views, and clicks from any other
            // view are ignored.
            v === viewBind.titleLayout.back -> {
                onBackPressed()
            }
            v === viewBind.deleteLayout -> {
                viewModel.deleteCase(activity)
            }
            v === viewBind.editLayout -> {
                EditCaseActivity.start(id,activity, title, content, images)
            }
            v === viewBind.shareLayout -> {
                // Opens the share screen with type 1 and this case's id, which may be null.
                BillShareActivity.start(activity,1,id)
            }
        }
    }

    override fun providerViewBinding(): ActivityCaseDetailBinding {
        return ActivityCaseDetailBinding.inflate(layoutInflater)
    }

    /**
     * Runs on every resume, including when returning from the edit screen.
     */
    override fun onResume() {
        super.onResume()
        KeyboardUtil.hideKeyboard(activity)
    }

    override fun providerViewModelClass(): Class<CaseDetailViewModel> {
        return CaseDetailViewModel::class.java
    }

    fun openShareViewModel(): Boolean {
        return true
    }

    fun setScopeName(): String {
        return "CaseDetailActivity"
    }
}
