/*
 * Binds the title_layout_88 layout to typed final fields, so callers reach its fifteen child views
 * without doing their own id lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up every required view under that root in a fixed order and only then calls
 * the private constructor. A null lookup makes bind throw a NullPointerException naming the first
 * absent view, so any binding it returns holds a non-null reference in each field. Nothing is
 * reassigned after construction.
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

public final class TitleLayout88Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private TitleLayout88Binding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backTitle, @NonNull ImageView menu01, @NonNull ImageView menu02,
      @NonNull RKAnimationButton menuBut, @NonNull TextView menuText,
      @NonNull RKAnimationButton redImage, @NonNull RKAnimationButton redImageTwo,
      @NonNull TextView title, @NonNull AutoLinearLayout titleCityBut,
      @NonNull ImageView titleCityIv, @NonNull TextView titleCityTv, @NonNull ImageView titleImage,
      @NonNull ImageView titleMenu01, @NonNull RKAnimationImageView titleUserImage) {
    this.rootView = rootView;
    this.back = back;
    this.backTitle = backTitle;
    this.menu01 = menu01;
    this.menu02 = menu02;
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
   * Narrows the ViewBinding return type from View to the root's layout class, so callers can use
   * it without a cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayout88Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater but attachToRoot is always false, so the parent only supplies
   * layout parameters for the root. Attaching is done separately with addView, which keeps the
   * inflated root, not the parent, as the view handed to bind.
   */
  @NonNull
  public static TitleLayout88Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_layout_88, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayout88Binding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // The labeled block gives every failed lookup one exit. Each break skips the return and falls
    // through to the throw, and missingId still holds the name set just before the failing lookup.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "backTitle";
      // The recorded name is the field name, not the resource id: a layout without back_title
      // produces a message ending in backTitle.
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

      // Reached only when all fifteen lookups succeed. The cast requires the root to be the
      // relative-layout type; any other root type fails here with ClassCastException even though
      // every child was found.
      return new TitleLayout88Binding((AutoRelativeLayout) rootView, back, backTitle, menu01, menu02,
          menuBut, menuText, redImage, redImageTwo, title, titleCityBut, titleCityIv, titleCityTv,
          titleImage, titleMenu01, titleUserImage);
    }
    // Only reachable through a break, so missingId is always assigned here; a root lacking only
    // title_image gives "Missing required view with ID: titleImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
