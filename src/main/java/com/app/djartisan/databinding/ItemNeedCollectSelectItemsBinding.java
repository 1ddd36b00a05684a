/*
 * Binds the item_need_collect_select_items layout: a checkbox image, a name label and an inner
 * AutoLinearLayout, all under an AutoLinearLayout root. inflate creates the tree, attaches it only
 * when asked, and hands the root to bind. bind resolves the three children by id and returns an
 * instance holding them, or throws a NullPointerException naming the first one that is absent.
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

public final class ItemNeedCollectSelectItemsBinding implements ViewBinding {

    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final ImageView imgCheckbox;
    @NonNull
    public final AutoLinearLayout layoutSelectItem;
    @NonNull
    public final TextView tvSelectItemName;

    /**
     * Private, so every instance passes through the null checks in bind first.
     */
    private ItemNeedCollectSelectItemsBinding(@NonNull AutoLinearLayout rootView,
                                              @NonNull ImageView imgCheckbox,
                                              @NonNull AutoLinearLayout layoutSelectItem,
                                              @NonNull TextView tvSelectItemName) {
        this.rootView = rootView;
        this.imgCheckbox = imgCheckbox;
        this.layoutSelectItem = layoutSelectItem;
        this.tvSelectItemName = tvSelectItemName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNeedCollectSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNeedCollectSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind receives the layout's own root. When
        // attachToParent is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.item_need_collect_select_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNeedCollectSelectItemsBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view looked up last
        String missingId;
        // Any break skips the return and reaches the throw. For example, if img_checkbox is
        // missing, the message ends in imgCheckbox and the other two lookups never run.
        missingId:
        {
            missingId = "imgCheckbox";
            ImageView imgCheckbox = (ImageView) rootView.findViewById(R.id.img_checkbox);
            if (imgCheckbox == null) {
                break missingId;
            }

            missingId = "layoutSelectItem";
            AutoLinearLayout layoutSelectItem = (AutoLinearLayout) rootView.findViewById(R.id.layout_select_item);
            if (layoutSelectItem == null) {
                break missingId;
            }

            missingId = "tvSelectItemName";
            TextView tvSelectItemName = (TextView) rootView.findViewById(R.id.tv_select_item_name);
            if (tvSelectItemName == null) {
                break missingId;
            }

            // The root is cast as well, so bind accepts only an AutoLinearLayout root.
            return new ItemNeedCollectSelectItemsBinding((AutoLinearLayout) rootView, imgCheckbox, layoutSelectItem,
                    tvSelectItemName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
