/*
 * Binds the item_choice_image layout: an AutoRecyclerView list, an inner layout named layoutRoot
 * and a name text view. inflate and bind follow one path: build the tree from the resource, find
 * each of the three by id, then wrap them or throw.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChoiceImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final AutoLinearLayout layoutRoot;

  @NonNull
  public final TextView tvItemName;

  private ItemChoiceImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull AutoLinearLayout layoutRoot,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.layoutRoot = layoutRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent governs only the manual addView below. The inflater is always passed false,
    // so the view is never added twice.
    View root = inflater.inflate(R.layout.item_choice_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Stops at the first view not found. For example, with image_list present and layout_root
    // absent, missingId becomes "layoutRoot" and the NullPointerException carries that name.
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        missingId = "imageList";
        break missingId;
      }

      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        missingId = "layoutRoot";
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        missingId = "tvItemName";
        break missingId;
      }

      // Only reached after all three lookups return non-null views; casting rootView requires the
      // layout's top view to be an AutoLinearLayout.
      return new ItemChoiceImageBinding((AutoLinearLayout) rootView, imageList, layoutRoot,
          tvItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
