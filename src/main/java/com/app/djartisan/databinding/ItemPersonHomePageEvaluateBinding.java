/*
 * Binds the views of the item_person_home_page_evaluate layout to typed final fields, so callers
 * reach the avatar image, the two lists, the star rating, the texts and the expandable content
 * without repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a reference for each of the eight fields. bind
 * checks the children in field order and throws on the first one that is absent, so a layout
 * lacking a view fails when the binding is created rather than later when the view is used.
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
import com.soltatro.library.widget.view.Star;
import com.soltatro.library.ui.goods.widget.ExpandView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemPersonHomePageEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgHeard;

  @NonNull
  public final AutoRecyclerView rvEvaluateAdd;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final Star starLevel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ExpandView tvEvaluateContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPersonHomePageEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgHeard, @NonNull AutoRecyclerView rvEvaluateAdd,
      @NonNull AutoRecyclerView rvPhotos, @NonNull Star starLevel, @NonNull TextView tvDesc,
      @NonNull ExpandView tvEvaluateContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHeard = imgHeard;
    this.rvEvaluateAdd = rvEvaluateAdd;
    this.rvPhotos = rvPhotos;
    this.starLevel = starLevel;
    this.tvDesc = tvDesc;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the View return type declared by ViewBinding to AutoLinearLayout, so callers can use
   * the layout's own type without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params;
    // the explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_person_home_page_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageEvaluateBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view that was not found; for example, if img_heard is present but rv_evaluate_add is not,
    // the second break leaves "rvEvaluateAdd" and the remaining lookups never run.
    missingId: {
      missingId = "imgHeard";
      RKAnimationImageView imgHeard = (RKAnimationImageView) rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        break missingId;
      }

      missingId = "rvEvaluateAdd";
      AutoRecyclerView rvEvaluateAdd = (AutoRecyclerView) rootView.findViewById(R.id.rv_evaluate_add);
      if (rvEvaluateAdd == null) {
        break missingId;
      }

      missingId = "rvPhotos";
      AutoRecyclerView rvPhotos = (AutoRecyclerView) rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        break missingId;
      }

      missingId = "starLevel";
      Star starLevel = (Star) rootView.findViewById(R.id.star_level);
      if (starLevel == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvEvaluateContent";
      ExpandView tvEvaluateContent = (ExpandView) rootView.findViewById(R.id.tv_evaluate_content);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the view passed in is not an AutoLinearLayout.
      return new ItemPersonHomePageEvaluateBinding((AutoLinearLayout) rootView, imgHeard,
          rvEvaluateAdd, rvPhotos, starLevel, tvDesc, tvEvaluateContent, tvName, tvTime);
    }
    // Only the first missing view is named, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
