/*
 * Holds typed references to the views of the item_recity_matters layout: a plain view, two text
 * views and a nested recycler list. Views come from inflating the layout or from an existing root
 * passed to bind. bind searches the root's tree for each required ID in turn and fails with the
 * name of the first one it cannot find. After construction every field is final, so a holder
 * always describes one fixed view tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemRecityMattersBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed only as View, so whatever widget class sits at item_line satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final AutoRecyclerView workItemList;

  private ItemRecityMattersBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull TextView itemSpec,
      @NonNull AutoRecyclerView workItemList) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.workItemList = workItemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecityMattersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecityMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for computing layout params. Attachment, when requested,
    // happens through addView so that the returned root is the inflated layout.
    View root = inflater.inflate(R.layout.item_recity_matters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecityMattersBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // The label lets any failed lookup jump straight to the throw below. The missingId assigned
    // just before that lookup becomes the reported name, for example "workItemList" when only
    // work_item_list is absent.
    missingId: {
      missingId = "itemLine";
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        break missingId;
      }

      missingId = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      missingId = "itemSpec";
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      missingId = "workItemList";
      AutoRecyclerView workItemList = rootView.findViewById(R.id.work_item_list);
      if (workItemList == null) {
        break missingId;
      }

      // Casting the root to AutoLinearLayout throws ClassCastException if the layout's top view is
      // some other class.
      return new ItemRecityMattersBinding((AutoLinearLayout) rootView, itemLine, itemName,
          itemSpec, workItemList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
