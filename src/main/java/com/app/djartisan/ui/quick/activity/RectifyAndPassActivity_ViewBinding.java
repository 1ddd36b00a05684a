/*
 * Binds RectifyAndPassActivity's title bar, a flow title and flow layout, a remark label, an image
 * list, an edit box with its count text, and address and name texts. Four views take clicks, all
 * leading to the activity's onViewClicked: back, menu01, node_layout and but. Those four are held
 * here so unbind() can detach their listeners; node_layout and but have no activity field at all.
 * A second unbind() throws.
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
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.soltatro.library.widget.view.CommonRecyclerView;

/** Binds RectifyAndPassActivity's views and clicks, as ButterKnife's processor writes it. */
public class RectifyAndPassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; the first unbind() sets it to null, and a later call checks for that.
   */
  private RectifyAndPassActivity target;

  private View viewBack;

  private View viewMenu01;

  /**
   * node_layout takes clicks but has no activity field, so this is its only reference for
   * unbind().
   */
  private View viewNodeLayout;

  private View viewBut;

  @UiThread
  public RectifyAndPassActivity_ViewBinding(RectifyAndPassActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RectifyAndPassActivity_ViewBinding(final RectifyAndPassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView throws, naming mBack, if the view under back is not an ImageView.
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
    target.mFlowTitle = Utils.findRequiredViewAsType(source, R.id.flow_title, "field 'mFlowTitle'", TextView.class);
    // mFlow must be an RKFlowLayout; any other view type under flow fails the cast at binding
    // time.
    target.mFlow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'mFlow'", RKFlowLayout.class);
    target.mRemarkName = Utils.findRequiredViewAsType(source, R.id.remark_name, "field 'mRemarkName'", TextView.class);
    // Taken from R.id.img_crv; the field name and the id differ.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_crv, "field 'mRecyclerView'", CommonRecyclerView.class);
    // mEdit and mNum are bound as separate views; nothing here links the count text to the edit
    // box.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.nums, "field 'mNum'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // node_layout and but are bound for clicks only, so onViewClicked tells them apart by the view
    // it is passed.
    view = Utils.findRequiredView(source, R.id.node_layout, "method 'onViewClicked'");
    viewNodeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    RectifyAndPassActivity target = this.target;
    // A repeated unbind() fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mFlowTitle = null;
    target.mFlow = null;
    target.mRemarkName = null;
    target.mRecyclerView = null;
    target.mEdit = null;
    target.mNum = null;
    target.mAddress = null;
    target.mName = null;

    // Each kept view's listener is removed, then its reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;

    viewNodeLayout.setOnClickListener(null);
    viewNodeLayout = null;

    viewBut.setOnClickListener(null);
    viewBut = null;
  }
}
