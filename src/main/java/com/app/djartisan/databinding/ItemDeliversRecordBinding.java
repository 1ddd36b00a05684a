/*
 * Binds a delivery-record row made of a recycler list and an included sub-layout whose own views
 * are wrapped by a nested binding. inflate produces the row and calls bind. bind finds the list,
 * then finds the included layout's root and hands it to the nested binding's bind. Both results
 * are stored in the holder for callers to fill.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * 送货记录
 */

public final class ItemDeliversRecordBinding implements ViewBinding {
    @NonNull
    private final AutoLinearLayout rootView;

    @NonNull
    public final AutoRecyclerView buyRecordList;

    /**
     * A nested binding rather than a single view, so callers reach the included layout's views
     * through this field's own members.
     */
    @NonNull
    public final ItemWorkDelieversGoodsBinding itemWorkGoods;

    private ItemDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
                                      @NonNull AutoRecyclerView buyRecordList,
                                      @NonNull ItemWorkDelieversGoodsBinding itemWorkGoods) {
        this.rootView = rootView;
        this.buyRecordList = buyRecordList;
        this.itemWorkGoods = itemWorkGoods;
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_delivers_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliversRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first missing view.
        String missingId;
        missingId: {
            missingId = "buyRecordList";
            AutoRecyclerView buyRecordList = rootView.findViewById(R.id.buy_record_list);
            if (buyRecordList == null) {
                break missingId;
            }

            missingId = "itemWorkGoods";
            // Looked up as a plain View first, so that a missing include is reported under this
            // class's field name before the nested binding is asked to bind it.
            View itemWorkGoods = rootView.findViewById(R.id.item_work_goods);
            if (itemWorkGoods == null) {
                break missingId;
            }
            // Any exception thrown by the nested bind is not caught here and propagates unchanged
            // to the caller of this method.
            ItemWorkDelieversGoodsBinding binditemWorkGoods = ItemWorkDelieversGoodsBinding.bind(itemWorkGoods);

            return new ItemDeliversRecordBinding((AutoLinearLayout) rootView, buyRecordList,
                    binditemWorkGoods);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
