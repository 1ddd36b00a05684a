/*
 * Holds typed references to the root and three child views of the activity_ide_information layout,
 * so callers look them up only once. Both inflate overloads create the view tree and pass it to
 * bind. bind resolves the button and the two text fields in a fixed order and builds the holder
 * only when all of them are found. Calling bind on a tree that is already inflated works the same
 * way.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("all")
public final class ActivityIdeInformationBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton butSure;

    @NonNull
    public final EditText etIdcard;

    @NonNull
    public final EditText etName;

    private ActivityIdeInformationBinding(@NonNull AutoLinearLayout rootView,
            @NonNull RKAnimationButton butSure, @NonNull EditText etIdcard,
            @NonNull EditText etName) {
        this.rootView = rootView;
        this.butSure = butSure;
        this.etIdcard = etIdcard;
        this.etName = etName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdeInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is left to the next step. A true attachToParent with a null parent therefore
        // fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ide_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdeInformationBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below, so only the
        // first missing view is reported. For example, if et_idcard is absent, the message ends in
        // etIdcard and et_name is never searched.
        missingId: {
            missingId = "butSure";
            RKAnimationButton butSure = rootView.findViewById(R.id.but_sure);
            if (butSure == null) {
                break missingId;
            }

            missingId = "etIdcard";
            EditText etIdcard = rootView.findViewById(R.id.et_idcard);
            if (etIdcard == null) {
                break missingId;
            }

            missingId = "etName";
            EditText etName = rootView.findViewById(R.id.et_name);
            if (etName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be an AutoLinearLayout. Any other root type
            // raises ClassCastException here, after all three lookups have passed.
            return new ActivityIdeInformationBinding((AutoLinearLayout) rootView, butSure,
                    etIdcard, etName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
