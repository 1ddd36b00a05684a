/*
 * Ties the views of the activity_bill_share layout to typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the view tree from the layout and pass its root to
 * bind. bind looks up all twenty child views by ID and stops at the first one that is absent;
 * otherwise it hands them to the private constructor. Every instance therefore holds only non-null
 * references, all taken from the one tree whose root getRoot returns.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The fields are final, so a binding keeps the views it was created with.
 */
public final class ActivityBillShareBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to AutoLinearLayout, so a root of
   * another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgCaseUpdate;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgEvaluateUpdate;

  @NonNull
  public final RKAnimationImageView imgHeard;

  @NonNull
  public final ImageView imgTrendsUpdate;

  @NonNull
  public final AutoLinearLayout layoutCase;

  @NonNull
  public final AutoLinearLayout layoutCaseUpdate;

  @NonNull
  public final AutoLinearLayout layoutEvaluateUpdate;

  @NonNull
  public final RKFlowLayout layoutFlowTag;

  @NonNull
  public final AutoLinearLayout layoutFriends;

  @NonNull
  public final AutoLinearLayout layoutLocalSave;

  @NonNull
  public final AutoLinearLayout layoutShareRootView;

  @NonNull
  public final RKAnimationLinearLayout layoutShareTop;

  @NonNull
  public final AutoLinearLayout layoutTrendsUpdate;

  @NonNull
  public final AutoLinearLayout layoutUpdate;

  @NonNull
  public final AutoLinearLayout layoutWeichat;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSptNameS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind found them. It checks nothing itself and relies on bind
   * having already rejected nulls.
   */
  private ActivityBillShareBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgCaseUpdate,
      @NonNull ImageView imgCode, @NonNull ImageView imgEvaluateUpdate, @NonNull RKAnimationImageView imgHeard,
      @NonNull ImageView imgTrendsUpdate, @NonNull AutoLinearLayout layoutCase,
      @NonNull AutoLinearLayout layoutCaseUpdate, @NonNull AutoLinearLayout layoutEvaluateUpdate,
      @NonNull RKFlowLayout layoutFlowTag, @NonNull AutoLinearLayout layoutFriends,
      @NonNull AutoLinearLayout layoutLocalSave, @NonNull AutoLinearLayout layoutShareRootView,
      @NonNull RKAnimationLinearLayout layoutShareTop, @NonNull AutoLinearLayout layoutTrendsUpdate,
      @NonNull AutoLinearLayout layoutUpdate, @NonNull AutoLinearLayout layoutWeichat,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSptNameS, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCaseUpdate = imgCaseUpdate;
    this.imgCode = imgCode;
    this.imgEvaluateUpdate = imgEvaluateUpdate;
    this.imgHeard = imgHeard;
    this.imgTrendsUpdate = imgTrendsUpdate;
    this.layoutCase = layoutCase;
    this.layoutCaseUpdate = layoutCaseUpdate;
    this.layoutEvaluateUpdate = layoutEvaluateUpdate;
    this.layoutFlowTag = layoutFlowTag;
    this.layoutFriends = layoutFriends;
    this.layoutLocalSave = layoutLocalSave;
    this.layoutShareRootView = layoutShareRootView;
    this.layoutShareTop = layoutShareTop;
    this.layoutTrendsUpdate = layoutTrendsUpdate;
    this.layoutUpdate = layoutUpdate;
    this.layoutWeichat = layoutWeichat;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSptNameS = tvSptNameS;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is what the caller sets as content or
    // adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the result is a detached tree, and root layout
    // attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets fitting layout params. Attaching
    // is always left to the explicit addView below, which runs before bind.
    View root = inflater.inflate(R.layout.activity_bill_share, parent, false);
    // attachToParent true requires a non-null parent; a null parent here throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks an expected ID, even though the root was already
    // added to the parent above.
    return bind(root);
  }

  @NonNull
  public static ActivityBillShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID name of the first missing view.
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with its name set. The
    // return inside the block is the only way out without throwing. Lookups run in field order, so
    // if both img_code and tv_title are missing, only imgCode is reported.
    missingId: {
      // findViewById searches the whole subtree, so these views may sit at any depth. Assigning
      // the match to a typed local casts it, so an ID on a view of another class fails with
      // ClassCastException.
      ImageView imgCaseUpdate = rootView.findViewById(R.id.img_case_update);
      if (imgCaseUpdate == null) {
        missingId = "imgCaseUpdate";
        break missingId;
      }
      ImageView imgCode = rootView.findViewById(R.id.img_code);
      if (imgCode == null) {
        missingId = "imgCode";
        break missingId;
      }
      ImageView imgEvaluateUpdate = rootView.findViewById(R.id.img_evaluate_update);
      if (imgEvaluateUpdate == null) {
        missingId = "imgEvaluateUpdate";
        break missingId;
      }
      RKAnimationImageView imgHeard = rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        missingId = "imgHeard";
        break missingId;
      }
      ImageView imgTrendsUpdate = rootView.findViewById(R.id.img_trends_update);
      if (imgTrendsUpdate == null) {
        missingId = "imgTrendsUpdate";
        break missingId;
      }
      AutoLinearLayout layoutCase = rootView.findViewById(R.id.layout_case);
      if (layoutCase == null) {
        missingId = "layoutCase";
        break missingId;
      }
      AutoLinearLayout layoutCaseUpdate = rootView.findViewById(R.id.layout_case_update);
      if (layoutCaseUpdate == null) {
        missingId = "layoutCaseUpdate";
        break missingId;
      }
      AutoLinearLayout layoutEvaluateUpdate = rootView.findViewById(R.id.layout_evaluate_update);
      if (layoutEvaluateUpdate == null) {
        missingId = "layoutEvaluateUpdate";
        break missingId;
      }
      RKFlowLayout layoutFlowTag = rootView.findViewById(R.id.layout_flow_tag);
      if (layoutFlowTag == null) {
        missingId = "layoutFlowTag";
        break missingId;
      }
      AutoLinearLayout layoutFriends = rootView.findViewById(R.id.layout_friends);
      if (layoutFriends == null) {
        missingId = "layoutFriends";
        break missingId;
      }
      AutoLinearLayout layoutLocalSave = rootView.findViewById(R.id.layout_local_save);
      if (layoutLocalSave == null) {
        missingId = "layoutLocalSave";
        break missingId;
      }
      AutoLinearLayout layoutShareRootView = rootView.findViewById(R.id.layout_share_root_view);
      if (layoutShareRootView == null) {
        missingId = "layoutShareRootView";
        break missingId;
      }
      RKAnimationLinearLayout layoutShareTop = rootView.findViewById(R.id.layout_share_top);
      if (layoutShareTop == null) {
        missingId = "layoutShareTop";
        break missingId;
      }
      AutoLinearLayout layoutTrendsUpdate = rootView.findViewById(R.id.layout_trends_update);
      if (layoutTrendsUpdate == null) {
        missingId = "layoutTrendsUpdate";
        break missingId;
      }
      AutoLinearLayout layoutUpdate = rootView.findViewById(R.id.layout_update);
      if (layoutUpdate == null) {
        missingId = "layoutUpdate";
        break missingId;
      }
      AutoLinearLayout layoutWeichat = rootView.findViewById(R.id.layout_weichat);
      if (layoutWeichat == null) {
        missingId = "layoutWeichat";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }
      TextView tvSptNameS = rootView.findViewById(R.id.tv_sptNameS);
      if (tvSptNameS == null) {
        missingId = "tvSptNameS";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // Reached only when all twenty lookups succeed. Many parameters share a type, so the
      // argument order must match the constructor exactly; a swap would still compile but bind the
      // wrong view.
      return new ActivityBillShareBinding((AutoLinearLayout) rootView, imgCaseUpdate, imgCode,
          imgEvaluateUpdate, imgHeard, imgTrendsUpdate, layoutCase, layoutCaseUpdate,
          layoutEvaluateUpdate, layoutFlowTag, layoutFriends, layoutLocalSave,
          layoutShareRootView, layoutShareTop, layoutTrendsUpdate, layoutUpdate, layoutWeichat,
          tvContent, tvName, tvSptNameS, tvTitle);
    }
    // The message carries the field form of the ID, for example "Missing required view with ID:
    // tvSptNameS" when R.id.tv_sptNameS is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
