/*
 * Wraps a notice row with a single title label under a linear-layout root; inflate creates the row
 * and bind checks that the title view is present before building the holder.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 打卡-公告Item
 */

public final class ItemClockNoticeBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView itemTitle;

    private ItemClockNoticeBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClockNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClockNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens in the next step only
        // when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_clock_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClockNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "itemTitle";
            TextView itemTitle = rootView.findViewById(R.id.item_title);
            if (itemTitle == null) {
                break missingId;
            }

            // The root view must be a linear layout of this type; any other root type fails the
            // cast with a ClassCastException rather than the missing-view exception below.
            return new ItemClockNoticeBinding((AutoLinearLayout) rootView, itemTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
