/*
 * Holds the root of the fragment_space_other_item layout and its two child views as typed final
 * fields. Either inflate overload builds the view tree and hands it to bind, which finds each
 * child by ID and then calls the private constructor. bind can also be used on a view tree that
 * was created elsewhere.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.SelectionEditText;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentSpaceOtherItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final SelectionEditText etOtherQuestion;

  @NonNull
  public final AutoLinearLayout layoutOtherQuestion;

  private FragmentSpaceOtherItemBinding(@NonNull AutoLinearLayout rootView,
                                        @NonNull SelectionEditText etOtherQuestion,
                                        @NonNull AutoLinearLayout layoutOtherQuestion) {
    this.rootView = rootView;
    this.etOtherQuestion = etOtherQuestion;
    this.layoutOtherQuestion = layoutOtherQuestion;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and any attaching
    // happens in the next step. If attachToParent is true, the parent must not be null, or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_space_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first missing view for the error message.
    String idName;
    // idName is set before each lookup, so a break leaves it naming the first missing view in
    // check order. For example, if both views are absent it holds "etOtherQuestion" and the second
    // lookup never runs.
    missingId: {
      idName = "etOtherQuestion";
      SelectionEditText etOtherQuestion = rootView.findViewById(R.id.et_other_question);
      if (etOtherQuestion == null) {
        break missingId;
      }

      idName = "layoutOtherQuestion";
      AutoLinearLayout layoutOtherQuestion = rootView.findViewById(R.id.layout_other_question);
      if (layoutOtherQuestion == null) {
        break missingId;
      }

      return new FragmentSpaceOtherItemBinding((AutoLinearLayout) rootView, etOtherQuestion,
          layoutOtherQuestion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
