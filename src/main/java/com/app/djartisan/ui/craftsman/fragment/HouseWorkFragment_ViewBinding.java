/*
 * Binds HouseWorkFragment's views and click handler by id, and releases them again. The
 * constructor fills each bound field with Utils.findRequiredView or findRequiredViewAsType, which
 * throw when an id is missing or the view has the wrong type. It routes clicks on searchTv,
 * zongHe, time and shaiXuan to onViewClicked, and keeps those four views so unbind can remove
 * their listeners.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public class HouseWorkFragment_ViewBinding implements Unbinder {
  private HouseWorkFragment target;

  /**
   * Held only so unbind can detach listeners; time and shaiXuan have no field in the fragment, so
   * these references are the only handle on them.
   */
  private View viewSearchTv;

  private View viewTime;

  private View viewZongHe;

  private View viewShaiXuan;

  @UiThread
  public HouseWorkFragment_ViewBinding(final HouseWorkFragment target, View source) {
    this.target = target;

    View view;
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    // searchTv is both a field and a click source, so it is looked up once as a View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.searchTv, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; onViewClicked
    // then applies ClickThrottle as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.zongHe, "field 'mZongHe' and method 'onViewClicked'");
    target.mZongHe = Utils.castView(view, R.id.zongHe, "field 'mZongHe'", TextView.class);
    viewZongHe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // timeTv and timeImage are display-only; the click is bound on the separate time id below.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'mTimeTv'", TextView.class);
    target.mTimeImage = Utils.findRequiredViewAsType(source, R.id.timeImage, "field 'mTimeImage'", ImageView.class);
    target.mShaiXuanTv = Utils.findRequiredViewAsType(source, R.id.shaiXuanTv, "field 'mShaiXuanTv'", TextView.class);
    target.mShaiXuanImage = Utils.findRequiredViewAsType(source, R.id.shaiXuanImage, "field 'mShaiXuanImage'", ImageView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mLoadFailedBut = Utils.findRequiredViewAsType(source, R.id.load_failed_but, "field 'mLoadFailedBut'", RKAnimationButton.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.time, "method 'onViewClicked'");
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaiXuan, "method 'onViewClicked'");
    viewShaiXuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseWorkFragment target = this.target;
    // A second unbind throws, because target is cleared by the first call; the fragment must not
    // use its view fields afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed views.
    target.mSearch = null;
    target.mSearchTv = null;
    target.mZongHe = null;
    target.mTimeTv = null;
    target.mTimeImage = null;
    target.mShaiXuanTv = null;
    target.mShaiXuanImage = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mAutoRecyclerView = null;
    target.mLoadFailedBut = null;
    target.mOkLayout = null;

    // Detaching listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewZongHe.setOnClickListener(null);
    viewZongHe = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewShaiXuan.setOnClickListener(null);
    viewShaiXuan = null;
  }
}
