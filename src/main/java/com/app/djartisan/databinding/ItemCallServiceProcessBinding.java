/*
 * Gives typed access to the views of the item_call_service_process layout: an action button, name
 * and subtitle text, a step image, two detail layouts and an outer layout. The inflate methods
 * build the view tree and pass it to bind. bind finds each child by id and either returns a
 * binding holding all seven or throws when one is absent. The fields are final, so a binding never
 * changes after bind returns it.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemDo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AutoLinearLayout itemSeeDetail;

  @NonNull
  public final AutoLinearLayout itemSeeDetailLayout;

  @NonNull
  public final ImageView itemStep;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final RKAnimationLinearLayout layout;

  private ItemCallServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemDo, @NonNull TextView itemName,
      @NonNull AutoLinearLayout itemSeeDetail, @NonNull AutoLinearLayout itemSeeDetailLayout,
      @NonNull ImageView itemStep, @NonNull TextView itemSubtitle,
      @NonNull RKAnimationLinearLayout layout) {
    this.rootView = rootView;
    this.itemDo = itemDo;
    this.itemName = itemName;
    this.itemSeeDetail = itemSeeDetail;
    this.itemSeeDetailLayout = itemSeeDetailLayout;
    this.itemStep = itemStep;
    this.itemSubtitle = itemSubtitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // below by hand. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_call_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallServiceProcessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order. The first that finds nothing stores its field name and breaks
    // to the throw, so only that name is reported. If item_do is found but item_name is not, the
    // message ends in itemName and the later ids go unchecked.
    missingId: {
      id = R.id.item_do;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this id throws ClassCastException here rather than
      // reaching the null check.
      RKAnimationButton itemDo = rootView.findViewById(id);
      if (itemDo == null) {
        missingId = "itemDo";
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        missingId = "itemName";
        break missingId;
      }

      id = R.id.item_see_detail;
      AutoLinearLayout itemSeeDetail = rootView.findViewById(id);
      if (itemSeeDetail == null) {
        missingId = "itemSeeDetail";
        break missingId;
      }

      id = R.id.item_see_detail_layout;
      AutoLinearLayout itemSeeDetailLayout = rootView.findViewById(id);
      if (itemSeeDetailLayout == null) {
        missingId = "itemSeeDetailLayout";
        break missingId;
      }

      id = R.id.item_step;
      ImageView itemStep = rootView.findViewById(id);
      if (itemStep == null) {
        missingId = "itemStep";
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = rootView.findViewById(id);
      if (itemSubtitle == null) {
        missingId = "itemSubtitle";
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        missingId = "layout";
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView itself must be an AutoLinearLayout
      // or this cast throws ClassCastException.
      return new ItemCallServiceProcessBinding((AutoLinearLayout) rootView, itemDo, itemName,
          itemSeeDetail, itemSeeDetailLayout, itemStep, itemSubtitle, layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
