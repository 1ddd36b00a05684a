/*
 * Copies the ten views GrabOrderFragment uses from its inflated layout into the fragment's fields,
 * and clears them again on unbind. The constructor looks up each id and requires the view to be
 * present and of the given type. unbind nulls every field and may run only once. The fragment's
 * countdown callback checks mNotAuthenticationLayout for null to tell whether unbind has already
 * run, so that field must keep being cleared here.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public class GrabOrderFragment_ViewBinding implements Unbinder {
  private GrabOrderFragment target;

  /**
   * A missing id or a view of the wrong type throws during binding, and the message names the
   * field. Layout ids and field types must therefore stay in step.
   */
  @UiThread
  public GrabOrderFragment_ViewBinding(GrabOrderFragment target, View source) {
    this.target = target;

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
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabOrderFragment target = this.target;
    // A second unbind finds target already null and throws, so it must be called exactly once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, any fragment code that touches these fields gets null. refreshOrders and the
    // banner handler do not check for null, so they must not run after unbind.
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
  }
}
