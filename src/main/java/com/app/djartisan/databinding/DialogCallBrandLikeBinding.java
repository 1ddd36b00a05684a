/*
 * Wraps the dialog_call_brand_like layout, whose root is an RKAnimationLinearLayout, in a holder
 * with ten typed child references: containers, three RKAnimationButton buttons, a close icon, a
 * title and a recycler view. Both inflate overloads inflate without attaching, add the root to the
 * parent only on request, and then delegate to bind. bind resolves each child by ID in the same
 * order as the fields and builds the holder only when all ten are present. The first missing child
 * aborts the lookup with a NullPointerException carrying its field name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogCallBrandLikeBinding implements ViewBinding {
    /**
     * Typed as RKAnimationLinearLayout rather than View, so callers of getRoot get that type
     * without casting.
     */
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout arLayout;

    @NonNull
    public final AutoLinearLayout bottomLayout;

    @NonNull
    public final RKAnimationButton butReset;

    @NonNull
    public final RKAnimationButton butSave;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RKAnimationButton rkPlatform;

    /**
     * findViewById checks the view it is called on as well as its descendants. If the root itself
     * carries the rootRkLayout ID, this field and rootView are the same object.
     */
    @NonNull
    public final RKAnimationLinearLayout rootRkLayout;

    /**
     * No adapter or layout manager is set here. The binding only hands the view over.
     */
    @NonNull
    public final AutoRecyclerView rvCategoryBrand;

    @NonNull
    public final TextView title;

    @NonNull
    public final AutoRelativeLayout titleLayout;

    /**
     * Private, so every instance comes from bind after all ten lookups have succeeded.
     */
    private DialogCallBrandLikeBinding(@NonNull RKAnimationLinearLayout rootView,
            @NonNull AutoLinearLayout arLayout, @NonNull AutoLinearLayout bottomLayout,
            @NonNull RKAnimationButton butReset, @NonNull RKAnimationButton butSave, @NonNull ImageView imgClose,
            @NonNull RKAnimationButton rkPlatform, @NonNull RKAnimationLinearLayout rootRkLayout,
            @NonNull AutoRecyclerView rvCategoryBrand, @NonNull TextView title,
            @NonNull AutoRelativeLayout titleLayout) {
        this.rootView = rootView;
        this.arLayout = arLayout;
        this.bottomLayout = bottomLayout;
        this.butReset = butReset;
        this.butSave = butSave;
        this.imgClose = imgClose;
        this.rkPlatform = rkPlatform;
        this.rootRkLayout = rootRkLayout;
        this.rvCategoryBrand = rvCategoryBrand;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters come from the layout alone and it
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout parameters, because attachToRoot is false.
        // The returned view is always the layout root, not the parent.
        View root = inflater.inflate(R.layout.dialog_call_brand_like, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. Otherwise this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallBrandLikeBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // Each step sets missingId before its lookup, so a break always carries the name of
            // the view that just failed.
            missingId = "arLayout";
            AutoLinearLayout arLayout = rootView.findViewById(R.id.ar_layout);
            if (arLayout == null) {
                break missingId;
            }

            missingId = "bottomLayout";
            AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "butReset";
            RKAnimationButton butReset = rootView.findViewById(R.id.but_reset);
            if (butReset == null) {
                break missingId;
            }

            missingId = "butSave";
            RKAnimationButton butSave = rootView.findViewById(R.id.but_save);
            if (butSave == null) {
                break missingId;
            }

            missingId = "imgClose";
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            missingId = "rkPlatform";
            RKAnimationButton rkPlatform = rootView.findViewById(R.id.rk_platform);
            if (rkPlatform == null) {
                break missingId;
            }

            missingId = "rootRkLayout";
            RKAnimationLinearLayout rootRkLayout = rootView.findViewById(R.id.rootRkLayout);
            if (rootRkLayout == null) {
                break missingId;
            }

            missingId = "rvCategoryBrand";
            AutoRecyclerView rvCategoryBrand = rootView.findViewById(R.id.rv_category_brand);
            if (rvCategoryBrand == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            missingId = "titleLayout";
            AutoRelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            // The root must be an RKAnimationLinearLayout. Another type throws ClassCastException
            // here even though all children were found.
            return new DialogCallBrandLikeBinding((RKAnimationLinearLayout) rootView, arLayout, bottomLayout, butReset,
                    butSave, imgClose, rkPlatform, rootRkLayout, rvCategoryBrand, title, titleLayout);
        }
        // For example, when every view up to rk_platform is found but rootRkLayout is not, the
        // message ends with rootRkLayout. The lookups for rvCategoryBrand, title and titleLayout
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
