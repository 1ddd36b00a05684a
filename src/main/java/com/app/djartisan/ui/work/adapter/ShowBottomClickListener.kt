/*
 * Expands a delivery record row by showing its bottom section and hiding its right section;
 * HideBottomClickListener reverses this.
 */
package com.app.djartisan.ui.work.adapter

import android.view.View
import com.app.djartisan.databinding.ItemWorkDeliversRecordBinding

class ShowBottomClickListener(private val binding: ItemWorkDeliversRecordBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The row is already expanded, so nothing changes.
        if (binding.bottomLayout.visibility == View.VISIBLE) {
            return
        }
        binding.bottomLayout.visibility = View.VISIBLE
        binding.rightLayout.visibility = View.GONE
    }

}
