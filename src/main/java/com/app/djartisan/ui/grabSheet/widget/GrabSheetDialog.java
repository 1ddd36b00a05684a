/*
 * Builds a bottom sheet in code: a title, a scrolling column of images and one button from
 * SheetButtonBinding. A static field holds the open sheet, so dismiss can close it from anywhere.
 * show always closes any earlier sheet first, so at most one is ever held.
 */
package com.app.djartisan.ui.grabSheet.widget;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.djartisan.databinding.SheetButtonBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.utils.ImageLoadUtils;

import java.util.List;

/**
 * The work standard of an item as a sheet of images, with one button whose listener the caller
 * gives: type 1 goes on to the acceptance, type 2 only closes. One sheet is up at a time.
 */
public final class GrabSheetDialog {
    /**
     * The sheet now held, or null after dismiss. Because it is static, the last shown sheet stays
     * held until dismiss runs.
     */
    private static RKDialog dialog;

    private GrabSheetDialog() {
    }

    public static void show(Activity activity, List<FileBean> images, View.OnClickListener listener, int type) {
        // Closing first keeps at most one sheet open.
        dismiss();
        // Converts dp to px. At density 3, the 14 dp title padding becomes 42 px.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText("施工标准");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
        root.addView(title);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        // With null images the scroll area is empty but keeps its fixed height.
        if (images != null) {
            for (FileBean image : images) {
                ImageView imageView = new ImageView(activity);
                // Together with full width and wrap-content height, this lets each image keep its
                // aspect ratio across the sheet's width.
                imageView.setAdjustViewBounds(true);
                list.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ImageLoadUtils.loadFileImage(imageView, image);
            }
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(list);
        // The scroll area is fixed at half the screen height, whatever the image count: a 1920 px
        // tall screen gives 960 px.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels / 2));
        SheetButtonBinding button = SheetButtonBinding.inflate(activity.getLayoutInflater());
        // Type 1 gets the go-on-to-acceptance label, and any other type gets the plain
        // acknowledgement. Both use the caller's listener, and the button does not close the sheet
        // itself.
        button.sheetBottomBtn.setText(type == 1 ? "我已了解，去验收" : "我知道了");
        button.sheetBottomBtn.setOnClickListener(listener);
        root.addView(button.getRoot());
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(root)
                .build();
        dialog.show();
    }

    /**
     * Does nothing when no sheet is held. It clears the field even if the dialog was already
     * closed by a cancel.
     */
    public static void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
