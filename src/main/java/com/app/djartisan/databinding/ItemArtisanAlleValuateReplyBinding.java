/*
 * Binds the item_artisan_alle_valuate_reply layout and holds a reply button plus reply-who, time
 * and content texts next to the root. Callers get an instance from inflate, which creates the tree
 * and passes it to bind, or from bind on an existing view. bind checks the four IDs in order and
 * throws on the first one missing.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanAlleValuateReplyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReplyWho;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, once all four views have been found.
   */
  private ItemArtisanAlleValuateReplyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butReply, @NonNull TextView tvContent,
      @NonNull TextView tvReplyWho, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.butReply = butReply;
    this.tvContent = tvContent;
    this.tvReplyWho = tvReplyWho;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanAlleValuateReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanAlleValuateReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout must have these four IDs somewhere under an AutoLinearLayout root, or bind below
    // fails.
    View root = inflater.inflate(R.layout.item_artisan_alle_valuate_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanAlleValuateReplyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "butReply";
      RKAnimationButton butReply = rootView.findViewById(R.id.but_reply);
      if (butReply == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvReplyWho";
      // If tv_reply_who is absent but the two earlier views are present, the exception message
      // ends in tvReplyWho.
      TextView tvReplyWho = rootView.findViewById(R.id.tv_reply_who);
      if (tvReplyWho == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The three TextViews are passed as content, reply-who and time, matching the constructor's
      // order. Swapping them would still compile but bind the wrong views.
      return new ItemArtisanAlleValuateReplyBinding((AutoLinearLayout) rootView, butReply, tvContent,
          tvReplyWho, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
