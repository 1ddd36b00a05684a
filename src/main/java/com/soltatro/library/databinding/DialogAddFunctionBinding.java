/*
 * Exposes the five TextView entries of a dialog layout (cancel, album, file, photo and video) as
 * typed fields. inflate produces the view tree from the layout resource and passes it to bind.
 * bind checks each entry in declared order and builds the binding only once all five are found.
 * Otherwise it throws a NullPointerException that names the first absent field.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the layout {@code res/layout/dialog_add_function.xml}.
 */
public final class DialogAddFunctionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView selectAlbum;

  @NonNull
  public final TextView selectFile;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView selectVideo;

  private DialogAddFunctionBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView selectAlbum, @NonNull TextView selectFile, @NonNull TextView selectPhoto,
      @NonNull TextView selectVideo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.selectAlbum = selectAlbum;
    this.selectFile = selectFile;
    this.selectPhoto = selectPhoto;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately keeps bind working on the
    // layout's own root rather than on the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_add_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFunctionBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "cancel";
      // findViewById searches the given view and all of its descendants, so each entry may be
      // nested at any depth under the root.
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "selectAlbum";
      TextView selectAlbum = rootView.findViewById(R.id.select_album);
      if (selectAlbum == null) {
        break missingId;
      }

      missingId = "selectFile";
      TextView selectFile = rootView.findViewById(R.id.select_file);
      if (selectFile == null) {
        break missingId;
      }

      missingId = "selectPhoto";
      TextView selectPhoto = rootView.findViewById(R.id.select_photo);
      if (selectPhoto == null) {
        break missingId;
      }

      missingId = "selectVideo";
      TextView selectVideo = rootView.findViewById(R.id.select_video);
      if (selectVideo == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws a ClassCastException if
      // the top-level view is not an AutoLinearLayout.
      return new DialogAddFunctionBinding((AutoLinearLayout) rootView, cancel, selectAlbum,
          selectFile, selectPhoto, selectVideo);
    }
    // With select_photo and select_video both missing, the lookups stop at select_photo and the
    // message ends in selectPhoto; select_video is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
