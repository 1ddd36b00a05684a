/*
 * Lists the artisan's receive locations as rows and lets any row be changed through a location
 * search screen. On click, a row starts SearchLocActivity through the launcher set on the adapter
 * and puts the row index in the intent. addressCallBack takes the chosen PoiBean and that index.
 * It builds a copy of the row with the new address and coordinates and sends the copy with
 * DispatchApi.setArtisanReceiveLocation. dataList is updated and the row redrawn only after that
 * request succeeds.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.app.djartisan.databinding.ItemTakeOrderConfigAddressBinding
import com.soltatro.framework.dialog.LoadingDialogUtil
import app.view.ext.gone
import app.view.ext.visible
import com.soltatro.framework.location.bean.PoiBean
import com.soltatro.framework.location.ui.activity.SearchLocActivity
import app.api.dispatch.DispatchApi
import com.soltatro.framework.network.request.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.utils.ClickThrottle
import com.soltatro.framework.utils.CollectionUtils
import com.soltatro.framework.utils.StringUtils
import com.soltatro.library.widget.view.adapter.BaseVBAdapter
import com.ruking.frame.library.view.ToastUtil

class TakeOrderConfigAddressAdapter(context: Context?) :
    BaseVBAdapter<DispatchAddressBean, ItemTakeOrderConfigAddressBinding>(context) {

    /**
     * The owner must set this before rows are clicked; while it is null a click does nothing.
     */
    var launch: ActivityResultLauncher<Intent>? = null

    @SuppressLint("SetTextI18n")
    override fun updateData(
        bind: ItemTakeOrderConfigAddressBinding,
        item: DispatchAddressBean,
        position: Int
    ) {
        // The label uses the 1-based index, so position 0 shows 接单位置1 and position 2 shows 接单位置3.
        bind.itemName.text="接单位置${position.plus(1)}"
        if (!TextUtils.isEmpty(item.address)){
            bind.itemPosition.text=item.address
        }else{
            bind.itemPosition.text="未设置"
        }

        // The divider is hidden only under the last row, for example position 2 of three rows.
        if (position == dataList.size - 1) {
            bind.itemLine.gone()
        } else {
            bind.itemLine.visible()
        }
        bind.itemLayout.setOnClickListener {
            //再次监听，防止重复点击
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            if (launch==null){
                return@setOnClickListener
            }
            // The cast needs the adapter to have been built with an Activity context; a null or
            // non-Activity context throws here.
            val intent=SearchLocActivity.createIntent(context as Activity)
            // The row index captured at bind time goes with the intent under loc_position, and
            // addressCallBack expects that same index.
            intent.putExtra("loc_position",position)
            launch!!.launch(intent)
        }
    }

    /**
     * 获取地址
     */
    fun addressCallBack(poiBean: PoiBean?,position: Int){
        // An empty list or an index past the last row ends here and sends no request.
        if (CollectionUtils.isEmpty(dataList)||position>(dataList.size-1)){
            return
        }
        // Edits go to a copy, so dataList keeps its old values if the request fails.
        val newItem = copy(dataList[position])
        if (poiBean!=null){
            newItem.address = poiBean.titleName
            // Coordinates are stored as strings; when point is null, null is what reaches
            // toStringSafe.
            newItem.lat = StringUtils.toStringSafe(poiBean.point?.latitude)
            newItem.lng = StringUtils.toStringSafe(poiBean.point?.longitude)
            setAddressData(newItem,position)
        }
    }

    private fun setAddressData(requestBean: DispatchAddressBean,position: Int){
        LoadingDialogUtil.show(context as Activity?)
        DispatchApi.setArtisanReceiveLocation(requestBean, object :ResultCallback<Any>(){
            override fun onSuccess(bean: ResultBean<Any>?) {
                LoadingDialogUtil.dismiss()
                // The sent values are written into the live item and the row redrawn only after
                // success.
                dataList[position].address = requestBean.address
                dataList[position].lng = requestBean.lng
                dataList[position].lat = requestBean.lat
                notifyItemChanged(position)
            }

            override fun onFailed(code: String?, msg: String?, bean: Any?) {
                LoadingDialogUtil.dismiss()
                // On failure the row keeps its old address and the callback's msg is shown.
                ToastUtil.show(context,msg)
            }

        })

    }

    /**
     * Only address, lat, lng and sort go into the request; other fields of the row are left out.
     */
    private fun copy(oldItem: DispatchAddressBean): DispatchAddressBean {
        return DispatchAddressBean.builder()
            .address(oldItem.address)
            .lat(oldItem.lat)
            .lng(oldItem.lng)
            .sort(oldItem.sort)
            .build()
    }


}
