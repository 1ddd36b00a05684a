/*
 * Connects PersonalFragment's fields to views in its layout and routes every clickable view to the
 * fragment's single onViewClicked. That method tells the views apart by the View it receives. The
 * constructor looks up each view in source by id. A missing view, or one of the wrong class, fails
 * at once with an exception naming the field or method, so the layout and the fragment must agree.
 * Each view that gets a click listener is also kept in a field here, so unbind can drop its
 * listener after clearing the fragment's fields. unbind may run only once.
 */
package com.app.djartisan.ui.my.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/** Binds PersonalFragment's views and clicks, as ButterKnife's processor writes it. */
public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * target is set in the constructor and cleared first in unbind. Null afterwards marks the
   * binding as used up.
   */
  private PersonalFragment target;

  /**
   * The view fields hold only views that get a click listener. This lets unbind remove each
   * listener, even for views such as personal or homepage that never fill a fragment field.
   */
  private View viewHead;

  private View viewWorkerName;

  private View viewPersonal;

  private View viewHomepage;

  private View viewOrderTakingNumLayout;

  private View viewOverallLayout;

  private View viewThumbNumberLayout;

  private View viewFansLayout;

  private View viewAuthenticationLayout;

  private View viewSynthesizeChangeScoreLayout;

  private View viewSkillLayout;

  private View viewSetUp;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so if the id is missing, the exception
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", RKAnimationImageView.class);
    viewHead = view;
    // All DebouncingOnClickListeners share one enabled flag that is turned back on by a post to
    // the main thread. A second tap on any of these views before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a plain View lookup with no cast, so any view type under statue_bar is accepted.
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    // findRequiredViewAsType looks up and casts in one step. It is used for views that only fill a
    // field and take no click.
    target.mChangeScore = Utils.findRequiredViewAsType(source, R.id.change_score, "field 'mChangeScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workerName, "field 'mWorkerName' and method 'onViewClicked'");
    target.mWorkerName = Utils.castView(view, R.id.workerName, "field 'mWorkerName'", TextView.class);
    viewWorkerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'mFans'", TextView.class);
    target.mAuthenticationTv = Utils.findRequiredViewAsType(source, R.id.authentication_tv, "field 'mAuthenticationTv'", TextView.class);
    target.mInsuranceTv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'mInsuranceTv'", TextView.class);
    target.mInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'mInsuranceLayout'", RKAnimationLinearLayout.class);
    target.mSkillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'mSkillTv'", TextView.class);
    target.mThumbNumberTv = Utils.findRequiredViewAsType(source, R.id.thumbNumber_tv, "field 'mThumbNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thumbNumber_layout, "field 'mThumbNumberLayout' and method 'onViewClicked'");
    target.mThumbNumberLayout = Utils.castView(view, R.id.thumbNumber_layout, "field 'mThumbNumberLayout'", RKAnimationLinearLayout.class);
    viewThumbNumberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOverall = Utils.findRequiredViewAsType(source, R.id.overall, "field 'mOverall'", TextView.class);
    target.mOrderTakingNum = Utils.findRequiredViewAsType(source, R.id.orderTakingNum, "field 'mOrderTakingNum'", TextView.class);
    target.subsidyBanner = Utils.findRequiredViewAsType(source, R.id.subsidy_banner, "field 'subsidyBanner'", ConvenientBanner.class);
    target.rootSubsidyBanner = Utils.findRequiredViewAsType(source, R.id.root_subsidy_banner, "field 'rootSubsidyBanner'", RKAnimationLinearLayout.class);
    target.rvUserFunction = Utils.findRequiredViewAsType(source, R.id.rv_user_function, "field 'rvUserFunction'", AutoRecyclerView.class);
    target.rkallFunctionRoot = Utils.findRequiredViewAsType(source, R.id.rkall_function_root, "field 'rkallFunctionRoot'", RKAnimationLinearLayout.class);
    // From here on, the views take clicks but fill no fragment field, so the only reference to
    // them is the view field kept here.
    view = Utils.findRequiredView(source, R.id.personal, "method 'onViewClicked'");
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage, "method 'onViewClicked'");
    viewHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTakingNumLayout, "method 'onViewClicked'");
    viewOrderTakingNumLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overallLayout, "method 'onViewClicked'");
    viewOverallLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fansLayout, "method 'onViewClicked'");
    viewFansLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_layout, "method 'onViewClicked'");
    viewAuthenticationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesize_change_score_layout, "method 'onViewClicked'");
    viewSynthesizeChangeScoreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_layout, "method 'onViewClicked'");
    viewSkillLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setUp, "method 'onViewClicked'");
    viewSetUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local first, so the fragment's fields can still be reset after
    // this.target is nulled.
    PersonalFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled so the fragment no longer holds views from a layout that is
    // being torn down.
    target.mHead = null;
    target.mStatueBar = null;
    target.mChangeScore = null;
    target.mWorkerName = null;
    target.mFans = null;
    target.mAuthenticationTv = null;
    target.mInsuranceTv = null;
    target.mInsuranceLayout = null;
    target.mSkillTv = null;
    target.mThumbNumberTv = null;
    target.mThumbNumberLayout = null;
    target.mOverall = null;
    target.mOrderTakingNum = null;
    target.subsidyBanner = null;
    target.rootSubsidyBanner = null;
    target.rvUserFunction = null;
    target.rkallFunctionRoot = null;

    // Removing each listener also drops that anonymous listener's hold on the fragment through
    // target.
    viewHead.setOnClickListener(null);
    viewHead = null;

    viewWorkerName.setOnClickListener(null);
    viewWorkerName = null;

    viewPersonal.setOnClickListener(null);
    viewPersonal = null;

    viewHomepage.setOnClickListener(null);
    viewHomepage = null;

    viewOrderTakingNumLayout.setOnClickListener(null);
    viewOrderTakingNumLayout = null;

    viewOverallLayout.setOnClickListener(null);
    viewOverallLayout = null;

    viewThumbNumberLayout.setOnClickListener(null);
    viewThumbNumberLayout = null;

    viewFansLayout.setOnClickListener(null);
    viewFansLayout = null;

    viewAuthenticationLayout.setOnClickListener(null);
    viewAuthenticationLayout = null;

    viewSynthesizeChangeScoreLayout.setOnClickListener(null);
    viewSynthesizeChangeScoreLayout = null;

    viewSkillLayout.setOnClickListener(null);
    viewSkillLayout = null;

    viewSetUp.setOnClickListener(null);
    viewSetUp = null;
  }
}
