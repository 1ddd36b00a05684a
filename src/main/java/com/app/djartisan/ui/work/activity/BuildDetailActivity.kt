/*
 * Shows the detail screen for one work bill item, whose id arrives as an intent extra set by
 * start. initView wires four lists, the status bar spacers and the back buttons, then subscribes
 * to the view model. Each BuildDetailBean that arrives fills the goods header and passes to
 * showTopGuideUI, which shows only the sections that have data and builds a tab strip whose tab
 * ids 1 to 4 stand for goods, rules, disclose items and accept items. Tapping a tab scrolls
 * okLayout to that section. Scrolling highlights the tab whose section has reached the floating
 * bar, and swaps the top header for the floating one once the offset leaves zero.
 */
package com.app.djartisan.ui.work.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBuildDetailBinding
import com.app.djartisan.ui.work.adapter.AcceptAdapter
import com.app.djartisan.ui.work.adapter.BuildGuideAdapter
import com.app.djartisan.ui.work.adapter.BuildRuleAdapter
import com.app.djartisan.ui.work.adapter.DiscloseAdapter
import com.app.djartisan.ui.work.vm.BuildDetailVM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.network.bean.workbill.BuildDetailBean
import com.soltatro.framework.network.bean.workbill.BuildGuideBean
import com.soltatro.framework.utils.BitmapCompressor
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.MoneyUtils
import com.soltatro.library.widget.view.MyScrollView
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class BuildDetailActivity : BaseViewModelActivity<BuildDetailVM, ActivityBuildDetailBinding>(),View.OnClickListener{

    companion object {

        /**
         * The id goes under the key "workBillItemId", the same key initView reads back; a null id
         * is stored as is.
         */
        fun start(activity: Activity, workBillItemId: String?) {
            val intent = Intent(activity, BuildDetailActivity::class.java)
            intent.putExtra("workBillItemId", workBillItemId)
            activity.startActivity(intent)
        }
    }

    private lateinit var guideAdapter: BuildGuideAdapter
    /**
     * Kept as a field so showTopGuideUI can lower spanCount after data arrives.
     */
    private lateinit var guideGridLayoutManager: GridLayoutManager

    private lateinit var ruleAdapter:BuildRuleAdapter

    private lateinit var discloseAdapter:DiscloseAdapter

    private lateinit var acceptAdapter:AcceptAdapter

    override fun providerViewModelClass(): Class<BuildDetailVM>
            = BuildDetailVM::class.java


    override fun initView() {
        // getStringExtra returns null when the extra is absent, so the view model may receive a
        // null id.
        viewModel.workBillItemId = intent.getStringExtra("workBillItemId")
        guideAdapter = BuildGuideAdapter(activity,object:BuildGuideAdapter.Choose{
            override fun onChoose(position: Int) {
                // The target offset is the section top minus the floating bar height, plus a
                // scaled 8-unit margin; e.g. bar height 120 and margin 10 give sectionTop - 110,
                // so the section stops just below the bar.
                val tabHeight = viewBind.floatLayout.height - AutoUtils.getPercentHeightSize(8)
                // position is the tab id from BuildGuideBean, not the list index, so hidden
                // sections don't shift the mapping; id 1 scrolls to the very top.
                when (position) {
                    1 -> viewBind.okLayout.smoothScrollTo(0, 0)
                    2 -> {
                        viewBind.okLayout.smoothScrollTo(0, viewBind.buildRuleLayout.top - tabHeight)
                    }
                    3 -> {
                        viewBind.okLayout.smoothScrollTo(0, viewBind.discloseLayout.top - tabHeight)
                    }
                    4 -> {
                        viewBind.okLayout.smoothScrollTo(0, viewBind.acceptLayout.top - tabHeight)
                    }
                }
            }
        })
        guideGridLayoutManager = GridLayoutManager(activity,4)
        viewBind.guideList.layoutManager= guideGridLayoutManager
        viewBind.guideList.adapter= guideAdapter

        ruleAdapter = BuildRuleAdapter(activity)
        viewBind.buildRuleList.layoutManager = LinearLayoutManager(activity)
        // Each list stays inside the outer okLayout scroll view, so nested scrolling is turned off
        // and okLayout alone drives scrolling, which the tab logic reads.
        viewBind.buildRuleList.isNestedScrollingEnabled = false
        viewBind.buildRuleList.adapter = ruleAdapter

        discloseAdapter = DiscloseAdapter(activity)
        viewBind.discloseList.layoutManager = LinearLayoutManager(activity)
        viewBind.discloseList.isNestedScrollingEnabled = false
        viewBind.discloseList.adapter = discloseAdapter

        acceptAdapter = AcceptAdapter(activity)
        viewBind.acceptList.layoutManager = LinearLayoutManager(activity)
        viewBind.acceptList.isNestedScrollingEnabled = false
        viewBind.acceptList.adapter = acceptAdapter

        // Both header spacers take the status bar height, so the top and floating headers start
        // below the status bar.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity))

        viewBind.floatStateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity)
        )
        // The loading, failure and content views are passed to the base class; observeData later
        // switches between them through loadingHelper.
        setLayouts(viewBind.loading.root,viewBind.loadFail.root,viewBind.okLayout)

        setClickListeners(this,*arrayOf<View>(viewBind.btnBack,viewBind.floatBtnBack))

        observeScrollView()
        observeData()
    }

    override fun onClick(v: View?) {
        when(v){
            viewBind.btnBack,viewBind.floatBtnBack ->onBackPressed()
        }
    }

    override fun providerViewBinding(): ActivityBuildDetailBinding =
        ActivityBuildDetailBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * A Glide target that skips the default setResource. When the bitmap is ready, it resizes
     * imageView to a width-by-width square, compresses the bitmap to that width, and shows the
     * result only if compression returns a non-null bitmap.
     */
    class MainGoodImgTarget(
        private val width: Int,
        private val imageView: ImageView,
        view: ImageView
    ) : ImageViewTarget<Bitmap>(view) {
        override fun setResource(resource: Bitmap?) {}
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            imageView.layoutParams = LinearLayout.LayoutParams(width, width)
            BitmapCompressor.compressBitmap(resource, width, object : BitmapCompressor.CompressCallback {
                override fun onCompressed(bitmap: Bitmap?) {
                    if (null != bitmap) {
                        imageView.setImageBitmap(bitmap)
                    }
                }
            })
        }
    }

    /**
     * The target gets the screen width, so the goods image is shown as a full-width square; the
     * default image serves as both placeholder and error image.
     */
    private fun setMainGoodImg(view: ImageView,url: String?){
        val screenWidth = RKWindowUtil.getScreenWidth(activity)

        Glide.with(activity).setDefaultRequestOptions(
            RequestOptions()
            .placeholder(R.mipmap.default_image)
            .error(R.mipmap.default_image))
            .asBitmap()
            .load(url)
            .into(MainGoodImgTarget(screenWidth, view, view));
    }

    @SuppressLint("SetTextI18n")
    private fun observeData(){
        // Each emission shows the content view and refills the header and sections, so repeated
        // loads replace the earlier data.
        viewModel.getBuildDetail.observe(this,Observer{
            loadingHelper?.showContent()
            // If goodsInfo is null the header fields are left untouched; if goodsImage is null no
            // image load starts.
            it.goodsInfo?.apply {
                goodsImage?.apply{
                    setMainGoodImg(viewBind.goodImg,objectUrl)
                }
                viewBind.goodName.text = goodsName
                viewBind.goodPrice.text = MoneyUtils.formatMoney(skuPrice)
                viewBind.goodUnit.text = "/" + unitName
                viewBind.goodNum.text = "x" + shopNum
                viewBind.goodSpec.text = skuSpecs
            }
            showTopGuideUI(it)
        })

        viewModel.uiError.observe(this, Observer {
            // A failed load shows the failure view with the error's code and message in place of
            // the content.
            loadingHelper?.showFailureWithHint(it.code,it.errorMsg)
        })
    }

    /**
     * The goods tab is always added first. Each other section is made visible and gets a tab only
     * when its list is non-empty; otherwise it is set to GONE, so its tab never appears.
     */
    private fun showTopGuideUI(buildDetailBean: BuildDetailBean){
        val guideList = ArrayList<BuildGuideBean>()
        guideList.add(BuildGuideBean("商品",1))
        if(!CollectionUtils.isEmpty(buildDetailBean.workStandardList)){
            viewBind.buildRuleLayout.visibility = View.VISIBLE
            ruleAdapter.setData(buildDetailBean.workStandardList)
            guideList.add(BuildGuideBean("规范",2))
        }else{
            viewBind.buildRuleLayout.visibility = View.GONE
        }

        if(!CollectionUtils.isEmpty(buildDetailBean.discloseItemList)){
            viewBind.discloseLayout.visibility = View.VISIBLE
            discloseAdapter.setData(buildDetailBean.discloseItemList)
            guideList.add(BuildGuideBean("交底项",3))
        }else{
            viewBind.discloseLayout.visibility = View.GONE
        }

        if(!CollectionUtils.isEmpty(buildDetailBean.acceptItemList)){
            viewBind.acceptLayout.visibility = View.VISIBLE
            acceptAdapter.setData(buildDetailBean.acceptItemList)
            guideList.add(BuildGuideBean("验收项",4))
        }else{
            viewBind.acceptLayout.visibility = View.GONE
        }
        // The span count shrinks to the tab count so the tabs fill the row; e.g. only rules
        // present gives 2 tabs and span 2.
        if(guideList.size<4){
            guideGridLayoutManager.spanCount = guideList.size
        }
        guideAdapter.setData(guideList)
    }

    private fun observeScrollView(){
        viewBind.okLayout.setOnCustomScrollChangeListener(object:MyScrollView.OnCustomScrollChangeListener{
            override fun onScrollChange(l: Int, t: Int, oldl: Int, oldt: Int) {
                // The offset is read from okLayout.scrollY, not from the callback arguments.
                val oldY = viewBind.okLayout.scrollY
                val floatHeight = viewBind.floatLayout.height
                // At offset 0 the top header shows; any positive offset hides it and shows the
                // floating bar.
                if(oldY>0){
                    viewBind.floatLayout.visibility = View.VISIBLE
                    viewBind.topLayout.visibility = View.GONE
                    //商品规范
                    guideAdapter.setOneChoose(1)
                    val ruleTop = viewBind.buildRuleLayout.top
                    //交底项
                    val discloseTop = viewBind.discloseLayout.top
                    //验收项
                    val acceptTop = viewBind.acceptLayout.top
                    // Hidden sections are skipped, because a GONE view's top would not mark a real
                    // section position.
                    if(viewBind.buildRuleLayout.visibility == View.VISIBLE && oldY > ruleTop - floatHeight){
                        guideAdapter.setOneChoose(2)
                    }
                    if(viewBind.discloseLayout.visibility == View.VISIBLE && oldY > discloseTop - floatHeight){
                        guideAdapter.setOneChoose(3)
                    }
                    if(viewBind.acceptLayout.visibility == View.VISIBLE && oldY > acceptTop - floatHeight){
                        guideAdapter.setOneChoose(4)
                    }
                }else{
                    viewBind.floatLayout.visibility = View.GONE
                    viewBind.topLayout.visibility = View.VISIBLE
                }

            }
        })
    }

}
