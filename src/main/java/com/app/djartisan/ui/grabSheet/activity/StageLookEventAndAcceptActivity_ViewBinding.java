/*
 * Binds a title bar, three state layouts, a recycler list and a red button view from the
 * activity's layout into its fields. Back and menu clicks go to onViewClicked through debounced
 * listeners. The binding lasts until unbind, which clears every field and both listeners and
 * throws if it is called again. Every id must exist in the layout, or construction fails at the
 * first missing one.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds StageLookEventAndAcceptActivity's views and clicks, as ButterKnife's processor writes it. */
public class StageLookEventAndAcceptActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private StageLookEventAndAcceptActivity target;

  /**
   * Held for unbind alone: the listener has to be removed after the activity field is already
   * cleared.
   */
  private View viewBack;

  private View viewMenu01;

  @UiThread
  public StageLookEventAndAcceptActivity_ViewBinding(StageLookEventAndAcceptActivity target) {
    // Roots the lookup at the window's decor view, so the ids are looked up in the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StageLookEventAndAcceptActivity_ViewBinding(final StageLookEventAndAcceptActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View with no cast, so a view of any class with this id is accepted.
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debounced so a fast double tap calls onViewClicked only once. The same handler serves the
    // menu view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Loading, failure and content layouts are bound as separate fields. Nothing here changes
    // their visibility.
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFail'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mLookCrv = Utils.findRequiredViewAsType(source, R.id.look_crv, "field 'mLookCrv'", CommonRecyclerView.class);
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageLookEventAndAcceptActivity target = this.target;
    // Throws on a second unbind rather than setting fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatueBar = null;
    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mLoading = null;
    target.mLoadFail = null;
    target.mOkLayout = null;
    target.mLookCrv = null;
    target.mRedImage = null;

    // The held views are used here because the activity's own fields were cleared above.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
