/*
 * Wires SkillQuestionsActivity to its quiz layout in the ButterKnife style. It binds the title, a
 * progress bar with current and total counters, the question text and the answer list. It also
 * binds the wrong-answer prompt (right key and wrong answer), the try-again layout and the
 * loading, failed and content layouts. Back and try-again both send taps to the activity's
 * onViewClicked, which must tell them apart by id. unbind clears the fields and listeners, and may
 * run only once.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/** Binds SkillQuestionsActivity's views and clicks, as ButterKnife's processor writes it. */
public class SkillQuestionsActivity_ViewBinding implements Unbinder {
  private SkillQuestionsActivity target;

  /**
   * Kept so unbind can detach the back and try-again listeners.
   */
  private View viewBack;

  private View viewAgainBut;

  @UiThread
  public SkillQuestionsActivity_ViewBinding(SkillQuestionsActivity target) {
    // Binds against the whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillQuestionsActivity_ViewBinding(final SkillQuestionsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives both the mBack field and the click target; the cast checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debounced, so rapid taps trigger onViewClicked once until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The progress bar and the current and total texts are separate views; the activity keeps them
    // consistent.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    // The answer list is a recycler; its adapter is set by the activity, not here.
    target.mAnswerList = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'mAnswerList'", AutoRecyclerView.class);
    // The error prompt block holds the right-key and wrong-answer texts bound on the next lines.
    target.mErrorPrompt = Utils.findRequiredViewAsType(source, R.id.error_prompt, "field 'mErrorPrompt'", RKAnimationLinearLayout.class);
    target.mRightKey = Utils.findRequiredViewAsType(source, R.id.right_key, "field 'mRightKey'", TextView.class);
    target.mWrongAnswer = Utils.findRequiredViewAsType(source, R.id.wrong_answer, "field 'mWrongAnswer'", TextView.class);
    target.mAgainLayout = Utils.findRequiredViewAsType(source, R.id.again_layout, "field 'mAgainLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // The try-again button exists here only for its click; the activity keeps the surrounding
    // again layout as a field instead.
    view = Utils.findRequiredView(source, R.id.again_but, "method 'onViewClicked'");
    viewAgainBut = view;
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
    SkillQuestionsActivity target = this.target;
    // Throws on a second unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field is null, so later code in the activity must not
    // use them.
    target.mBack = null;
    target.mTitle = null;
    target.mProgress = null;
    target.mCurrent = null;
    target.mTotal = null;
    target.mQuestion = null;
    target.mAnswerList = null;
    target.mErrorPrompt = null;
    target.mRightKey = null;
    target.mWrongAnswer = null;
    target.mAgainLayout = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;

    // Both listeners are removed so a tap after unbind cannot reach the cleared activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewAgainBut.setOnClickListener(null);
    viewAgainBut = null;
  }
}
