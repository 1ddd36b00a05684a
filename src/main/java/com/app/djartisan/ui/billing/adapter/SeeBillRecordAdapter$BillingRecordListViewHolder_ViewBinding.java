/*
 * Binds the record-row holder's eleven view fields to the views of its row layout, and nulls every
 * one of them on unbind. The constructor runs when ButterKnife.bind is called from the holder's
 * constructor. Unbind may follow once.
 */
package com.app.djartisan.ui.billing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

public class SeeBillRecordAdapter$BillingRecordListViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; unbind nulls it and uses that null to reject a repeat call.
   */
  private SeeBillRecordAdapter.BillingRecordListViewHolder target;

  @UiThread
  public SeeBillRecordAdapter$BillingRecordListViewHolder_ViewBinding(
      SeeBillRecordAdapter.BillingRecordListViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException naming the quoted field when the id is absent or
    // the view has a different class.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RKAnimationImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.isUser = Utils.findRequiredViewAsType(source, R.id.is_user, "field 'isUser'", RKAnimationButton.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'phone'", TextView.class);
    target.buySituation = Utils.findRequiredViewAsType(source, R.id.buy_situation, "field 'buySituation'", RKAnimationLinearLayout.class);
    target.itemAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'itemAddress'", TextView.class);
    target.iconLeft = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'iconLeft'", ImageView.class);
    // The divider uses the untyped lookup because its field is a plain View, so only the id's
    // presence is checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.iconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRight'", ImageView.class);
    target.mLeftState = Utils.findRequiredViewAsType(source, R.id.left_state, "field 'mLeftState'", TextView.class);
    target.mRightState = Utils.findRequiredViewAsType(source, R.id.right_state, "field 'mRightState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeBillRecordAdapter.BillingRecordListViewHolder target = this.target;
    // A second unbind fails here since the first already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.isUser = null;
    target.phone = null;
    target.buySituation = null;
    target.itemAddress = null;
    target.iconLeft = null;
    target.line = null;
    target.iconRight = null;
    target.mLeftState = null;
    target.mRightState = null;
  }
}
