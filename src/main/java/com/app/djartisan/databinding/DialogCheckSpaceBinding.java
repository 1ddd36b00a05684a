/*
 * Binds the dialog_check_space layout, an RKAnimationLinearLayout root with a close icon, a back
 * container and a recycler view. The inflate overloads inflate detached, attach only on request,
 * and hand the root to bind. bind resolves the three children in field order and either returns a
 * holder with all of them set or throws, naming the first absent child.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogCheckSpaceBinding implements ViewBinding {
    /**
     * The root is held privately and returned unchanged by getRoot.
     */
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AutoLinearLayout layoutBack;

    /**
     * The binding only exposes this recycler. It configures no adapter or layout manager.
     */
    @NonNull
    public final AutoRecyclerView reCheckSpaceData;

    private DialogCheckSpaceBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull AutoLinearLayout layoutBack, @NonNull AutoRecyclerView reCheckSpaceData) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.layoutBack = layoutBack;
        this.reCheckSpaceData = reCheckSpaceData;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment. The root keeps only the layout parameters its own
        // layout gives it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself even when a parent
        // is passed.
        View root = inflater.inflate(R.layout.dialog_check_space, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckSpaceBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // Order matters for the error only. The first failing lookup decides the name
            // reported.
            missingId = "imgClose";
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            missingId = "layoutBack";
            AutoLinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
            if (layoutBack == null) {
                break missingId;
            }

            missingId = "reCheckSpaceData";
            AutoRecyclerView reCheckSpaceData = rootView.findViewById(R.id.re_check_space_data);
            if (reCheckSpaceData == null) {
                break missingId;
            }

            // The cast assumes an RKAnimationLinearLayout root. Any other root raises
            // ClassCastException.
            return new DialogCheckSpaceBinding((RKAnimationLinearLayout) rootView, imgClose, layoutBack,
                    reCheckSpaceData);
        }
        // With img_close present but layout_back missing, the message reads "Missing required view
        // with ID: layoutBack", and re_check_space_data is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
