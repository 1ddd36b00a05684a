/*
 * Binds the item_check_detail_flow layout to a divider view plus money, time and title text views.
 * inflate loads the layout and defers to bind, which fetches each by id in turn and builds the
 * binding only if none is missing.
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

public final class ItemCheckDetailFlowBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Declared as plain View, so any view class under item_line is accepted.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemCheckDetailFlowBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemMoney, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemMoney = itemMoney;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDetailFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller has to place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDetailFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_detail_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDetailFlowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup sets missingId and breaks past the return; the throw after the block is
    // reachable only that way. With item_money absent, the message is "Missing required view with
    // ID: itemMoney".
    missingId: {
      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        missingId = "itemLine";
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        missingId = "itemMoney";
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        missingId = "itemTime";
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        missingId = "itemTitle";
        break missingId;
      }

      // rootView must itself be an AutoLinearLayout; otherwise this cast throws even though all
      // four children were found.
      return new ItemCheckDetailFlowBinding((AutoLinearLayout) rootView, itemLine, itemMoney,
          itemTime, itemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
