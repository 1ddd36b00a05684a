/*
 * Abstract bottom-sheet chooser offering take-photo, select-photo and cancel actions, shown as
 * soon as a subclass constructor runs. The shorter constructors chain down to the five-argument
 * one, passing empty strings for the texts they omit. Each button throttles taps, calls its hook,
 * then dismisses the dialog, and the dismiss listener then calls onDismiss. Subclasses must
 * implement onTakePhoto and onSelectPhoto; onCancel and onDismiss default to doing nothing.
 */
package com.app.djartisan.ui.skill.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.soltatro.framework.utils.ClickThrottle;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class TakePhotoDialog {

    protected TakePhotoDialog(Activity activity) {
        this(activity, "");
    }

    protected TakePhotoDialog(Activity activity, String title) {
        this(activity, title, "");
    }

    protected TakePhotoDialog(Activity activity, String title, String hint) {
        this(activity, title, hint, "");
    }

    protected TakePhotoDialog(Activity activity, String title, String hint, String selectPhotoText) {
        this(activity, title, hint, selectPhotoText, "");
    }

    protected TakePhotoDialog(Activity activity, String title, String hint, String selectPhotoText, String cancelText) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_video, null);
        TextView mTitle = rootView.findViewById(R.id.take_photo_title);
        TextView mHint = rootView.findViewById(R.id.take_photo_hint);
        AutoLinearLayout mTakePhoto = rootView.findViewById(R.id.take_photo);
        TextView mSelectPhoto = rootView.findViewById(R.id.select_photo);
        TextView mCancel = rootView.findViewById(R.id.cancel);

        // Null or empty texts keep the layout's own labels; for example, a subclass calling
        // this(activity, "Pick") changes only the title.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            mHint.setText(hint);
        }
        if (!TextUtils.isEmpty(selectPhotoText)) {
            mSelectPhoto.setText(selectPhotoText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            mCancel.setText(cancelText);
        }

        // Unlike a plain build, show() returns the dialog already displayed, so the listeners
        // below are attached while it is on screen.
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(
                        new RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setRroundCorner(0)
                                .setRoundCornerTopRight(32)
                                .setRoundCornerTopLeft(32)
                )
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(rootView)
                .show();

        // Because every button dismisses the dialog after its hook, onDismiss always runs after
        // onCancel, onTakePhoto or onSelectPhoto when a button closes it.
        dialog.setOnDismissListener(dialog1 -> onDismiss());

        mCancel.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            onCancel();
            dialog.dismiss();
        });

        mTakePhoto.setOnClickListener(v -> {
            // The hook runs before dismissal, so the subclass acts while the dialog is still
            // showing; throttled taps call nothing.
            if (!ClickThrottle.tryAcquire()) return;
            onTakePhoto();
            dialog.dismiss();
        });

        mSelectPhoto.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            onSelectPhoto();
            dialog.dismiss();
        });
    }

    protected void onDismiss() {
    }

    /**
     * Called when the select-photo label is tapped, before the dialog closes.
     */
    protected abstract void onSelectPhoto();

    /**
     * Called when the take-photo row is tapped, before the dialog closes.
     */
    protected abstract void onTakePhoto();

    protected void onCancel() {
    }
}
