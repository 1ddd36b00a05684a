/*
 * Finds ServicePointsActivity's views in a given root and assigns eight to its fields, among them
 * serviceIntegral, a refresh layout with its AutoRecyclerView, a GifImageView and the loading and
 * failed layouts. back and menu01 have no fields and only forward clicks to onViewClicked(View),
 * so they are held here for unbind to detach.
 */
package com.app.djartisan.ui.my.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/** Binds ServicePointsActivity's views and clicks, as ButterKnife's processor writes it. */
public class ServicePointsActivity_ViewBinding implements Unbinder {
  private ServicePointsActivity target;

  private View viewBack;

  private View viewMenu01;

  @UiThread
  public ServicePointsActivity_ViewBinding(ServicePointsActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointsActivity_ViewBinding(final ServicePointsActivity target, View source) {
    this.target = target;

    View view;
    target.mServiceIntegral = Utils.findRequiredViewAsType(source, R.id.serviceIntegral, "field 'mServiceIntegral'", TextView.class);
    // state is bound as a plain View, so any view type passes.
    target.mState = Utils.findRequiredView(source, R.id.state, "field 'mState'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // Throws at bind time unless red_image is an RKAnimationButton.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // back is looked up only for its click; a missing id still fails the whole bind with the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu01, "method 'onViewClicked'");
    viewMenu01 = view;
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
    ServicePointsActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceIntegral = null;
    target.mState = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mRedImage = null;
    target.mAutoRecyclerView = null;
    target.mGifImageView = null;
    target.mRefreshLayout = null;

    // Clearing the listeners lets go of the captured target; once the fields are nulled, these two
    // views are the only handles to them.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
