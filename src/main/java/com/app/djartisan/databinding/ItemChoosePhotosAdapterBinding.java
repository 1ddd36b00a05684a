/*
 * Binds the views of a photo-picking list item: a title label, a top divider line, an inner linear
 * layout and a recycler view for the photos. inflate creates the item layout and passes it to
 * bind. bind resolves every view by id, in field order, and fails fast with the name of the first
 * absent one, so a finished holder never contains a null view. The holder keeps only view
 * references and no other state.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChoosePhotosAdapterBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoLinearLayout layoutRoot;

    @NonNull
    public final TextView layoutTitleAndNum;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineTop;

    @NonNull
    public final AutoRecyclerView rvPhotos;

    private ItemChoosePhotosAdapterBinding(@NonNull AutoLinearLayout rootView,
                                           @NonNull AutoLinearLayout layoutRoot,
                                           @NonNull TextView layoutTitleAndNum, @NonNull View lineTop,
                                           @NonNull AutoRecyclerView rvPhotos) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.layoutTitleAndNum = layoutTitleAndNum;
        this.lineTop = lineTop;
        this.rvPhotos = rvPhotos;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoosePhotosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the resulting root gets no
        // parent-derived layout parameters and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoosePhotosAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choose_photos_adapter, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since the view is added to
        // it here rather than by the inflater above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoosePhotosAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "layoutRoot";
            AutoLinearLayout layoutRoot = rootView.findViewById(R.id.layout_root);
            if (layoutRoot == null) {
                break missingId;
            }

            missingId = "layoutTitleAndNum";
            TextView layoutTitleAndNum = rootView.findViewById(R.id.layout_titleAndNum);
            if (layoutTitleAndNum == null) {
                break missingId;
            }

            missingId = "lineTop";
            View lineTop = rootView.findViewById(R.id.lineTop);
            if (lineTop == null) {
                break missingId;
            }

            // If, for example, the layout lacked the recycler view, missingId would stay
            // "rvPhotos" and the thrown message would read "Missing required view with ID:
            // rvPhotos".
            missingId = "rvPhotos";
            AutoRecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
            if (rvPhotos == null) {
                break missingId;
            }

            return new ItemChoosePhotosAdapterBinding((AutoLinearLayout) rootView, layoutRoot,
                    layoutTitleAndNum, lineTop, rvPhotos);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
