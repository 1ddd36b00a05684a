/*
 * Binds the goods-row holder's view fields to the views in its row layout, and nulls them again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus the _ViewBinding suffix. So the constructor runs once per holder, and unbind may run
 * at most once after it.
 */
package com.app.djartisan.ui.billing.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class BillSituationGoodsAdapter$BillingRecordListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private BillSituationGoodsAdapter.BillingRecordListViewHolder target;

  @UiThread
  public BillSituationGoodsAdapter$BillingRecordListViewHolder_ViewBinding(
      BillSituationGoodsAdapter.BillingRecordListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if source lacks the id or
    // the view has another class. A changed row layout therefore fails here and not later with a
    // NullPointerException.
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'mItemImg'", RKAnimationImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TagTextView.class);
    target.mItemSpec = Utils.findRequiredViewAsType(source, R.id.item_spec, "field 'mItemSpec'", TextView.class);
    target.mItemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'mItemCount'", TextView.class);
    target.mBillNum = Utils.findRequiredViewAsType(source, R.id.bill_num, "field 'mBillNum'", TextView.class);
    target.mConfirmNum = Utils.findRequiredViewAsType(source, R.id.confirm_num, "field 'mConfirmNum'", TextView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'mItemPrice'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillSituationGoodsAdapter.BillingRecordListViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemImg = null;
    target.mItemName = null;
    target.mItemSpec = null;
    target.mItemCount = null;
    target.mBillNum = null;
    target.mConfirmNum = null;
    target.mItemPrice = null;
    target.mLayout = null;
  }
}
