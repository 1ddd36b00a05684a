/*
 * Assigns MyBonusListAdapter.MyBonusViewHolder's five views, found by id under the item root, to
 * the holder's fields. The constructor throws if any id is missing or a view has the wrong type.
 * There are no click handlers, so unbind only nulls the fields, and a second call throws.
 */
package com.app.djartisan.ui.bonus.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds MyBonusListAdapter.MyBonusViewHolder's views and clicks, as ButterKnife's processor writes it. */
public class MyBonusListAdapter$MyBonusViewHolder_ViewBinding implements Unbinder {
  private MyBonusListAdapter.MyBonusViewHolder target;

  @UiThread
  public MyBonusListAdapter$MyBonusViewHolder_ViewBinding(MyBonusListAdapter.MyBonusViewHolder target, View source) {
    this.target = target;

    // mTopView is kept as a plain View, without a type check.
    target.mTopView = Utils.findRequiredView(source, R.id.topView, "field 'mTopView'");
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mCreateDate = Utils.findRequiredViewAsType(source, R.id.createDate, "field 'mCreateDate'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusListAdapter.MyBonusViewHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mComment = null;
    target.mCreateDate = null;
    target.mScore = null;
    target.mLayout = null;
  }
}
