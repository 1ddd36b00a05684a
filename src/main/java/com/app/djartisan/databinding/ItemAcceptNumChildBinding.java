/*
 * Holds the root of the item_accept_num_child layout and eight child views as typed final fields:
 * an RKAnimationLinearLayout, an RKAnimationButton, an RKAnimationImageView and five TextViews.
 * Both inflate overloads end in bind, which searches the tree for each child by ID in alphabetical
 * field order. bind builds the object only after every search succeeds, and otherwise throws a
 * NullPointerException naming the first field not found.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAcceptNumChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout acceptNumLayout;

  @NonNull
  public final RKAnimationButton btnAcceptNumState;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final TextView tvAcceptNum;

  @NonNull
  public final TextView tvAcceptNumState;

  private ItemAcceptNumChildBinding(@NonNull AutoLinearLayout rootView,
                                    @NonNull RKAnimationLinearLayout acceptNumLayout,
                                    @NonNull RKAnimationButton btnAcceptNumState,
                                    @NonNull TextView itemCount,
                                    @NonNull RKAnimationImageView itemImg,
                                    @NonNull TextView itemName, @NonNull TextView itemSpec,
                                    @NonNull TextView tvAcceptNum,
                                    @NonNull TextView tvAcceptNumState) {
    this.rootView = rootView;
    this.acceptNumLayout = acceptNumLayout;
    this.btnAcceptNumState = btnAcceptNumState;
    this.itemCount = itemCount;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.tvAcceptNum = tvAcceptNum;
    this.tvAcceptNumState = tvAcceptNumState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the top view of the layout, as given to bind.
    return rootView;
  }

  @NonNull
  public static ItemAcceptNumChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToParent false. The caller gets a
    // detached tree to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Adding is a separate step, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_accept_num_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumChildBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // idName is overwritten before each search, so after a break it holds the field whose search
    // returned null. For example, if only itemName is missing, four searches succeed and the fifth
    // breaks with idName set to "itemName".
    missingId: {
      idName = "acceptNumLayout";
      RKAnimationLinearLayout acceptNumLayout = rootView.findViewById(R.id.accept_num_layout);
      if (acceptNumLayout == null) {
        break missingId;
      }

      idName = "btnAcceptNumState";
      // The found view is cast to RKAnimationButton on assignment. A view with this ID of another
      // type raises ClassCastException rather than the missing-view error.
      RKAnimationButton btnAcceptNumState = rootView.findViewById(R.id.btn_accept_num_state);
      if (btnAcceptNumState == null) {
        break missingId;
      }

      idName = "itemCount";
      TextView itemCount = rootView.findViewById(R.id.item_count);
      if (itemCount == null) {
        break missingId;
      }

      idName = "itemImg";
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        break missingId;
      }

      idName = "itemName";
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      idName = "itemSpec";
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      idName = "tvAcceptNum";
      TextView tvAcceptNum = rootView.findViewById(R.id.tv_accept_num);
      if (tvAcceptNum == null) {
        break missingId;
      }

      idName = "tvAcceptNumState";
      TextView tvAcceptNumState = rootView.findViewById(R.id.tv_accept_num_state);
      if (tvAcceptNumState == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. None is null, because every null
      // lookup left the block before this line.
      return new ItemAcceptNumChildBinding((AutoLinearLayout) rootView, acceptNumLayout,
          btnAcceptNumState, itemCount, itemImg, itemName, itemSpec, tvAcceptNum, tvAcceptNumState);
    }
    // The message uses the field name in camel case, not the underscored resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
