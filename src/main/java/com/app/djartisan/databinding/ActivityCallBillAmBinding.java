/*
 * Binds the views of the activity_call_bill_am layout to typed fields so callers need no id
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds each
 * required child by id and casts it. It wraps the three included sections (load failure, loading
 * and title) in their own binding types, then hands everything to the private constructor. The
 * object holds only final references and no other state. A missing child stops construction with
 * an exception naming the field.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallBillAmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final AutoLinearLayout priceBottomLayout;

  @NonNull
  public final View split;

  @NonNull
  public final AutoRecyclerView stageArv;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final View stateBar;

  @NonNull
  public final RKAnimationButton submitBut;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Only bind calls this, after every argument has passed its null check, so each public field of
   * a returned instance is non-null and is never reassigned.
   */
  private ActivityCallBillAmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull MyScrollView okLayout, @NonNull TextView prefix,
      @NonNull AutoLinearLayout priceBottomLayout, @NonNull View split,
      @NonNull AutoRecyclerView stageArv, @NonNull TextView stageTitle, @NonNull View stateBar,
      @NonNull RKAnimationButton submitBut, @NonNull TextView subtitle,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.prefix = prefix;
    this.priceBottomLayout = priceBottomLayout;
    this.split = split;
    this.stageArv = stageArv;
    this.stageTitle = stageTitle;
    this.stateBar = stateBar;
    this.submitBut = submitBut;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
  }

  /**
   * Returns the same view given to bind, typed as AutoLinearLayout rather than the plain View of
   * the interface, so callers can use it as that layout without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallBillAmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater gives the root no container layout params and attaches it
    // nowhere; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBillAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and inflate returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_call_bill_am, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable mark, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallBillAmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    // Checks run in alphabetical order of field name and stop at the first miss. For example, with
    // load_fail and loading present but ok_layout absent, missingId is "okLayout" at the break
    // even if later views are also missing.
    missingView: {
      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingView;
      }
      // Only the include's root is looked up here; any check of its contents happens inside
      // LoadFailedViewNoRootidBinding.bind, not in this block.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingView;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      // A view that has this id but another class fails the cast with ClassCastException instead
      // of reaching the null check below.
      MyScrollView okLayout = (MyScrollView) rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingView;
      }

      missingId = "prefix";
      TextView prefix = (TextView) rootView.findViewById(R.id.prefix);
      if (prefix == null) {
        break missingView;
      }

      missingId = "priceBottomLayout";
      AutoLinearLayout priceBottomLayout = (AutoLinearLayout) rootView.findViewById(R.id.price_bottom_layout);
      if (priceBottomLayout == null) {
        break missingView;
      }

      missingId = "split";
      View split = rootView.findViewById(R.id.split);
      if (split == null) {
        break missingView;
      }

      missingId = "stageArv";
      AutoRecyclerView stageArv = (AutoRecyclerView) rootView.findViewById(R.id.stage_arv);
      if (stageArv == null) {
        break missingView;
      }

      missingId = "stageTitle";
      TextView stageTitle = (TextView) rootView.findViewById(R.id.stage_title);
      if (stageTitle == null) {
        break missingView;
      }

      missingId = "stateBar";
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingView;
      }

      missingId = "submitBut";
      RKAnimationButton submitBut = (RKAnimationButton) rootView.findViewById(R.id.submit_but);
      if (submitBut == null) {
        break missingView;
      }

      missingId = "subtitle";
      TextView subtitle = (TextView) rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingView;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingView;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      missingId = "totalPrice";
      TextView totalPrice = (TextView) rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingView;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to AutoLinearLayout, so
      // bind must receive this layout's root and not some other view.
      return new ActivityCallBillAmBinding((AutoLinearLayout) rootView, binding_loadFail,
          binding_loading, okLayout, prefix, priceBottomLayout, split, stageArv, stageTitle,
          stateBar, submitBut, subtitle, binding_titleLayout, totalPrice);
    }
    // Runs only after a break. missingId holds the Java field name, not the XML id, so a missing
    // price_bottom_layout is reported as "priceBottomLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
