/*
 * Binds SelectHouseStageListActivity's title bar, a stage list, a notice text, a group of renlavel
 * views, the failed, loading, ok and remark panels, and a badge view into the activity's fields. A
 * loop then gives but, renlavel_but, menu01 and back each a debouncing listener calling
 * onViewClicked. No view references are kept for those listeners, so unbind() only nulls the
 * thirteen fields. unbind() may run once per binding.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds SelectHouseStageListActivity's views and clicks, as ButterKnife's processor writes it. */
public class SelectHouseStageListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; the first unbind() sets it to null, and a second call throws on that
   * check.
   */
  private SelectHouseStageListActivity target;

  @UiThread
  public SelectHouseStageListActivity_ViewBinding(SelectHouseStageListActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseStageListActivity_ViewBinding(final SelectHouseStageListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMenu01 = Utils.findRequiredViewAsType(source, R.id.menu01, "field 'mMenu01'", ImageView.class);
    // mAllHouseStage comes from R.id.stage_list, a name that differs from the field's.
    target.mAllHouseStage = Utils.findRequiredViewAsType(source, R.id.stage_list, "field 'mAllHouseStage'", CommonRecyclerView.class);
    // mNotice is bound to the generic id text.
    target.mNotice = Utils.findRequiredViewAsType(source, R.id.text, "field 'mNotice'", TextView.class);
    // renlavel_but is both a typed field here and a click target in the loop below, so the same
    // view is found twice.
    target.mRenlavelBut = Utils.findRequiredViewAsType(source, R.id.renlavel_but, "field 'mRenlavelBut'", RKAnimationButton.class);
    target.mRenlavelState = Utils.findRequiredViewAsType(source, R.id.renlavel_state, "field 'mRenlavelState'", TextView.class);
    target.mRenlavelRemark = Utils.findRequiredViewAsType(source, R.id.renlavel_remark, "field 'mRenlavelRemark'", TextView.class);
    target.mRenlavelStateLayout = Utils.findRequiredViewAsType(source, R.id.renlavel_state_layout, "field 'mRenlavelStateLayout'", RKAnimationLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    // This screen's loaded panel uses R.id.ok_layout, where other screens use R.id.layout.
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", AutoLinearLayout.class);
    // mRedImage is bound as a plain View, so no type is checked.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    // the @OnClick ids, which the screen writes as their pinned numbers
    for (int id : new int[] {R.id.but, R.id.renlavel_but, R.id.menu01, R.id.back}) {
      // but has a listener but no field. The clicked view passed to onViewClicked is what
      // distinguishes the four targets.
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
    SelectHouseStageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind() fails at the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mAllHouseStage = null;
    target.mNotice = null;
    target.mRenlavelBut = null;
    target.mRenlavelState = null;
    target.mRenlavelRemark = null;
    target.mRenlavelStateLayout = null;
    target.mLoadFailedLayout = null;
    target.mLoadingLayout = null;
    target.mOkLayout = null;
    target.mRemarkLayout = null;
    target.mRedImage = null;
  }
}
