/*
 * Shows one inspection report item and lets the user edit it: reference standards, single-choice
 * and multi-choice option subjects, photos, and a rectification suggestion built from the chosen
 * reasons. newInstance puts the item and settings into arguments. initView reads them, builds the
 * adapters, handler and AlbumController, then calls changeItemData, which binds the item. Later
 * calls to changeItemData swap in another item, so initView must run first. Each selection
 * listener mutates the shared itemBean, writes it to HISpaceCache under AlraLorActivity.cacheKey
 * and posts HIEventSpaceBean(2). itemBeanCopy keeps a snapshot of the options for change
 * detection. A Handler polls the scroll view after touches so that it can post HIEventSpaceBean(4)
 * once scrolling stops.
 */
package com.app.djartisan.alralor.spaceitem

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.FragmentSpaceItemChooseBinding
import com.app.djartisan.ui.alralor.activity.AlraLorActivity
import com.app.djartisan.choice.adapter.AcceptanceCriteriaAdapter
import com.app.djartisan.choice.adapter.ChoiceSubjectAdapter
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventSpaceBean
import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.mvvi.fragment.BaseViewBindFragment
import com.soltatro.framework.network.bean.alralor.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.alralor.SelectOptionBean
import com.soltatro.framework.network.bean.alralor.SubjectBean
import com.soltatro.framework.utils.CollectionUtils
import com.photolibrary.bean.ImageAttr
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class SpaceItemChooseFragment : BaseViewBindFragment<FragmentSpaceItemChooseBinding>() {
    private val editTypeEditing = 1//正在编辑
    private val editTypeLook = 2//查看

    /**
     * Compared with editTypeEditing to choose the album's editable flag. Bundle.getInt yields 0
     * for a missing key, which matches neither constant and so counts as view-only.
     */
    private var editType: Int? = editTypeEditing
    /**
     * Stays -1 until initView reads it. It is then handed to the adapter as modulePosition.
     */
    private var index: Int? = -1
    private var itemBean: DecInspectionReportItemBean? = null
    /**
     * Snapshot of the option lists and images taken whenever an item is bound. checkChooseData
     * compares the live itemBean against it to detect the first edit.
     */
    private var itemBeanCopy: DecInspectionReportItemBean? = null
    /**
     * The scrollY seen at the previous poll. MyHandler compares it with the current offset to
     * decide whether scrolling has stopped.
     */
    private var lastY = 0
    private var houseId: String = ""
    private var houseName: String = ""

    //参考标准
    private var acceptanceCriteriaAdapter: AcceptanceCriteriaAdapter? = null

    //选择项
    private var choiceItemAdapter: ChoiceSubjectAdapter? = null

    //图片相册
    private var albumController: AlbumController? = null

    //各部分是否尚未检测到修改
    private var baseFirst = true
    private var reasonFirst = true
    private var locationFirst = true
    private var imageFirst = true

    /**
     * Passes Message objects that arrive through EventBus on the main thread to the album
     * controller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        albumController?.handleMessage(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSpaceItemChooseBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself. A null inflater throws here.
        return FragmentSpaceItemChooseBinding.inflate(inflater!!, container, false)
    }

    /**
     * Holds the multi-choice options whose isChoice was 1 when toggled, and drops them when they
     * are untoggled. getAdvanceText reads itemBean instead of this list.
     */
    private val selectList: MutableList<SelectOptionBean> = ArrayList()

    //根据选中的原因按建议分组拼接整改建议
    private fun getAdvanceText(): String {
        var str = ""
        val sb = StringBuilder("")
        // mutableMapOf keeps insertion order, so suggestion groups are numbered in the order their
        // first chosen reason appears. A null suggestion is a valid key.
        val map = mutableMapOf<String?, MutableList<String?>>()
        // Throws if itemBean has not been set yet.
        if (CollectionUtils.isNotEmpty(itemBean!!.reasonSelectOptionList)) {
            itemBean!!.reasonSelectOptionList?.forEach { reasonOptionBean ->
                if (reasonOptionBean.isChoice == 1) {
                    if(map[reasonOptionBean.suggestion]==null){
                        map[reasonOptionBean.suggestion] =
                            mutableListOf(reasonOptionBean.optionContent)
                    }else{
                        map[reasonOptionBean.suggestion]?.add(reasonOptionBean.optionContent)
                    }
                }
            }
        }
        var i = 1
        // Example: chosen reasons A (suggestion X), B (Y) and C (X) build "1.A、C:X;\n2.B:Y;\n",
        // which is returned as "1.A、C:X;\n2.B:Y;".
        for ((k,v) in map){
            sb.append("${i++}.")
            // This lambda's i shadows the group counter. It indexes the reasons so that the
            // separator goes only between them, never after the last one.
            v.indices.forEach { i ->
                sb.append(v[i])
                if(i<v.size-1){
                    sb.append("、")
                }
            }
            sb.append(":")
            // A group whose suggestion is null or empty still appears, as for example "1.A:;".
            if(!TextUtils.isEmpty(k)){
                sb.append(k)
            }
            sb.append(";\n")
        }
        // With no chosen reasons the builder is empty and "" is returned.
        if (sb.isNotEmpty()) {
            //去掉尾部的换行
            str = sb.substring(0, sb.length - 1)
        }
        return str
    }

    //深度复制数据
    private fun copyOptions(list: List<SelectOptionBean>?): MutableList<SelectOptionBean> {
        // A null list yields an empty list. Each bean is replaced by its copy(), so the snapshot
        // holds its own option objects.
        val listNew: MutableList<SelectOptionBean> = ArrayList()
        list?.let {
            list.forEach { bean ->
                listNew.add(bean.copy())
            }
        }
        return listNew
    }

    /**
     * Marks scroll-polling messages. handleMessage acts only on messages with this what.
     */
    private val messageEventId = -9983761
    private var handler: MyHandler? = null

    /**
     * Polls scrollY every 200 ms until two successive reads match. The weak reference lets
     * messages be ignored once the activity is gone.
     */
    @SuppressLint("HandlerLeak")
    inner class MyHandler : Handler {
        var activityRef: WeakReference<Activity>? = null

        constructor(act: Activity) : super() {
            activityRef = WeakReference(act)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activityRef?.get() != null) {
                // The cast happens before the what check, so every message sent to this handler
                // must carry a View in obj.
                val scrollView = msg.obj as View
                if (msg.what == messageEventId) {
                    // Example: lastY 0 and scrollY 350 reschedule the poll and store 350. If the
                    // next poll also reads 350, the stop event 4 is posted.
                    if (lastY == scrollView.scrollY) {
                        //滚动已停止
                        EventBus.getDefault().post(HIEventSpaceBean(4))
                    } else {
                        sendMessageDelayed(obtainMessage(messageEventId, scrollView), 200)
                        lastY = scrollView.scrollY
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Casting a missing "data" argument (null) to the non-null type throws, so newInstance's
        // arguments are required.
        itemBean =
            arguments?.getSerializable("data") as DecInspectionReportItemBean
        index = arguments?.getInt("index")
        // slice copies into a new list, so the snapshot's image list is separate from itemBean's
        // list.
        var choiceImgs: MutableList<ImageAttr> = ArrayList()
        itemBean!!.choiceImg?.run {
            choiceImgs.addAll(slice(0 until size))
        }
        val baseSelectOptions = copyOptions(itemBean!!.baseSelectOptionList)
        val reasonOptions = copyOptions(itemBean!!.reasonSelectOptionList)
        val locationOptions = copyOptions(itemBean!!.locationSelectOptionList)
        // changeItemData at the end of initView rebuilds this snapshot for the same item.
        itemBeanCopy = DecInspectionReportItemBean(
            baseSelectOptionList = baseSelectOptions,
            locationSelectOptionList = locationOptions,
            reasonSelectOptionList = reasonOptions,
            choiceImg = choiceImgs
        )


        // Created before changeItemData runs, because that method sends to the handler with !!.
        handler = MyHandler(activity)

        editType = arguments?.getInt("editType")
        arguments?.getString("houseId")?.let { houseId = it }
        arguments?.getString("houseName")?.let { houseName = it }

        //参考标准
        acceptanceCriteriaAdapter = AcceptanceCriteriaAdapter(activity)
        viewBind.reAcceptanceCriteria.layoutManager =
            LinearLayoutManager(activity)
        viewBind.reAcceptanceCriteria.adapter = acceptanceCriteriaAdapter

        if (CollectionUtils.isNotEmpty(itemBean!!.standardDesc)) {
            viewBind.layoutAcceptanceCriteria.visibility = View.VISIBLE
            acceptanceCriteriaAdapter!!.setData(itemBean!!.standardDesc)
        } else {
            viewBind.layoutAcceptanceCriteria.visibility = View.GONE
        }

        // ScrollListener posts event 3 on each scroll change. The touch listener below handles
        // stop detection.
        viewBind.scrollView.setOnCustomScrollChangeListener(ScrollListener)
        viewBind.scrollView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    // On finger lift the first poll is queued 200 ms later. Returning false lets
                    // the scroll view still handle the touch itself.
                    MotionEvent.ACTION_UP -> {
                        handler!!.sendMessageDelayed(
                            handler!!.obtainMessage(messageEventId, v),
                            200
                        )
                    }
                }
                return false
            }

        })

        //选择项
        choiceItemAdapter = ChoiceSubjectAdapter(activity)
        viewBind.reModuleItem.layoutManager =
            LinearLayoutManager(activity)
        viewBind.reModuleItem.adapter = choiceItemAdapter
        choiceItemAdapter!!.editType = editType
        choiceItemAdapter!!.itemSelectListener = (object : ChoiceSubjectAdapter.OnItemSelectListener {
            override fun onItemSelected(optionBean: SelectOptionBean, pos: Int) {
                // For type 1 items the subject list is rebuilt on each single choice, because the
                // chosen base option decides whether the reason and location subjects are shown.
                if (itemBean != null) {
                    val bean = itemBean!!
                    if (itemBean!!.type == 1) {
                        viewBind.layoutItem.visibility = View.VISIBLE
                        viewBind.layoutChoice.visibility = View.VISIBLE
                        val choiceData = ArrayList<SubjectBean>()
                        val subjectBean = SubjectBean(
                            bean.description,
                            bean.baseSelectOptionList,
                            1
                        )
                        choiceData.add(subjectBean)

                        //基础选项中选中了类型5的选项时，才显示原因、位置、图片和建议
                        if (bean.baseSelectOptionList?.any {
                                it.baseSelectType == 5 && it.isChoice == 1
                            } == true
                        ) {
                            if (CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)) {
                                val subjectBeanReason = SubjectBean(
                                    "选择原因(多选)",
                                    bean.reasonSelectOptionList,
                                    2
                                )
                                choiceData.add(subjectBeanReason)
                            }
                            if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList)) {
                                val subjectBeanLocation = SubjectBean(
                                    "选择位置(多选)",
                                    bean.locationSelectOptionList,
                                    2
                                )
                                choiceData.add(subjectBeanLocation)
                            }
                            viewBind.layoutImageRoot.visibility = View.VISIBLE
                            viewBind.layoutAdvanceItem.visibility = View.VISIBLE
                            // An existing suggestion is kept. One is generated only when advance
                            // is empty, and it stays unset if no reason is chosen.
                            if (TextUtils.isEmpty(bean.advance)) {
                                val advanceStr = getAdvanceText()
                                if (!TextUtils.isEmpty(advanceStr)) {
                                    bean.advance = advanceStr
                                    viewBind.tvAdvance.text = advanceStr
                                }
                            } else {
                                viewBind.tvAdvance.text = bean.advance
                            }
                        } else {
                            viewBind.layoutImageRoot.visibility = View.GONE
                            viewBind.layoutAdvanceItem.visibility = View.GONE
                        }
                        choiceItemAdapter!!.setData(choiceData)
                    }
                }
                //修改缓存数据
                HISpaceCache.getOrCreateInstance()
                    .updateHISpaceItemData(AlraLorActivity.cacheKey!!, itemBean!!)

                // Once a difference from the snapshot is found, baseFirst is cleared and later
                // selections skip the comparison. Both paths post event 2, so one event is posted
                // per selection either way.
                if (baseFirst) {
                    val changed =
                        !checkChooseData(itemBean!!.baseSelectOptionList, itemBeanCopy!!.baseSelectOptionList)
                    if (changed) {
                        baseFirst = false
                        EventBus.getDefault().post(HIEventSpaceBean(2))
                        return
                    }
                }

                EventBus.getDefault().post(HIEventSpaceBean(2))
            }
        })

        //多选
        choiceItemAdapter!!.mutableSelectListener = (object :
            ChoiceSubjectAdapter.OnMutableItemSelectListener {
            // isChoice is read as the adapter hands over optionBean, and the state seen there
            // decides whether it enters or leaves selectList.
            override fun onMutableItemSelected(optionBean: SelectOptionBean, pos: Int) {
                if (optionBean.isChoice == 1){
                    selectList.add(optionBean)
                } else if (selectList.contains(optionBean)){
                    selectList.remove(optionBean)
                }

                //自动拼接建议
                val advanceStr = getAdvanceText()
                if (!TextUtils.isEmpty(advanceStr)) {
                    itemBean!!.advance = advanceStr
                    viewBind.tvAdvance.text = advanceStr
                } else {
                    itemBean!!.advance = ""
                    viewBind.tvAdvance.text = "选择不合格原因后自动生成整改建议"
                }

                // Each of these checks is followed by its own event 2, so every toggle posts
                // HIEventSpaceBean(2) twice.
                if (reasonFirst) {
                    val changed = !checkChooseData(itemBean!!.reasonSelectOptionList, itemBeanCopy!!.reasonSelectOptionList)
                    if (changed) {
                        reasonFirst = false
                    }
                }
                EventBus.getDefault().post(HIEventSpaceBean(2))

                if (locationFirst) {
                    val changed = !checkChooseData(itemBean!!.locationSelectOptionList, itemBeanCopy!!.locationSelectOptionList)
                    if (changed) {
                        locationFirst = false
                    }
                }

                EventBus.getDefault().post(HIEventSpaceBean(2))

                //修改缓存数据
                HISpaceCache.getOrCreateInstance()
                    .updateHISpaceItemData(AlraLorActivity.cacheKey!!, itemBean!!)
            }
        })

        //图片
        val touchListener = AlbumController.AlbumSelectListener {
        }
        // Takes the images from the controller rather than the list parameter, stores them on
        // itemBean, and refreshes the "n/imageNum" counter before caching.
        val changdListener = object :AlbumController.OnImagesChangedListener{
            override fun onImagesChanged(canDoNums: Int, list: List<ImageAttr>?) {
                val selectedImageList = albumController?.getSelectedImages()
                if(selectedImageList!=null){
                    itemBean!!.choiceImg = selectedImageList
                }
                val imageNum = itemBean?.imageNum
                viewBind.tvImageItemName.text = "上传图片(${itemBean!!.choiceImg?.size}/$imageNum)"
                EventBus.getDefault().post(HIEventSpaceBean(2))

                //修改缓存数据
                HISpaceCache.getOrCreateInstance()
                    .updateHISpaceItemData(AlraLorActivity.cacheKey!!, itemBean!!)
            }
        }
        // Editing maps to 0 and any other editType maps to 1, and the result goes to setEditable.
        val seletable: Int = if (editType == editTypeEditing) 0 else 1

        // The max count of 8 set here is replaced by the item's imageNum in changeItemData.
        albumController =
            AlbumController().setActivity(activity)
                .setHouseName(houseName)
                .setHouseId(houseId)
                .setMode(1)
                .setMaxCount(8)
                .setEditable(seletable)
                .setSpanCount(4)
                .setImageChangeListener(changdListener)
                .setAlbumSelectListener(touchListener).attachTo(viewBind.imageList, 3)

        // index is non-null here because getInt never returns null once arguments exist.
        changeItemData(itemBean!!, index!!)
    }

    /**
     * Returns true when no option shares an id with a snapshot option while differing in isChoice.
     * Ids present in only one list are ignored, and a null list returns true. Example: live
     * {id1:1, id2:0} against snapshot {id1:0, id2:0} returns false at the first pair.
     */
    private fun checkChooseData(listOP: MutableList<SelectOptionBean>?, listOld: MutableList<SelectOptionBean>?) : Boolean {
        //是否有修改
        listOP?.forEach { s ->
            listOld?.forEach { o ->
                if (s.id == o.id && s.isChoice != o.isChoice) {
                    //存在修改
                    return false
                }
            }
        }
        //没有修改
        return true
    }

    /**
     * Rebinds the fragment to another item without recreating it. It uses the adapters, handler
     * and binding created in initView, so it must not be called before initView.
     */
    @SuppressLint("SetTextI18n")
    fun changeItemData(item: DecInspectionReportItemBean, indexNew: Int) {
        itemBean = item
        index = indexNew
        var choiceImgs: MutableList<ImageAttr> = ArrayList()
        itemBean!!.choiceImg?.run {
            choiceImgs.addAll(slice(0 until size))
        }
        val baseSelectOptions = copyOptions(itemBean!!.baseSelectOptionList)
        val reasonOptions = copyOptions(itemBean!!.reasonSelectOptionList)
        val locationOptions = copyOptions(itemBean!!.locationSelectOptionList)
        itemBeanCopy = DecInspectionReportItemBean(
            baseSelectOptionList = baseSelectOptions,
            locationSelectOptionList = locationOptions,
            reasonSelectOptionList = reasonOptions,
            choiceImg = choiceImgs
        )

        // Tells the adapter which item position it is showing.
        choiceItemAdapter!!.modulePosition = index!!

        //参考标准
        if (CollectionUtils.isNotEmpty(itemBean!!.standardDesc)) {
            viewBind.layoutAcceptanceCriteria.visibility = View.VISIBLE
            acceptanceCriteriaAdapter!!.setData(itemBean!!.standardDesc)
        } else {
            viewBind.layoutAcceptanceCriteria.visibility = View.GONE
        }
        val bean = itemBean!!
        if (itemBean!!.type == 1) {
            viewBind.layoutItem.visibility = View.VISIBLE
            viewBind.layoutChoice.visibility = View.VISIBLE
            val choiceData = ArrayList<SubjectBean>()
            val subjectBean = SubjectBean(
                bean.description,
                bean.baseSelectOptionList,
                1
            )
            choiceData.add(subjectBean)
            //基础选项中选中了类型5的选项时，才显示原因、位置、图片和建议
            if (bean.baseSelectOptionList?.any {
                    it.baseSelectType == 5 && it.isChoice == 1
                } == true) {
                if (CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)) {
                    val subjectBeanReason = SubjectBean(
                        "选择原因(多选)",
                        bean.reasonSelectOptionList,
                        2
                    )
                    choiceData.add(subjectBeanReason)
                }
                if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList)) {
                    val subjectBeanLocation = SubjectBean(
                        "选择位置(多选)",
                        bean.locationSelectOptionList,
                        2
                    )
                    choiceData.add(subjectBeanLocation)
                }
                viewBind.layoutImageRoot.visibility = View.VISIBLE
                viewBind.layoutAdvanceItem.visibility = View.VISIBLE
                // Unlike the single-choice listener, this also shows the placeholder prompt when
                // no suggestion can be generated.
                if (TextUtils.isEmpty(bean.advance)) {
                    val advanceStr = getAdvanceText()
                    if (!TextUtils.isEmpty(advanceStr)) {
                        bean.advance = advanceStr
                        viewBind.tvAdvance.text = advanceStr
                    } else {
                        viewBind.tvAdvance.text = "选择不合格原因后自动生成整改建议"
                    }
                } else {
                    viewBind.tvAdvance.text = bean.advance
                }
            } else {
                viewBind.layoutImageRoot.visibility = View.GONE
                viewBind.layoutAdvanceItem.visibility = View.GONE
                // Only the displayed text is reset. bean.advance keeps any earlier suggestion.
                viewBind.tvAdvance.text = "选择不合格原因后自动生成整改建议"
            }
            choiceItemAdapter!!.setData(choiceData)
        }
        //图片
        if (itemBean!!.choiceImg != null && itemBean!!.choiceImg?.isNotEmpty() == true) {
            albumController?.setSelectedImages(itemBean!!.choiceImg)
        } else {
            albumController?.setSelectedImages(ArrayList())
            viewBind.tvImageItemName.text = "上传图片(0/${bean.imageNum})"
        }
        val imageNum = bean.imageNum
        // The elvis operator shows 0 when choiceImg is null. For example, 3 images with imageNum 8
        // display "上传图片(3/8)".
        viewBind.tvImageItemName.text = "上传图片(${itemBean!!.choiceImg?.size ?: 0}/$imageNum)"
        // Falls back to 8 images when the item has no imageNum.
        albumController?.setMaxCount(imageNum ?: 8)
        // Posts event 5 after each rebind, then queues a scroll poll so that event 4 follows once
        // the scroll position is steady.
        EventBus.getDefault().post(HIEventSpaceBean(5))
        handler!!.sendMessageDelayed(
                handler!!.obtainMessage(messageEventId, viewBind.scrollView),
                200
        )
    }

    //是否绑定监听事件
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * Returns the live itemBean, including edits made by the listeners, not the snapshot.
     */
    fun getItemData(): DecInspectionReportItemBean? {
        return itemBean
    }

    companion object {
        /**
         * The keys written here are the ones initView reads. "data" must be present, or initView
         * throws.
         */
        fun newInstance(
            houseId: String,
            houseName: String,
            item: DecInspectionReportItemBean,
            editType: Int, index: Int
        ): SpaceItemChooseFragment {
            val fragment = SpaceItemChooseFragment()
            val args = Bundle()
            args.putSerializable("data", item)
            args.putInt("editType", editType)
            args.putString("houseName", houseName)
            args.putString("houseId", houseId)
            args.putInt("index", index)

            fragment.arguments = args
            return fragment
        }
    }
}
