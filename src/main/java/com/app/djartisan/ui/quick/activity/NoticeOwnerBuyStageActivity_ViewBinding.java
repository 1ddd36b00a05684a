/*
 * Finds NoticeOwnerBuyStageActivity's views by id inside one root view and stores them in the
 * activity's fields. It also sends clicks on back, menu01 and but to the activity's single
 * onViewClicked. The constructor does all the binding at once. unbind() undoes it and works only
 * once: a second call finds target already null and throws. The three click views are also held
 * here so unbind() can detach their listeners after the activity's fields are gone.
 */
package com.app.djartisan.ui.quick.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;

/** Binds NoticeOwnerBuyStageActivity's views and clicks, as ButterKnife's processor writes it. */
public class NoticeOwnerBuyStageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind() sets it to null, and that is how a repeated
   * unbind() is detected.
   */
  private NoticeOwnerBuyStageActivity target;

  private View viewBack;

  private View viewMenu01;

  /**
   * but has a listener but no activity field, so this is the only reference unbind() has to it.
   */
  private View viewBut;

  @UiThread
  public NoticeOwnerBuyStageActivity_ViewBinding(NoticeOwnerBuyStageActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeOwnerBuyStageActivity_ViewBinding(final NoticeOwnerBuyStageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the message names the field
    // and method. A layout without back therefore fails here, when the binding is created, not at
    // the first click.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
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
    // Bound as a plain View with no type check, unlike the typed lookups that follow it.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.nums, "field 'mNum'", TextView.class);
    target.mStageNameTv = Utils.findRequiredViewAsType(source, R.id.stage_name, "field 'mStageNameTv'", TextView.class);
    // The activity sees this view only as the argument passed to onViewClicked, so that argument
    // is what tells it apart from back and menu01.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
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
    NoticeOwnerBuyStageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call stops at the check above instead of running the
    // teardown again.
    this.target = null;

    target.mBack = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mTitle = null;
    target.mEdit = null;
    target.mNum = null;
    target.mStageNameTv = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;
  }
}
