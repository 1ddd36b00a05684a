/*
 * Binds the item_call_stage1 layout to four typed fields: an icon, two text views and an inner
 * layout, under an AutoLinearLayout root. Both inflate overloads end in bind, which looks each
 * view up by id and builds the binding only when all four are present.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallStage1Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemModify;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RKAnimationLinearLayout layout;

  /**
   * Private; bind is the only caller and has already null-checked every argument.
   */
  private ItemCallStage1Binding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemModify, @NonNull TextView itemName,
      @NonNull RKAnimationLinearLayout layout) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallStage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, then adds the root to
    // parent itself. Parent is still passed so the root's layout params fit it. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_call_stage1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallStage1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Leaving this labeled block early skips the constructor and lands on the throw with the name
    // of the first absent view. For example, it reports itemModify when item_icon exists but
    // item_modify does not.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        missingId = "itemIcon";
        break missingId;
      }

      id = R.id.item_modify;
      TextView itemModify = rootView.findViewById(id);
      if (itemModify == null) {
        missingId = "itemModify";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      return new ItemCallStage1Binding((AutoLinearLayout) rootView, itemIcon, itemModify, itemName,
          layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
