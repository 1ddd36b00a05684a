/*
 * Binds the send-address row holder's five view fields to its row layout, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.app.djartisan.ui.billing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

public class SendAddressAdapter$BillingRecordListViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; unbind nulls it to mark the binding finished.
   */
  private SendAddressAdapter.BillingRecordListViewHolder target;

  @UiThread
  public SendAddressAdapter$BillingRecordListViewHolder_ViewBinding(
      SendAddressAdapter.BillingRecordListViewHolder target, View source) {
    this.target = target;

    // Lookups throw IllegalStateException naming the quoted field when an id is missing or the
    // view has a different class.
    target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'mItemAddress'", TextView.class);
    target.mSendState = Utils.findRequiredViewAsType(source, R.id.send_state, "field 'mSendState'", TextView.class);
    target.mItemNamePhone = Utils.findRequiredViewAsType(source, R.id.item_name_phone, "field 'mItemNamePhone'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RKAnimationLinearLayout.class);
    // The divider is fetched untyped since its field is a plain View.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAddressAdapter.BillingRecordListViewHolder target = this.target;
    // Rejects a second unbind, because the first already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemAddress = null;
    target.mSendState = null;
    target.mItemNamePhone = null;
    target.mLayout = null;
    target.mLine = null;
  }
}
