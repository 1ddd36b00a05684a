/*
 * Binds the dialog_multi_price layout, whose root must be an AutoLinearLayout, to four typed child
 * fields. The inflate overloads build the view tree and pass its root to bind. bind resolves
 * close, dataList, itemTitle and scrollView in that order and fails with the name of the first one
 * not found.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogMultiPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as AutoLinearLayout because bind casts the passed root to
   * that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final MyScrollView scrollView;

  private DialogMultiPriceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull AutoRecyclerView dataList, @NonNull TextView itemTitle,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
    this.itemTitle = itemTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens separately through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_multi_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // Each lookup overwrites id and missingName before searching, so at any break they describe
    // the view that was just not found.
    missingId: {
      id = R.id.close;
      missingName = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      missingName = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.item_title;
      missingName = "itemTitle";
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This ID is camel-case in the resource, while the others use underscores; the field name
      // matches it directly.
      id = R.id.scrollView;
      missingName = "scrollView";
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogMultiPriceBinding((AutoLinearLayout) rootView, close, dataList, itemTitle,
          scrollView);
    }
    // The message carries the field name, not the numeric ID; a layout missing only item_title
    // reports itemTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
