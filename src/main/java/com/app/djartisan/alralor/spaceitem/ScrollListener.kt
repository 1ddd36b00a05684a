/*
 * Forwards every scroll change of a MyScrollView to EventBus as an HIEventSpaceBean with code 3,
 * and ignores the offsets.
 */
package com.app.djartisan.alralor.spaceitem

import com.app.djartisan.hievent.HIEventSpaceBean
import com.soltatro.library.widget.view.MyScrollView
import org.greenrobot.eventbus.EventBus

object ScrollListener : MyScrollView.OnCustomScrollChangeListener {
    override fun onScrollChange(l: Int, t: Int, oldl: Int, oldt: Int) {
        EventBus.getDefault().post(HIEventSpaceBean(3))
    }
}
