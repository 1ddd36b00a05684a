/*
 * Binds the item_artisan_all_evaluate layout: a reply button, an image, a nested list, name, time
 * and content texts, and an inner linear layout held as root. inflate builds the tree and passes
 * it to bind. bind resolves seven IDs in a fixed order and throws on the first one that is absent,
 * so a binding exists only when every field is filled.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemArtisanAllEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butReply;

  @NonNull
  public final RKAnimationImageView imgHeard;

  /**
   * Distinct from rootView: this field holds whatever view carries R.id.root, while getRoot
   * returns the view that bind was given.
   */
  @NonNull
  public final AutoLinearLayout root;

  /**
   * Only the list view itself is held here; nothing in this binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final AutoRecyclerView rvReplyList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemArtisanAllEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butReply, @NonNull RKAnimationImageView imgHeard,
      @NonNull AutoLinearLayout root, @NonNull AutoRecyclerView rvReplyList,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.butReply = butReply;
    this.imgHeard = imgHeard;
    this.root = root;
    this.rvReplyList = rvReplyList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanAllEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanAllEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching happens only through addView
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_artisan_all_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanAllEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "butReply";
      RKAnimationButton butReply = rootView.findViewById(R.id.but_reply);
      if (butReply == null) {
        break missingId;
      }

      missingId = "imgHeard";
      RKAnimationImageView imgHeard = rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        break missingId;
      }

      missingId = "root";
      // findViewById also checks the view it is called on, so this lookup succeeds even if the top
      // element itself carries R.id.root.
      AutoLinearLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "rvReplyList";
      AutoRecyclerView rvReplyList = rootView.findViewById(R.id.rv_reply_list);
      if (rvReplyList == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Two AutoLinearLayouts and
      // three TextViews share types, so swapping two of them would still compile but bind the
      // wrong views.
      return new ItemArtisanAllEvaluateBinding((AutoLinearLayout) rootView, butReply, imgHeard,
          root, rvReplyList, tvContent, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
