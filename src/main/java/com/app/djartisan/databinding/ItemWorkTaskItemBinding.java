/*
 * Wraps the item_work_task_item layout, whose six children are two RKAnimationButtons, an
 * RKAnimationImageView and three text views under an AutoLinearLayout root. Either inflate
 * overload inflates the tree and forwards the root to bind, which resolves each child by id in
 * field order. The first id that resolves to null aborts with a NullPointerException naming that
 * field. Only when all six resolve does the private constructor run, and the resulting fields are
 * final, so a holder keeps the same views for its whole life.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：施工流程item 布局
 */
public final class ItemWorkTaskItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, the only accessor for the root.
     */
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton butOperation;

    @NonNull
    public final RKAnimationButton imgRed;

    @NonNull
    public final RKAnimationImageView imgSort;

    @NonNull
    public final TextView tvItemInfo;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvSort;

    /**
     * Stores the views without checking them, because bind has already ruled out nulls.
     */
    private ItemWorkTaskItemBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton butOperation, @NonNull RKAnimationButton imgRed, @NonNull RKAnimationImageView imgSort, @NonNull TextView tvItemInfo, @NonNull TextView tvItemName, @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.butOperation = butOperation;
        this.imgRed = imgRed;
        this.imgSort = imgSort;
        this.tvItemInfo = tvItemInfo;
        this.tvItemName = tvItemName;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attach is false lets the inflater build layout parameters
        // suited to that parent without adding the view. The add happens next only if asked; a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_work_task_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkTaskItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            // The first missing view wins. With but_operation present and img_red absent, bind
            // throws "Missing required view with ID: imgRed" and skips the four later lookups.
            missingId = "butOperation";
            RKAnimationButton butOperation = rootView.findViewById(R.id.but_operation);
            if (butOperation == null) {
                break missingId;
            }

            missingId = "imgRed";
            RKAnimationButton imgRed = rootView.findViewById(R.id.img_red);
            if (imgRed == null) {
                break missingId;
            }

            missingId = "imgSort";
            RKAnimationImageView imgSort = rootView.findViewById(R.id.img_sort);
            if (imgSort == null) {
                break missingId;
            }

            missingId = "tvItemInfo";
            TextView tvItemInfo = rootView.findViewById(R.id.tv_item_info);
            if (tvItemInfo == null) {
                break missingId;
            }

            missingId = "tvItemName";
            TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
            if (tvItemName == null) {
                break missingId;
            }

            missingId = "tvSort";
            TextView tvSort = rootView.findViewById(R.id.tv_sort);
            if (tvSort == null) {
                break missingId;
            }

            // Reached only once all six lookups succeeded; a root of any type other than
            // AutoLinearLayout still fails this cast.
            return new ItemWorkTaskItemBinding((AutoLinearLayout) rootView, butOperation, imgRed,
                    imgSort, tvItemInfo, tvItemName, tvSort);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
