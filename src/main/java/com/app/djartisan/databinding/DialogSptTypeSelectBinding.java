/*
 * Binds the spt-type-select dialog layout to four children: a close icon, an ok layout, a list and
 * a title container. inflate produces the view tree and delegates to bind. bind resolves the
 * children one by one and returns a populated binding, or throws a NullPointerException naming the
 * first child missing. Fields never change after construction.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogSptTypeSelectBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Same class as the root, but it is a separate child found by ok_layout; the cast in bind
     * applies only to the root.
     */
    @NonNull
    public final RKAnimationLinearLayout okLayout;

    @NonNull
    public final AutoRecyclerView sptList;

    @NonNull
    public final AutoFrameLayout titleLayout;

    /**
     * Private, so every instance has passed the null checks in bind.
     */
    private DialogSptTypeSelectBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close, @NonNull RKAnimationLinearLayout okLayout, @NonNull AutoRecyclerView sptList, @NonNull AutoFrameLayout titleLayout) {
        this.rootView = rootView;
        this.close = close;
        this.okLayout = okLayout;
        this.sptList = sptList;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static DialogSptTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the returned view is the layout root, then attaches it manually if
     * requested; a null parent with attachToParent true fails at addView.
     */
    @NonNull
    public static DialogSptTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_spt_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be an RKAnimationLinearLayout and must contain close, ok_layout, spt_list and
     * title_layout somewhere in its tree.
     */
    @NonNull
    public static DialogSptTypeSelectBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Checks run in field order and the first null breaks to the throw; a tree lacking
        // spt_list reports sptList even if title_layout is also absent.
        missingId: {
            id = R.id.close;
            missingId = "close";
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            missingId = "okLayout";
            RKAnimationLinearLayout okLayout = rootView.findViewById(id);
            if (okLayout == null) {
                break missingId;
            }

            id = R.id.spt_list;
            missingId = "sptList";
            AutoRecyclerView sptList = rootView.findViewById(id);
            if (sptList == null) {
                break missingId;
            }

            id = R.id.title_layout;
            missingId = "titleLayout";
            AutoFrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            return new DialogSptTypeSelectBinding((RKAnimationLinearLayout) rootView, close, okLayout,
                    sptList, titleLayout);
        }
        // The message names the field that failed, for example "Missing required view with ID:
        // close".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root that bind received, typed as RKAnimationLinearLayout.
     */
    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }
}
