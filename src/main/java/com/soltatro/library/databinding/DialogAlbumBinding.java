/*
 * Binds a layout whose root is an RKAnimationLinearLayout and whose only required child is a list
 * view with id album_list. inflate builds the tree and passes it to bind, which fails fast if that
 * list is absent.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code res/layout/dialog_album.xml}.
 */
public final class DialogAlbumBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView albumList;

  private DialogAlbumBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull AutoRecyclerView albumList) {
    this.rootView = rootView;
    this.albumList = albumList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, root is already a child of parent here, but bind still receives
    // the inflated layout root.
    return bind(root);
  }

  @NonNull
  public static DialogAlbumBinding bind(@NonNull View rootView) {
    // With just one required view no labelled block is used; the check below throws directly,
    // naming albumList.
    AutoRecyclerView albumList = rootView.findViewById(R.id.album_list);
    if (albumList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("albumList"));
    }
    // The top-level view must be an RKAnimationLinearLayout, or this cast throws a
    // ClassCastException.
    return new DialogAlbumBinding((RKAnimationLinearLayout) rootView, albumList);
  }
}
