package com.app.djartisan.ui.work.adapter

import android.view.View
import app.view.ext.setGone
import app.view.ext.setVisible
import com.app.djartisan.databinding.ItemAcceptNumBinding

/**
 * Collapses the row's bottom section and shows the arrow again, with no visibility check.
 */
class HideBottomListener(private val binding: ItemAcceptNumBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        binding.bottomLayout.setGone()
        binding.iconRight.setVisible()
    }

}
