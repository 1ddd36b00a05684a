/*
 * Binds the item_person_home_page_add_evaluate layout. inflate creates the view tree from the
 * resource and sends it through bind, which resolves the photo list, the after text and the
 * expandable evaluate text by id before calling the private constructor. The lookups run in a
 * fixed order, and the first null ends the labeled block. A missing view therefore surfaces as a
 * NullPointerException that names that field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ExpandTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonHomePageAddEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final ExpandTextView tvEvaluateContent;

  private ItemPersonHomePageAddEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvAfter,
      @NonNull ExpandTextView tvEvaluateContent) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.tvAfter = tvAfter;
    this.tvEvaluateContent = tvEvaluateContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageAddEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageAddEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so that the returned root is the item view
    // itself. When attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_person_home_page_add_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageAddEvaluateBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "rvPhotos";
      // rvPhotos is checked first; if both it and tvAfter are absent, the message names only
      // rvPhotos.
      AutoRecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        break missingId;
      }

      missingId = "tvAfter";
      TextView tvAfter = rootView.findViewById(R.id.tv_after);
      if (tvAfter == null) {
        break missingId;
      }

      missingId = "tvEvaluateContent";
      ExpandTextView tvEvaluateContent = rootView.findViewById(R.id.tv_evaluate_content);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root cast requires the
      // layout's top view to be an AutoLinearLayout.
      return new ItemPersonHomePageAddEvaluateBinding((AutoLinearLayout) rootView, rvPhotos, tvAfter,
          tvEvaluateContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
