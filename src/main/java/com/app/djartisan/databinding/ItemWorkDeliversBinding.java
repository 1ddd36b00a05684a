/*
 * Binds the item_work_delivers layout and collects eight children: an AmountOptimizeCartView
 * stepper, three containers, three text views and an included goods block wrapped by
 * ItemWorkItemGoodsBinding. inflate creates the layout without attaching it, adds it by hand when
 * asked, and hands the root to bind. bind resolves the ids in the same order as the constructor's
 * parameters and throws NullPointerException naming the first missing one. A returned instance has
 * therefore passed every lookup.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AmountOptimizeCartView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDeliversBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AmountOptimizeCartView deliversStep;

  @NonNull
  public final AutoLinearLayout hasDeliversLayout;

  @NonNull
  public final TextView hasDeliversNum;

  @NonNull
  public final ItemWorkItemGoodsBinding itemWorkGoods;

  @NonNull
  public final TextView operateName;

  @NonNull
  public final AutoLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final AutoLinearLayout rightLayout;

  private ItemWorkDeliversBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AmountOptimizeCartView deliversStep,
      @NonNull AutoLinearLayout hasDeliversLayout, @NonNull TextView hasDeliversNum,
      @NonNull ItemWorkItemGoodsBinding itemWorkGoods, @NonNull TextView operateName,
      @NonNull AutoLinearLayout reasonLayout, @NonNull TextView reasonTv,
      @NonNull AutoLinearLayout rightLayout) {
    this.rootView = rootView;
    this.deliversStep = deliversStep;
    this.hasDeliversLayout = hasDeliversLayout;
    this.hasDeliversNum = hasDeliversNum;
    this.itemWorkGoods = itemWorkGoods;
    this.operateName = operateName;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here so the root gets parent-based LayoutParams without being
    // added twice; the addView below does the attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.item_work_delivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "deliversStep";
      // The cast assumes the delivers_step id sits on an AmountOptimizeCartView; a view of another
      // type gives ClassCastException instead of the missing-view message.
      AmountOptimizeCartView deliversStep = (AmountOptimizeCartView) rootView.findViewById(R.id.delivers_step);
      if (deliversStep == null) {
        break missingId;
      }

      missingId = "hasDeliversLayout";
      AutoLinearLayout hasDeliversLayout = (AutoLinearLayout) rootView.findViewById(R.id.has_delivers_layout);
      if (hasDeliversLayout == null) {
        break missingId;
      }

      missingId = "hasDeliversNum";
      TextView hasDeliversNum = (TextView) rootView.findViewById(R.id.has_delivers_num);
      if (hasDeliversNum == null) {
        break missingId;
      }

      missingId = "itemWorkGoods";
      // Only the included root is looked up here; its inner views are resolved by
      // ItemWorkItemGoodsBinding.bind on the next step.
      View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
      if (itemWorkGoods == null) {
        break missingId;
      }
      // This nested bind runs before operate_name and the later ids are checked, so anything it
      // throws ends this bind first; its result is the included binding kept in itemWorkGoods.
      ItemWorkItemGoodsBinding binditemWorkGoods = ItemWorkItemGoodsBinding.bind(itemWorkGoods);

      missingId = "operateName";
      TextView operateName = (TextView) rootView.findViewById(R.id.operate_name);
      if (operateName == null) {
        break missingId;
      }

      missingId = "reasonLayout";
      AutoLinearLayout reasonLayout = (AutoLinearLayout) rootView.findViewById(R.id.reason_layout);
      if (reasonLayout == null) {
        break missingId;
      }

      missingId = "reasonTv";
      TextView reasonTv = (TextView) rootView.findViewById(R.id.reason_tv);
      if (reasonTv == null) {
        break missingId;
      }

      missingId = "rightLayout";
      AutoLinearLayout rightLayout = (AutoLinearLayout) rootView.findViewById(R.id.right_layout);
      if (rightLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type: swapping reasonLayout and rightLayout, both AutoLinearLayout, would still compile.
      return new ItemWorkDeliversBinding((AutoLinearLayout) rootView, deliversStep,
          hasDeliversLayout, hasDeliversNum, binditemWorkGoods, operateName, reasonLayout, reasonTv,
          rightLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
