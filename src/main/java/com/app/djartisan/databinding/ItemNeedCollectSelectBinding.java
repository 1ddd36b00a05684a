/*
 * Binds the item_need_collect_select layout. Its six child views are a list view for selectable
 * entries, a subject label, two buttons, an explanation image and an inner AutoLinearLayout. An
 * instance comes from inflate, which creates the tree and delegates to bind, or from bind
 * directly. bind resolves each child by id once and throws a NullPointerException naming the first
 * one it cannot find, so every public field is set once the instance exists.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * The constructor is private, so bind is the only way to get an instance.
 */
public final class ItemNeedCollectSelectBinding implements ViewBinding {

  /**
   * Exposed through getRoot; bind casts the passed view to this type.
   */
  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final RKAnimationButton butTagMust;

  @NonNull public final RKAnimationButton butWaitConfirm;

  @NonNull public final ImageView imgExplain;

  @NonNull public final AutoLinearLayout rootSelect;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull public final AutoRecyclerView rvSelectItems;

  @NonNull public final TextView tvNameSubject;

  /**
   * Called only from bind, after all six views are known to be non-null.
   */
  private ItemNeedCollectSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butTagMust, @NonNull RKAnimationButton butWaitConfirm,
      @NonNull ImageView imgExplain, @NonNull AutoLinearLayout rootSelect,
      @NonNull AutoRecyclerView rvSelectItems, @NonNull TextView tvNameSubject) {
    this.rootView = rootView;
    this.butTagMust = butTagMust;
    this.butWaitConfirm = butWaitConfirm;
    this.imgExplain = imgExplain;
    this.rootSelect = rootSelect;
    this.rvSelectItems = rvSelectItems;
    this.tvNameSubject = tvNameSubject;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout's own root. Attaching, when
    // requested, happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_collect_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectSelectBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // Any break skips the return and lands on the throw. Lookups run in field order, so if both
    // img_explain and rv_select_items are missing, the message names imgExplain.
    missingId: {
      missingId = "butTagMust";
      RKAnimationButton butTagMust = (RKAnimationButton) rootView.findViewById(R.id.but_tag_must);
      if (butTagMust == null) {
        break missingId;
      }

      missingId = "butWaitConfirm";
      RKAnimationButton butWaitConfirm = (RKAnimationButton) rootView.findViewById(R.id.but_wait_confirm);
      if (butWaitConfirm == null) {
        break missingId;
      }

      missingId = "imgExplain";
      ImageView imgExplain = (ImageView) rootView.findViewById(R.id.img_explain);
      if (imgExplain == null) {
        break missingId;
      }

      missingId = "rootSelect";
      AutoLinearLayout rootSelect = (AutoLinearLayout) rootView.findViewById(R.id.root_select);
      if (rootSelect == null) {
        break missingId;
      }

      missingId = "rvSelectItems";
      AutoRecyclerView rvSelectItems = (AutoRecyclerView) rootView.findViewById(R.id.rv_select_items);
      if (rvSelectItems == null) {
        break missingId;
      }

      missingId = "tvNameSubject";
      TextView tvNameSubject = (TextView) rootView.findViewById(R.id.tv_name_subject);
      if (tvNameSubject == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views of the cast types.
      return new ItemNeedCollectSelectBinding((AutoLinearLayout) rootView, butTagMust,
          butWaitConfirm, imgExplain, rootSelect, rvSelectItems, tvNameSubject);
    }
    // missingId here is always the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
