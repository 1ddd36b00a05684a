/*
 * Binds the item_switch_eixt_item layout to an AutoLinearLayout and two TextViews. inflate creates
 * the tree and sends its root to bind, which looks each child up by ID and either wraps them in a
 * new binding or throws naming the one it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSwitchEixtItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout rootCheckInfoNumber;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTipName;

  /**
   * Only bind calls this, after checking every argument, so the fields are non-null and fixed.
   */
  private ItemSwitchEixtItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout rootCheckInfoNumber, @NonNull TextView tvInfo,
      @NonNull TextView tvTipName) {
    this.rootView = rootView;
    this.rootCheckInfoNumber = rootCheckInfoNumber;
    this.tvInfo = tvInfo;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchEixtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchEixtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the inflated root rather than parent; adding
    // happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.item_switch_eixt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchEixtItemBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    String missingId;
    // The resource ID root_checkInfoNumber keeps mixed case, while the reported name is the field
    // rootCheckInfoNumber; a miss there throws "Missing required view with ID:
    // rootCheckInfoNumber".
    missingId: {
      AutoLinearLayout rootCheckInfoNumber = rootView.findViewById(R.id.root_checkInfoNumber);
      if (rootCheckInfoNumber == null) {
        missingId = "rootCheckInfoNumber";
        break missingId;
      }
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        missingId = "tvInfo";
        break missingId;
      }
      TextView tvTipName = rootView.findViewById(R.id.tv_tip_name);
      if (tvTipName == null) {
        missingId = "tvTipName";
        break missingId;
      }
      return new ItemSwitchEixtItemBinding((AutoLinearLayout) rootView, rootCheckInfoNumber, tvInfo,
          tvTipName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
