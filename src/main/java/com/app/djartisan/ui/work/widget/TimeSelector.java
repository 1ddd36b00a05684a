/*
 * Time picker for AppointmentDialog. A non-empty pick adds one to the shared pick count, becomes
 * selectedTime and is shown unchanged on the time button. Once a day is already selected and the
 * count is above 2, it enables confirm.
 */
package com.app.djartisan.ui.work.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.ruking.frame.library.view.animation.RKAnimationButton;

class TimeSelector extends AppointmentDialog.SelectorBase {


    final AppointmentDialog owner;
    final RKAnimationButton confirm;
    final RKAnimationButton time;

    TimeSelector(AppointmentDialog dialog, Activity activity, String title, int type, int start, int step, RKAnimationButton confirmButton, RKAnimationButton timeButton)
    {
        // SelectorBase is inner to AppointmentDialog, so the dialog instance has to be named in
        // this super call.
        dialog.super(activity, title, type, start, step);
        owner = dialog;
        confirm = confirmButton;
        time = timeButton;
    }

    @Override
    public void onPicked(String s)
    {
        if (!TextUtils.isEmpty(s)) {
            owner.pickCount=owner.pickCount+1;
            // The picked-day check runs before selectedTime is updated. Requiring the count to be
            // above 2 means the prefilled setup picks cannot enable confirm.
            if(!TextUtils.isEmpty(owner.selectedDay) && owner.pickCount>2 ) {
                confirm.setBackgroundColor(Color.parseColor(""));
                confirm.setTextColor(-1);
                owner.canConfirm = true;
            }
            owner.selectedTime = s;
            time.setText(s);
            time.setTextColor(Color.parseColor(""));
        }else{
            time.setText("");
            time.setTextColor(Color.parseColor(""));
        }
    }
}
