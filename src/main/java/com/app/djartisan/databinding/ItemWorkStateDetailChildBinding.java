/*
 * Maps the item_work_state_detail_child layout to typed fields: an RKAnimationLinearLayout, two
 * text views and an image view beneath an AutoLinearLayout root. Inflate builds the tree and
 * forwards its root to bind. Bind finds each child by id and throws on the first one missing;
 * otherwise it builds the holder through the private constructor, so callers only ever get fully
 * populated bindings.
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
 * 标题：施工阶段详情子项布局
 */
public final class ItemWorkStateDetailChildBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationLinearLayout itemLayout;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView itemRight;

    @NonNull
    public final TextView itemState;

    /**
     * Only bind calls this, after all four lookups succeeded, so no argument is checked here.
     */
    private ItemWorkStateDetailChildBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemRight, @NonNull TextView itemState) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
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
    public static ItemWorkStateDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is not in any container; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkStateDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when the caller asks to attach, because inflating with attach
        // true would return the parent rather than this layout's root. The manual addView keeps
        // the returned binding the same either way.
        View root = inflater.inflate(R.layout.item_work_state_detail_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkStateDetailChildBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            // Order matters only for the message: if item_layout and item_state are both missing,
            // the exception names itemLayout, the first one checked.
            missingId = "itemLayout";
            RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
            if (itemLayout == null) {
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

            // rootView must itself be an AutoLinearLayout, or this cast throws ClassCastException.
            return new ItemWorkStateDetailChildBinding((AutoLinearLayout) rootView, itemLayout,
                    itemName, itemRight, itemState);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
