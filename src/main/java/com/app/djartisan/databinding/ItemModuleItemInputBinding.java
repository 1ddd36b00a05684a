/*
 * Binds the item_module_item_input layout to an EditText and two TextViews under an
 * AutoLinearLayout root. inflate creates the tree, and bind finds each child by id and throws if
 * any is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemModuleItemInputBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as EditText, so if et_input names a view of another class, the lookup throws
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvUnit;

  private ItemModuleItemInputBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvItemName, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvItemName = tvItemName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModuleItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value for bind.
    View root = inflater.inflate(R.layout.item_module_item_input, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleItemInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with the name of its field.
    @NonNull String missingId;
    missingId: {
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        missingId = "etInput";
        break missingId;
      }
      TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
      if (tvItemName == null) {
        missingId = "tvItemName";
        break missingId;
      }
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        missingId = "tvUnit";
        break missingId;
      }
      // The cast needs rootView to be an AutoLinearLayout, or it throws ClassCastException.
      return new ItemModuleItemInputBinding((AutoLinearLayout) rootView, etInput, tvItemName,
          tvUnit);
    }
    // With et_input present and tv_item_name missing, the message ends with tvItemName, and
    // tv_unit is not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
