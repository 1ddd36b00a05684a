/*
 * A dialog that lists a user's activities in a recycler view, with a back button that closes it.
 * The constructor builds everything and hands row events to the GoodsArgumentAdapter passed in;
 * show only displays the dialog that was built.
 */
package com.soltatro.library.ui.goods.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.soltatro.framework.network.bean.eshop.UserGroupBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.soltatro.library.adapter.ActivityAdapter;
import com.soltatro.library.adapter.GoodsArgumentAdapter;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import java.util.List;

/**
 * 商品详情活动弹窗
 */
public class GoodsActivityDialog {

    private final RKDialog dialog;

    @SuppressLint("HandlerLeak")
    public GoodsActivityDialog(Activity context, List<UserGroupBean> userActives, GoodsArgumentAdapter onItemClick) {
        View customView = LayoutInflater.from(context).inflate(R.layout.dialog_goodsactivity, null);
        ImageView back = customView.findViewById(R.id.back);
        CommonRecyclerView activityOrderDTOSForGroup = customView.findViewById(R.id.activityOrderDTOSForGroup);

        // Built on the activity passed in, with a transparent background and no rounded corners,
        // so the custom layout supplies its own look.
        dialog = new RKDialog.Builder(context).addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).
                setBackgroundColorRes(R.color.transparent).setRroundCorner(0))
                .setCustomView(customView).build();

        ActivityAdapter activityAdapter = new ActivityAdapter(activityOrderDTOSForGroup, activityOrderDTOSForGroup,
                1, 0, 2);
        // Decoration is removed and the listener set before the adapter is attached; the data is
        // set last, after attachment.
        activityAdapter.removeDecoration();
        activityAdapter.setListener(onItemClick);
        activityOrderDTOSForGroup.setAdapter(activityAdapter);
        activityAdapter.setData(userActives);
        // The back tap closes the dialog only when ClickThrottle.tryAcquire accepts it.
        back.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
