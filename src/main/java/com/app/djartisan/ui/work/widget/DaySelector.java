/*
 * Day picker for AppointmentDialog. Each non-empty pick adds one to the shared pick count and
 * stores the full picked string as selectedDay. The day button shows only the second and third
 * hyphen-separated parts of that string. The picker enables confirm when a time is already chosen
 * and the count has passed 2.
 */
package com.app.djartisan.ui.work.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.ruking.frame.library.view.animation.RKAnimationButton;

class DaySelector extends AppointmentDialog.SelectorBase {


    final AppointmentDialog owner;
    final RKAnimationButton confirm;
    final RKAnimationButton day;

    DaySelector(AppointmentDialog dialog, Activity activity, String title, int type, int start, int step, RKAnimationButton confirmButton, RKAnimationButton dayButton)
    {
        // This qualified super call supplies the enclosing AppointmentDialog that the inner
        // SelectorBase requires.
        dialog.super(activity, title, type, start, step);
        owner = dialog;
        confirm = confirmButton;
        day = dayButton;
    }

    @Override
    @SuppressLint("")
    public void onPicked(String s)
    {
        if (!TextUtils.isEmpty(s)) {
            // The count rises for every non-empty value, even one that then fails the part check
            // below.
            owner.pickCount=owner.pickCount+1;
            String arr[] = s.split("-");
            // A value needs at least three dash-separated parts. The button text is part 1
            // followed by part 2, and part 0 is left out.
            if(arr.length>=3){
                if(!TextUtils.isEmpty(owner.selectedTime) && owner.pickCount>2 ) {
                    confirm.setBackgroundColor(Color.parseColor(""));
                    confirm.setTextColor(-1);
                    owner.canConfirm = true;
                }
                // Stored after the enable check, so the check sees the selectedTime set by the
                // time picker, not this pick.
                owner.selectedDay = s;
                day.setText(arr[1]+""+arr[2]+"");
                day.setTextColor(Color.parseColor(""));
            }else{
                day.setText("");
                day.setTextColor(Color.parseColor(""));
            }
        }else{
            day.setText("");
            day.setTextColor(Color.parseColor(""));
        }
    }
}
