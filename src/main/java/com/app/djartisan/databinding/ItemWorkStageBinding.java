/*
 * Gives typed access to the views of the item_work_stage layout. Either inflate overload builds
 * the tree and passes its root to bind. Bind finds six children by id and wraps them with the root
 * in one holder, whose public fields are final and set only by the private constructor. A holder
 * therefore never has a null view: a missing id, or a root that is not an AutoLinearLayout, makes
 * bind throw instead.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：施工阶段item 布局
 */
public final class ItemWorkStageBinding implements ViewBinding {
    /**
     * Private, and read through getRoot, which returns it already typed as AutoLinearLayout.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView itemRight;

    @NonNull
    public final TextView itemState;

    private ItemWorkStageBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon, @NonNull RKAnimationLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemName, @NonNull ImageView itemRight, @NonNull TextView itemState) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemLine = itemLine;
        this.itemName = itemName;
        this.itemRight = itemRight;
        this.itemState = itemState;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkStageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater makes no layout parameters for the root, so its
        // layout_width and layout_height are not applied until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards returns the layout's own root instead
        // of the parent, while a given parent still supplies matching layout parameters.
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_work_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkStageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            // Lookups follow field order and stop at the first null. For example, with item_name
            // absent the message ends in itemName, and item_right and item_state are never
            // checked.
            missingId = "itemIcon";
            ImageView itemIcon = rootView.findViewById(R.id.item_icon);
            if (itemIcon == null) {
                break missingId;
            }

            missingId = "itemLayout";
            RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
            if (itemLayout == null) {
                break missingId;
            }

            missingId = "itemLine";
            View itemLine = rootView.findViewById(R.id.item_line);
            if (itemLine == null) {
                break missingId;
            }

            missingId = "itemName";
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            missingId = "itemRight";
            ImageView itemRight = rootView.findViewById(R.id.item_right);
            if (itemRight == null) {
                break missingId;
            }

            missingId = "itemState";
            TextView itemState = rootView.findViewById(R.id.item_state);
            if (itemState == null) {
                break missingId;
            }

            // The cast requires rootView itself to be an AutoLinearLayout; any other type throws
            // ClassCastException even when all six children exist.
            return new ItemWorkStageBinding((AutoLinearLayout) rootView, itemIcon, itemLayout,
                    itemLine, itemName, itemRight, itemState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
