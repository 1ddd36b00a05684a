/*
 * Binds the dialog_bill_sort_guide layout to typed view references, either by inflating it first
 * or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind looks
 * up the four required children by ID in a fixed order. It builds the holder only if all four are
 * found, and otherwise throws with the name of the first one that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBillSortGuideBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is kept private and exposed only through getRoot, which
     * returns this same instance on every call.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout layout;

    @NonNull
    public final AutoLinearLayout viewBottom;

    @NonNull
    public final AutoLinearLayout viewCenter;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTop;

    private DialogBillSortGuideBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout layout,
            @NonNull AutoLinearLayout viewBottom, @NonNull AutoLinearLayout viewCenter, @NonNull View viewTop) {
        this.rootView = rootView;
        this.layout = layout;
        this.viewBottom = viewBottom;
        this.viewCenter = viewCenter;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillSortGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillSortGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout parameters. Attaching is done by hand below, which keeps the returned
        // view the layout's own root.
        View root = inflater.inflate(R.layout.dialog_bill_sort_guide, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillSortGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "layout";
            AutoLinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            missingId = "viewBottom";
            AutoLinearLayout viewBottom = rootView.findViewById(R.id.view_bottom);
            if (viewBottom == null) {
                break missingId;
            }

            missingId = "viewCenter";
            AutoLinearLayout viewCenter = rootView.findViewById(R.id.view_center);
            if (viewCenter == null) {
                break missingId;
            }

            missingId = "viewTop";
            View viewTop = rootView.findViewById(R.id.view_top);
            if (viewTop == null) {
                break missingId;
            }

            // The cast requires the root to be an AutoLinearLayout. Any other root type raises
            // ClassCastException instead of the missing-view error.
            return new DialogBillSortGuideBinding((AutoLinearLayout) rootView, layout, viewBottom, viewCenter,
                    viewTop);
        }
        // The message uses the field name, not the resource name. If view_bottom is absent, it
        // reads "Missing required view with ID: viewBottom".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
