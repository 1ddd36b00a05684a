/*
 * Shows one text field for an inspection module's question description, editable or read-only
 * depending on the mode passed in. The start function packs ids, title, mode and initial text into
 * the intent, and initView reads them back and looks up the module bean in HISpaceCache under
 * AlraLorActivity.cacheKey. Every edit is written into that cached bean right away, so the cache
 * holds the draft even when the user never saves. Saving sends the text through InspectionApi. On
 * success it posts HIEventBean(1), calls updateHISpaceModuleDataNOChanging for this module, and
 * closes after one second.
 */
package com.app.djartisan.ui.alralor.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHouseinspectionbaseinfoBinding
import com.app.djartisan.alralor.cache.HISpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import f.b.a.n.a.b.inspection.InspectionApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.alralor.DecInspectionReportModuleBean
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.KeyboardUtil
import com.soltatro.framework.utils.SpanUtils
import com.soltatro.library.widget.SoftKeyboardWatcher
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

class AlraLorTextActivity : BaseViewBindActivity<ActivityHouseinspectionbaseinfoBinding>() {

    /**
     * Cached module bean for inspectionModuleId. It is null when that extra is missing, and in
     * that case edits are not written to the cache.
     */
    private var reportModuleBean: DecInspectionReportModuleBean? = null
    private var title: String = ""
    private var alraLorId = ""
    /**
     * Initial text from the caller. If the cached bean exists, its own text replaces this later in
     * initView.
     */
    private var questionDescription: String? = ""
    private var inspectionModuleId: String? = ""

    //编辑模式
    private val editTypeEditing = 1

    //查看模式
    private val editTypeLook = 2

    //默认模块模式，也称编辑模式
    var editType = editTypeEditing

