/*
 * Looks up HouseSendOrderDetailActivity's many bound views by id under a root view and casts each
 * into the activity's field. It gives seven of them debounced click listeners that all call
 * onViewClicked. For those seven, the raw view is also kept in a field of this class so unbind can
 * detach its listener. unbind nulls every activity field, removes all seven listeners and drops
 * those references. A second call throws. The constructor and unbind must list the same views, so
 * adding or removing a binding means editing both.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;
import pl.droidsonroids.gif.GifImageView;

/** Binds HouseSendOrderDetailActivity's views and clicks, as ButterKnife's processor writes it. */
public class HouseSendOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the binding has been released.
   */
  private HouseSendOrderDetailActivity target;

  /**
   * This and the six fields below hold the click views only so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewMenu01;

  private View viewMobileLayout;

  private View viewBut;

  private View viewStorefront;

  private View viewMsgLayout;

  private View viewContactBuyer;

  @UiThread
  public HouseSendOrderDetailActivity_ViewBinding(HouseSendOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSendOrderDetailActivity_ViewBinding(final HouseSendOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. It throws IllegalStateException when the view is missing or of another type. The
    // first failure stops binding and leaves the later fields unset.
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    // For click views the lookup and cast are split: the raw view gets the listener and is kept
    // for unbind, and the cast result goes to the field.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    // All seven listeners call the same onViewClicked, so it must switch on the clicked view. The
    // debouncing listener drops clicks until it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mMsgLayout must be an AutoLinearLayout. It is both a field and a click view.
    view = Utils.findRequiredView(source, R.id.msgLayout, "field 'mMsgLayout' and method 'onViewClicked'");
    target.mMsgLayout = Utils.castView(view, R.id.msgLayout, "field 'mMsgLayout'", AutoLinearLayout.class);
    viewMsgLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Must be an RKAnimationButton, or the cast throws.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Filled from R.id.category_list even though the name differs, so the lookup follows the id,
    // not the name.
    target.mMoneyRelevant = Utils.findRequiredViewAsType(source, R.id.category_list, "field 'mMoneyRelevant'", CommonRecyclerView.class);
    // Filled from R.id.details_list.
    target.mOrderDetail = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'mOrderDetail'", CommonRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // The back view is bound here, after the lists, but it is still detached first in unbind. The
    // binding order does not matter.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLeftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'mLeftTime'", TextView.class);
    // Requires an RKAnimationImageView under this id.
    target.mWorkerTypeImage = Utils.findRequiredViewAsType(source, R.id.workerTypeImage, "field 'mWorkerTypeImage'", RKAnimationImageView.class);
    target.mWorkerTypeMark = Utils.findRequiredViewAsType(source, R.id.workerTypeMark, "field 'mWorkerTypeMark'", TextView.class);
    // Requires a TagTextView, so a plain TextView with this id fails the cast.
    target.mFirstContent = Utils.findRequiredViewAsType(source, R.id.first_content, "field 'mFirstContent'", TagTextView.class);
    target.mFirstContentEnd = Utils.findRequiredViewAsType(source, R.id.first_content_end, "field 'mFirstContentEnd'", TextView.class);
    target.mFirstRight = Utils.findRequiredViewAsType(source, R.id.first_right, "field 'mFirstRight'", ImageView.class);
    // Filled from R.id.first_statue.
    target.mFirstLayout = Utils.findRequiredViewAsType(source, R.id.first_statue, "field 'mFirstLayout'", AutoLinearLayout.class);
    target.mWokeTypeButton = Utils.findRequiredViewAsType(source, R.id.woke_type, "field 'mWokeTypeButton'", RKAnimationButton.class);
    // Requires a GifImageView from the pl.droidsonroids.gif library, so a plain ImageView with
    // this id fails the cast.
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mActualPaymentPriceTv = Utils.findRequiredViewAsType(source, R.id.actualPaymentPriceTv, "field 'mActualPaymentPriceTv'", TextView.class);
    target.mActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.actualPaymentPrice, "field 'mActualPaymentPrice'", TextView.class);
    target.mActualPaymentPriceLayout = Utils.findRequiredViewAsType(source, R.id.actualPaymentPriceLayout, "field 'mActualPaymentPriceLayout'", AutoLinearLayout.class);
    target.mArtificialLayout = Utils.findRequiredViewAsType(source, R.id.artificial_layout, "field 'mArtificialLayout'", AutoLinearLayout.class);
    target.mEstimateLayout = Utils.findRequiredViewAsType(source, R.id.estimate_layout, "field 'mEstimateLayout'", AutoLinearLayout.class);
    target.mEstimateTime = Utils.findRequiredViewAsType(source, R.id.estimate_time, "field 'mEstimateTime'", TextView.class);
    target.mAppointmentTimeLayout = Utils.findRequiredViewAsType(source, R.id.appointment_time_layout, "field 'mAppointmentTimeLayout'", AutoLinearLayout.class);
    target.mAppointmentTime = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'mAppointmentTime'", TextView.class);
    target.mInspectionTime = Utils.findRequiredViewAsType(source, R.id.inspection_time, "field 'mInspectionTime'", TextView.class);
    target.mModify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'mModify'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", TextView.class);
    target.mEstimateClickLayout = Utils.findRequiredViewAsType(source, R.id.estimate_click_layout, "field 'mEstimateClickLayout'", AutoLinearLayout.class);
    // mMobileLayout is both a field and a click view, so it is also kept in viewMobileLayout.
    view = Utils.findRequiredView(source, R.id.mobileLayout, "field 'mMobileLayout' and method 'onViewClicked'");
    target.mMobileLayout = Utils.castView(view, R.id.mobileLayout, "field 'mMobileLayout'", AutoLinearLayout.class);
    viewMobileLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mContactBuyer is a TextView that also takes clicks.
    view = Utils.findRequiredView(source, R.id.contact_buyer, "field 'mContactBuyer' and method 'onViewClicked'");
    target.mContactBuyer = Utils.castView(view, R.id.contact_buyer, "field 'mContactBuyer'", TextView.class);
    viewContactBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mButLayout = Utils.findRequiredViewAsType(source, R.id.but_layout, "field 'mButLayout'", AutoLinearLayout.class);
    // Must be an RKAnimationButton. It is kept in viewBut for unbind.
    view = Utils.findRequiredView(source, R.id.but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.but, "field 'mBut'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Requires an AutoRelativeLayout, unlike the other layouts, which are linear.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", AutoRelativeLayout.class);
    target.mStateName = Utils.findRequiredViewAsType(source, R.id.stateName, "field 'mStateName'", TextView.class);
    // Filled from R.id.workerTypeLayout, so the lookup follows that id.
    target.mTopFirstLayout = Utils.findRequiredViewAsType(source, R.id.workerTypeLayout, "field 'mTopFirstLayout'", RKAnimationLinearLayout.class);
    // mStorefront is the last click view. Its listener is removed by unbind.
    view = Utils.findRequiredView(source, R.id.storefront, "field 'mStorefront' and method 'onViewClicked'");
    target.mStorefront = Utils.castView(view, R.id.storefront, "field 'mStorefront'", AutoLinearLayout.class);
    viewStorefront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStorefrontIcon = Utils.findRequiredViewAsType(source, R.id.storefrontIcon, "field 'mStorefrontIcon'", ImageView.class);
    target.mStorefrontName = Utils.findRequiredViewAsType(source, R.id.storefrontName, "field 'mStorefrontName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSendOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any later unbind fail at the check above.
    this.target = null;

    // Nulls every field set by the constructor so the activity holds no views after unbinding.
    target.mDataList = null;
    target.mMenu01 = null;
    target.mMsgLayout = null;
    target.mRedImage = null;
    target.mRefreshLayout = null;
    target.mMoneyRelevant = null;
    target.mOrderDetail = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLeftTime = null;
    target.mWorkerTypeImage = null;
    target.mWorkerTypeMark = null;
    target.mFirstContent = null;
    target.mFirstContentEnd = null;
    target.mFirstRight = null;
    target.mFirstLayout = null;
    target.mWokeTypeButton = null;
    target.mGifImageView = null;
    target.mActualPaymentPriceTv = null;
    target.mActualPaymentPrice = null;
    target.mActualPaymentPriceLayout = null;
    target.mArtificialLayout = null;
    target.mEstimateLayout = null;
    target.mEstimateTime = null;
    target.mAppointmentTimeLayout = null;
    target.mAppointmentTime = null;
    target.mInspectionTime = null;
    target.mModify = null;
    target.mCancel = null;
    target.mEstimateClickLayout = null;
    target.mMobileLayout = null;
    target.mContactBuyer = null;
    target.mButLayout = null;
    target.mBut = null;
    target.mStateLayout = null;
    target.mStateName = null;
    target.mTopFirstLayout = null;
    target.mStorefront = null;
    target.mStorefrontIcon = null;
    target.mStorefrontName = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // released activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewMobileLayout.setOnClickListener(null);
    viewMobileLayout = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewStorefront.setOnClickListener(null);
    viewStorefront = null;

    viewMsgLayout.setOnClickListener(null);
    viewMsgLayout = null;

    // The last of the seven click views, matching the seven fields this binding keeps.
    viewContactBuyer.setOnClickListener(null);
    viewContactBuyer = null;
  }
}
