/*
 * Looks up each view by id and assigns it to the matching fragment field. The lookup fails with a
 * message naming the field if a view is missing or has the wrong type. The call guide view's
 * clicks are routed through DebouncingOnClickListener to onViewClicked. unbind nulls every field
 * and removes that listener, and it can run once per binding.
 */
package com.app.djartisan.ui.call2.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public class CallGrabListFragment_ViewBinding implements Unbinder {
  private CallGrabListFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View viewCallGuideLayout;

  @UiThread
  public CallGrabListFragment_ViewBinding(final CallGrabListFragment target, View source) {
    this.target = target;

    View view;
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'mPrompt'", AutoVerticalScrollTextView.class);
    target.mPromptLayout = Utils.findRequiredViewAsType(source, R.id.promptLayout, "field 'mPromptLayout'", AutoLinearLayout.class);
    target.mGrabList = Utils.findRequiredViewAsType(source, R.id.grab_list, "field 'mGrabList'", AutoRecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mLoadingFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadingFail'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mNotAuthenticationLayout = Utils.findRequiredViewAsType(source, R.id.not_authentication_layout, "field 'mNotAuthenticationLayout'", AutoLinearLayout.class);
    target.mIdBut = Utils.findRequiredViewAsType(source, R.id.id_but, "field 'mIdBut'", RKAnimationButton.class);
    target.mSkillBut = Utils.findRequiredViewAsType(source, R.id.skill_but, "field 'mSkillBut'", RKAnimationButton.class);
    target.mLearnContainer = Utils.findRequiredViewAsType(source, R.id.learn_container, "field 'mLearnContainer'", AutoLinearLayout.class);
    target.mTipContainer = Utils.findRequiredViewAsType(source, R.id.layout_tip_container, "field 'mTipContainer'", AutoLinearLayout.class);
    // The view is looked up once and used for both the field and the click listener, so the
    // message names both.
    view = Utils.findRequiredView(source, R.id.call_guide_layout, "field 'mCallGuideLayout' and method 'onViewClicked'");
    target.mCallGuideLayout = Utils.castView(view, R.id.call_guide_layout, "field 'mCallGuideLayout'", AutoLinearLayout.class);
    viewCallGuideLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallGrabListFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrompt = null;
    target.mPromptLayout = null;
    target.mGrabList = null;
    target.mLoading = null;
    target.mLoadingFail = null;
    target.mRefreshLayout = null;
    target.mGifImageView = null;
    target.mNotAuthenticationLayout = null;
    target.mIdBut = null;
    target.mSkillBut = null;
    target.mLearnContainer = null;
    target.mTipContainer = null;
    target.mCallGuideLayout = null;

    // Clearing the listener drops its reference to the fragment.
    viewCallGuideLayout.setOnClickListener(null);
    viewCallGuideLayout = null;
  }
}
