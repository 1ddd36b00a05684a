/*
 * Binds the twelve child views of the item_person_home_page_trends layout, which include an
 * avatar, name, time and address texts, a photo list, two expandable texts and a comment area, to
 * typed final fields on an AutoLinearLayout root. inflate creates the view tree, and bind runs a
 * fixed sequence of id lookups. Every lookup must succeed before the private constructor runs, so
 * a binding exists only when all twelve views were found. If any view is absent, bind throws a
 * NullPointerException that names the field of the first gap in that sequence.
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
import com.soltatro.library.widget.view.ExpandTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemPersonHomePageTrendsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final AutoLinearLayout commentLayout;

  @NonNull
  public final TextView evaluateNum;

  @NonNull
  public final RKAnimationImageView imgHeard;

  @NonNull
  public final RKAnimationLinearLayout layoutEvaluate;

  @NonNull
  public final AutoRecyclerView rvTrendsPhotos;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ExpandTextView tvEvaluateContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final ExpandTextView tvTrendsContent;

  /**
   * Private, so it is reached only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ItemPersonHomePageTrendsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView commentImg, @NonNull AutoLinearLayout commentLayout,
      @NonNull TextView evaluateNum, @NonNull RKAnimationImageView imgHeard,
      @NonNull RKAnimationLinearLayout layoutEvaluate, @NonNull AutoRecyclerView rvTrendsPhotos,
      @NonNull TextView tvAddress, @NonNull ExpandTextView tvEvaluateContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTimeUnit,
      @NonNull ExpandTextView tvTrendsContent) {
    this.rootView = rootView;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.evaluateNum = evaluateNum;
    this.imgHeard = imgHeard;
    this.layoutEvaluate = layoutEvaluate;
    this.rvTrendsPhotos = rvTrendsPhotos;
    this.tvAddress = tvAddress;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTrendsContent = tvTrendsContent;
  }

  /**
   * Returns the root typed as AutoLinearLayout rather than the plain View declared by ViewBinding.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView below; parent still
    // shapes the root's layout params, and passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_person_home_page_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageTrendsBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Lookups run in the order the fields are declared, and each assigns missingId first, so a
    // break names the failed field; if only tv_time_unit is missing, the first ten lookups succeed
    // and the error ends with "tvTimeUnit".
    missingId: {
      missingId = "commentImg";
      ImageView commentImg = (ImageView) rootView.findViewById(R.id.comment_img);
      if (commentImg == null) {
        break missingId;
      }

      missingId = "commentLayout";
      AutoLinearLayout commentLayout = (AutoLinearLayout) rootView.findViewById(R.id.comment_layout);
      if (commentLayout == null) {
        break missingId;
      }

      missingId = "evaluateNum";
      // Looked up by R.id.evaluateNum, the only camelCase id in this layout, so a rename in the
      // layout must be matched here.
      TextView evaluateNum = (TextView) rootView.findViewById(R.id.evaluateNum);
      if (evaluateNum == null) {
        break missingId;
      }

      missingId = "imgHeard";
      RKAnimationImageView imgHeard = (RKAnimationImageView) rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        break missingId;
      }

      missingId = "layoutEvaluate";
      // The cast throws ClassCastException rather than taking the break if layout_evaluate exists
      // but is not an RKAnimationLinearLayout.
      RKAnimationLinearLayout layoutEvaluate =
          (RKAnimationLinearLayout) rootView.findViewById(R.id.layout_evaluate);
      if (layoutEvaluate == null) {
        break missingId;
      }

      missingId = "rvTrendsPhotos";
      AutoRecyclerView rvTrendsPhotos = (AutoRecyclerView) rootView.findViewById(R.id.rv_trends_photos);
      if (rvTrendsPhotos == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvEvaluateContent";
      ExpandTextView tvEvaluateContent =
          (ExpandTextView) rootView.findViewById(R.id.tv_evaluate_content);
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

      missingId = "tvTimeUnit";
      TextView tvTimeUnit = (TextView) rootView.findViewById(R.id.tv_time_unit);
      if (tvTimeUnit == null) {
        break missingId;
      }

      missingId = "tvTrendsContent";
      ExpandTextView tvTrendsContent = (ExpandTextView) rootView.findViewById(R.id.tv_trends_content);
      if (tvTrendsContent == null) {
        break missingId;
      }

      // Reached only after all twelve non-null checks pass; the root cast requires the view given
      // to bind to be an AutoLinearLayout.
      return new ItemPersonHomePageTrendsBinding((AutoLinearLayout) rootView, commentImg,
          commentLayout, evaluateNum, imgHeard, layoutEvaluate, rvTrendsPhotos, tvAddress,
          tvEvaluateContent, tvName, tvTime, tvTimeUnit, tvTrendsContent);
    }
    // Reached only by a break, so missingId always holds the name set just before the failing
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
