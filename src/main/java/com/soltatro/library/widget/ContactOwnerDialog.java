package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.utils.PhoneUtils;

/**
 * The owner's name and number across the bottom of the screen, with a button that dials it;
 * the call listener then learns the owner was called.
 */
public class ContactOwnerDialog {
    public interface OnCallListener {
        void onCall();
    }

    private final Activity activity;
    private final String ownerName;
    private final String ownerPhone;
    private OnCallListener onCallListener;

    public ContactOwnerDialog(Activity activity, String ownerName, String ownerPhone) {
        this.activity = activity;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
    }

    public void setOnCallListener(OnCallListener onCallListener) {
        this.onCallListener = onCallListener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        RKDialog dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0))
                .setCancelable(true)
                .setBottomDisplay(true)
                .setCustomView(layout)
                .build();
        String owner = TextUtils.isEmpty(ownerName) ? "业主" : "业主：" + ownerName;
        String phone = PhoneUtils.formatPhone(ownerPhone);
        layout.addView(row(owner + "\n" + (TextUtils.isEmpty(phone) ? ownerPhone : phone), Color.BLACK, null));
        layout.addView(row("拨打电话", Color.parseColor("#3388ff"), v -> {
            dialog.dismiss();
            PhoneUtils.dialPhone(activity, ownerPhone);
            if (onCallListener != null) {
                onCallListener.onCall();
            }
        }));
        layout.addView(row("取消", Color.parseColor("#666666"), v -> dialog.dismiss()));
        dialog.show();
    }

    private TextView row(String text, int color, View.OnClickListener listener) {
        TextView row = new TextView(activity);
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setText(text);
        row.setTextColor(color);
        row.setOnClickListener(listener);
        return row;
    }
}
