/*
 * Fills HouseStageWorkerInfoActivity's view fields from a root view and routes the back, menu and
 * phone clicks to its onViewClicked, each through a debouncing listener. The binding holds the
 * target and the clicked views until unbind. unbind must be called once: it nulls thirteen fields,
 * removes the three listeners, and throws if repeated.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds HouseStageWorkerInfoActivity's views and clicks, as ButterKnife's processor writes it. */
public class HouseStageWorkerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it first to detect a repeat call.
   */
  private HouseStageWorkerInfoActivity target;

  private View viewBack;

  private View viewMenu01;

  /**
   * item_phone is bound only for its click, so this is the sole reference unbind can use to detach
   * it.
   */
  private View viewItemPhone;

  @UiThread
  public HouseStageWorkerInfoActivity_ViewBinding(HouseStageWorkerInfoActivity target) {
    // Searching from the decor view means the constructor must follow setContentView, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseStageWorkerInfoActivity_ViewBinding(final HouseStageWorkerInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Each click is forwarded with its view, so onViewClicked tells back, menu and phone apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRedImage is cast to RKAnimationButton; a layout with another view type at red_image makes
    // the constructor throw.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // mOkLayout is filled from R.id.layout and typed as MyScrollView; findRequiredViewAsType fails
    // if the view there is of another type.
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mOkLayout'", MyScrollView.class);
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFail'", AutoLinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'mItemImg'", RKAnimationImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TagTextView.class);
    target.mItemScore = Utils.findRequiredViewAsType(source, R.id.item_score, "field 'mItemScore'", TextView.class);
    target.mIsClock = Utils.findRequiredViewAsType(source, R.id.is_clock, "field 'mIsClock'", TextView.class);
    target.mClockDays = Utils.findRequiredViewAsType(source, R.id.clock_days, "field 'mClockDays'", TextView.class);
    target.mAcceptNum = Utils.findRequiredViewAsType(source, R.id.accept_num, "field 'mAcceptNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_phone, "method 'onViewClicked'");
    viewItemPhone = view;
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
    HouseStageWorkerInfoActivity target = this.target;
    // The null check stops a double unbind, since target is cleared just after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mTitle = null;
    target.mOkLayout = null;
    target.mLoadFail = null;
    target.mLoading = null;
    target.mItemImg = null;
    target.mItemName = null;
    target.mItemScore = null;
    target.mIsClock = null;
    target.mClockDays = null;
    target.mAcceptNum = null;

    // Detaching the listeners breaks the link from these views back to the target.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewItemPhone.setOnClickListener(null);
    viewItemPhone = null;
  }
}
