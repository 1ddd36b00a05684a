/*
 * Binds the activity_bill_confirm_431 layout to eleven references under an AutoLinearLayout root.
 * Three of them are nested bindings for included layouts: loadFail, loading and titleLayout. The
 * inflate overloads produce the tree and call bind, which resolves ids in declaration order. bind
 * finds each include's root as a plain View and wraps it right away with that include's own
 * binding. The first missing view aborts with a NullPointerException naming its field, so a
 * returned instance always has every reference set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBillConfirm431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  /**
   * billName is an AppCompatEditText that callers can read and edit directly; this class attaches
   * no listeners to it.
   */
  @NonNull
  public final AppCompatEditText billName;

  @NonNull
  public final TextView billTotalPrice;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView modifyName;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * sendBill01 is a TextView while sendBill02 is an RKAnimationButton; the numeric suffixes come
   * from the ids send_bill_01 and send_bill_02, not from any shared type.
   */
  @NonNull
  public final TextView sendBill01;

  @NonNull
  public final RKAnimationButton sendBill02;

  @NonNull
  public final RKAnimationLinearLayout sendBillLayout01;

  /**
   * Nested binding whose root is the view with id title_layout; it is resolved last among the
   * lookups in bind.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Only bind constructs this, after all eleven references, including the three nested bindings,
   * are non-null.
   */
  private ActivityBillConfirm431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull AppCompatEditText billName,
      @NonNull TextView billTotalPrice, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TextView modifyName,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView sendBill01,
      @NonNull RKAnimationButton sendBill02, @NonNull RKAnimationLinearLayout sendBillLayout01,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.billName = billName;
    this.billTotalPrice = billTotalPrice;
    this.loadFail = loadFail;
    this.loading = loading;
    this.modifyName = modifyName;
    this.okLayout = okLayout;
    this.sendBill01 = sendBill01;
    this.sendBill02 = sendBill02;
    this.sendBillLayout01 = sendBillLayout01;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillConfirm431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillConfirm431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view. Letting the inflater
    // attach would return the parent instead, and the cast in bind would get the wrong view.
    View root = inflater.inflate(R.layout.activity_bill_confirm_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillConfirm431Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.autoRecyclerView;
      missingId = "autoRecyclerView";
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.bill_name;
      missingId = "billName";
      AppCompatEditText billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_total_price;
      missingId = "billTotalPrice";
      TextView billTotalPrice = rootView.findViewById(id);
      if (billTotalPrice == null) {
        break missingId;
      }

      // load_fail and loading are ids shared with the bill_431 layout, and the same binding
      // classes wrap them here.
      id = R.id.load_fail;
      missingId = "loadFail";
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The include root is wrapped right after its null check, so the nested bind never gets
      // null; the include's children are resolved inside that call.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      missingId = "loading";
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.modify_name;
      missingId = "modifyName";
      TextView modifyName = rootView.findViewById(id);
      if (modifyName == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.send_bill_01;
      missingId = "sendBill01";
      TextView sendBill01 = rootView.findViewById(id);
      if (sendBill01 == null) {
        break missingId;
      }

      id = R.id.send_bill_02;
      missingId = "sendBill02";
      RKAnimationButton sendBill02 = rootView.findViewById(id);
      if (sendBill02 == null) {
        break missingId;
      }

      id = R.id.send_bill_layout_01;
      missingId = "sendBillLayout01";
      RKAnimationLinearLayout sendBillLayout01 = rootView.findViewById(id);
      if (sendBillLayout01 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingId = "titleLayout";
      // The title include is looked up last, so a layout missing both title_layout and
      // send_bill_01 reports sendBill01.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The three nested bindings fill the loadFail, loading and titleLayout slots. Several
      // parameters share the TextView type, so a reordering would compile yet bind the wrong
      // views.
      return new ActivityBillConfirm431Binding((AutoLinearLayout) rootView, autoRecyclerView,
          billName, billTotalPrice, binding_loadFail, binding_loading, modifyName, okLayout,
          sendBill01, sendBill02, sendBillLayout01, binding_titleLayout);
    }
    // missingId always holds a value here, because every break follows an assignment to it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
