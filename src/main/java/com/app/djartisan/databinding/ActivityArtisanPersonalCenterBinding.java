/*
 * Binds the personal-center activity layout, whose root is an AutoLinearLayout, to ten typed view
 * fields. inflate creates the tree from the layout resource and passes its root to bind. bind
 * resolves every child by id in alphabetical field order and builds an instance only when all of
 * them exist; otherwise it throws and names the first missing one. All fields are final, so a
 * binding always describes one fixed tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanPersonalCenterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its type is an AutoLinearLayout, unlike the activity layouts
   * whose roots are AutoRelativeLayout, and bind casts to it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Most rows pair a container layout with the text view inside it, for example bindPhoneLayout
   * with tvBindPhone. Each is a separate field found by its own id.
   */
  @NonNull
  public final AutoLinearLayout bindPhoneLayout;

  @NonNull
  public final AutoLinearLayout bindWechatLayout;

  @NonNull
  public final AutoLinearLayout headLayout;

  @NonNull
  public final RKAnimationImageView iconHead;

  @NonNull
  public final AutoLinearLayout insuranceLayout;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final AutoLinearLayout nicknameLayout;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityArtisanPersonalCenterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bindPhoneLayout, @NonNull AutoLinearLayout bindWechatLayout,
      @NonNull AutoLinearLayout headLayout, @NonNull RKAnimationImageView iconHead,
      @NonNull AutoLinearLayout insuranceLayout, @NonNull TextView insuranceTv,
      @NonNull AutoLinearLayout nicknameLayout, @NonNull TextView tvBindPhone,
      @NonNull TextView tvBindWechat, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bindPhoneLayout = bindPhoneLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.headLayout = headLayout;
    this.iconHead = iconHead;
    this.insuranceLayout = insuranceLayout;
    this.insuranceTv = insuranceTv;
    this.nicknameLayout = nicknameLayout;
    this.tvBindPhone = tvBindPhone;
    this.tvBindWechat = tvBindWechat;
    this.tvNickname = tvNickname;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is this layout's root. The parent, if given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_artisan_personal_center, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanPersonalCenterBinding bind(@NonNull View rootView) {
    // The exception reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Breaking out of this block jumps past the return to the throw. Setting missingName before
    // each lookup makes the message name the view whose lookup failed.
    missingId: {
      // findViewById searches rootView and its whole subtree, so nesting depth does not matter,
      // only that the id exists somewhere below the root.
      id = R.id.bind_phone_layout;
      missingName = "bindPhoneLayout";
      AutoLinearLayout bindPhoneLayout = rootView.findViewById(id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.bind_wechat_layout;
      missingName = "bindWechatLayout";
      AutoLinearLayout bindWechatLayout = rootView.findViewById(id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      missingName = "headLayout";
      AutoLinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.icon_head;
      missingName = "iconHead";
      RKAnimationImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      missingName = "insuranceLayout";
      AutoLinearLayout insuranceLayout = rootView.findViewById(id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      missingName = "insuranceTv";
      TextView insuranceTv = rootView.findViewById(id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.nickname_layout;
      missingName = "nicknameLayout";
      AutoLinearLayout nicknameLayout = rootView.findViewById(id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      missingName = "tvBindPhone";
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      missingName = "tvBindWechat";
      TextView tvBindWechat = rootView.findViewById(id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingName = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The cast throws a ClassCastException if the root
      // is not an AutoLinearLayout.
      return new ActivityArtisanPersonalCenterBinding((AutoLinearLayout) rootView, bindPhoneLayout,
          bindWechatLayout, headLayout, iconHead, insuranceLayout, insuranceTv, nicknameLayout,
          tvBindPhone, tvBindWechat, tvNickname);
    }
    // Example: if head_layout and icon_head are both missing, headLayout is checked first, so the
    // message is "Missing required view with ID: headLayout" and icon_head is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
