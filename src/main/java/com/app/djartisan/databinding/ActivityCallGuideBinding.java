/*
 * Binds the activity_call_guide layout, whose root is an AutoRelativeLayout, to fields for its two
 * children: a quit button and a NoScrollViewPager. inflate creates the layout and passes the root
 * to bind. bind looks up both children by id and either builds the instance or throws naming the
 * first missing field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCallGuideBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton quitGuide;

  @NonNull
  public final NoScrollViewPager vpGuide;

  private ActivityCallGuideBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton quitGuide, @NonNull NoScrollViewPager vpGuide) {
    this.rootView = rootView;
    this.quitGuide = quitGuide;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_call_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its field name for the error message.
    String missingId;
    // quitGuide is checked first, so if both children are absent the message names "quitGuide".
    missingView: {
      missingId = "quitGuide";
      RKAnimationButton quitGuide = (RKAnimationButton) rootView.findViewById(R.id.quit_guide);
      if (quitGuide == null) {
        break missingView;
      }

      missingId = "vpGuide";
      NoScrollViewPager vpGuide = (NoScrollViewPager) rootView.findViewById(R.id.vp_guide);
      if (vpGuide == null) {
        break missingView;
      }

      // Reached only when both views were found; the root must be an AutoRelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityCallGuideBinding((AutoRelativeLayout) rootView, quitGuide, vpGuide);
    }
    // Reports the field name, so a missing vp_guide appears as "vpGuide".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
