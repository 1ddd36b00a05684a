/*
 * Collapses an accept-number card's bottom section and shows the right icon again, the reverse of
 * ShowBottomListener.
 */
package com.app.djartisan.ui.work.adapter

import android.view.View
import app.view.ext.gone
import app.view.ext.visible
import com.app.djartisan.databinding.ItemAcceptNumBinding

class HideBottomListener(private val binding: ItemAcceptNumBinding): View.OnClickListener {
    /**
     * Unlike the show listener, this has no early return, so repeated clicks simply set the same
     * state.
     */
    override fun onClick(v: View?) {
        binding.bottomLayout.gone()
        binding.iconRight.visible()
    }

}
