/*
 * Binds SelectHouseStageDetailActivity's title bar, tabs, view pager, search box and badge view
 * into the activity's fields. It then attaches one debouncing listener to each of back, menu01 and
 * but, all calling onViewClicked. No view references are held for the listeners, so unbind() only
 * nulls the seven fields. Like the other bindings, it throws if unbind() is called twice.
 */
package com.app.djartisan.ui.quick.activity;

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
import com.soltatro.library.widget.view.ClearWriteEditText;

/** Binds SelectHouseStageDetailActivity's views and clicks, as ButterKnife's processor writes it. */
public class SelectHouseStageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by the first unbind().
   */
  private SelectHouseStageDetailActivity target;

  @UiThread
  public SelectHouseStageDetailActivity_ViewBinding(SelectHouseStageDetailActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseStageDetailActivity_ViewBinding(final SelectHouseStageDetailActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMenu01 = Utils.findRequiredViewAsType(source, R.id.menu01, "field 'mMenu01'", ImageView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    // mRedImage is bound as a plain View with no type check.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    // the @OnClick ids, which the screen writes as their pinned numbers
    for (int id : new int[] {R.id.back, R.id.menu01, R.id.but}) {
      // back and menu01 are looked up again here after being bound as fields, and each gets its
      // own listener. The clicked view is passed through, and it is the only thing that tells the
      // three clicks apart.
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseStageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mTabs = null;
    target.mViewpager = null;
    target.mSearch = null;
    target.mRedImage = null;
  }
}
