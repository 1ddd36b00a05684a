/*
 * Binds the title_layout_no_bg layout to sixteen typed final fields, one per required child view,
 * plus its root. Either inflate overload inflates that layout and passes the root to bind. bind
 * resolves each view by id in declaration order and builds the binding only after every lookup has
 * returned non-null. The first lookup that fails stops the process with a NullPointerException
 * carrying that view's field name. A binding therefore never exists with a missing view, and its
 * references never change once set.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every public field is final and assigned once in the constructor, so a binding is a fixed
 * snapshot of the views found at bind time.
 */
public final class TitleLayoutNoBgBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns this same instance each time.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView menu01;

  @NonNull
  public final ImageView menu02;

  @NonNull
  public final ImageView menu03;

  @NonNull
  public final RKAnimationButton menuBut;

  @NonNull
  public final TextView menuText;

  @NonNull
  public final RKAnimationButton redImage;

  @NonNull
  public final RKAnimationButton redImageTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoLinearLayout titleCityBut;

  @NonNull
  public final ImageView titleCityIv;

  @NonNull
  public final TextView titleCityTv;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final ImageView titleMenu01;

  @NonNull
  public final RKAnimationImageView titleUserImage;

  /**
   * Only bind calls this, after confirming that each of the sixteen views and the root are
   * present.
   */
  private TitleLayoutNoBgBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTitle, @NonNull ImageView menu01, @NonNull ImageView menu02,
      @NonNull ImageView menu03, @NonNull RKAnimationButton menuBut, @NonNull TextView menuText,
      @NonNull RKAnimationButton redImage, @NonNull RKAnimationButton redImageTwo,
      @NonNull TextView title, @NonNull AutoLinearLayout titleCityBut,
      @NonNull ImageView titleCityIv, @NonNull TextView titleCityTv, @NonNull ImageView titleImage,
      @NonNull ImageView titleMenu01, @NonNull RKAnimationImageView titleUserImage) {
    this.rootView = rootView;
    this.back = back;
    this.backTitle = backTitle;
    this.menu01 = menu01;
    this.menu02 = menu02;
    this.menu03 = menu03;
    this.menuBut = menuBut;
    this.menuText = menuText;
    this.redImage = redImage;
    this.redImageTwo = redImageTwo;
    this.title = title;
    this.titleCityBut = titleCityBut;
    this.titleCityIv = titleCityIv;
    this.titleCityTv = titleCityTv;
    this.titleImage = titleImage;
    this.titleMenu01 = titleMenu01;
    this.titleUserImage = titleUserImage;
  }

  /**
   * Returns the concrete root type instead of plain View, as Java allows for an overriding method.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the root gets no layout parameters from a
   * parent and stays detached.
   */
  @NonNull
  public static TitleLayoutNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, because passing true would make the
   * inflater return the parent instead of the layout root that bind needs. When attachToParent is
   * true, the root is added to the parent afterwards with addView.
   */
  @NonNull
  public static TitleLayoutNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutNoBgBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Any break from this block jumps straight to the throw. The return inside the block is the
    // only way out when all lookups succeed.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "backTitle";
      TextView backTitle = rootView.findViewById(R.id.back_title);
      if (backTitle == null) {
        break missingId;
      }

      missingId = "menu01";
      ImageView menu01 = rootView.findViewById(R.id.menu01);
      if (menu01 == null) {
        break missingId;
      }

      missingId = "menu02";
      ImageView menu02 = rootView.findViewById(R.id.menu02);
      if (menu02 == null) {
        break missingId;
      }

      missingId = "menu03";
      // menu03 is checked right after menu02. If both are absent, only menu02 is named, because
      // the lookups stop at the first null.
      ImageView menu03 = rootView.findViewById(R.id.menu03);
      if (menu03 == null) {
        break missingId;
      }

      missingId = "menuBut";
      RKAnimationButton menuBut = rootView.findViewById(R.id.menuBut);
      if (menuBut == null) {
        break missingId;
      }

      missingId = "menuText";
      TextView menuText = rootView.findViewById(R.id.menuText);
      if (menuText == null) {
        break missingId;
      }

      missingId = "redImage";
      RKAnimationButton redImage = rootView.findViewById(R.id.red_image);
      if (redImage == null) {
        break missingId;
      }

      missingId = "redImageTwo";
      RKAnimationButton redImageTwo = rootView.findViewById(R.id.red_image_two);
      if (redImageTwo == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "titleCityBut";
      AutoLinearLayout titleCityBut = rootView.findViewById(R.id.title_city_but);
      if (titleCityBut == null) {
        break missingId;
      }

      missingId = "titleCityIv";
      ImageView titleCityIv = rootView.findViewById(R.id.title_city_iv);
      if (titleCityIv == null) {
        break missingId;
      }

      missingId = "titleCityTv";
      TextView titleCityTv = rootView.findViewById(R.id.title_city_tv);
      if (titleCityTv == null) {
        break missingId;
      }

      missingId = "titleImage";
      ImageView titleImage = rootView.findViewById(R.id.title_image);
      if (titleImage == null) {
        break missingId;
      }

      missingId = "titleMenu01";
      ImageView titleMenu01 = rootView.findViewById(R.id.titleMenu01);
      if (titleMenu01 == null) {
        break missingId;
      }

      missingId = "titleUserImage";
      RKAnimationImageView titleUserImage = rootView.findViewById(R.id.title_user_image);
      if (titleUserImage == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The cast assumes the root is
      // the relative-layout type, so a different root type raises ClassCastException here.
      return new TitleLayoutNoBgBinding((AutoRelativeLayout) rootView, back, backTitle, menu01,
          menu02, menu03, menuBut, menuText, redImage, redImageTwo, title, titleCityBut,
          titleCityIv, titleCityTv, titleImage, titleMenu01, titleUserImage);
    }
    // The message holds the field-style name, for example red_image_two missing gives "Missing
    // required view with ID: redImageTwo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
