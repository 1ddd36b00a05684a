/*
 * Holds the owner's details and, on each show(), builds a BaseMessageDialog whose title joins name
 * and number and whose single entry dials. The call listener is read at tap time, so it may be set
 * any time before the entry is tapped.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.soltatro.framework.utils.PhoneUtils;

import java.util.Collections;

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

    /** A sheet of the kind BaseMessageDialog shows: the owner as its title, the dial entry and a cancel row. */
    public void show() {
        // Without a name, the title starts with the bare "业主".
        String owner = TextUtils.isEmpty(ownerName) ? "业主" : "业主：" + ownerName;
        String phone = PhoneUtils.formatPhone(ownerPhone);
        // If formatting yields an empty string, the raw number is shown instead.
        new BaseMessageDialog<String>(activity, owner + "\n" + (TextUtils.isEmpty(phone) ? ownerPhone : phone),
                Collections.singletonList("拨打电话"), Color.BLACK, Color.parseColor("#3388ff"), "取消") {
            @Override
            protected String getText(String value) {
                return value;
            }

            @Override
            protected void onConfirm(String value, int position) {
                // Dials the raw number rather than the formatted one; the listener runs right
                // after, once BaseMessageDialog has already dismissed the sheet.
                PhoneUtils.dialPhone(activity, ownerPhone);
                if (onCallListener != null) {
                    onCallListener.onCall();
                }
            }
        }.show();
    }
}
