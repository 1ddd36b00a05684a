/*
 * Binds the item_work_stage_detail layout, whose root holds a divider view, two text views and an
 * AutoRecyclerView, to typed fields. The inflate overloads build the tree and pass its root to
 * bind. Bind checks the four children in field order and only then calls the private constructor,
 * so every field of a returned holder is non-null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：施工阶段详情item 布局
 */
public final class ItemWorkStageDetailBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final View itemLine;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemSpec;

    /**
     * Only the view is bound here; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final AutoRecyclerView workItemList;

    private ItemWorkStageDetailBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine, @NonNull TextView itemName, @NonNull TextView itemSpec, @NonNull AutoRecyclerView workItemList) {
        this.rootView = rootView;
        this.itemLine = itemLine;
        this.itemName = itemName;
        this.itemSpec = itemSpec;
        this.workItemList = workItemList;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkStageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached, and its root has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkStageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters. Adding is done
        // separately so that the returned binding wraps the inflated root, not the parent.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.item_work_stage_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkStageDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            missingId = "itemLine";
            // item_line is also looked up by ItemWorkStageBinding. Each findViewById searches only
            // this rootView and its descendants, so the shared id resolves within each layout
            // separately.
            View itemLine = rootView.findViewById(R.id.item_line);
            if (itemLine == null) {
                break missingId;
            }

            missingId = "itemName";
            TextView itemName = rootView.findViewById(R.id.item_name);
            if (itemName == null) {
                break missingId;
            }

            missingId = "itemSpec";
            TextView itemSpec = rootView.findViewById(R.id.item_spec);
            if (itemSpec == null) {
                break missingId;
            }

            missingId = "workItemList";
            AutoRecyclerView workItemList = rootView.findViewById(R.id.work_item_list);
            if (workItemList == null) {
                break missingId;
            }

            return new ItemWorkStageDetailBinding((AutoLinearLayout) rootView, itemLine, itemName,
                    itemSpec, workItemList);
        }
        // Reached only through a break. For example, a root lacking work_item_list yields "Missing
        // required view with ID: workItemList" after the first three lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
