/*
 * Gives typed access to the views of the activity_album layout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up eight children by ID and wraps the three
 * included sections (loadFail, loading, titleLayout) in their own binding classes. It throws a
 * NullPointerException naming the first lookup that finds nothing. All fields are final and are
 * set once in the private constructor, so a returned instance never holds a null view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityAlbumBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as AutoLinearLayout rather
   * than plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton albumConfirm;

  @NonNull
  public final AutoRecyclerView albumList;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final AutoLinearLayout albumNameLayout;

  /**
   * A binding object rather than a View; bind builds it by passing the view with ID load_fail to
   * LoadFailedViewNoRootidBinding.bind.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityAlbumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton albumConfirm, @NonNull AutoRecyclerView albumList,
      @NonNull TextView albumName, @NonNull AutoLinearLayout albumNameLayout,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.albumConfirm = albumConfirm;
    this.albumList = albumList;
    this.albumName = albumName;
    this.albumNameLayout = albumNameLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root; when attaching,
    // inflate would return the parent instead. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each step sets missingId and then searches. A null result breaks out of the block to the
    // throw, while success on every step reaches the return inside it. If albumName and okLayout
    // are both absent, the message ends in albumName, because its lookup comes first.
    missingId: {
      missingId = "albumConfirm";
      RKAnimationButton albumConfirm = rootView.findViewById(R.id.album_confirm);
      if (albumConfirm == null) {
        break missingId;
      }

      missingId = "albumList";
      AutoRecyclerView albumList = rootView.findViewById(R.id.album_list);
      if (albumList == null) {
        break missingId;
      }

      missingId = "albumName";
      TextView albumName = rootView.findViewById(R.id.album_name);
      if (albumName == null) {
        break missingId;
      }

      missingId = "albumNameLayout";
      AutoLinearLayout albumNameLayout = rootView.findViewById(R.id.album_name_layout);
      if (albumNameLayout == null) {
        break missingId;
      }

      missingId = "loadFail";
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // Built before the remaining lookups run; if a later view is missing, this binding is
      // discarded.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      missingId = "loading";
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      missingId = "okLayout";
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast assumes the layout root is an AutoLinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAlbumBinding((AutoLinearLayout) rootView, albumConfirm, albumList,
          albumName, albumNameLayout, binding_loadFail, binding_loading, okLayout,
          binding_titleLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
