/*
 * Binds a compact list row with a name, a count and an inner container, all required. bind is the
 * only path to an instance. It checks the three IDs in order and throws NullPointerException
 * naming the first one absent; otherwise it wraps them with the root for getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import android.widget.TextView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds item_call_auxiliary_result_not_match, one auxiliary material with no matching goods.
 */
public final class ItemCallAuxiliaryResultNotMatchBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * vCount and vName are plain TextViews. Their text is set by callers, not here.
   */
  @NonNull
  public final TextView vCount;

  /**
   * A container found by ID v_layout. If the root itself has that ID, this is the same view as
   * getRoot.
   */
  @NonNull
  public final AutoLinearLayout vLayout;

  @NonNull
  public final TextView vName;

  private ItemCallAuxiliaryResultNotMatchBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView vCount, @NonNull AutoLinearLayout vLayout, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vCount = vCount;
    this.vLayout = vLayout;
    this.vName = vName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked. attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_auxiliary_result_not_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is v_count, v_layout, then v_name. With v_count and v_name both missing, the message
   * names vCount.
   */
  @NonNull
  public static ItemCallAuxiliaryResultNotMatchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView vCount = rootView.findViewById(R.id.v_count);
      if (vCount == null) {
        missingId = "vCount";
        break missingId;
      }

      AutoLinearLayout vLayout = rootView.findViewById(R.id.v_layout);
      if (vLayout == null) {
        missingId = "vLayout";
        break missingId;
      }

      TextView vName = rootView.findViewById(R.id.v_name);
      if (vName == null) {
        missingId = "vName";
        break missingId;
      }

      // Fails with ClassCastException if the root is not an AutoLinearLayout, after all three
      // lookups succeeded.
      return new ItemCallAuxiliaryResultNotMatchBinding((AutoLinearLayout) rootView, vCount, vLayout, vName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
