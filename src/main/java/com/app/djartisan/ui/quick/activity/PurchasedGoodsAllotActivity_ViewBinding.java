/*
 * Binds PurchasedGoodsAllotActivity's title bar, its three AutoLinearLayout panels, a stage name,
 * a goods list and a button row by id. All four click targets (back, menu01, but, select_layout)
 * lead to one onViewClicked. Views that take clicks are also held here, because two of them have
 * no activity field. unbind() nulls every field and then detaches those listeners. A second
 * unbind() throws instead of repeating the work.
 */
package com.app.djartisan.ui.quick.activity;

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

/** Binds PurchasedGoodsAllotActivity's views and clicks, as ButterKnife's processor writes it. */
public class PurchasedGoodsAllotActivity_ViewBinding implements Unbinder {
  private PurchasedGoodsAllotActivity target;

  private View viewBack;

  private View viewMenu01;

  private View viewBut;

  /**
   * select_layout is clickable but has no activity field, so only this reference lets unbind()
   * detach its listener.
   */
  private View viewSelectLayout;

  @UiThread
  public PurchasedGoodsAllotActivity_ViewBinding(PurchasedGoodsAllotActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasedGoodsAllotActivity_ViewBinding(final PurchasedGoodsAllotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, naming mBack, if it is not.
    // A change to the back view's type in the layout therefore fails at binding time.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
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
    // The three panels are found only by id. mOkLayout comes from R.id.layout, so a renamed id in
    // the layout breaks this lookup with a required-view error.
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFail'", AutoLinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // Here mRedImage is typed as RKAnimationButton, and the cast fails if the layout holds
    // anything else under red_image.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mStageName = Utils.findRequiredViewAsType(source, R.id.stage_name, "field 'mStageName'", TextView.class);
    // The field name and the id differ (mRecyclerView and stage_goods), so a search for one will
    // not find the other.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.stage_goods, "field 'mRecyclerView'", CommonRecyclerView.class);
    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", AutoLinearLayout.class);
    // but and select_layout are bound for clicks only; the activity receives them just as the view
    // argument of onViewClicked.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_layout, "method 'onViewClicked'");
    viewSelectLayout = view;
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
    PurchasedGoodsAllotActivity target = this.target;
    // Throws if bindings were already cleared, so unbind() can run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mLoadFail = null;
    target.mLoading = null;
    target.mOkLayout = null;
    target.mRedImage = null;
    target.mStageName = null;
    target.mRecyclerView = null;
    target.mButtonLayout = null;

    // The kept views stay in the view tree after the activity's fields are nulled. Detaching their
    // listeners here drops the last link from those views back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewSelectLayout.setOnClickListener(null);
    viewSelectLayout = null;
  }
}
