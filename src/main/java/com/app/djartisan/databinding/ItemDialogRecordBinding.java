/*
 * Binds a record row with three labels for a goods count, price and unit under a linear-layout
 * root. inflate creates the row and calls bind, which requires all three labels to exist and
 * otherwise throws a NullPointerException naming the first missing one.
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

public final class ItemDialogRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same reference that was passed to bind.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final TextView goodCount;

    @NonNull
    public final TextView goodPrice;

    @NonNull
    public final TextView goodUnit;

    private ItemDialogRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodCount,
                                    @NonNull TextView goodPrice, @NonNull TextView goodUnit) {
        this.rootView = rootView;
        this.goodCount = goodCount;
        this.goodPrice = goodPrice;
        this.goodUnit = goodUnit;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with no parent and no attachment, so the
        // returned root carries no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dialog_record, parent, false);
        // When attachToParent is true the parent must not be null, since the view is added to it
        // here; the inflater call above never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "goodCount";
            TextView goodCount = rootView.findViewById(R.id.good_count);
            if (goodCount == null) {
                break missingId;
            }

            // For example, if good_count resolves but good_price does not, missingId is
            // "goodPrice" when the block is left, and the unit label is never looked up.
            missingId = "goodPrice";
            TextView goodPrice = rootView.findViewById(R.id.good_price);
            if (goodPrice == null) {
                break missingId;
            }

            missingId = "goodUnit";
            TextView goodUnit = rootView.findViewById(R.id.good_unit);
            if (goodUnit == null) {
                break missingId;
            }

            return new ItemDialogRecordBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
                    goodUnit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
