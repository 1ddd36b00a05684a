/*
 * Binds the dialog_call_notice layout: an RKAnimationLinearLayout root holding an image hint, an
 * ExpandTextView for service content and that text's container. Inflation goes through bind just
 * as a direct bind call does. Both paths apply the same three-view check and yield either a
 * complete holder or a NullPointerException.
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
import com.soltatro.library.widget.view.ExpandTextView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

public final class DialogCallNoticeBinding implements ViewBinding {
    @NonNull
    private final RKAnimationLinearLayout rootView;

    @NonNull
    public final ImageView hint;

    /**
     * The binding only stores this reference. It sets no text and no expansion state.
     */
    @NonNull
    public final ExpandTextView serviceContent;

    @NonNull
    public final RKAnimationLinearLayout serviceContentLayout;

    private DialogCallNoticeBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView hint,
            @NonNull ExpandTextView serviceContent,
            @NonNull RKAnimationLinearLayout serviceContentLayout) {
        this.rootView = rootView;
        this.hint = hint;
        this.serviceContent = serviceContent;
        this.serviceContentLayout = serviceContentLayout;
    }

    @Override
    @NonNull
    public RKAnimationLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached. The parent, if any, contributes layout parameters only.
        View root = inflater.inflate(R.layout.dialog_call_notice, parent, false);
        if (attachToParent) {
            // Attaching by hand means a null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // Lookups run in field order. A missing hint stops the search before either service
            // view is tried.
            missingId = "hint";
            ImageView hint = rootView.findViewById(R.id.hint);
            if (hint == null) {
                break missingId;
            }

            missingId = "serviceContent";
            ExpandTextView serviceContent = rootView.findViewById(R.id.service_content);
            if (serviceContent == null) {
                break missingId;
            }

            missingId = "serviceContentLayout";
            RKAnimationLinearLayout serviceContentLayout = rootView.findViewById(R.id.service_content_layout);
            if (serviceContentLayout == null) {
                break missingId;
            }

            // The unchecked cast requires an RKAnimationLinearLayout root, or ClassCastException
            // is thrown.
            return new DialogCallNoticeBinding((RKAnimationLinearLayout) rootView, hint, serviceContent,
                    serviceContentLayout);
        }
        // If only service_content_layout is absent, missingId holds serviceContentLayout when the
        // block is left, and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
