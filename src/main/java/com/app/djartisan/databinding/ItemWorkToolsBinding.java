/*
 * Exposes the item_work_tools layout as typed fields: an RKAnimationButton, an ImageView, a nested
 * AutoLinearLayout and a TextView under an AutoLinearLayout root. Inflate builds the tree and
 * hands its root to bind. Bind looks up the four children by id and either throws on the first
 * missing one or returns a holder whose final fields are all non-null.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * 标题：施工工具Item
 */
public final class ItemWorkToolsBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final RKAnimationButton imgRed;

    @NonNull
    public final ImageView imgTool;

    /**
     * A field separate from rootView, found by the layout_root id. findViewById also checks the
     * view it is called on, so this is the root itself only if the root carries that id.
     */
    @NonNull
    public final AutoLinearLayout layoutRoot;

    @NonNull
    public final TextView tvToolName;

    private ItemWorkToolsBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton imgRed, @NonNull ImageView imgTool, @NonNull AutoLinearLayout layoutRoot, @NonNull TextView tvToolName) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.imgTool = imgTool;
        this.layoutRoot = layoutRoot;
        this.tvToolName = tvToolName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWorkToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns this layout's root. Attaching is done by the
        // addView that follows, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_work_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWorkToolsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its field name set.
        String missingId;
        missingId:
        {
            // img_red is checked first, so a root missing it reports imgRed even if the other
            // three are also absent.
            missingId = "imgRed";
            RKAnimationButton imgRed = rootView.findViewById(R.id.img_red);
            if (imgRed == null) {
                break missingId;
            }

            missingId = "imgTool";
            ImageView imgTool = rootView.findViewById(R.id.img_tool);
            if (imgTool == null) {
                break missingId;
            }

            missingId = "layoutRoot";
            AutoLinearLayout layoutRoot = rootView.findViewById(R.id.layout_root);
            if (layoutRoot == null) {
                break missingId;
            }

            missingId = "tvToolName";
            TextView tvToolName = rootView.findViewById(R.id.tv_tool_name);
            if (tvToolName == null) {
                break missingId;
            }

            // Requires the root to be an AutoLinearLayout, or a ClassCastException is thrown.
            return new ItemWorkToolsBinding((AutoLinearLayout) rootView, imgRed, imgTool, layoutRoot,
                    tvToolName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
