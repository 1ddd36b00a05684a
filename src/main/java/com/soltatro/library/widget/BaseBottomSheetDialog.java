/*
 * Builds one bottom RKDialog in the constructor: the subclass's binding sits on top of a vertical
 * layout, with an optional bottom view below it. show() runs initData() only on the first call and
 * then shows the same dialog each time, so whatever initData sets up stays across openings.
 * getViewBind() and getCustomBottomView() run inside this constructor, before any subclass field
 * initialisers, so they must not rely on subclass fields.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * A sheet across the bottom of the screen: the binding from getViewBind(), made when the sheet
 * is built, above an optional fixed bottom view. initData() fills it the first time it is shown.
 */
public abstract class BaseBottomSheetDialog<V extends ViewBinding> {
    protected Activity activity;
    protected V viewBind;
    private final RKDialog dialog;
    /**
     * Set true before initData runs, so initData runs at most once per instance.
     */
    private boolean dataInitialized;

    public BaseBottomSheetDialog(Activity activity) {
        this.activity = activity;
        viewBind = getViewBind();
        AutoLinearLayout root = new AutoLinearLayout(activity);
        root.setOrientation(AutoLinearLayout.VERTICAL);
        // The binding's root fills the width and wraps its height.
        root.addView(viewBind.getRoot(), new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View bottomView = getCustomBottomView();
        if (bottomView != null) {
            int height = getCustomBottomViewHeight();
            // A positive height is scaled by AutoUtils as design px, so 100 becomes the screen's
            // size for 100 design px; 0 or less makes the view wrap.
            root.addView(bottomView, new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? AutoUtils.getPercentHeightSize(height) : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Only the two top corners are rounded, 36 each, with no stroke.
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343)
                        .setStrokeWidth(0)
                        .setRroundCorner(0)
                        .setRoundCornerTopRight(36)
                        .setRoundCornerTopLeft(36))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(root)
                .build();
    }

    protected abstract V getViewBind();

    protected abstract void initData();

    /** A view kept under the content, e.g. the sheet's button. */
    protected View getCustomBottomView() {
        return null;
    }

    /** Height of the bottom view in design px; 0 or less wraps it. */
    protected int getCustomBottomViewHeight() {
        return 0;
    }

    public void show() {
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
        // The same dialog is shown every time; it is never rebuilt.
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
