/*
 * Binds the views of the house inspection layout to typed, final fields, so callers reach them
 * without their own lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID in a fixed order, wraps the three
 * included sections in their library bindings, and builds the object through the private
 * constructor. When any child is absent, bind throws instead of returning a partial object, so
 * every public field of a returned instance is set from a view that was found. Callers get the
 * inflated tree back through getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAlraLorBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to this type after all child lookups
   * succeed, so a root of another type ends in a ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView autoMenuData;

  @NonNull
  public final RKAnimationButton butSend;

  @NonNull
  public final TextView houseHiDesc;

  @NonNull
  public final TextView houseHiName;

  @NonNull
  public final AutoLinearLayout layoutSend;

  /**
   * Holds a binding for an included section, built by passing that section's view to the library
   * binding's own bind method rather than keeping the raw view.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityAlraLorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRecyclerView autoMenuData, @NonNull RKAnimationButton butSend,
      @NonNull TextView houseHiDesc, @NonNull TextView houseHiName,
      @NonNull AutoLinearLayout layoutSend, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autoMenuData = autoMenuData;
    this.butSend = butSend;
    this.houseHiDesc = houseHiDesc;
    this.houseHiName = houseHiName;
    this.layoutSend = layoutSend;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlraLorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlraLorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params while keeping the
    // returned view as the layout's own root, which bind then casts. With attach set to true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_house_inspection, parent, false);
    if (attachToParent) {
      // Attaching happens here only on request, and this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlraLorBinding bind(@NonNull View rootView) {
    // Each step records the name of the view being looked up, so a missing one can be reported.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, with missingId still naming
    // that view. The return inside runs only when all lookups succeed. For example, if but_send is
    // absent, the message ends with "butSend".
    missingId: {
      missingId = "autoMenuData";
      AutoRecyclerView autoMenuData = rootView.findViewById(R.id.auto_menu_data);
      if (autoMenuData == null) {
        break missingId;
      }

      missingId = "butSend";
      RKAnimationButton butSend = rootView.findViewById(R.id.but_send);
      if (butSend == null) {
        break missingId;
      }

      missingId = "houseHiDesc";
      TextView houseHiDesc = rootView.findViewById(R.id.house_hi_desc);
      if (houseHiDesc == null) {
        break missingId;
      }

      missingId = "houseHiName";
      TextView houseHiName = rootView.findViewById(R.id.house_hi_name);
      if (houseHiName == null) {
        break missingId;
      }

      missingId = "layoutSend";
      AutoLinearLayout layoutSend = rootView.findViewById(R.id.layout_send);
      if (layoutSend == null) {
        break missingId;
      }

      missingId = "loadFailedView";
      View loadFailedView = rootView.findViewById(R.id.load_failed_view);
      if (loadFailedView == null) {
        break missingId;
      }
      // The included view is bound right after its null check, so anything the nested bind throws
      // surfaces before the later lookups run.
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      missingId = "loadingView";
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      missingId = "titleLayout";
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivityAlraLorBinding((AutoRelativeLayout) rootView, autoMenuData, butSend,
          houseHiDesc, houseHiName, layoutSend, binding_loadFailedView, binding_loadingView,
          binding_titleLayout);
    }
    // Reached only through a break. The message carries the field-style name in missingId, such as
    // "autoMenuData", not the resource name auto_menu_data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
