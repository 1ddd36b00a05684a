/*
 * Wires SkillVideoActivity to its layout in the ButterKnife style. It binds a status-bar spacer,
 * the title, a menu button and the VideoPlayer, and sends taps on the menu button and on back to
 * the activity's onViewClicked. That method must tell them apart by id. unbind clears the four
 * fields and both listeners, and may run only once.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.ruking.frame.library.view.animation.RKAnimationButton;

/** Binds SkillVideoActivity's views and clicks, as ButterKnife's processor writes it. */
public class SkillVideoActivity_ViewBinding implements Unbinder {
  private SkillVideoActivity target;

  private View viewBack;

  private View viewMenuBut;

  @UiThread
  public SkillVideoActivity_ViewBinding(SkillVideoActivity target) {
    // Binds against the decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillVideoActivity_ViewBinding(final SkillVideoActivity target, View source) {
    this.target = target;

    View view;
    // The status-bar spacer is kept as a plain View, so no type is checked.
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The menu button is both a field and a click target; castView checks that it is an
    // RKAnimationButton.
    view = Utils.findRequiredView(source, R.id.menu_but, "field 'mMenuBut' and method 'onViewClicked'");
    target.mMenuBut = Utils.castView(view, R.id.menu_but, "field 'mMenuBut'", RKAnimationButton.class);
    viewMenuBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", VideoPlayer.class);
    // Back is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    SkillVideoActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatueBar = null;
    target.mTitle = null;
    target.mMenuBut = null;
    target.mVideo = null;

    // Listeners are removed after the fields are cleared, so a late tap no longer reaches the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewMenuBut.setOnClickListener(null);
    viewMenuBut = null;
  }
}
