/*
 * Builds the order-taking settings screen from two lists: one vertical list of order-taking
 * locations and one list of per-type settings. initView creates both adapters and observes the
 * view model's address data, config data and error stream. Only then does it call reloadData, so
 * results that come back always land in adapters that already exist. A picked location comes back
 * through locationLauncher, which is handed to the address adapter as its launch. The result is
 * then passed back to that adapter together with the row position it was picked for.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityTakeOrderConfigBinding
import com.app.djartisan.ui.my.adapter.TakeOrderConfigAdapter
import com.app.djartisan.ui.my.adapter.TakeOrderConfigAddressAdapter
import com.app.djartisan.viewmodel.TakeOrderConfigViewModel
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.location.ui.activity.LocationIntentKeys
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.utils.RecyclerViewUtil

/**
 * 接单设置：接单位置（点一行去选位置），以及每种接单类型的开关、周期、时段、服务类型和不可接单日期
 */
class TakeOrderConfigActivity : BaseViewBindTitleActivity<ActivityTakeOrderConfigBinding>(), View.OnClickListener {

    private lateinit var viewModel: TakeOrderConfigViewModel
    private lateinit var addressAdapter: TakeOrderConfigAddressAdapter
    private lateinit var configAdapter: TakeOrderConfigAdapter

    /**
     * Results with no Intent are ignored. A RESULT_OK result passes the PoiBean and the row
     * position to addressCallBack; the position defaults to -1 when the extra is absent.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        if (it.resultCode == Activity.RESULT_OK) {
            addressAdapter.addressCallBack(
                data.getParcelableExtra<PoiBean>(LocationIntentKeys.LOCATION_DATA),
                data.getIntExtra(LocationIntentKeys.LOCATION_POSITION, -1)
            )
        }
    }

    override fun initView() {
        setTitle("接单设置")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBind.back)

        addressAdapter = TakeOrderConfigAddressAdapter(activity)
        // The launcher is registered while the activity is being constructed, as the Activity
        // Result API requires it to be registered before the activity is started. It must be set
        // on the adapter before any row can be tapped.
        addressAdapter.launch = locationLauncher
        RecyclerViewUtil.setupVerticalList(viewBind.takeOrderAddressList, addressAdapter, false)
        configAdapter = TakeOrderConfigAdapter(activity)
        // Nested scrolling is turned off for this list, which gets its layout manager and adapter
        // set by hand rather than through RecyclerViewUtil.
        viewBind.takeOrderConfigList.isNestedScrollingEnabled = false
        viewBind.takeOrderConfigList.layoutManager = LinearLayoutManager(activity)
        viewBind.takeOrderConfigList.adapter = configAdapter

        viewModel = ViewModelProvider(this).get(TakeOrderConfigViewModel::class.java)
        viewModel.addressLD.observe(this) { addressAdapter.setData(it) }
        viewModel.takeOrderConfigLD.observe(this) {
            // Only the config data ends the loading state. Address data arriving alone leaves the
            // loading view showing.
            loadingHelper?.showContent()
            configAdapter.setData(it)
        }
        // A failed load shows the error view with the code and message in place of the content.
        viewModel.uiError.observe(this) { showError(it.code, it.errorMsg) }
        reloadData()
    }

    /**
     * Loading is shown first, and the config observer in initView is what switches the screen back
     * to content.
     */
    override fun reloadData() {
        loadingHelper?.showLoading()
        viewModel.loadData()
    }

    override fun onClick(v: View?) {
        if (v == titleBind.back) onBackPressed()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TakeOrderConfigActivity::class.java))
        }
    }
}
