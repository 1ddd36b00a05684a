/*
 * Binds the activity_artisanphonegetvercode layout to six typed child references plus its
 * AutoLinearLayout root, including a nested AutoLinearLayout alongside the leaf widgets. The
 * inflate overloads produce a view tree and pass it to bind. bind resolves each child by id in the
 * listed order. It returns a fully populated instance or throws a NullPointerException naming the
 * first field it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanphonegetvercodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butGetVerCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final AutoLinearLayout layoutCallService;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Only bind calls this, so each reference is a view already confirmed present in the tree.
   */
  private ActivityArtisanphonegetvercodeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butGetVerCode, @NonNull EditText edPhone,
      @NonNull AutoLinearLayout layoutCallService, @NonNull TextView tvCallService,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.butGetVerCode = butGetVerCode;
    this.edPhone = edPhone;
    this.layoutCallService = layoutCallService;
    this.tvCallService = tvCallService;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the root with its concrete AutoLinearLayout type, narrowing the View that
    // ViewBinding declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached and with no parent; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, and attachment is done by the explicit addView
    // below. Letting the inflater attach would make it return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_artisanphonegetvercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanphonegetvercodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom and stop at the first null. For example, if ed_phone is absent,
      // the message ends in edPhone and the four later views are never searched.
      id = R.id.but_getVerCode;
      missingId = "butGetVerCode";
      RKAnimationButton butGetVerCode = rootView.findViewById(id);
      if (butGetVerCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      missingId = "edPhone";
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.layout_call_service;
      missingId = "layoutCallService";
      // findViewById can return the root itself when its id matches. With duplicate ids it yields
      // the first match of a depth-first search.
      AutoLinearLayout layoutCallService = rootView.findViewById(id);
      if (layoutCallService == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      missingId = "tvCallService";
      TextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      missingId = "tvPhoneDesc";
      TextView tvPhoneDesc = rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      return new ActivityArtisanphonegetvercodeBinding((AutoLinearLayout) rootView, butGetVerCode,
          edPhone, layoutCallService, tvCallService, tvPhoneDesc, tvPhoneTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
