/*
 * Binds the dialog_lottery_draw_home layout to typed view fields. Either inflate overload produces
 * a root view and hands it to bind. bind looks up four child views by ID in a fixed order and
 * wraps them, together with the root, in an immutable holder. The root is cast to
 * AutoRelativeLayout, so the layout's top element must be of that type or a ClassCastException
 * follows.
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogLotteryDrawHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLookNow;

  @NonNull
  public final RKAnimationRelativeLayout rootSubsidyBanner;

  @NonNull
  public final ConvenientBanner subsidyBanner;

  private DialogLotteryDrawHomeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgLookNow,
      @NonNull RKAnimationRelativeLayout rootSubsidyBanner,
      @NonNull ConvenientBanner subsidyBanner) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLookNow = imgLookNow;
    this.rootSubsidyBanner = rootSubsidyBanner;
    this.subsidyBanner = subsidyBanner;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here. The addView below then does the attaching, and the inflated root, not the parent,
    // reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_draw_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryDrawHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // The first failed lookup leaves this labelled block early; only the return inside it avoids
    // the throw below.
    missingId: {
      id = R.id.img_close;
      missingName = "imgClose";
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_look_now;
      missingName = "imgLookNow";
      ImageView imgLookNow = rootView.findViewById(id);
      if (imgLookNow == null) {
        break missingId;
      }

      id = R.id.root_subsidy_banner;
      missingName = "rootSubsidyBanner";
      RKAnimationRelativeLayout rootSubsidyBanner = rootView.findViewById(id);
      if (rootSubsidyBanner == null) {
        break missingId;
      }

      id = R.id.subsidy_banner;
      missingName = "subsidyBanner";
      ConvenientBanner subsidyBanner = rootView.findViewById(id);
      if (subsidyBanner == null) {
        break missingId;
      }

      return new DialogLotteryDrawHomeBinding((AutoRelativeLayout) rootView, imgClose, imgLookNow,
          rootSubsidyBanner, subsidyBanner);
    }
    // missingName holds the field name of the first lookup that failed. For example, a layout with
    // img_close but no img_look_now yields a message ending in imgLookNow, even if later views are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
