/*
 * Binds the dialog_refuse_order_explain layout to five typed children under an
 * RKAnimationLinearLayout root. The inflate overloads produce the tree and pass its root to bind.
 * bind resolves close, content, okLayout, title and titleLayout in that order and returns a holder
 * whose fields are all non-null. Otherwise it throws, naming the first view it could not find.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogRefuseOrderExplainBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is an RKAnimationLinearLayout, so getRoot and the cast in
   * bind use that type.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoFrameLayout titleLayout;

  /**
   * Private; only bind calls it, after every lookup has produced a view.
   */
  private DialogRefuseOrderExplainBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView content, @NonNull AutoLinearLayout okLayout,
      @NonNull TextView title, @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.okLayout = okLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefuseOrderExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefuseOrderExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the dialog root rather than the parent; when
    // attachToParent is true, addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_refuse_order_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefuseOrderExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // The first null lookup breaks out of this block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.close;
      missingName = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      missingName = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      missingName = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // title is a separate ID from titleLayout; each is searched on its own, so both must exist.
      id = R.id.title;
      missingName = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      missingName = "titleLayout";
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // A layout whose top element is not an RKAnimationLinearLayout fails with ClassCastException
      // here.
      return new DialogRefuseOrderExplainBinding((RKAnimationLinearLayout) rootView, close, content,
          okLayout, title, titleLayout);
    }
    // The reported name is the field name of the failed lookup; a layout lacking only ok_layout
    // yields a message ending in okLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
