/*
 * Looks up ConfirmReceiveActivity's bound views by id under a root view and casts each into the
 * activity's field. It gives the back, menu01 and but views debounced click listeners that all
 * call onViewClicked. The but view has no field, so it is reached only through viewBut. unbind
 * nulls the fields, removes the three listeners and can run only once.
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
import com.ruking.frame.library.view.custom.RKFlowLayout;

/** Binds ConfirmReceiveActivity's views and clicks, as ButterKnife's processor writes it. */
public class ConfirmReceiveActivity_ViewBinding implements Unbinder {
  private ConfirmReceiveActivity target;

  private View viewBack;

  /**
   * R.id.but has no field in the activity, so this reference is the only one kept, for unbind to
   * remove its listener.
   */
  private View viewBut;

  private View viewMenu01;

  @UiThread
  public ConfirmReceiveActivity_ViewBinding(ConfirmReceiveActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmReceiveActivity_ViewBinding(final ConfirmReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing under source. castView then throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread. All
    // three views share onViewClicked, which must switch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu01' and method 'onViewClicked'");
    target.menu01 = Utils.castView(view, R.id.menu01, "field 'menu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    target.photoNum = Utils.findRequiredViewAsType(source, R.id.photo_num, "field 'photoNum'", TextView.class);
    // flow must be an RKFlowLayout, or the lookup throws.
    target.flow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'flow'", RKFlowLayout.class);
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    // Looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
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
    ConfirmReceiveActivity target = this.target;
    // Clearing target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.menu01 = null;
    target.notice = null;
    target.photoNum = null;
    target.flow = null;
    target.mRedImage = null;

    // Each view's listener is removed before its reference is dropped, so the views no longer call
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
