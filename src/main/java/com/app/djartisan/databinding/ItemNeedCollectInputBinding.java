/*
 * Holds direct references to the child views of the item_need_collect_input layout: an EditText
 * with its name, unit, default-value and error texts, two buttons, two images and three inner
 * AutoLinearLayouts. Callers either call an inflate method, which builds the view tree and passes
 * its root to bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id once. If any lookup fails, bind throws a NullPointerException naming the first view it could
 * not find, so once an instance exists every public field holds a view and callers need no further
 * lookups.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind, because the constructor is private; a binding is tied to the one
 * view tree it was built from.
 */
public final class ItemNeedCollectInputBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, so the root keeps its AutoLinearLayout type; bind
   * supplies it by casting the passed view.
   */
  @NonNull private final AutoLinearLayout rootView;

  @NonNull public final RKAnimationButton butTagMust;

  @NonNull public final RKAnimationButton butWaitConfirm;

  @NonNull public final AutoLinearLayout defaultValueLayout;

  @NonNull public final EditText etInputValue;

  @NonNull public final ImageView iconSelect;

  @NonNull public final ImageView imgExplain;

  @NonNull public final AutoLinearLayout layoutInput;

  @NonNull public final AutoLinearLayout rootInput;

  @NonNull public final TextView tvDefaultValue;

  @NonNull public final TextView tvErrorOrWarn;

  @NonNull public final TextView tvNameSubject;

  @NonNull public final TextView tvUnit;

  private ItemNeedCollectInputBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butTagMust, @NonNull RKAnimationButton butWaitConfirm,
      @NonNull AutoLinearLayout defaultValueLayout, @NonNull EditText etInputValue,
      @NonNull ImageView iconSelect, @NonNull ImageView imgExplain, @NonNull AutoLinearLayout layoutInput,
      @NonNull AutoLinearLayout rootInput, @NonNull TextView tvDefaultValue,
      @NonNull TextView tvErrorOrWarn, @NonNull TextView tvNameSubject, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.butTagMust = butTagMust;
    this.butWaitConfirm = butWaitConfirm;
    this.defaultValueLayout = defaultValueLayout;
    this.etInputValue = etInputValue;
    this.iconSelect = iconSelect;
    this.imgExplain = imgExplain;
    this.layoutInput = layoutInput;
    this.rootInput = rootInput;
    this.tvDefaultValue = tvDefaultValue;
    this.tvErrorOrWarn = tvErrorOrWarn;
    this.tvNameSubject = tvNameSubject;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedCollectInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedCollectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so a given parent only supplies layout params; inflating
    // with attach true would return the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.item_need_collect_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedCollectInputBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view looked up last
    String missingId;
    // A break from any null check skips the return and falls through to the throw. For example, if
    // but_tag_must is found but but_wait_confirm is not, the message ends in butWaitConfirm, even
    // if later views are missing as well.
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

      missingId = "defaultValueLayout";
      AutoLinearLayout defaultValueLayout = (AutoLinearLayout) rootView.findViewById(R.id.default_value_layout);
      if (defaultValueLayout == null) {
        break missingId;
      }

      missingId = "etInputValue";
      EditText etInputValue = (EditText) rootView.findViewById(R.id.et_input_value);
      if (etInputValue == null) {
        break missingId;
      }

      missingId = "iconSelect";
      ImageView iconSelect = (ImageView) rootView.findViewById(R.id.icon_select);
      if (iconSelect == null) {
        break missingId;
      }

      missingId = "imgExplain";
      ImageView imgExplain = (ImageView) rootView.findViewById(R.id.img_explain);
      if (imgExplain == null) {
        break missingId;
      }

      missingId = "layoutInput";
      AutoLinearLayout layoutInput = (AutoLinearLayout) rootView.findViewById(R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      missingId = "rootInput";
      AutoLinearLayout rootInput = (AutoLinearLayout) rootView.findViewById(R.id.root_input);
      if (rootInput == null) {
        break missingId;
      }

      missingId = "tvDefaultValue";
      TextView tvDefaultValue = (TextView) rootView.findViewById(R.id.tv_default_value);
      if (tvDefaultValue == null) {
        break missingId;
      }

      missingId = "tvErrorOrWarn";
      TextView tvErrorOrWarn = (TextView) rootView.findViewById(R.id.tv_error_or_warn);
      if (tvErrorOrWarn == null) {
        break missingId;
      }

      missingId = "tvNameSubject";
      TextView tvNameSubject = (TextView) rootView.findViewById(R.id.tv_name_subject);
      if (tvNameSubject == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = (TextView) rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; a view of the wrong class under one
      // of these ids would have failed its cast earlier instead.
      return new ItemNeedCollectInputBinding((AutoLinearLayout) rootView, butTagMust, butWaitConfirm,
          defaultValueLayout, etInputValue, iconSelect, imgExplain, layoutInput, rootInput,
          tvDefaultValue, tvErrorOrWarn, tvNameSubject, tvUnit);
    }
    // Reached only through a break, so missingId always holds the name whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