    companion object {
        /**
         * The extra keys written here must match the ones initView reads. editType is expected to
         * be editTypeEditing (1) or editTypeLook (2).
         */
        fun start(
            activity: Activity,
            alraLorId: String,
            inspectionModuleId: String,
            title: String,
            editType: Int,
            questionDescription: String?
        ) {
            val intent = Intent(activity, AlraLorTextActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("alraLorId", alraLorId)
            intent.putExtra("questionDescription", questionDescription)
            intent.putExtra("inspectionModuleId", inspectionModuleId)
            intent.putExtra("editType", editType)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityHouseinspectionbaseinfoBinding {
        return ActivityHouseinspectionbaseinfoBinding.inflate(activity.layoutInflater)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()

        questionDescription = intent.getStringExtra("questionDescription")

        inspectionModuleId = intent.extras?.getString("inspectionModuleId")
        title = intent.getStringExtra("title")
        alraLorId = intent.getStringExtra("alraLorId")

        //1可编辑，2查看
        editType = intent.getIntExtra("editType", editTypeEditing)

        // AlraLorActivity.cacheKey must already be set before this screen opens, otherwise the !!
        // throws.
        reportModuleBean = inspectionModuleId?.let {
            HISpaceCache.getOrCreateInstance()
                .getHISpaceModuleData(AlraLorActivity.cacheKey!!, it)
        }

        // Look mode disables input and hides the counter and the save button, so the only way out
        // is back.
        if (editType == editTypeLook) {
            viewBind.etContent.isEnabled = false
            viewBind.tvNumbetShow.visibility = View.GONE
            viewBind.tvTopSave.visibility = View.GONE
        }

        if (TextUtils.isEmpty(title)) {
            title = ""
        }
        viewBind.back.visibility = View.VISIBLE
        viewBind.back.setImageResource(R.mipmap.icon_nav_back_s)
        viewBind.back.setOnClickListener {
            onBackPressed()
        }
        viewBind.tvTopSave.setOnClickListener {
            if (ClickThrottle.tryAcquire()) {
                save(viewBind.etContent.text.toString())
            }
        }
        viewBind.title.visibility = View.VISIBLE
        viewBind.title.text = title
        // Save starts disabled. It is enabled later by onTextChanged once trimmed text is
        // non-empty, or by the isChanging check at the end of initView.
        viewBind.tvTopSave.isEnabled = false
        if (editType == editTypeEditing) {
            // Only edit mode opens the keyboard, and the request is delayed 200 ms after initView.
            viewBind.etContent.postDelayed({
                KeyboardUtil.showKeyboard(viewBind.etContent)
            }, 200)
        }

        //初始化其他数据
        questionDescription?.let {
            // This setText runs before the TextWatcher is attached, so the counter has to be
            // filled in by hand here and save stays disabled. For example, "hello" gives "5/500"
            // with only the "5" colored.
            viewBind.etContent.setText(it)
            viewBind.etContent.setSelection(it.length)
            val inputLength = "${it.length}"
            viewBind.tvNumbetShow.text = SpanUtils.setColor("$inputLength/500",
                ContextCompat.getColor(activity, R.color.c_black_232323),
                0,
                inputLength.length
            )

        }

        // The counter row is visible only while the soft keyboard is shown.
        val softKeyboardWatcher = SoftKeyboardWatcher(findViewById(R.id.layout_main_root))
        softKeyboardWatcher.addListener(object : SoftKeyboardWatcher.SoftKeyboardListener {
            override fun onKeyboardHidden() {
                viewBind.viewNumberLayout.visibility = View.GONE
            }

            override fun onKeyboardShown(keyboardHeight: Int) {
                viewBind.viewNumberLayout.visibility = View.VISIBLE
            }
        })

        viewBind.etContent.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While the finger is down, the parent is told not to intercept touches so the
                // field gets the gesture. The ACTION_UP branch hands control back to the parent.
                viewBind.etContent.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        viewBind.etContent.isFocusable = true
                        viewBind.etContent.isFocusableInTouchMode = true
                        viewBind.etContent.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Focusability is turned off during a drag and restored when the finger
                        // lifts. Returning false lets the EditText still handle the event itself.
                        viewBind.etContent.isFocusable = false
                    }
                    else -> {}
                }
                return false
            }
        })

        viewBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Writes each change into the cached bean, including the programmatic setText at
                // the end of initView.
                reportModuleBean?.let {
                    it.questionDescriptionString = s.toString()
                    HISpaceCache.getOrCreateInstance()
                        .updateHISpaceModuleData(AlraLorActivity.cacheKey!!, it)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Trimming means whitespace-only text keeps save disabled. The button color follows
            // its enabled state.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                //设置保存是否可点击
                viewBind.tvTopSave.isEnabled = s?.trim()?.length!! > 0
                if (viewBind.tvTopSave.isEnabled) {
                    viewBind.tvTopSave.setTextColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))
                } else {
                    viewBind.tvTopSave.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
                }
                // The counter uses the untrimmed length. "500" is only shown here and is not
                // enforced by this code.
                val inputLength = "${s?.length}"
                viewBind.tvNumbetShow.text = SpanUtils.setColor("$inputLength/500",
                    ContextCompat.getColor(activity, R.color.c_black_232323),
                    0,
                    inputLength.length
                )
            }
        })
        // With the watcher now attached, this setText refreshes the counter and save state. It
        // also writes the same text back to the cache.
        reportModuleBean?.let {
            viewBind.etContent.setText(it.questionDescriptionString)
        }
        reportModuleBean?.let {
            // If the text is empty but the bean reports isChanging() == 1, save is enabled anyway
            // so the emptied description can still be submitted.
            if (TextUtils.isEmpty(viewBind.etContent.text.toString()) && it.isChanging() == 1) {
                viewBind.tvTopSave.isEnabled = true
                viewBind.tvTopSave.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_yellow_ff7031
                    )
                )
            }
        }
    }

    /*
    * 保存房屋巡检模块数据
    * */
    fun save(textContent: String) {
        // Only alraLorId and the text are sent. The three middle arguments are passed as null.
        InspectionApi.saveInspectionReportBaseData(
            alraLorId,
            null,
            null,
            null,
            textContent,
            object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    ToastUtil.show(activity, "")
                    EventBus.getDefault().post(HIEventBean(1))
                    // Clears the changing state for this module in the cache, which is the same
                    // flag checked in initView, after the server has accepted the text.
                    HISpaceCache.getOrCreateInstance().updateHISpaceModuleDataNOChanging(AlraLorActivity.cacheKey, inspectionModuleId)
                    // The screen closes 1000 ms after success, posted through the counter view.
                    viewBind.tvNumbetShow.postDelayed({
                        onBackPressed()
                    }, 1000)
                }

                override fun onFailed(code: String?, msg: String?, data: Any?) {
                    // On failure the server message is shown and the screen stays open with the
                    // text intact.
                    ToastUtil.show(activity, msg)
                }
            })
    }

}
