/*
 * Binds the views of R.layout.dialog_warranty_explain, an AutoLinearLayout root with four required
 * children, to final fields. The inflate methods and bind share one path: inflate, optionally
 * attach, then bind. bind checks each ID in order and throws a NullPointerException naming the
 * first field it cannot find.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogWarrantyExplainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton close;

  @NonNull
  public final TextView content;

  /**
   * This field is an AutoRelativeLayout although the root is an AutoLinearLayout; each ID must
   * match the type declared here.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final TextView title;

  private DialogWarrantyExplainBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton close, @NonNull TextView content,
      @NonNull AutoRelativeLayout rootLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarrantyExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarrantyExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; a true attachToParent requires
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_warranty_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarrantyExplainBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so a missing one can be reported.
    String missingId;
    // Each lookup that returns null breaks out of this labeled block to the throw, so the
    // constructor only ever receives non-null views.
    missingView: {
      missingId = "close";
      RKAnimationButton close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingView;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingView;
      }

      missingId = "rootLayout";
      // A missing R.id.root_layout is reported under its field name, rootLayout.
      AutoRelativeLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingView;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      // The root is cast only after every lookup succeeds; a root of another type raises
      // ClassCastException here instead of a missing-view error.
      return new DialogWarrantyExplainBinding((AutoLinearLayout) rootView, close, content,
          rootLayout, title);
    }
    // If both close and title are absent, only close is reported, since the lookups stop at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
