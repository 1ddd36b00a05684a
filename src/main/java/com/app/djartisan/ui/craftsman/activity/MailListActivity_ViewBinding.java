/*
 * Looks up MailListActivity's views by id under a root view and assigns them to its fields. Clicks
 * on back and menu01 go to onViewClicked through debouncing listeners. unbind reverses all of
 * this, and only once. The one-argument constructor takes the window's decor view as the root.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/** Binds MailListActivity's views and clicks, as ButterKnife's processor writes it. */
public class MailListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is how a repeated unbind is detected.
   */
  private MailListActivity target;

  /**
   * Held so that unbind can detach the back button's listener; viewMenu01 is held for the same
   * reason.
   */
  private View viewBack;

  private View viewMenu01;

  @UiThread
  public MailListActivity_ViewBinding(MailListActivity target) {
    // Every lookup is required, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back is missing, naming mBack and onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // autoRecyclerView must be an AutoRecyclerView, or the lookup throws.
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // red_image is stored as a plain View; no cast is asked for, so any view type fits.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The lookup fails if gifImageView isn't a GifImageView.
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListActivity target = this.target;
    // A repeated unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.mBack = null;
    target.mTitle = null;
    target.mAutoRecyclerView = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mLoadFailedLayout = null;
    target.mLoadingLayout = null;
    target.mRefreshLayout = null;
    target.mGifImageView = null;

    // Only back and menu01 were given listeners, so only those two are cleared.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
