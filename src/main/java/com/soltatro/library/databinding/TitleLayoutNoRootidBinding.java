/*
 * Binds the title_layout_no_rootid layout to typed fields for its sixteen required child views and
 * its root. The inflate overloads create the view hierarchy and delegate to bind. bind checks the
 * views one by one in a fixed order and constructs the binding only once all are non-null.
 * Otherwise it throws a NullPointerException naming the first missing view, so a returned binding
 * always has every field set. All fields are final, so one binding keeps pointing at the same
 * views for its whole life.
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
 * Holds direct references so repeated access to these views does not repeat findViewById searches.
 */
public final class TitleLayoutNoRootidBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to the relative-layout type.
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

  private TitleLayoutNoRootidBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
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
   * Gives back the exact root object that bind received, not a copy or a newly inflated view.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static TitleLayoutNoRootidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, because attachToRoot is passed
   * as false. Attaching through addView afterwards means bind still receives the inflated root;
   * inflating with attachToRoot true would have returned the parent instead.
   */
  @NonNull
  public static TitleLayoutNoRootidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout_no_rootid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the required ids, not only on one produced by
   * inflate. findViewById also matches the root itself if it carries a required id.
   */
  @NonNull
  public static TitleLayoutNoRootidBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming exactly the view that was
    // not found.
    missingId: {
      missingId = "back";
      // Lookups follow field declaration order, starting here with back; a root missing both back
      // and title reports only back.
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

      // Reached only after all sixteen lookups pass; the root cast is the last step that can still
      // fail, with ClassCastException.
      return new TitleLayoutNoRootidBinding((AutoRelativeLayout) rootView, back, backTitle, menu01,
          menu02, menu03, menuBut, menuText, redImage, redImageTwo, title, titleCityBut,
          titleCityIv, titleCityTv, titleImage, titleMenu01, titleUserImage);
    }
    // No view was found for the name in missingId; a root without title_user_image gives "Missing
    // required view with ID: titleUserImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
