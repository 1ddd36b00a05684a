/*
 * Gives typed access to the close image, the dataList recycler and the MyScrollView of the
 * dialog_work_item_delivers_record layout. The inflate overloads route through bind, which looks
 * up close, dataList and scrollView in that order and builds the binding only when all three are
 * found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogWorkItemDeliversRecordBinding implements ViewBinding {
  /**
   * Typed as RKAnimationLinearLayout because bind casts its argument to that class; a root of any
   * other class throws ClassCastException there.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final MyScrollView scrollView;

  private DialogWorkItemDeliversRecordBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoRecyclerView dataList,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it; the add, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_work_item_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its field name.
    String missingId;
    missingView: {
      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingView;
      }

      missingId = "dataList";
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingView;
      }

      missingId = "scrollView";
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingView;
      }

      // All three lookups passed; the constructor only stores the references, so the binding holds
      // the same view objects that the tree contains.
      return new DialogWorkItemDeliversRecordBinding((RKAnimationLinearLayout) rootView, close,
          dataList, scrollView);
    }
    // The message names the field, not the resource id: a missing data_list is reported as
    // dataList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
