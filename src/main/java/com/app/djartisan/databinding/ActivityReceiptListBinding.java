/*
 * Binds the activity_receipt_list layout into typed fields for a list, two texts and a
 * MyScrollView, all under an AutoLinearLayout root. inflate builds and optionally attaches the
 * tree, then calls bind. bind resolves the four children by id in a fixed order and throws on the
 * first one absent, so a returned object always has every field non-null.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityReceiptListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView receiptMoney;

  @NonNull
  public final TextView receiptNum;

  /**
   * A child scroll view rather than the root; getRoot returns the enclosing AutoLinearLayout
   * instead.
   */
  @NonNull
  public final MyScrollView scrollView;

  private ActivityReceiptListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView receiptMoney,
      @NonNull TextView receiptNum, @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.receiptMoney = receiptMoney;
    this.receiptNum = receiptNum;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    // Assigned before each break, so the throw always has a field name.
    String missingId;
    missingId: {
      // Checked as dataList, receiptMoney, receiptNum, scrollView; with receipt_num and scrollView
      // both missing, only "receiptNum" is reported.
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        missingId = "dataList";
        break missingId;
      }
      TextView receiptMoney = rootView.findViewById(R.id.receipt_money);
      if (receiptMoney == null) {
        missingId = "receiptMoney";
        break missingId;
      }
      TextView receiptNum = rootView.findViewById(R.id.receipt_num);
      if (receiptNum == null) {
        missingId = "receiptNum";
        break missingId;
      }
      // This id is written in camel case, so the resource name and the field name match.
      MyScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }
      // The root must be an AutoLinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityReceiptListBinding((AutoLinearLayout) rootView, dataList, receiptMoney,
          receiptNum, scrollView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
