/*
 * Builds a RKDialog shown at the bottom for changing a work bill's appointment. It has a button
 * with the user's requested time, separate day and time pickers, a close icon and a confirm
 * button. DaySelector and TimeSelector write picks into this object's package-private fields,
 * which decide when confirm becomes active. Confirm sends the joined day and time through
 * submitModify to WorkBillApi.editAppointmentDate. The listener is told only when the request
 * succeeds. Callers construct the dialog, optionally call setListener, then call show.
 */
package com.app.djartisan.ui.work.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.app.djartisan.R;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.library.widget.DateTimePicker;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import com.soltatro.framework.dialog.LoadingDialog;
import app.network.artisan.workbill.WorkBillApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public class AppointmentDialog {

    private final RKDialog dialog;
    /**
     * Set to true only by a selector, once both a day and a time are present and pickCount is
     * above 2; the confirm click is ignored until then.
     */
    boolean canConfirm = false;
    /**
     * Counts non-empty picks from both selectors, plus one when no initial data is given.
     */
    int pickCount= 0;

    /**
     * Latest values from the pickers; they are joined for the request and compared with dayValue
     * and timeValue.
     */
    String selectedDay,selectedTime;

    @SuppressLint("HandlerLeak")
    public AppointmentDialog(Activity mContext, String userAppoint
            , String data, String workBillId) {
        // Inflated with a null parent because the view becomes the dialog's custom content, not a
        // child of an existing container.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_call_modify_time, null);
        RKAnimationButton userBtn = contentView.findViewById(R.id.user_appoint_time);
        RKAnimationButton day = contentView.findViewById(R.id.set_day);
        RKAnimationButton time = contentView.findViewById(R.id.set_time);
        if(!TextUtils.isEmpty(userAppoint)){
            userBtn.setText(userAppoint);
        }else{
            userBtn.setText("");
        }
        ImageView hint = contentView.findViewById(R.id.hint);
        RKAnimationButton confirm = contentView.findViewById(R.id.confirm);

        dialog = new RKDialog.Builder(mContext).addProfile(new RKDialogProfile(11380343)
                .setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent)).setBottomDisplay(true)
                .setAllowPopAoftKey(true).setCustomView(contentView).build();

        // Every click handler here first asks ClickThrottle and drops the click when tryAcquire
        // returns false.
        hint.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            dialog.dismiss();
        });

        // 日期
        SelectorBase daySelector = new DaySelector(this, mContext, "", 1, 2, 1,confirm,day);
        // With data, the day and time onPicked calls each add one, so pickCount reaches 2 if both
        // formatted values are non-empty. Without data, this branch makes it 1. Either way no
        // setup pick enables confirm. Example with no data: picking a day makes 2, picking a time
        // makes 3, and confirm enables because selectedDay is set.
        if(!TextUtils.isEmpty(data)){
            // dayValue keeps the prefilled day so the confirm handler can tell whether the user
            // changed anything.
            dayValue = DateUtils3.formatDate(data);
            daySelector.onPicked(dayValue);
        }else{
            pickCount++;
        }
        day.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            daySelector.showPicker();
        });


        // 时间
        SelectorBase timeSelector = new TimeSelector(this, mContext, "", 4, 0, 1,confirm,time);
        // Runs after the day setup, so selectedDay is already set but pickCount is at most 2 here,
        // which keeps confirm disabled.
        if(!TextUtils.isEmpty(data)){
            timeValue = DateUtils3.formatTime(data);
            timeSelector.onPicked(timeValue);
        }
        time.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            timeSelector.showPicker();
        });

        confirm.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // Until a selector sets canConfirm, the click does nothing and the dialog stays open.
            if(!canConfirm) return;
            // Picking the prefilled day and time again shows a toast and keeps the dialog open.
            // dayValue and timeValue get their field initializers before the constructor body
            // runs, so they are non-null here.
            if(dayValue.equals(selectedDay) && timeValue.equals(selectedTime)){
                ToastUtil.show(mContext, "当前修改时间与上次修改一致，无需重复修改");
                return;
            }
            // The dialog closes as soon as the request is sent; the result arrives later through
            // the callback and the listener.
            submitModify(mContext, selectedDay+""+ selectedTime +"",workBillId);
            dialog.dismiss();
        });
    }

    private String dayValue="";
    private String timeValue="";

    /**
     * Null until setListener is called; submitModify checks for null before notifying.
     */
    private ModifyListener listener;

    public void setListener(ModifyListener listener) {
        this.listener = listener;
    }

    /**
     * Inner class, so each subclass instance must be created with an AppointmentDialog as its
     * enclosing instance. The no-op onPicked is overridden in DaySelector and TimeSelector.
     */
    class SelectorBase extends DateTimePicker {

        protected SelectorBase(Activity activity, String text, int type, int start) {
            super(activity, text, type, start);
        }

        protected SelectorBase(Activity activity, String text, int type, int start, int step) {
            super(activity, text, type, start, step);
        }

        @Override
        public void onPicked(String value) {}
    }


    /**
     * The loading dialog shown here is dismissed in both the success and the failure callback.
     */
    private void submitModify(Activity activity, String data,String workBillId) {
        LoadingDialog.show(activity, R.string.submit);
        WorkBillApi.INSTANCE.editAppointmentDate(data, workBillId, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> rbHttp) {
                LoadingDialog.dismiss();
                ToastUtil.show(activity, "");
                // The listener hears only about successful submissions; failures are reported by
                // toast alone.
                if (listener != null) {
                    listener.onSubmitted();
                }
            }

            @Override
            public void onFailed(String code, String msg, Object rbHttp) {
                LoadingDialog.dismiss();
                // Shows the message passed to onFailed; the listener is not called.
                ToastUtil.show(activity, msg);
            }
        });
    }

    public interface ModifyListener{
        void onSubmitted();
    }
    /**
     * Applies a white window background before each show. The getWindow result is checked for null
     * first.
     */
    public void show() {
        if (dialog != null) {
            AlertDialog dialog1 = dialog;
            if (dialog1.getWindow() != null) {
                dialog1.getWindow().setBackgroundDrawableResource(android.R.color.white);
            }
            dialog.show();
        }
    }
}
