/*
 * Wraps the fragment_home_page_evaluate layout, whose only required view is an AutoFrameLayout
 * under the container ID, exposed as the container field. inflate builds the tree and passes it to
 * bind, which returns the binding if container is found and throws otherwise.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class FragmentHomePageEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout container;

  private FragmentHomePageEvaluateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so that the layout root, not parent, is returned. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_page_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageEvaluateBinding bind(@NonNull View rootView) {
    // The missing view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      missingId = "container";
      id = R.id.container;
      AutoFrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Requires the view given to bind to be an AutoLinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentHomePageEvaluateBinding((AutoLinearLayout) rootView, container);
    }
    // Reached only when container is absent, and the message then ends in container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
