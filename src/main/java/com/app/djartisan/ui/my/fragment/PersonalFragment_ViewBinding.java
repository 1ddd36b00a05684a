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
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.head, "field 'mHead'", RKAnimationImageView.class);
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    target.mChangeScore = Utils.findRequiredViewAsType(source, R.id.change_score, "field 'mChangeScore'", TextView.class);
    target.mWorkerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'mWorkerName'", TextView.class);
    target.mFans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'mFans'", TextView.class);
    target.mAuthenticationTv = Utils.findRequiredViewAsType(source, R.id.authentication_tv, "field 'mAuthenticationTv'", TextView.class);
    target.mInsuranceTv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'mInsuranceTv'", TextView.class);
    target.mInsuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'mInsuranceLayout'", RKAnimationLinearLayout.class);
    target.mSkillTv = Utils.findRequiredViewAsType(source, R.id.skill_tv, "field 'mSkillTv'", TextView.class);
    target.mThumbNumberTv = Utils.findRequiredViewAsType(source, R.id.thumbNumber_tv, "field 'mThumbNumberTv'", TextView.class);
    target.mThumbNumberLayout = Utils.findRequiredViewAsType(source, R.id.thumbNumber_layout, "field 'mThumbNumberLayout'", RKAnimationLinearLayout.class);
    target.mOverall = Utils.findRequiredViewAsType(source, R.id.overall, "field 'mOverall'", TextView.class);
    target.mOrderTakingNum = Utils.findRequiredViewAsType(source, R.id.orderTakingNum, "field 'mOrderTakingNum'", TextView.class);
    target.subsidyBanner = Utils.findRequiredViewAsType(source, R.id.subsidy_banner, "field 'subsidyBanner'", ConvenientBanner.class);
    target.rootSubsidyBanner = Utils.findRequiredViewAsType(source, R.id.root_subsidy_banner, "field 'rootSubsidyBanner'", RKAnimationLinearLayout.class);
    target.rvUserFunction = Utils.findRequiredViewAsType(source, R.id.rv_user_function, "field 'rvUserFunction'", AutoRecyclerView.class);
    target.rkallFunctionRoot = Utils.findRequiredViewAsType(source, R.id.rkall_function_root, "field 'rkallFunctionRoot'", RKAnimationLinearLayout.class);
    for (int id : new int[] {R.id.head, R.id.workerName, R.id.personal, R.id.homepage, R.id.orderTakingNumLayout, R.id.overallLayout,
        R.id.thumbNumber_layout, R.id.fansLayout, R.id.authentication_layout, R.id.synthesize_change_score_layout, R.id.skill_layout, R.id.setUp}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
