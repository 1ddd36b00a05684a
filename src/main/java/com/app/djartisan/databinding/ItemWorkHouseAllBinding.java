/*
 * Binds the item_work_house_all layout: an arrow image, an RKAnimationLinearLayout container and
 * two text views under an AutoLinearLayout root. Either inflate overload creates the layout and
 * passes it to bind. bind resolves the ids in field order, throws naming the first one absent, and
 * otherwise builds the binding from the found views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkHouseAllBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RKAnimationLinearLayout layoutOperation;

  @NonNull
  public final TextView tvArtisanName;

  @NonNull
  public final TextView typeName;

  private ItemWorkHouseAllBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RKAnimationLinearLayout layoutOperation,
      @NonNull TextView tvArtisanName, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutOperation = layoutOperation;
    this.tvArtisanName = tvArtisanName;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false because the parent here only supplies LayoutParams, and the optional addView
    // below attaches once; a null parent with a true flag makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_work_house_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkHouseAllBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field.
    String missingId;
    missingId: {
      missingId = "imgArrow";
      ImageView imgArrow = (ImageView) rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      missingId = "layoutOperation";
      // The cast needs layout_operation to be an RKAnimationLinearLayout; a view of another class
      // fails with ClassCastException before the null check.
      RKAnimationLinearLayout layoutOperation = (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_operation);
      if (layoutOperation == null) {
        break missingId;
      }

      missingId = "tvArtisanName";
      TextView tvArtisanName = (TextView) rootView.findViewById(R.id.tv_artisan_name);
      if (tvArtisanName == null) {
        break missingId;
      }

      missingId = "typeName";
      TextView typeName = (TextView) rootView.findViewById(R.id.type_name);
      if (typeName == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new ItemWorkHouseAllBinding((AutoLinearLayout) rootView, imgArrow, layoutOperation,
          tvArtisanName, typeName);
    }
    // If img_arrow and type_name are both missing, only imgArrow appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
