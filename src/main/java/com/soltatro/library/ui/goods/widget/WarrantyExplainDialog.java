/*
 * A bottom sheet that shows a title and rich-text content, sized to 0.618 of the screen height.
 * The constructor renders resContent with RichText into the content view. It also clears
 * RichText's data for this context when the sheet is dismissed; show only displays the sheet.
 */
package com.soltatro.library.ui.goods.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.soltatro.library.app.BaseApplication;
import com.soltatro.library.databinding.DialogWarrantyExplainBinding;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;

public class WarrantyExplainDialog {

    private final Dialog dialog;

    public WarrantyExplainDialog(Activity context, String resTitle, String resContent) {
        DialogWarrantyExplainBinding binding = DialogWarrantyExplainBinding.inflate(LayoutInflater.from(context));

        dialog = new RKDialog.Builder(BaseApplication.getInstance().getDelegate())
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0)
                        .setRoundCornerTopLeft(30).setRoundCornerTopRight(30))
                .setCustomView(binding.getRoot()).setBottomDisplay(true)
                .setAllowPopAoftKey(true).build();

        binding.title.setText(resTitle);

        // The cache directory is set up before rendering starts.
        RichText.initCacheDir(context);
        // bind(context) ties this render to the activity, which is what RichText.clear(context)
        // releases on dismiss.
        RichText.from(resContent).bind(context).autoFix(true).autoPlay(true).scaleType(ImageHolder.ScaleType.fit_center).borderRadius(10.0F)
                .showBorder(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(binding.content);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.white);
        }

        ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
        // For a screen 2000 pixels tall, the root layout becomes 1236 pixels tall.
        layoutParams.height = (int) (RKWindowUtil.getScreenHeight(context) * 0.618);

        binding.close.setOnClickListener(v -> dialog.dismiss());
        // The lambda parameter shadows the dialog field; the listener only triggers the clear.
        dialog.setOnDismissListener(dialog -> RichText.clear(context));
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
