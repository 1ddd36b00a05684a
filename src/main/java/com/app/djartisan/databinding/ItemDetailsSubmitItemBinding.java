/*
 * Binds the views of a submission item: a name label, an editable remark field, two images (one
 * wrapped in its own linear layout), a tip label and a photo list, under a linear-layout root.
 * inflate builds the item and defers to bind, which resolves all seven child views by id in a
 * fixed order and stops at the first one that is absent. Only a complete set reaches the private
 * constructor, so every public field is non-null afterwards.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemDetailsSubmitItemBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout checkNoLayout;

    /**
     * An EditText, so callers can read the entered remark back from this field as well as set it.
     */
    @NonNull
    public final EditText etRemake;

    @NonNull
    public final ImageView imgCheckNo;

    @NonNull
    public final ImageView imgLook;

    @NonNull
    public final TextView lookTip;

    @NonNull
    public final AutoRecyclerView rvPhotos;

    @NonNull
    public final TextView tvItemName;

    /**
     * Private, so a holder can only be obtained through inflate or bind, which have already
     * checked every view.
     */
    private ItemDetailsSubmitItemBinding(@NonNull AutoLinearLayout rootView,
                                         @NonNull AutoLinearLayout checkNoLayout,
                                         @NonNull EditText etRemake, @NonNull ImageView imgCheckNo,
                                         @NonNull ImageView imgLook, @NonNull TextView lookTip,
                                         @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.checkNoLayout = checkNoLayout;
        this.etRemake = etRemake;
        this.imgCheckNo = imgCheckNo;
        this.imgLook = imgLook;
        this.lookTip = lookTip;
        this.rvPhotos = rvPhotos;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsSubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsSubmitItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters at this point; the view is
        // attached in the next step if requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_details_submit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsSubmitItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            // Lookups run in the same order as the fields; if both this layout and the remark
            // field were absent, only "checkNoLayout" would be reported, because the first failure
            // leaves the block.
            missingId = "checkNoLayout";
            AutoLinearLayout checkNoLayout = rootView.findViewById(R.id.check_no_layout);
            if (checkNoLayout == null) {
                break missingId;
            }

            missingId = "etRemake";
            EditText etRemake = rootView.findViewById(R.id.et_remake);
            if (etRemake == null) {
                break missingId;
            }

            missingId = "imgCheckNo";
            ImageView imgCheckNo = rootView.findViewById(R.id.img_check_no);
            if (imgCheckNo == null) {
                break missingId;
            }

            missingId = "imgLook";
            ImageView imgLook = rootView.findViewById(R.id.img_look);
            if (imgLook == null) {
                break missingId;
            }

            missingId = "lookTip";
            TextView lookTip = rootView.findViewById(R.id.look_tip);
            if (lookTip == null) {
                break missingId;
            }

            missingId = "rvPhotos";
            AutoRecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
            if (rvPhotos == null) {
                break missingId;
            }

            missingId = "tvItemName";
            TextView tvItemName = rootView.findViewById(R.id.tv_item_name);
            if (tvItemName == null) {
                break missingId;
            }

            // The cast requires the item's root to be a linear layout of this type.
            return new ItemDetailsSubmitItemBinding((AutoLinearLayout) rootView, checkNoLayout, etRemake,
                    imgCheckNo, imgLook, lookTip, rvPhotos, tvItemName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
