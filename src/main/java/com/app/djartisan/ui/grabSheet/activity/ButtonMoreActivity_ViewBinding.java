/*
 * Looks up ButtonMoreActivity's bound views by id under a root view, casts them into the
 * activity's fields, and gives back and menu01 debounced click listeners that call onViewClicked.
 * unbind nulls the fields and removes both listeners. It works once, then throws.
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
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds ButtonMoreActivity's views and clicks, as ButterKnife's processor writes it. */
public class ButtonMoreActivity_ViewBinding implements Unbinder {
  private ButtonMoreActivity target;

  /**
   * Kept, like viewMenu01, only so unbind can remove this view's listener.
   */
  private View viewBack;

  private View viewMenu01;

  @UiThread
  public ButtonMoreActivity_ViewBinding(ButtonMoreActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ButtonMoreActivity_ViewBinding(final ButtonMoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if R.id.back is missing under source. The following castView
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops clicks until it re-enables itself on the main thread.
    // onViewClicked must tell the two views apart by the one passed in.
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
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mFailLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mButtonMore = Utils.findRequiredViewAsType(source, R.id.button_more, "field 'mButtonMore'", CommonRecyclerView.class);
    // Stored as a plain View, so any view type with this id is accepted.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonMoreActivity target = this.target;
    // Clearing target below makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mFailLayout = null;
    target.mLoadingLayout = null;
    target.mButtonMore = null;
    target.mRedImage = null;

    // Detaches the listeners so the views no longer reach the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
