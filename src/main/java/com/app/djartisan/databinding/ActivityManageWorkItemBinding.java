/*
 * Binds activity_manage_work_item to typed fields under an AutoLinearLayout root: a save button, a
 * close icon, a list named stageList, a container named okLayout and a plain view named stateBar.
 * It also holds included loading and load-failure sub-layouts, each wrapped in its own binding.
 * Both inflate overloads end in bind, which resolves the seven ids in a fixed order and constructs
 * the holder only when all are present. A missing view ends binding with a NullPointerException
 * naming it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActivityManageWorkItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton btnSave;

    @NonNull
    public final ImageView iconClose;

    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final AutoLinearLayout okLayout;

    @NonNull
    public final AutoRecyclerView stageList;

    /**
     * A plain View, so only base View methods are available through it.
     */
    @NonNull
    public final View stateBar;

    private ActivityManageWorkItemBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton btnSave, @NonNull ImageView iconClose,
            @NonNull LoadFailedViewNoRootidBinding loadFail,
            @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout,
            @NonNull AutoRecyclerView stageList, @NonNull View stateBar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.iconClose = iconClose;
        this.loadFail = loadFail;
        this.loading = loading;
        this.okLayout = okLayout;
        this.stageList = stageList;
        this.stateBar = stateBar;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no container layout params until it is added
        // elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageWorkItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params, and attaching is the separate addView step. That
        // step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_manage_work_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageWorkItemBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Each step assigns missingId and then looks up the view, and a null result breaks out.
        // For a tree missing R.id.stage_list, the message names stageList after both includes were
        // already wrapped.
        missingId: {
            missingId = "btnSave";
            RKAnimationButton btnSave = rootView.findViewById(R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            missingId = "iconClose";
            ImageView iconClose = rootView.findViewById(R.id.icon_close);
            if (iconClose == null) {
                break missingId;
            }

            missingId = "loadFail";
            View loadFail = rootView.findViewById(R.id.load_fail);
            if (loadFail == null) {
                break missingId;
            }
            // Only the include's own presence is checked here; its inner views are resolved by the
            // nested binding's bind.
            LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

            missingId = "loading";
            View loading = rootView.findViewById(R.id.loading);
            if (loading == null) {
                break missingId;
            }
            // The loading include is looked up under R.id.loading and wrapped the same way as the
            // failure include.
            LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

            missingId = "okLayout";
            AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
            if (okLayout == null) {
                break missingId;
            }

            missingId = "stageList";
            AutoRecyclerView stageList = rootView.findViewById(R.id.stage_list);
            if (stageList == null) {
                break missingId;
            }

            missingId = "stateBar";
            View stateBar = rootView.findViewById(R.id.state_bar);
            if (stateBar == null) {
                break missingId;
            }

            // This is reached only when all seven lookups succeed. The cast requires an
            // AutoLinearLayout root and otherwise throws ClassCastException.
            return new ActivityManageWorkItemBinding((AutoLinearLayout) rootView, btnSave, iconClose,
                    binding_loadFail, binding_loading, okLayout, stageList, stateBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
