/*
 * Wraps the item_call_video_list layout: a video image, a name text, a play image and a relative
 * layout named videoStart, all under an AutoLinearLayout root. inflate creates the view tree and
 * hands it to bind. bind resolves the four children by id and returns them together or throws
 * naming the first one absent.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallVideoListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Typed as RKAnimationRelativeLayout, unlike the other fields; bind's lookup fails with
   * ClassCastException if video_start holds another view class.
   */
  @NonNull
  public final RKAnimationRelativeLayout videoStart;

  private ItemCallVideoListBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView videoImg,
      @NonNull TextView videoName, @NonNull ImageView videoPlay,
      @NonNull RKAnimationRelativeLayout videoStart) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoName = videoName;
    this.videoPlay = videoPlay;
    this.videoStart = videoStart;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallVideoListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Checks run in the order video_img, video_name, video_play, video_start. If, say, video_play
    // is absent, the block breaks with missingId "videoPlay" and video_start is never looked up.
    missingId: {
      id = R.id.video_img;
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        missingId = "videoImg";
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = rootView.findViewById(id);
      if (videoName == null) {
        missingId = "videoName";
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        missingId = "videoPlay";
        break missingId;
      }

      id = R.id.video_start;
      RKAnimationRelativeLayout videoStart = rootView.findViewById(id);
      if (videoStart == null) {
        missingId = "videoStart";
        break missingId;
      }

      return new ItemCallVideoListBinding((AutoLinearLayout) rootView, videoImg, videoName,
          videoPlay, videoStart);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
