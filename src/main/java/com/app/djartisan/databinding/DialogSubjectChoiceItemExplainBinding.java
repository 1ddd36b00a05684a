/*
 * Wraps the subject-choice item-explain dialog layout, exposing a close icon, two linear layouts,
 * an inner relative layout and a list. Both inflate overloads inflate the layout and call bind.
 * bind locates each child in a fixed order and either builds the binding or throws with the name
 * of the first missing child. Note that getRoot returns the outer AutoLinearLayout, which is not
 * the rootLayout field.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogSubjectChoiceItemExplainBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind casts to AutoLinearLayout, so that must be the top
     * element's class.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AutoLinearLayout layoutImg;

    @NonNull
    public final AutoLinearLayout layoutSlideTips;

    /**
     * A child found by the root_layout ID, distinct from rootView; code wanting the dialog's outer
     * view should use getRoot, not this field.
     */
    @NonNull
    public final AutoRelativeLayout rootLayout;

    @NonNull
    public final AutoRecyclerView rvData;

    /**
     * Only bind creates instances, after confirming each child view exists.
     */
    private DialogSubjectChoiceItemExplainBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose, @NonNull AutoLinearLayout layoutImg, @NonNull AutoLinearLayout layoutSlideTips, @NonNull AutoRelativeLayout rootLayout, @NonNull AutoRecyclerView rvData) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.layoutImg = layoutImg;
        this.layoutSlideTips = layoutSlideTips;
        this.rootLayout = rootLayout;
        this.rvData = rvData;
    }

    @NonNull
    public static DialogSubjectChoiceItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind receives the layout root; when attachToParent is
     * true the root is added to parent here, so parent must not be null then.
     */
    @NonNull
    public static DialogSubjectChoiceItemExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_subject_choice_item_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree has all five IDs and whose own class is AutoLinearLayout.
     */
    @NonNull
    public static DialogSubjectChoiceItemExplainBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup breaks straight to the throw; with root_layout missing, the first
        // three lookups succeed and the message names rootLayout.
        missingId: {
            id = R.id.img_close;
            missingId = "imgClose";
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.layout_img;
            missingId = "layoutImg";
            AutoLinearLayout layoutImg = rootView.findViewById(id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.layout_slide_tips;
            missingId = "layoutSlideTips";
            AutoLinearLayout layoutSlideTips = rootView.findViewById(id);
            if (layoutSlideTips == null) {
                break missingId;
            }

            id = R.id.root_layout;
            missingId = "rootLayout";
            AutoRelativeLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.rv_data;
            missingId = "rvData";
            AutoRecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            return new DialogSubjectChoiceItemExplainBinding((AutoLinearLayout) rootView, imgClose,
                    layoutImg, layoutSlideTips, rootLayout, rvData);
        }
        // Only reached after a break, so missingId is always the field name of the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Gives back the AutoLinearLayout root supplied to bind.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }
}
