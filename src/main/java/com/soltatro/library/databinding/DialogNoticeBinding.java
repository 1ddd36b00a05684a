/*
 * Binds the views of R.layout.dialog_notice, including two nested layouts that are wrapped in
 * their own binding classes instead of being stored as plain views. bind looks up each ID in field
 * order; for the two nested ones it finds the container view and passes it to that nested class's
 * bind. If any lookup returns null it throws a NullPointerException naming the field. The two
 * inflate methods and bind all end by constructing the binding with the found views.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationConstraintLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * The top-level view is an RKAnimationConstraintLayout, so bind casts the root to that type.
   */
  @NonNull
  private final RKAnimationConstraintLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  /**
   * This field and the next hold nested binding objects, not views; reach the nested views through
   * them.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoLinearLayout rootLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  private DialogNoticeBinding(@NonNull RKAnimationConstraintLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull AutoLinearLayout rootLayout, @NonNull TextView textContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.rootLayout = rootLayout;
    this.textContent = textContent;
    this.title = title;
  }

  @Override
  @NonNull
  public RKAnimationConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Each view's field name is noted before its lookup so a missing one can be reported.
    String missingId;
    // Every null lookup breaks out of this labeled block to the throw, skipping the return.
    missingView: {
      missingId = "confirm";
      RKAnimationButton confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingView;
      }

      missingId = "loadFail";
      // Found as a plain View because it is only handed to the nested binding below; the null
      // check runs first, so the nested bind never receives null.
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      // The nested bind runs right away, before okLayout and the later views are looked up.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "rootLayout";
      AutoLinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingView;
      }

      missingId = "textContent";
      TextView textContent = rootView.findViewById(R.id.text_content);
      if (textContent == null) {
        break missingView;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      // The cast runs only after all lookups succeed; a root of another type fails with a
      // ClassCastException.
      return new DialogNoticeBinding((RKAnimationConstraintLayout) rootView, confirm, binding_loadFail,
          binding_loading, okLayout, rootLayout, textContent, title);
    }
    // missingId names the field set just before the failed lookup, for example loadFail when
    // R.id.load_fail is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
