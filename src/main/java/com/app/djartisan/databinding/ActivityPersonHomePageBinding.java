/*
 * Turns the activity_person_home_page layout into one object that holds a typed, non-null
 * reference to each view the screen's code uses. Control runs from either inflate overload, which
 * builds the view tree, into bind, which looks up each required id in a fixed order and then hands
 * the results to the private constructor. A missing view stops binding at the first gap and raises
 * a NullPointerException naming that field, so no partly filled binding is ever built. The two
 * included layouts are stored as their own binding objects rather than as raw views. Nothing is
 * shared between instances; each holds references into the one tree it was bound from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the root plus one final reference per looked-up view, all set once in the constructor and
 * never reassigned afterwards.
 */
public final class ActivityPersonHomePageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as AutoLinearLayout because bind casts the root to that
   * class, so a layout whose outer element is another class fails at that cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RKAnimationButton butCall;

  @NonNull
  public final RKAnimationButton butShare;

  @NonNull
  public final RKAnimationButton butShareBig;

  @NonNull
  public final RKAnimationButton butUploadCase;

  @NonNull
  public final RKAnimationButton butUploadCaseBig;

  @NonNull
  public final RKAnimationButton butWork;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final RKAnimationImageView imgBigHeard;

  @NonNull
  public final RKAnimationImageView imgHeard;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final RKFlowLayout layoutFlowSkill;

  @NonNull
  public final RKFlowLayout layoutFlowTag;

  @NonNull
  public final AutoLinearLayout layoutHeardName;

  @NonNull
  public final AutoLinearLayout layoutNum;

  @NonNull
  public final RKAnimationLinearLayout layoutOrderEvaluation;

  @NonNull
  public final AutoLinearLayout layoutTabCase;

  @NonNull
  public final AutoLinearLayout layoutTabEvaluate;

  @NonNull
  public final AutoLinearLayout layoutTabTrends;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  @NonNull
  public final AutoRelativeLayout layoutTitleRight;

  @NonNull
  public final AutoRelativeLayout layoutTop;

  @NonNull
  public final RKAnimationButton lineCase;

  @NonNull
  public final RKAnimationButton lineEvaluate;

  @NonNull
  public final RKAnimationButton lineTrends;

  /**
   * Wraps the included failed-load layout. The view found under load_failed_view is handed to that
   * layout's own bind, so callers reach its children through this object rather than through a
   * plain View.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  /**
   * Built the same way as loadFailedView, from the view found under loading_view.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain View because only its id is looked up, so no particular subclass is needed
   * for binding to succeed.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tabCase;

  @NonNull
  public final TextView tabCaseNum;

  @NonNull
  public final TextView tabEvaluate;

  @NonNull
  public final TextView tabEvaluateNum;

  @NonNull
  public final TextView tabTrends;

  @NonNull
  public final TextView tabTrendsNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBig;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTagTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and reached only from bind after every lookup has returned non-null, so each argument
   * is known to be present; it does no checks of its own.
   */
  private ActivityPersonHomePageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView back, @NonNull RKAnimationButton butCall,
      @NonNull RKAnimationButton butShare, @NonNull RKAnimationButton butShareBig,
      @NonNull RKAnimationButton butUploadCase, @NonNull RKAnimationButton butUploadCaseBig,
      @NonNull RKAnimationButton butWork, @NonNull CoordinatorLayout coordinator,
      @NonNull GifImageView gifImageView, @NonNull RKAnimationImageView imgBigHeard,
      @NonNull RKAnimationImageView imgHeard, @NonNull AppBarLayout layoutAppbar,
      @NonNull RKFlowLayout layoutFlowSkill, @NonNull RKFlowLayout layoutFlowTag,
      @NonNull AutoLinearLayout layoutHeardName, @NonNull AutoLinearLayout layoutNum,
      @NonNull RKAnimationLinearLayout layoutOrderEvaluation,
      @NonNull AutoLinearLayout layoutTabCase, @NonNull AutoLinearLayout layoutTabEvaluate,
      @NonNull AutoLinearLayout layoutTabTrends, @NonNull AutoRelativeLayout layoutTitle,
      @NonNull AutoRelativeLayout layoutTitleRight, @NonNull AutoRelativeLayout layoutTop,
      @NonNull RKAnimationButton lineCase, @NonNull RKAnimationButton lineEvaluate,
      @NonNull RKAnimationButton lineTrends, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View statusBar, @NonNull TextView tabCase, @NonNull TextView tabCaseNum,
      @NonNull TextView tabEvaluate, @NonNull TextView tabEvaluateNum,
      @NonNull TextView tabTrends, @NonNull TextView tabTrendsNum, @NonNull TextView tvFollow,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvNameBig,
      @NonNull TextView tvRecommend, @NonNull TextView tvTagTips, @NonNull ViewPager viewPager) {
    // Pure assignments: the constructor adds no listeners and changes no view, so creating a
    // binding has no effect on the tree itself.
    this.rootView = rootView;
    this.back = back;
    this.butCall = butCall;
    this.butShare = butShare;
    this.butShareBig = butShareBig;
    this.butUploadCase = butUploadCase;
    this.butUploadCaseBig = butUploadCaseBig;
    this.butWork = butWork;
    this.coordinator = coordinator;
    this.gifImageView = gifImageView;
    this.imgBigHeard = imgBigHeard;
    this.imgHeard = imgHeard;
    this.layoutAppbar = layoutAppbar;
    this.layoutFlowSkill = layoutFlowSkill;
    this.layoutFlowTag = layoutFlowTag;
    this.layoutHeardName = layoutHeardName;
    this.layoutNum = layoutNum;
    this.layoutOrderEvaluation = layoutOrderEvaluation;
    this.layoutTabCase = layoutTabCase;
    this.layoutTabEvaluate = layoutTabEvaluate;
    this.layoutTabTrends = layoutTabTrends;
    this.layoutTitle = layoutTitle;
    this.layoutTitleRight = layoutTitleRight;
    this.layoutTop = layoutTop;
    this.lineCase = lineCase;
    this.lineEvaluate = lineEvaluate;
    this.lineTrends = lineTrends;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.tabCase = tabCase;
    this.tabCaseNum = tabCaseNum;
    this.tabEvaluate = tabEvaluate;
    this.tabEvaluateNum = tabEvaluateNum;
    this.tabTrends = tabTrends;
    this.tabTrendsNum = tabTrendsNum;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNameBig = tvNameBig;
    this.tvRecommend = tvRecommend;
    this.tvTagTips = tvTagTips;
    this.viewPager = viewPager;
  }

  /**
   * Gives back the same root object that bind received, the view a caller places on screen or into
   * a container.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing null and false to the three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A given parent is passed to the inflater only so the root's
   * layout params are generated for that container; attaching is done separately below.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: with true, LayoutInflater returns
    // the parent instead of the inflated root, and bind would then search from the parent and cast
    // it.
    View root = inflater.inflate(R.layout.activity_person_home_page, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its field name.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, while the normal path
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // The name is assigned before the lookup so that, when the break fires, it already holds the
      // field whose view was absent. Names are field names, not resource ids: a missing but_call
      // is reported as butCall.
      missingId = "back";
      // findViewById checks the root itself and then its descendants, returning the first match;
      // if an id is duplicated in the layout, the first view found by that search is the one kept.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "butCall";
      RKAnimationButton butCall = rootView.findViewById(R.id.but_call);
      if (butCall == null) {
        break missingId;
      }

      missingId = "butShare";
      RKAnimationButton butShare = rootView.findViewById(R.id.but_share);
      if (butShare == null) {
        break missingId;
      }

      missingId = "butShareBig";
      RKAnimationButton butShareBig = rootView.findViewById(R.id.but_share_big);
      if (butShareBig == null) {
        break missingId;
      }

      missingId = "butUploadCase";
      RKAnimationButton butUploadCase = rootView.findViewById(R.id.but_upload_case);
      if (butUploadCase == null) {
        break missingId;
      }

      missingId = "butUploadCaseBig";
      RKAnimationButton butUploadCaseBig = rootView.findViewById(R.id.but_upload_case_big);
      if (butUploadCaseBig == null) {
        break missingId;
      }

      missingId = "butWork";
      RKAnimationButton butWork = rootView.findViewById(R.id.but_work);
      if (butWork == null) {
        break missingId;
      }

      missingId = "coordinator";
      CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      missingId = "gifImageView";
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      missingId = "imgBigHeard";
      RKAnimationImageView imgBigHeard = rootView.findViewById(R.id.img_big_heard);
      if (imgBigHeard == null) {
        break missingId;
      }

      missingId = "imgHeard";
      RKAnimationImageView imgHeard = rootView.findViewById(R.id.img_heard);
      if (imgHeard == null) {
        break missingId;
      }

      missingId = "layoutAppbar";
      AppBarLayout layoutAppbar = rootView.findViewById(R.id.layout_appbar);
      if (layoutAppbar == null) {
        break missingId;
      }

      missingId = "layoutFlowSkill";
      RKFlowLayout layoutFlowSkill = rootView.findViewById(R.id.layout_flow_skill);
      if (layoutFlowSkill == null) {
        break missingId;
      }

      missingId = "layoutFlowTag";
      RKFlowLayout layoutFlowTag = rootView.findViewById(R.id.layout_flow_tag);
      if (layoutFlowTag == null) {
        break missingId;
      }

      missingId = "layoutHeardName";
      AutoLinearLayout layoutHeardName = rootView.findViewById(R.id.layout_heard_name);
      if (layoutHeardName == null) {
        break missingId;
      }

      missingId = "layoutNum";
      AutoLinearLayout layoutNum = rootView.findViewById(R.id.layout_num);
      if (layoutNum == null) {
        break missingId;
      }

      missingId = "layoutOrderEvaluation";
      RKAnimationLinearLayout layoutOrderEvaluation = rootView.findViewById(R.id.layout_order_evaluation);
      if (layoutOrderEvaluation == null) {
        break missingId;
      }

      missingId = "layoutTabCase";
      AutoLinearLayout layoutTabCase = rootView.findViewById(R.id.layout_tab_case);
      if (layoutTabCase == null) {
        break missingId;
      }

      missingId = "layoutTabEvaluate";
      AutoLinearLayout layoutTabEvaluate = rootView.findViewById(R.id.layout_tab_evaluate);
      if (layoutTabEvaluate == null) {
        break missingId;
      }

      missingId = "layoutTabTrends";
      AutoLinearLayout layoutTabTrends = rootView.findViewById(R.id.layout_tab_trends);
      if (layoutTabTrends == null) {
        break missingId;
      }

      missingId = "layoutTitle";
      AutoRelativeLayout layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      missingId = "layoutTitleRight";
      AutoRelativeLayout layoutTitleRight = rootView.findViewById(R.id.layout_title_right);
      if (layoutTitleRight == null) {
        break missingId;
      }

      missingId = "layoutTop";
      AutoRelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "lineCase";
      RKAnimationButton lineCase = rootView.findViewById(R.id.line_case);
      if (lineCase == null) {
        break missingId;
      }

      missingId = "lineEvaluate";
      RKAnimationButton lineEvaluate = rootView.findViewById(R.id.line_evaluate);
      if (lineEvaluate == null) {
        break missingId;
      }

      missingId = "lineTrends";
      RKAnimationButton lineTrends = rootView.findViewById(R.id.line_trends);
      if (lineTrends == null) {
        break missingId;
      }

      missingId = "loadFailedView";
      // Looked up as a plain View because it is an included layout; its typed children come from
      // the nested bind call below.
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      // The loading layout follows the same order: find by id, check for null, then wrap in its
      // own binding before moving on.
      missingId = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "statusBar";
      View statusBar = rootView.findViewById(R.id.status_bar);
      if (statusBar == null) {
        break missingId;
      }

      missingId = "tabCase";
      TextView tabCase = rootView.findViewById(R.id.tab_case);
      if (tabCase == null) {
        break missingId;
      }

      missingId = "tabCaseNum";
      TextView tabCaseNum = rootView.findViewById(R.id.tab_case_num);
      if (tabCaseNum == null) {
        break missingId;
      }

      missingId = "tabEvaluate";
      TextView tabEvaluate = rootView.findViewById(R.id.tab_evaluate);
      if (tabEvaluate == null) {
        break missingId;
      }

      missingId = "tabEvaluateNum";
      TextView tabEvaluateNum = rootView.findViewById(R.id.tab_evaluate_num);
      if (tabEvaluateNum == null) {
        break missingId;
      }

      missingId = "tabTrends";
      TextView tabTrends = rootView.findViewById(R.id.tab_trends);
      if (tabTrends == null) {
        break missingId;
      }

      missingId = "tabTrendsNum";
      TextView tabTrendsNum = rootView.findViewById(R.id.tab_trends_num);
      if (tabTrendsNum == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNameBig";
      TextView tvNameBig = rootView.findViewById(R.id.tv_name_big);
      if (tvNameBig == null) {
        break missingId;
      }

      missingId = "tvRecommend";
      TextView tvRecommend = rootView.findViewById(R.id.tv_recommend);
      if (tvRecommend == null) {
        break missingId;
      }

      missingId = "tvTagTips";
      TextView tvTagTips = rootView.findViewById(R.id.tv_tag_tips);
      if (tvTagTips == null) {
        break missingId;
      }

      missingId = "viewPager";
      // Last lookup; reaching the return below means every earlier lookup resolved to a view.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is an AutoLinearLayout; a tree with a different root class
      // throws ClassCastException here even though all ids were found.
      return new ActivityPersonHomePageBinding((AutoLinearLayout) rootView, back, butCall, butShare,
          butShareBig, butUploadCase, butUploadCaseBig, butWork, coordinator, gifImageView,
          imgBigHeard, imgHeard, layoutAppbar, layoutFlowSkill, layoutFlowTag, layoutHeardName,
          layoutNum, layoutOrderEvaluation, layoutTabCase, layoutTabEvaluate, layoutTabTrends,
          layoutTitle, layoutTitleRight, layoutTop, lineCase, lineEvaluate, lineTrends,
          binding_loadFailedView, binding_loadingView, refreshLayout, statusBar, tabCase,
          tabCaseNum, tabEvaluate, tabEvaluateNum, tabTrends, tabTrendsNum, tvFollow, tvLike,
          tvName, tvNameBig, tvRecommend, tvTagTips, viewPager);
    }
    // Reached only through a break. Example: if tv_name is absent, the lookups up to tvLike
    // succeed, missingId becomes tvName, the break fires and the message reads Missing required
    // view with ID: tvName; later views such as tvNameBig are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
