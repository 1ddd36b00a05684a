/*
 * Binds activity_look_work_all_item, an AutoLinearLayout root holding one AutoRecyclerView, to
 * typed fields. The inflate overloads create the tree and call bind. bind checks the single list
 * id and either builds the holder or throws naming rvAllItem.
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

@SuppressWarnings("all")
public final class ActivityLookWorkAllItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView rvAllItem;

    private ActivityLookWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
            @NonNull AutoRecyclerView rvAllItem) {
        this.rootView = rootView;
        this.rvAllItem = rvAllItem;
    }

    /**
     * Returns the root the constructor stored, typed as AutoLinearLayout rather than View.
     */
    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. A true attachToParent adds the root
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_look_work_all_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLookWorkAllItemBinding bind(@NonNull View rootView) {
        // The name of each view is recorded before its lookup so a missing one can be reported.
        String missingId;
        // With one lookup, the block either returns or breaks with missingId set to rvAllItem, the
        // only name this message can carry.
        missingId: {
            missingId = "rvAllItem";
            AutoRecyclerView rvAllItem = rootView.findViewById(R.id.rv_all_item);
            if (rvAllItem == null) {
                break missingId;
            }

            return new ActivityLookWorkAllItemBinding((AutoLinearLayout) rootView, rvAllItem);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
