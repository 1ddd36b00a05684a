/*
 * Gives typed access to the activity_work_look_item_details layout: its AutoLinearLayout root and
 * the rvLook list. Both inflate overloads turn the layout resource into views and pass the root to
 * bind, which holds the private constructor's only call and throws if rvLook cannot be found under
 * the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkLookItemDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvLook;

  private ActivityWorkLookItemDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvLook) {
    this.rootView = rootView;
    this.rvLook = rvLook;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkLookItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkLookItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters and never attaches, so passing true with a
    // null parent fails at the addView below with NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_look_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkLookItemDetailsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up and is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "rvLook";
      AutoRecyclerView rvLook = (AutoRecyclerView) rootView.findViewById(R.id.rv_look);
      if (rvLook == null) {
        break missingId;
      }

      return new ActivityWorkLookItemDetailsBinding((AutoLinearLayout) rootView, rvLook);
    }
    // Reached only through the break, since the block's one normal exit is the return; the message
    // names the field, as in Missing required view with ID: rvLook.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
