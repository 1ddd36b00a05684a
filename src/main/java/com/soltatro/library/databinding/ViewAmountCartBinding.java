/*
 * Binds the view_amount_cart layout to its root and three required views: two image buttons and an
 * amount field. inflate inflates the layout and calls bind. bind finds each view by id in order
 * and throws a NullPointerException naming the first one it cannot find. A returned binding
 * therefore always holds all three views.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ViewAmountCartBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final EditText etAmount;

  private ViewAmountCartBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView btnDecrease,
      @NonNull ImageView btnIncrease, @NonNull EditText etAmount) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to the parent only after inflation with
   * attachToRoot false, so bind gets the root rather than the parent.
   */
  @NonNull
  public static ViewAmountCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_amount_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountCartBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Lookups run btnDecrease, btnIncrease, then etAmount; the first null breaks out to the throw
    // with its name kept in missingId.
    missingId: {
      missingId = "btnDecrease";
      ImageView btnDecrease = rootView.findViewById(R.id.btnDecrease);
      if (btnDecrease == null) {
        break missingId;
      }

      missingId = "btnIncrease";
      ImageView btnIncrease = rootView.findViewById(R.id.btnIncrease);
      if (btnIncrease == null) {
        break missingId;
      }

      missingId = "etAmount";
      EditText etAmount = rootView.findViewById(R.id.etAmount);
      if (etAmount == null) {
        break missingId;
      }

      // The cast requires the root to be the linear-layout type; any other root fails here with
      // ClassCastException after all three views were found.
      return new ViewAmountCartBinding((AutoLinearLayout) rootView, btnDecrease, btnIncrease,
          etAmount);
    }
    // For example, a root lacking only etAmount gives "Missing required view with ID: etAmount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
