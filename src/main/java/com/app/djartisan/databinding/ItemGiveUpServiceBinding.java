/*
 * Binds a row whose only bound child is a linear layout inside a relative-layout root; inflate
 * creates the row and bind verifies that this child exists before building the holder.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemGiveUpServiceBinding implements ViewBinding {
    /**
     * The root is a relative layout, and getRoot returns it with that type.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final AutoLinearLayout giveUp;

    private ItemGiveUpServiceBinding(@NonNull AutoRelativeLayout rootView,
                                     @NonNull AutoLinearLayout giveUp) {
        this.rootView = rootView;
        this.giveUp = giveUp;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiveUpServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiveUpServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; when attachToParent is true the view is added to the
        // parent below, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_give_up_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiveUpServiceBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "giveUp";
            AutoLinearLayout giveUp = rootView.findViewById(R.id.give_up);
            if (giveUp == null) {
                break missingId;
            }

            // Throws a ClassCastException instead of the missing-view exception if the given root
            // is not a relative layout of this type.
            return new ItemGiveUpServiceBinding((AutoRelativeLayout) rootView, giveUp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
