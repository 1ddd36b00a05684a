/*
 * Reacts to each item selection in the adapter by asking the activity whether its current items
 * can be saved. When they can, it restyles the save button with white text on the yellow-orange
 * colour resource; when they cannot, nothing is changed.
 */
package com.app.djartisan.ui.call2.activity;

import android.graphics.Color;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.adapter.InfoMatterAdapter;

class InfoItemSaveListener implements InfoMatterAdapter.OnItemSelectListener {
    final InfoItemNotificationActivity activity;

    InfoItemSaveListener(InfoItemNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect() {
        if (activity.canSave(activity.adapter.getItems())) {
            activity.binding.butInfoItemSave.setTextColor(Color.WHITE);
            activity.binding.butInfoItemSave.setBackgroundColor(activity.activity.getResources().getColor(R.color.c_yellow_ff7031));
        }
    }
}
