/*
 * Expands an accept-number card's bottom section and hides the right icon when its top area is
 * tapped.
 */
package com.app.djartisan.ui.work.adapter

import android.view.View
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemAcceptNumBinding

class ShowBottomListener(private val binding: ItemAcceptNumBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns early when the section is already open, so tapping an expanded card does
        // nothing.
        if (binding.bottomLayout.visibility == View.VISIBLE){
            return
        }
        binding.bottomLayout.visible()
        binding.iconRight.gone()
    }

}
