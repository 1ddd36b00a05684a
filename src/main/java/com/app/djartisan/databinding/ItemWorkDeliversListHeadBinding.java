/*
 * Binds the item_work_delivers_list_head layout and exposes two text views, list_num and
 * list_price, under an AutoLinearLayout root. inflate creates the layout and defers to bind, which
 * checks the two ids in order and throws, naming the first one it cannot find.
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

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDeliversListHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView listNum;

  @NonNull
  public final TextView listPrice;

  private ItemWorkDeliversListHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView listNum, @NonNull TextView listPrice) {
    this.rootView = rootView;
    this.listNum = listNum;
    this.listPrice = listPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the AutoLinearLayout type itself, narrowing ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_delivers_list_head, parent, false);
    // Attaching by hand after inflating with attach false keeps parent-derived LayoutParams; a
    // true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversListHeadBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "listNum";
      TextView listNum = (TextView) rootView.findViewById(R.id.list_num);
      if (listNum == null) {
        break missingId;
      }

      missingId = "listPrice";
      TextView listPrice = (TextView) rootView.findViewById(R.id.list_price);
      if (listPrice == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if list_num is missing the message names listNum
      // even when list_price is missing too.
      return new ItemWorkDeliversListHeadBinding((AutoLinearLayout) rootView, listNum, listPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
