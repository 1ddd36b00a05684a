/*
 * Gives typed access to the two RKAnimationLinearLayout containers of the
 * dialog_call_phone_artisan layout, layoutCall and layoutCancle, under an AutoLinearLayout root.
 * Both inflate overloads funnel into bind. bind requires both children and fails at once on the
 * first one that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogCallPhoneArtisanBinding implements ViewBinding {
    /**
     * Private, reached only through getRoot.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout layoutCall;

    @NonNull
    public final RKAnimationLinearLayout layoutCancle;

    private DialogCallPhoneArtisanBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationLinearLayout layoutCall, @NonNull RKAnimationLinearLayout layoutCancle) {
        this.rootView = rootView;
        this.layoutCall = layoutCall;
        this.layoutCancle = layoutCancle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallPhoneArtisanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent, so the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallPhoneArtisanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation. That is done explicitly below only when asked.
        View root = inflater.inflate(R.layout.dialog_call_phone_artisan, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallPhoneArtisanBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "layoutCall";
            RKAnimationLinearLayout layoutCall = rootView.findViewById(R.id.layout_call);
            if (layoutCall == null) {
                break missingId;
            }

            missingId = "layoutCancle";
            RKAnimationLinearLayout layoutCancle = rootView.findViewById(R.id.layout_cancle);
            if (layoutCancle == null) {
                break missingId;
            }

            // Succeeds only if both lookups found their views and the root is an AutoLinearLayout.
            // A different root type throws ClassCastException.
            return new DialogCallPhoneArtisanBinding((AutoLinearLayout) rootView, layoutCall, layoutCancle);
        }
        // If layout_call is missing, the message ends with layoutCall and layout_cancle is never
        // searched for.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
