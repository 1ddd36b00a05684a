/*
 * Binds a name label, a map image and a button text view from the fragment's root view into its
 * fields. unbind clears them, and only once.
 */
package com.app.djartisan.ui.grabSheet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;

/** Binds PositionFragment's views and clicks, as ButterKnife's processor writes it. */
public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  /**
   * Throws if an id is missing or its view is not of the stated class.
   */
  @UiThread
  public PositionFragment_ViewBinding(PositionFragment target, View source) {
    this.target = target;

    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'mStoreName'", TextView.class);
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", ImageView.class);
    target.mBut = Utils.findRequiredViewAsType(source, R.id.but, "field 'mBut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreName = null;
    target.mMap = null;
    target.mBut = null;
  }
}
