/*
 * Exposes the item_check_space layout as two images, an arrow and a check mark, and two text views
 * for operation and space names. The inflate overloads build the tree and call bind. bind finds
 * the four views by id and throws on the first absent one, so any returned binding holds all four.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCheckSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheckOk;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvSpaceName;

  private ItemCheckSpaceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCheckOk, @NonNull TextView tvOperationName,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgCheckOk = imgCheckOk;
    this.tvOperationName = tvOperationName;
    this.tvSpaceName = tvSpaceName;
  }

  /**
   * Returns the same root object on each call, typed as AutoLinearLayout.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params, but the inflater never attaches
    // it there. addView does that only when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.item_check_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckSpaceBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each id is tried in declared order, and a break leaves at the first null. Two absent views
    // therefore yield a message naming only the earlier one, e.g. imgArrow when both img_arrow and
    // tv_space_name are missing.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        missingId = "imgArrow";
        break missingId;
      }

      id = R.id.img_check_ok;
      ImageView imgCheckOk = rootView.findViewById(id);
      if (imgCheckOk == null) {
        missingId = "imgCheckOk";
        break missingId;
      }

      id = R.id.tv_operation_name;
      TextView tvOperationName = rootView.findViewById(id);
      if (tvOperationName == null) {
        missingId = "tvOperationName";
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        missingId = "tvSpaceName";
        break missingId;
      }

      return new ItemCheckSpaceBinding((AutoLinearLayout) rootView, imgArrow, imgCheckOk,
          tvOperationName, tvSpaceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
