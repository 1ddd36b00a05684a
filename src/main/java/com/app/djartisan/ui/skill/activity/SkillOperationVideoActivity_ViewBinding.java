/*
 * Wires SkillOperationVideoActivity to its layout in the ButterKnife style. It binds the task's
 * title, its requirement text, a reference image with a play icon and its written content. It also
 * binds the uploaded video with its play icon, a re-upload control, the review opinion and the
 * loading, failed and content layouts. Four views send taps to the activity's single
 * onViewClicked: back, add photo, re-upload and a plain button. That method must therefore switch
 * on the view id. unbind reverses all of it, and it may run only once.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

/** Binds SkillOperationVideoActivity's views and clicks, as ButterKnife's processor writes it. */
public class SkillOperationVideoActivity_ViewBinding implements Unbinder {
  private SkillOperationVideoActivity target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners; three of
   * them also have fields on the activity.
   */
  private View viewBack;

  private View viewAddPhoto;

  private View viewBut;

  private View viewReUpload;

  @UiThread
  public SkillOperationVideoActivity_ViewBinding(SkillOperationVideoActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillOperationVideoActivity_ViewBinding(final SkillOperationVideoActivity target, View source) {
    this.target = target;

    View view;
    // The same view is stored as mBack and registered for clicks; castView then checks that it is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Every listener here is debounced, so a quick second tap on any of the four views is dropped
    // until the main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is absent or has another type, naming the field in the
    // message, so layout changes must keep these ids.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mActualTitle = Utils.findRequiredViewAsType(source, R.id.actual_title, "field 'mActualTitle'", TextView.class);
    target.mActualRequire = Utils.findRequiredViewAsType(source, R.id.actual_require, "field 'mActualRequire'", TextView.class);
    target.mReadImage = Utils.findRequiredViewAsType(source, R.id.read_image, "field 'mReadImage'", ImageView.class);
    target.mReadVideoPlay = Utils.findRequiredViewAsType(source, R.id.read_video_play, "field 'mReadVideoPlay'", ImageView.class);
    target.mActualContent = Utils.findRequiredViewAsType(source, R.id.actual_content, "field 'mActualContent'", TextView.class);
    // The add-photo control is an animated layout and is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'mAddPhoto' and method 'onViewClicked'");
    target.mAddPhoto = Utils.castView(view, R.id.add_photo, "field 'mAddPhoto'", RKAnimationLinearLayout.class);
    viewAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUpVideo = Utils.findRequiredViewAsType(source, R.id.up_video, "field 'mUpVideo'", ImageView.class);
    target.mUpVideoPlay = Utils.findRequiredViewAsType(source, R.id.up_video_play, "field 'mUpVideoPlay'", ImageView.class);
    // Re-upload is likewise both a field and a click target.
    view = Utils.findRequiredView(source, R.id.re_upload, "field 'mReUpload' and method 'onViewClicked'");
    target.mReUpload = Utils.castView(view, R.id.re_upload, "field 'mReUpload'", AutoLinearLayout.class);
    viewReUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The opinion text and the upload layout are plain fields with no click handling.
    target.mOpinion = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'mOpinion'", TextView.class);
    target.mUpVideoLayout = Utils.findRequiredViewAsType(source, R.id.up_video_layout, "field 'mUpVideoLayout'", AutoLinearLayout.class);
    // The loading, failed and content layouts are bound here; the activity decides which one is
    // visible.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    // The button with id but has no field on the activity; it exists here only to route its taps.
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
    SkillOperationVideoActivity target = this.target;
    // A second unbind throws, so the owner must call it once, after which this binding is dead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all sixteen fields releases the activity's view references; code after unbind must
    // not use them.
    target.mBack = null;
    target.mTitle = null;
    target.mActualTitle = null;
    target.mActualRequire = null;
    target.mReadImage = null;
    target.mReadVideoPlay = null;
    target.mActualContent = null;
    target.mAddPhoto = null;
    target.mUpVideo = null;
    target.mUpVideoPlay = null;
    target.mReUpload = null;
    target.mOpinion = null;
    target.mUpVideoLayout = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;

    // Removing every listener keeps a late tap from calling onViewClicked on an activity whose
    // fields are already null.
    viewBack.setOnClickListener(null);
    viewBack = null;

    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;

    viewBut.setOnClickListener(null);
    viewBut = null;

    viewReUpload.setOnClickListener(null);
    viewReUpload = null;
  }
}
