/*
 * Holds typed references to the views of the dialog_bill_warning layout: a close icon, two text
 * views and an RKAnimationLinearLayout banner under an AutoLinearLayout root. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or pass an
 * existing root straight to bind. bind checks the four children in declaration order and throws on
 * the first one that is absent. A returned instance therefore never holds a null field.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogBillWarningBinding implements ViewBinding {
    /**
     * Private. Callers reach the root only through getRoot, typed as AutoLinearLayout.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView modifyNum;

    @NonNull
    public final RKAnimationLinearLayout rootSubsidyBanner;

    @NonNull
    public final TextView toSend;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogBillWarningBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull TextView modifyNum, @NonNull RKAnimationLinearLayout rootSubsidyBanner,
            @NonNull TextView toSend) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.modifyNum = modifyNum;
        this.rootSubsidyBanner = rootSubsidyBanner;
        this.toSend = toSend;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBillWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that passes a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBillWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attachment, if requested, happens only through the
        // explicit addView below.
        View root = inflater.inflate(R.layout.dialog_bill_warning, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBillWarningBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "imgClose";
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            missingId = "modifyNum";
            TextView modifyNum = rootView.findViewById(R.id.modify_num);
            if (modifyNum == null) {
                break missingId;
            }

            missingId = "rootSubsidyBanner";
            RKAnimationLinearLayout rootSubsidyBanner = rootView.findViewById(R.id.root_subsidy_banner);
            if (rootSubsidyBanner == null) {
                break missingId;
            }

            missingId = "toSend";
            TextView toSend = rootView.findViewById(R.id.to_send);
            if (toSend == null) {
                break missingId;
            }

            // Casts the root without checking it. A root that is not an AutoLinearLayout throws
            // ClassCastException.
            return new DialogBillWarningBinding((AutoLinearLayout) rootView, imgClose, modifyNum, rootSubsidyBanner,
                    toSend);
        }
        // If img_close and modify_num exist but root_subsidy_banner does not, missingId was last
        // set to rootSubsidyBanner and that name ends the message. to_send is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
