/*
 * Butter Knife binding for the grab-list row holder. The constructor resolves the fourteen views
 * of a row (top line, address, type tag, countdown text, distance, action button, item card, and
 * the visit, start, subtitle and call-mark sections) and stores each in the matching holder field.
 * unbind nulls the same fields, so the holder no longer refers to the row's views.
 */
package com.app.djartisan.ui.call2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class CallGrabListAdapter$CallGrabListViewHolder_ViewBinding implements Unbinder {
    private CallGrabListAdapter.CallGrabListViewHolder target;

    @androidx.annotation.UiThread
    public CallGrabListAdapter$CallGrabListViewHolder_ViewBinding(CallGrabListAdapter.CallGrabListViewHolder target, View source) {
        this.target = target;

        // The top line is used only for its visibility, so it is fetched as a plain View without a
        // type check.
        target.mTopLine = Utils.findRequiredView(source, R.id.top_line, "field 'mTopLine'");
        // Each typed lookup throws an exception that names the field when the id is absent or the
        // view class differs, so the row layout must contain every one of these ids.
        target.mHouseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'mHouseAddress'", TagTextView.class);
        target.mSptType = Utils.findRequiredViewAsType(source, R.id.spt_type, "field 'mSptType'", RKAnimationButton.class);
        target.tvCancelNumber = Utils.findRequiredViewAsType(source, R.id.tv_cancel_number, "field 'tvCancelNumber'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'mLocation'", TextView.class);
        target.mBut = Utils.findRequiredViewAsType(source, R.id.but, "field 'mBut'", RKAnimationButton.class);
        target.mExpectVisitLayout = Utils.findRequiredViewAsType(source, R.id.expect_visit_layout, "field 'mExpectVisitLayout'", AutoLinearLayout.class);
        target.mExpectVisitTime = Utils.findRequiredViewAsType(source, R.id.expect_visit_time, "field 'mExpectVisitTime'", TextView.class);
        target.mExpectStartLayout = Utils.findRequiredViewAsType(source, R.id.expect_start_layout, "field 'mExpectStartLayout'", AutoLinearLayout.class);
        target.mExpectStartTime = Utils.findRequiredViewAsType(source, R.id.expect_start_time, "field 'mExpectStartTime'", TextView.class);
        target.mOwnerSecondTitle = Utils.findRequiredViewAsType(source, R.id.owner_second_title, "field 'mOwnerSecondTitle'", RKAnimationButton.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", RKAnimationLinearLayout.class);
        target.mCallMarkLayout = Utils.findRequiredViewAsType(source, R.id.call_mark_layout, "field 'mCallMarkLayout'", AutoLinearLayout.class);
        target.mCallMark = Utils.findRequiredViewAsType(source, R.id.call_mark, "field 'mCallMark'", RKAnimationButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallGrabListAdapter.CallGrabListViewHolder target = this.target;
        // Unbinding twice throws, since the first call already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's countDown field is not bound here and is left untouched; the adapter
        // cancels it through cancelCountDown.
        target.mTopLine = null;
        target.mHouseAddress = null;
        target.mSptType = null;
        target.tvCancelNumber = null;
        target.mLocation = null;
        target.mBut = null;
        target.mExpectVisitLayout = null;
        target.mExpectVisitTime = null;
        target.mExpectStartLayout = null;
        target.mExpectStartTime = null;
        target.mOwnerSecondTitle = null;
        target.mItemLayout = null;
        target.mCallMarkLayout = null;
        target.mCallMark = null;
    }
}
