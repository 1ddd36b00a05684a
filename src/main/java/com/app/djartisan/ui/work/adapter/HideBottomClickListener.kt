/*
 * Hides the delivery row's bottom section and shows its right section, reversing
 * ShowBottomClickListener on the same binding.
 */
package com.app.djartisan.ui.work.adapter

import android.view.View
import com.app.djartisan.databinding.ItemWorkDeliversRecordBinding

class HideBottomClickListener(private val binding: ItemWorkDeliversRecordBinding) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.bottomLayout.visibility = View.GONE
        binding.rightLayout.visibility = View.VISIBLE
    }

}
