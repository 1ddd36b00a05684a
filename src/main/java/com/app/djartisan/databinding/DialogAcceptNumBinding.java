/*
 * Binds the dialog_accept_num layout, an RKAnimationLinearLayout root holding three TextViews, two
 * RKAnimationButtons and an ImageView. inflate only creates the tree and delegates to bind. bind
 * resolves all six views by ID before calling the private constructor, so every public field of a
 * returned object is non-null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAcceptNumBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView acceptCount;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView passCount;

  private DialogAcceptNumBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView acceptCount, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull TextView buyCount, @NonNull ImageView close,
      @NonNull TextView passCount) {
    this.rootView = rootView;
    this.acceptCount = acceptCount;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.buyCount = buyCount;
    this.close = close;
    this.passCount = passCount;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    // Returns the same root passed to bind, typed as RKAnimationLinearLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static DialogAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind must receive.
    // When attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_accept_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptNumBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      // The six IDs are tried in this order: accept_count, btn_pass, btn_refuse, buy_count, close,
      // pass_count. If btn_refuse and pass_count are both absent, the error names only
      // "btnRefuse", since the block exits at the first failure.
      missingId = "acceptCount";
      TextView acceptCount = rootView.findViewById(R.id.accept_count);
      if (acceptCount == null) {
        break missingId;
      }

      missingId = "btnPass";
      RKAnimationButton btnPass = rootView.findViewById(R.id.btn_pass);
      if (btnPass == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      RKAnimationButton btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "buyCount";
      TextView buyCount = rootView.findViewById(R.id.buy_count);
      if (buyCount == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "passCount";
      TextView passCount = rootView.findViewById(R.id.pass_count);
      if (passCount == null) {
        break missingId;
      }

      // The cast requires an RKAnimationLinearLayout root; a layout with another root type fails
      // here with ClassCastException.
      return new DialogAcceptNumBinding((RKAnimationLinearLayout) rootView, acceptCount, btnPass,
          btnRefuse, buyCount, close, passCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
