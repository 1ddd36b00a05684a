/*
 * Gives typed access to the sign-confirmation dialog layout: a confirm button, a text input, a
 * flow layout, a close icon and two text views. Both inflate overloads inflate
 * dialog_sign_confirmation and pass the root to bind. bind checks the six children in declaration
 * order, stops at the first one missing, and throws with its field name. Unlike several sibling
 * bindings, the root here is an AutoLinearLayout, and both getRoot and the cast in bind depend on
 * that.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogSignConfirmationBinding implements ViewBinding {
    /**
     * Typed as AutoLinearLayout, so the layout's top element must be that class for bind to
     * succeed.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton butSureSign;

    @NonNull
    public final EditText edit;

    @NonNull
    public final RKFlowLayout flow;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTipInfo;

    /**
     * Only bind calls this, and only after all six lookups have succeeded.
     */
    private DialogSignConfirmationBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton butSureSign, @NonNull EditText edit, @NonNull RKFlowLayout flow, @NonNull ImageView imgClose, @NonNull TextView title, @NonNull TextView tvTipInfo) {
        this.rootView = rootView;
        this.butSureSign = butSureSign;
        this.edit = edit;
        this.flow = flow;
        this.imgClose = imgClose;
        this.title = title;
        this.tvTipInfo = tvTipInfo;
    }

    @NonNull
    public static DialogSignConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach so that it returns the layout root; when attachToParent
     * is true the root is added afterwards, which requires a non-null parent.
     */
    @NonNull
    public static DialogSignConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's subtree for each ID; a null result for any of them ends the search at
     * once, and the remaining IDs are not checked.
     */
    @NonNull
    public static DialogSignConfirmationBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The label lets one throw serve every lookup; if edit is missing, butSureSign is found
        // first, the break fires, and the message ends in "edit".
        missingId: {
            id = R.id.but_sure_sign;
            missingId = "butSureSign";
            RKAnimationButton butSureSign = rootView.findViewById(id);
            if (butSureSign == null) {
                break missingId;
            }

            id = R.id.edit;
            missingId = "edit";
            EditText edit = rootView.findViewById(id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.flow;
            missingId = "flow";
            RKFlowLayout flow = rootView.findViewById(id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.img_close;
            missingId = "imgClose";
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.title;
            missingId = "title";
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_tip_info;
            missingId = "tvTipInfo";
            TextView tvTipInfo = rootView.findViewById(id);
            if (tvTipInfo == null) {
                break missingId;
            }

            // The cast runs last, so a root of the wrong type surfaces as a ClassCastException,
            // not as the missing-view error.
            return new DialogSignConfirmationBinding((AutoLinearLayout) rootView, butSureSign, edit,
                    flow, imgClose, title, tvTipInfo);
        }
        // Reached only through a break, so missingId always holds the name of the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the AutoLinearLayout root passed into bind, the view to show or attach.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }
}
