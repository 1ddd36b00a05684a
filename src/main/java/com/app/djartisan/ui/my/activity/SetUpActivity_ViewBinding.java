/*
 * Looks up nine views for SetUpActivity's fields and fourteen clickable views in a given root,
 * sending every click to the single onViewClicked(View) handler. Five clickable views are also
 * fields (back, but, layout02_imge, layout21, menu01); the other nine clickable ids get only a
 * listener. Every clickable view is held here because unbind nulls the activity's fields first and
 * still has to remove all fourteen listeners. unbind may run only once.
 */
package com.app.djartisan.ui.my.activity;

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
import com.zhy.autolayout.AutoLinearLayout;

/** Binds SetUpActivity's views and clicks, as ButterKnife's processor writes it. */
public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here makes a second unbind throw.
   */
  private SetUpActivity target;

  /**
   * There is one reference per clickable id, fourteen in all. unbind calls setOnClickListener on
   * each, so all of them are assigned in the constructor.
   */
  private View viewBack;

  private View viewLayout01;

  private View viewLayout02Imge;

  private View viewLayout03;

  private View viewLayout04;

  private View viewLayout11;

  private View viewLayout12;

  private View viewLayout13;

  private View viewLayout14;

  private View viewBut;

  private View viewOpenKeepLayout;

  private View viewLayout21;

  private View viewLayoutConfigure;

  private View viewMenu01;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted text if back is missing, and castView requires
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener's block is shared by all its instances, so a tap on one view and a
    // tap on another in the same frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title, layout03Text and layout04Text are fields only; the ids layout03 and layout04 are
    // bound separately below for clicks.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layout03Text = Utils.findRequiredViewAsType(source, R.id.layout03_text, "field 'layout03Text'", TextView.class);
    target.layout04Text = Utils.findRequiredViewAsType(source, R.id.layout04_text, "field 'layout04Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    // but must be an RKAnimationButton; it is both a field and a click source.
    target.but = Utils.castView(view, R.id.but, "field 'but'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only layout02_imge is bound from the 02 ids; there is no layout02 lookup, as there is for
    // layout01, 03 and 04.
    view = Utils.findRequiredView(source, R.id.layout02_imge, "field 'mLayout02Imge' and method 'onViewClicked'");
    target.mLayout02Imge = Utils.castView(view, R.id.layout02_imge, "field 'mLayout02Imge'", ImageView.class);
    viewLayout02Imge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout21, "field 'mLayout21' and method 'onViewClicked'");
    // layout21 must be an AutoLinearLayout; it is kept as a field and also forwards clicks.
    target.mLayout21 = Utils.castView(view, R.id.layout21, "field 'mLayout21'", AutoLinearLayout.class);
    viewLayout21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // red_image is a plain View field, so its type is not checked.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    view = Utils.findRequiredView(source, R.id.menu01, "field 'menu01' and method 'onViewClicked'");
    target.menu01 = Utils.castView(view, R.id.menu01, "field 'menu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only get listeners: the activity has no fields for them, and
    // onViewClicked tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.layout01, "method 'onViewClicked'");
    viewLayout01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout03, "method 'onViewClicked'");
    viewLayout03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout04, "method 'onViewClicked'");
    viewLayout04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout11 to layout14 are bound one by one in the same way; each must exist, or the whole
    // bind fails.
    view = Utils.findRequiredView(source, R.id.layout11, "method 'onViewClicked'");
    viewLayout11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout12, "method 'onViewClicked'");
    viewLayout12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout13, "method 'onViewClicked'");
    viewLayout13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout14, "method 'onViewClicked'");
    viewLayout14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // open_keep_layout and layout_configure are required like the rest, so removing either from
    // the layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.open_keep_layout, "method 'onViewClicked'");
    viewOpenKeepLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_configure, "method 'onViewClicked'");
    viewLayoutConfigure = view;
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
    SetUpActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine views stored on the activity are nulled here; the nine click-only views never
    // had activity fields.
    target.back = null;
    target.title = null;
    target.layout03Text = null;
    target.layout04Text = null;
    target.but = null;
    target.mLayout02Imge = null;
    target.mLayout21 = null;
    target.mRedImage = null;
    target.menu01 = null;

    // Each listener removal drops the anonymous listener that captured target, so the views stop
    // keeping the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewLayout01.setOnClickListener(null);
    viewLayout01 = null;

    viewLayout02Imge.setOnClickListener(null);
    viewLayout02Imge = null;

    viewLayout03.setOnClickListener(null);
    viewLayout03 = null;

    viewLayout04.setOnClickListener(null);
    viewLayout04 = null;

    viewLayout11.setOnClickListener(null);
    viewLayout11 = null;

    viewLayout12.setOnClickListener(null);
    viewLayout12 = null;

    viewLayout13.setOnClickListener(null);
    viewLayout13 = null;

    viewLayout14.setOnClickListener(null);
    viewLayout14 = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewOpenKeepLayout.setOnClickListener(null);
    viewOpenKeepLayout = null;

    viewLayout21.setOnClickListener(null);
    viewLayout21 = null;

    viewLayoutConfigure.setOnClickListener(null);
    viewLayoutConfigure = null;

    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
