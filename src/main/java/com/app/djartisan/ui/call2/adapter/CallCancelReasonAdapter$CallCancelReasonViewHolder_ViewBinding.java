/*
 * Butter Knife binding for the cancel-reason row holder: the constructor looks up the name text,
 * selection icon and row layout in the row view and assigns them to the holder's fields, and
 * unbind clears them again.
 */
package com.app.djartisan.ui.call2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CallCancelReasonAdapter$CallCancelReasonViewHolder_ViewBinding implements Unbinder {
    private CallCancelReasonAdapter.CallCancelReasonViewHolder target;

    @androidx.annotation.UiThread
    public CallCancelReasonAdapter$CallCancelReasonViewHolder_ViewBinding(CallCancelReasonAdapter.CallCancelReasonViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // string names the field in that error.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CallCancelReasonAdapter.CallCancelReasonViewHolder target = this.target;
        // A second unbind fails here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mSelectImg = null;
        target.mLayout = null;
    }
}
