/*
 * Binds the sheet_button layout: one RKAnimationButton under an AutoLinearLayout root. Inflate
 * builds the tree and passes the root to bind. Bind throws a NullPointerException naming
 * sheetBottomBtn when that id is absent and otherwise returns the holder.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：公共底部按钮
 */
public final class SheetButtonBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton sheetBottomBtn;

    private SheetButtonBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton sheetBottomBtn) {
        this.rootView = rootView;
        this.sheetBottomBtn = sheetBottomBtn;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout parameters; the caller must
        // add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflated root, not the parent, is returned. attachToParent
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.sheet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            missingId = "sheetBottomBtn";
            RKAnimationButton sheetBottomBtn = rootView.findViewById(R.id.sheet_bottom_btn);
            if (sheetBottomBtn == null) {
                break missingId;
            }

            // Field name, id and lookup match LayoutWarnSureSheetButtonBinding, so either class
            // can bind a tree containing sheet_bottom_btn under an AutoLinearLayout root.
            return new SheetButtonBinding((AutoLinearLayout) rootView, sheetBottomBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
