/*
 * Holds the layout_warn_sure_sheet_button layout: a single RKAnimationButton under an
 * AutoLinearLayout root. Inflate builds the tree and forwards its root to bind. Bind throws if
 * sheet_bottom_btn is absent and otherwise wraps both views in a holder with final fields.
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
 * 标题：预警，底部按钮
 */
public final class LayoutWarnSureSheetButtonBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton sheetBottomBtn;

    private LayoutWarnSureSheetButtonBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton sheetBottomBtn) {
        this.rootView = rootView;
        this.sheetBottomBtn = sheetBottomBtn;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWarnSureSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWarnSureSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attach returns the layout's root. addView then attaches it only on
        // request, and needs a non-null parent to do so.
        View root = inflater.inflate(R.layout.layout_warn_sure_sheet_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWarnSureSheetButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            missingId = "sheetBottomBtn";
            // SheetButtonBinding uses the same id; only the inflated layout differs. Bind here
            // therefore accepts any tree holding that id under an AutoLinearLayout root.
            RKAnimationButton sheetBottomBtn = rootView.findViewById(R.id.sheet_bottom_btn);
            if (sheetBottomBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of any other type.
            return new LayoutWarnSureSheetButtonBinding((AutoLinearLayout) rootView, sheetBottomBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
