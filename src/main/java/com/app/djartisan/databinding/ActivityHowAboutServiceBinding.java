/*
 * Binds the single RecyclerView of the activity_how_about_service layout. inflate builds the
 * layout and hands its root to bind, which requires R.id.rv_service_process and a root that is an
 * AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHowAboutServiceBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView rvServiceProcess;

    private ActivityHowAboutServiceBinding(@NonNull AutoLinearLayout rootView,
                                           @NonNull AutoRecyclerView rvServiceProcess) {
        this.rootView = rootView;
        this.rvServiceProcess = rvServiceProcess;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHowAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_how_about_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHowAboutServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        String missingId;
        missingId: {
            missingId = "rvServiceProcess";
            AutoRecyclerView rvServiceProcess = (AutoRecyclerView) rootView.findViewById(R.id.rv_service_process);
            if (rvServiceProcess == null) {
                break missingId;
            }

            // Runs only after the one lookup succeeds. The root is cast to AutoLinearLayout here,
            // so a root of another type throws ClassCastException.
            return new ActivityHowAboutServiceBinding((AutoLinearLayout) rootView, rvServiceProcess);
        }
        // Only a missing R.id.rv_service_process leads here, so the message always ends in
        // "rvServiceProcess".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
