/*
 * Holds typed references to the views of a single-choice list row: an image, a name label and an
 * inner relative layout, under a linear-layout root. Callers either inflate the row through
 * inflate, which hands the new view to bind, or pass an already inflated view to bind directly.
 * bind looks up each child by id and only then builds the holder, so its public fields are never
 * null.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 选择列表项Item
 */

public final class ItemChoiceSingleItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to a linear layout; getRoot returns this same reference so
     * callers can attach or recycle the whole row.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgCheckbox;

    @NonNull
    public final AutoRelativeLayout layoutRoot;

    @NonNull
    public final TextView tvItemName;

    private ItemChoiceSingleItemBinding(@NonNull AutoLinearLayout rootView,
                                        @NonNull ImageView imgCheckbox,
                                        @NonNull AutoRelativeLayout layoutRoot,
                                        @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.imgCheckbox = imgCheckbox;
        this.layoutRoot = layoutRoot;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout parameters while keeping
        // the view unattached; when attachToParent is true the parent must be non-null, since the
        // view is added to it on the next line.
        View root = inflater.inflate(R.layout.item_choice_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceSingleItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "imgCheckbox";
            ImageView imgCheckbox = rootView.findViewById(R.id.img_checkbox);
            if (imgCheckbox == null) {
                break missingId;
            }

            missingId = "layoutRoot";
            AutoRelativeLayout layoutRoot = rootView.findViewById(R.id.layout_root);
            if (layoutRoot == null) {
                break missingId;
            }

            missingId = "tvItemName";
            TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
            if (tvItemName == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the root of the layout must be a
            // linear layout of this type, or the cast throws a ClassCastException instead of the
            // missing-view exception.
            return new ItemChoiceSingleItemBinding((AutoLinearLayout) rootView, imgCheckbox, layoutRoot,
                    tvItemName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
