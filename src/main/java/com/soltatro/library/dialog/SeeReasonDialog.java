/*
 * Shows a read-only, cancelable dialog with the reasons and photos attached to a
 * ChangeWorkerDetailBean. Remarks are joined one per line into a text view, and images go into a
 * flow-layout grid. Each section is hidden when its list is empty. The only control is the close
 * area, which dismisses the dialog behind a click throttle.
 */
package com.soltatro.library.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.soltatro.framework.component.ImageGridHelper;
import com.soltatro.framework.network.bean.decorate.ChangeWorkerDetailBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

@SuppressLint("HandlerLeak")
public class SeeReasonDialog {
    @SuppressLint("SetTextI18n")
    public static void show2(Activity activity, ChangeWorkerDetailBean changeWorkerDetailBean) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_see_reason, null);

        AutoLinearLayout ll_close = inflate.findViewById(R.id.cancel_layout);
        RKFlowLayout reason_img_cl = inflate.findViewById(R.id.flow);
        TextView reason_content = inflate.findViewById(R.id.reason_content);//更换原因
        AutoLinearLayout reason_img_layout = inflate.findViewById(R.id.reason_img_layout);//更换原因 图片

        // When there are no remarks, the text view is hidden rather than left blank.
        if (!CollectionUtils.isEmpty(changeWorkerDetailBean.getRemarks())) {
            reason_content.setVisibility(View.VISIBLE);
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < changeWorkerDetailBean.getRemarks().size(); i++) {
                // A newline goes only between entries, so remarks ["a","b"] become "a\nb" with no
                // trailing newline.
                if (i == changeWorkerDetailBean.getRemarks().size() - 1) {
                    content.append(changeWorkerDetailBean.getRemarks().get(i));
                } else {
                    content.append(changeWorkerDetailBean.getRemarks().get(i));
                    content.append("\n");
                }
            }
            reason_content.setText(content.toString());
        } else {
            reason_content.setVisibility(View.GONE);
        }

        // The image section is hidden for an empty image list, so no empty grid takes up space.
        if (CollectionUtils.isEmpty(changeWorkerDetailBean.getImages())) {
            reason_img_layout.setVisibility(View.GONE);
        } else {
            reason_img_layout.setVisibility(View.VISIBLE);
            ImageGridHelper.showImagesSized(reason_img_cl, changeWorkerDetailBean.getImages(), 170);
        }

        // The dialog is built and shown before the close listener is attached, because the lambda
        // captures rkDialog. Being cancelable, it can also be closed by the back key or an outside
        // touch.
        RKDialog rkDialog = new RKDialog.Builder(activity).addProfile(new RKDialogProfile(11380343)
                .setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setAllowPopAoftKey(true)
                .setCancelable(true)
                .setCustomView(inflate)
                .show();

        ll_close.setOnClickListener(v -> {
            // ClickThrottle refuses rapid repeated taps, so a double tap cannot trigger a second
            // dismiss.
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            rkDialog.dismiss();
        });

    }
}
