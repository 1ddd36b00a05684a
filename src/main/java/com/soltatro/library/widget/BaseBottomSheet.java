/*
 * Base for a BottomSheetDialog whose content is a ViewBinding made by a subclass. The constructor
 * builds the dialog, makes the sheet container transparent and full height, sets a peek height
 * scaled through AutoUtils, then calls adjustSheetLayout. Subclasses that return a view from
 * getSheetView and a non-zero getPeekPercent get that view pinned to the bottom of the dialog
 * frame, with the sheet area shrunk above it. show runs prepare before showing the dialog.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.soltatro.library.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.autolayout.utils.AutoUtils;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomSheet<V extends ViewBinding> {
    private final BottomSheetDialog bottomSheetDialog;
    private FrameLayout bottomSheetView;
    protected Activity activity;
    protected V contentBinding;

    public BaseBottomSheet(Activity activity) {
        // Default peek height of 976 design units, converted to pixels by
        // AutoUtils.getPercentHeightSize.
        this(activity, 976);
    }

    public BaseBottomSheet(Activity activity, int peekHeight) {
        this.activity = activity;
        // Runs from the base constructor, so a subclass's own fields are not yet assigned when
        // createContentBinding executes.
        contentBinding = createContentBinding();
        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(contentBinding.getRoot());
        if (bottomSheetDialog.getWindow() != null) {
            bottomSheetView = (FrameLayout) bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheetView.setBackgroundColor(Color.TRANSPARENT);
            // A height of -1 is MATCH_PARENT, so the sheet container fills the dialog.
            bottomSheetView.getLayoutParams().height = -1;
            BottomSheetBehavior.from(bottomSheetView).setPeekHeight(AutoUtils.getPercentHeightSize(peekHeight));
            adjustSheetLayout();
        }
    }

    /**
     * 创建内容布局
     */
    protected abstract V createContentBinding();

    protected View getSheetView() {
        return null;
    }

    /**
     * Returns without changes unless there is a sheet view, a non-zero percent, and the sheet
     * container sits in a CoordinatorLayout whose parent is a FrameLayout. Otherwise the bottom
     * margin equal to the sheet view's height keeps the coordinator above that view, and the view
     * is added to the outer frame.
     */
    public void adjustSheetLayout() {
        if (getSheetView() == null) {
            return;
        }
        int peekHeight = getPeekPercent();
        if (peekHeight == 0) {
            return;
        }
        if (bottomSheetView == null) {
            return;
        }
        if (bottomSheetView.getParent() == null) {
            return;
        }

        View designBottomSheet = bottomSheetView;
        CoordinatorLayout rootView = (CoordinatorLayout) designBottomSheet.getParent();
        FrameLayout parent = (FrameLayout) rootView.getParent();
        if (parent == null) {
            return;
        }
        ((FrameLayout.LayoutParams) rootView.getLayoutParams()).bottomMargin = AutoUtils.getPercentHeightSize(peekHeight);
        ((FrameLayout.LayoutParams) rootView.getLayoutParams()).topMargin = AutoUtils.getPercentHeightSize(100);
        // getSheetView is called again here, so it must return the same view each time for the
        // checked instance to be the one added.
        View sheetView = getSheetView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, AutoUtils.getPercentHeightSize(peekHeight));
        // 80 is Gravity.BOTTOM.
        layoutParams.gravity = 80;
        sheetView.setLayoutParams(layoutParams);
        parent.addView(sheetView);
    }

    /**
     * Returning 0 turns off the pinned bottom view in adjustSheetLayout.
     */
    protected int getPeekPercent() {
        return 0;
    }

    protected abstract void prepare();

    /**
     * 显示
     */
    public void show() {
        // prepare runs on every show, before the dialog appears.
        prepare();
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }

    public void dismiss() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }
}
