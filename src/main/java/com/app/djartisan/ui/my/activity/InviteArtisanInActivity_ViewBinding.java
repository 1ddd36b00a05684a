/*
 * Finds InviteArtisanInActivity's views in a given root and assigns nine of them to its fields,
 * among them the refresh layout, its AutoRecyclerView, a GifImageView and the loading and failed
 * layouts. back, create_poster and invite_friend_in send clicks to onViewClicked(View). The last
 * two exist here only as click targets, which is why all three are kept for unbind to detach.
 */
package com.app.djartisan.ui.my.activity;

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

/** Binds InviteArtisanInActivity's views and clicks, as ButterKnife's processor writes it. */
public class InviteArtisanInActivity_ViewBinding implements Unbinder {
  private InviteArtisanInActivity target;

  private View viewBack;

  private View viewCreatePoster;

  private View viewInviteFriendIn;

  @UiThread
  public InviteArtisanInActivity_ViewBinding(InviteArtisanInActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteArtisanInActivity_ViewBinding(final InviteArtisanInActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with the quoted text at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debounced: repeat taps that arrive before the first is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menu01 is bound as a field only and gets no listener on this screen.
    target.mMenu01 = Utils.findRequiredViewAsType(source, R.id.menu01, "field 'mMenu01'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // red_image is taken as a plain View, so any view type passes.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    // No activity field exists for create_poster, so this reference is the only handle unbind has.
    view = Utils.findRequiredView(source, R.id.create_poster, "method 'onViewClicked'");
    viewCreatePoster = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_friend_in, "method 'onViewClicked'");
    viewInviteFriendIn = view;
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
    InviteArtisanInActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMenu01 = null;
    target.mTitle = null;
    target.mAutoRecyclerView = null;
    target.mRefreshLayout = null;
    target.mGifImageView = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mRedImage = null;

    // Dropping the listeners releases the captured target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewCreatePoster.setOnClickListener(null);
    viewCreatePoster = null;

    viewInviteFriendIn.setOnClickListener(null);
    viewInviteFriendIn = null;
  }
}
