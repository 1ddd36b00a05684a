/*
 * Looks up the activity's title bar, tab strip and pager views under a root view and stores them
 * in the activity's fields. It sends clicks on the back and menu views to onViewClicked, and
 * unbind undoes all of it. The fields hold views only between construction and unbind, and unbind
 * may run once: a second call throws.
 */
package com.app.djartisan.ui.grabSheet.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;

/** Binds ReceiveGoodsActivity's views and clicks, as ButterKnife's processor writes it. */
public class ReceiveGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReceiveGoodsActivity target;

  /**
   * Kept apart from target.mBack so unbind can still remove the click listener after the
   * activity's field is cleared.
   */
  private View viewBack;

  private View viewMenu01;

  @UiThread
  public ReceiveGoodsActivity_ViewBinding(ReceiveGoodsActivity target) {
    // Uses the window's decor view as the root, so every id must be somewhere in the activity's
    // content, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveGoodsActivity_ViewBinding(final ReceiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debounced listener keeps a quick double tap from reaching onViewClicked twice. Back and
    // menu share that one handler, which tells them apart by the view it is given.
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
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGoodsActivity target = this.target;
    // A second unbind, or an unbind after clearing, lands here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mTabs = null;
    target.mViewpager = null;

    // Listeners are removed through the held views, because the activity fields were set to null
    // just above.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
