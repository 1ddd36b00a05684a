/*
 * Binds each photo group to a list row. The row gets a title showing the group's current count
 * over its maximum. The group's AlbumController then binds the row's photo RecyclerView.
 */
package com.app.djartisan.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemChoosePhotosAdapterBinding
import com.soltatro.library.widget.view.adapter.DataBindingAdapter

class ChoosePhotosAdapter(context: Context) : DataBindingAdapter<ChoosePhotoBean, ItemChoosePhotosAdapterBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemChoosePhotosAdapterBinding?, item: ChoosePhotoBean?, position: Int) {
        bind!!
        item!!
        // Only the first row shows its top line view; every other row hides it.
        if (position==0){
            bind.lineTop.visibility= View.VISIBLE
        }else{
            bind.lineTop.visibility= View.GONE
        }
        // For example, name "Site", number 2 and max 9 give "Site  (2/9)"; min is not shown.
        bind.layoutTitleAndNum.text = item.name+"  ("+item.number+"/"+item.max+")"
        item.ac.bindRecyclerView(bind.rvPhotos,3)
    }
}
