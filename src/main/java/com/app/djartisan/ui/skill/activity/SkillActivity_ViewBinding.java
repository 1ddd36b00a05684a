/*
 * Connects SkillActivity's fields to its views in the ButterKnife style. It looks up the back
 * button, the two certification groups (each a description and a list), the loading and failed
 * layouts, the refresh layout, the GIF view and the title bar with its city picker. The back
 * button and the city button both send taps to the activity's single onViewClicked, which must
 * tell them apart by view id. unbind clears every field and both listeners, and may run only once.
 */
package com.app.djartisan.ui.skill.activity;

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

/** Binds SkillActivity's views and clicks, as ButterKnife's processor writes it. */
public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewTitleCityBut;

  @UiThread
  public SkillActivity_ViewBinding(SkillActivity target) {
    // Using the window's decor view as the root searches the whole activity layout, so
    // setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Debounced, so fast repeated taps on any debounced view run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are required too: a missing id or a wrong view type fails binding at
    // once with the field named in the message.
    target.mNotGroupedDesc = Utils.findRequiredViewAsType(source, R.id.not_grouped_desc, "field 'mNotGroupedDesc'", TextView.class);
    target.mNotGroupedCertificationList = Utils.findRequiredViewAsType(source, R.id.not_grouped_certification_list, "field 'mNotGroupedCertificationList'", AutoRecyclerView.class);
    target.mGroupedDesc = Utils.findRequiredViewAsType(source, R.id.grouped_desc, "field 'mGroupedDesc'", TextView.class);
    target.mGroupedCertificationList = Utils.findRequiredViewAsType(source, R.id.grouped_certification_list, "field 'mGroupedCertificationList'", AutoRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    // The city picker is a layout, not a button; it is stored as a field and also routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.title_city_but, "field 'mTitleCityBut' and method 'onViewClicked'");
    target.mTitleCityBut = Utils.castView(view, R.id.title_city_but, "field 'mTitleCityBut'", AutoLinearLayout.class);
    viewTitleCityBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleCityTv = Utils.findRequiredViewAsType(source, R.id.title_city_tv, "field 'mTitleCityTv'", TextView.class);
    target.mTitleCityIv = Utils.findRequiredViewAsType(source, R.id.title_city_iv, "field 'mTitleCityIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillActivity target = this.target;
    // Guards against a double unbind, which would otherwise null already-cleared fields and call
    // into detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so code that runs after
    // unbind must not use them.
    target.mBack = null;
    target.mNotGroupedDesc = null;
    target.mNotGroupedCertificationList = null;
    target.mGroupedDesc = null;
    target.mGroupedCertificationList = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mRefreshLayout = null;
    target.mGifImageView = null;
    target.mTitleCityBut = null;
    target.mTitle = null;
    target.mTitleCityTv = null;
    target.mTitleCityIv = null;

    // The listeners are removed as well, so a pending tap cannot reach an activity whose fields
    // are already null.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewTitleCityBut.setOnClickListener(null);
    viewTitleCityBut = null;
  }
}
