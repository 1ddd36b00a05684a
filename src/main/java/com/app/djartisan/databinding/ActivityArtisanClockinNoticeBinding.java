/*
 * Binds the clock-in notice activity layout to twelve typed, final view fields. inflate creates
 * the tree from the layout resource and passes its root to bind. bind resolves each child by id in
 * a fixed order, and it either returns a complete instance or throws naming the first view it
 * could not find. The root is exposed through getRoot.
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
import com.soltatro.library.widget.ConTextView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinNoticeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts its argument to this type, so the layout's top
   * element must be an AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView imgRangeOk;

  @NonNull
  public final AutoRelativeLayout layoutBottom;

  @NonNull
  public final RKAnimationLinearLayout layoutClock;

  @NonNull
  public final AutoRecyclerView noticeList;

  @NonNull
  public final TextView tvClockName;

  /**
   * Fields, constructor parameters and lookups all follow alphabetical name order, which is why
   * tvIntroduceThree comes before tvIntroduceTwo. A new view must go into the same position in all
   * three places.
   */
  @NonNull
  public final TextView tvIntroduceOne;

  @NonNull
  public final TextView tvIntroduceThree;

  @NonNull
  public final TextView tvIntroduceTwo;

  @NonNull
  public final TextView tvNoticeDesc;

  @NonNull
  public final ConTextView tvNoticeTitle;

  @NonNull
  public final TextView tvRangeTip;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming every view is present, so the public fields are never
   * null.
   */
  private ActivityArtisanClockinNoticeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView imgRangeOk, @NonNull AutoRelativeLayout layoutBottom,
      @NonNull RKAnimationLinearLayout layoutClock, @NonNull AutoRecyclerView noticeList,
      @NonNull TextView tvClockName, @NonNull TextView tvIntroduceOne,
      @NonNull TextView tvIntroduceThree, @NonNull TextView tvIntroduceTwo,
      @NonNull TextView tvNoticeDesc, @NonNull ConTextView tvNoticeTitle,
      @NonNull TextView tvRangeTip, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgRangeOk = imgRangeOk;
    this.layoutBottom = layoutBottom;
    this.layoutClock = layoutClock;
    this.noticeList = noticeList;
    this.tvClockName = tvClockName;
    this.tvIntroduceOne = tvIntroduceOne;
    this.tvIntroduceThree = tvIntroduceThree;
    this.tvIntroduceTwo = tvIntroduceTwo;
    this.tvNoticeDesc = tvNoticeDesc;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvRangeTip = tvRangeTip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and not the parent.
    // Attaching happens below, only when it is requested.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_notice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinNoticeBinding bind(@NonNull View rootView) {
    // The exception reports the field name of the first required view that is missing.
    int id;
    String missingName;
    // Breaking out of this labelled block skips all later lookups and goes straight to the throw.
    // id and missingName are set first, so they still describe the lookup that failed.
    missingId: {
      id = R.id.img_range_ok;
      missingName = "imgRangeOk";
      ImageView imgRangeOk = rootView.findViewById(id);
      if (imgRangeOk == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      missingName = "layoutBottom";
      AutoRelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_clock;
      missingName = "layoutClock";
      RKAnimationLinearLayout layoutClock = rootView.findViewById(id);
      if (layoutClock == null) {
        break missingId;
      }

      id = R.id.notice_list;
      missingName = "noticeList";
      AutoRecyclerView noticeList = rootView.findViewById(id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.tv_clock_name;
      missingName = "tvClockName";
      TextView tvClockName = rootView.findViewById(id);
      if (tvClockName == null) {
        break missingId;
      }

      id = R.id.tv_introduce_one;
      missingName = "tvIntroduceOne";
      TextView tvIntroduceOne = rootView.findViewById(id);
      if (tvIntroduceOne == null) {
        break missingId;
      }

      // Because checks run in this order, if both tv_introduce_three and tv_introduce_two are
      // missing, the error names "tvIntroduceThree", the one checked first.
      id = R.id.tv_introduce_three;
      missingName = "tvIntroduceThree";
      TextView tvIntroduceThree = rootView.findViewById(id);
      if (tvIntroduceThree == null) {
        break missingId;
      }

      id = R.id.tv_introduce_two;
      missingName = "tvIntroduceTwo";
      TextView tvIntroduceTwo = rootView.findViewById(id);
      if (tvIntroduceTwo == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc;
      missingName = "tvNoticeDesc";
      TextView tvNoticeDesc = rootView.findViewById(id);
      if (tvNoticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      missingName = "tvNoticeTitle";
      ConTextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_range_tip;
      missingName = "tvRangeTip";
      TextView tvRangeTip = rootView.findViewById(id);
      if (tvRangeTip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all twelve checks pass. The cast fails with a ClassCastException if the
      // root is not an AutoRelativeLayout.
      return new ActivityArtisanClockinNoticeBinding((AutoRelativeLayout) rootView, imgRangeOk,
          layoutBottom, layoutClock, noticeList, tvClockName, tvIntroduceOne, tvIntroduceThree,
          tvIntroduceTwo, tvNoticeDesc, tvNoticeTitle, tvRangeTip, tvTime);
    }
    // Example: if every view except tv_time is found, the last check breaks with missingName
    // "tvTime", and the message is "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
