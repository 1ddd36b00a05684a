/*
 * Binds a layout with a MyScrollView and two AutoRecyclerViews under an AutoLinearLayout root.
 * inflate builds the tree and hands it to bind, which looks up the scroll view first and the two
 * lists after it. A missing scroll view is therefore reported even when the lists are also absent.
 * All three references are final and non-null once the constructor runs.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityTakeOrderConfigBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Holds the MyScrollView found by R.id.layout, not the root layout; the root is reached only
   * through getRoot.
   */
  @NonNull
  public final MyScrollView layout;

  @NonNull
  public final AutoRecyclerView takeOrderAddressList;

  @NonNull
  public final AutoRecyclerView takeOrderConfigList;

  private ActivityTakeOrderConfigBinding(@NonNull AutoLinearLayout rootView,
      @NonNull MyScrollView layout, @NonNull AutoRecyclerView takeOrderAddressList,
      @NonNull AutoRecyclerView takeOrderConfigList) {
    this.rootView = rootView;
    this.layout = layout;
    this.takeOrderAddressList = takeOrderAddressList;
    this.takeOrderConfigList = takeOrderConfigList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. The addView below attaches it
    // when requested, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_take_order_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeOrderConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first missing view.
    String missingId;
    missingId: {
      MyScrollView layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }
      AutoRecyclerView takeOrderAddressList = rootView.findViewById(R.id.take_order_address_list);
      if (takeOrderAddressList == null) {
        missingId = "takeOrderAddressList";
        break missingId;
      }
      AutoRecyclerView takeOrderConfigList = rootView.findViewById(R.id.take_order_config_list);
      if (takeOrderConfigList == null) {
        missingId = "takeOrderConfigList";
        break missingId;
      }
      // The cast needs the layout's root to be an AutoLinearLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityTakeOrderConfigBinding((AutoLinearLayout) rootView, layout,
          takeOrderAddressList, takeOrderConfigList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
