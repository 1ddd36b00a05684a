/*
 * Lets the artisan choose between two service options for an order and, for the first option, a
 * visit day and time, then submits the choice through CallDetailApi. Callers set the service
 * detail and then call show, which fills the views from that detail and wires the picker and
 * confirm buttons before displaying the bottom dialog. The day and time pickers in this package
 * write their results back through the static getBinding, setSelectedDay and setSelectedTime
 * helpers, so they share the selectedDay and selectedTime fields. A successful submission closes
 * the dialog and calls the subclass's onSubmitted.
 */
package com.app.djartisan.call.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.app.djartisan.databinding.DialogNormalArtisanSelectServiceBinding;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;

import com.soltatro.framework.dialog.LoadingDialogUtil;
import app.artisan.call.api.CallDetailApi;
import com.soltatro.framework.network.request.callback.ResultCallback;

public abstract class ServiceSelectDialog {
    private final Long orderId;
    private final Activity activity;
    private final DialogNormalArtisanSelectServiceBinding binding;
    private final RKDialog dialog;
    /**
     * Day and time strings that are joined on confirm; they start null and are filled from the
     * service detail or by the pickers.
     */
    private String selectedDay, selectedTime;
    /**
     * 1 selects the need option and shows the date and time area, 2 selects the other option and
     * shows the phone contact area; the value is sent to the API as is.
     */
    private int choiceType=1;//选择结果类型
    /**
     * Set by setServiceDetail before show; when it is null, bindViews keeps the current choice and
     * clears the day and time labels.
     */
    private CallServiceDetailBean serviceDetail;

    //初始化视图
    @SuppressLint("HandlerLeak")
    public ServiceSelectDialog(Activity activity, Long orderId) {
        this.activity = activity;
        this.orderId = orderId;
        this.binding =
                DialogNormalArtisanSelectServiceBinding
                        .inflate(LayoutInflater.from(activity));
        this.dialog =
                new RKDialog.Builder(activity)
                        .addProfile(
                                new RKDialogProfile(11380343)
                                        .setStrokeWidth(0)
                                        .setBackgroundColorRes(
                                                android.R.color.transparent))
                        .setBottomDisplay(true)
                        .setAllowPopAoftKey(true)
                        .setCustomView(binding.getRoot())
                        .build();
        binding.hint.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            dialog.dismiss();
        });

        // Tapping an option only changes the local choice and its styling; nothing is sent until
        // confirm.
        binding.need.setOnClickListener(v -> {
            this.choiceType = 1;
            this.updateChoiceStyle();
        });

        binding.needNot.setOnClickListener(v -> {
            this.choiceType = 2;
            this.updateChoiceStyle();
        });
    }

    // 供日期/时间选择弹窗回填选择结果
    static DialogNormalArtisanSelectServiceBinding getBinding(ServiceSelectDialog selectDialog) {
        return selectDialog.binding;
    }

    /**
     * 填充数据并设置日期/时间选择
     */
    private void bindViews() {
        // The labels default to empty, so a missing detail or date clears the shown day and time.
        String reservationDate = "", day = "", time = "";
        int typeName = 1;
        if (serviceDetail != null) {
            reservationDate = serviceDetail.getAppointmentVisitDate();//到府时间
            int serviceType = serviceDetail.getServiceType();
            // Service type 1 uses the artisan's visit date instead of the appointment date; any
            // other type keeps the appointment date.
            if (serviceType == 1) {
                reservationDate = serviceDetail.getArtisanVisitDate();//工匠上门时间
            }
            // selectedDay holds the submit format while day holds the display format; selectedTime
            // reuses the display time.
            if (!TextUtils.isEmpty(reservationDate)) {
                this.selectedDay = DateUtils3.formatSubmitDate(reservationDate);//传后台日期
                day = DateUtils3.formatShowDate(reservationDate);//显示日期
                time = DateUtils3.formatShowTime(reservationDate);//显示时间
                this.selectedTime = time;//提交后台用
            }

            // Type 2 maps to choice 2 and every other type to choice 1, overriding any option
            // tapped before show.
            if (serviceDetail.getServiceType() == 2) {//接口类型
                typeName = 2;
            }
            this.choiceType = typeName;//提交后台用
            this.updateChoiceStyle();
        }
        binding.setDayTv.setText(day);
        binding.setTimeTv.setText(time);

        // The listeners are reassigned on each show, so calling show again replaces the handlers
        // rather than adding more.
        binding.setDay.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            //上门日期时间弹窗
            ToHomeDateTimeDialog timePickDialog = new ToHomeDateTimeDialog(this, activity, "", 1, 2, 1);
            timePickDialog.showPicker();
        });

        binding.setTime.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            //设置上门时间弹窗
            SetTimeDialog timePickDialog = new SetTimeDialog(this, activity, "", 4, 0, 1);
            timePickDialog.showPicker();
        });

        //提交结果
        binding.confirm.setOnClickListener(view -> {
            if (!ClickThrottle.tryAcquire()) return;
            String appointmentVisitDate = "";//预约上门时间
            // Only choice 1 needs a date: with day "D" and time "T" it sends "D T", while choice 2
            // sends an empty string. If either part is missing, a toast is shown and nothing is
            // submitted.
            if (this.choiceType == 1) {
                if (TextUtils.isEmpty(selectedDay) || TextUtils.isEmpty(selectedTime)) {
                    ToastUtil.show(activity, "");
                    return;
                }
                appointmentVisitDate = selectedDay + " " + selectedTime + "";
            }
            this.submitService(appointmentVisitDate);
        });
    }

    /**
     * Stores the picked time and returns it unchanged so the caller can reuse the value.
     */
    static String setSelectedTime(ServiceSelectDialog selectDialog, String time) {
        selectDialog.selectedTime = time;
        return time;
    }

    static String setSelectedDay(ServiceSelectDialog selectDialog, String day) {
        selectDialog.selectedDay = day;
        return day;
    }

    /**
     * Must be called before show for the detail to take effect; a later call is applied on the
     * next show.
     */
    public void setServiceDetail(CallServiceDetailBean detail) {
        this.serviceDetail = detail;
    }

    //根据选择高亮显示
    private void updateChoiceStyle() {
        // Choice 1 gives the need button the thicker stroke and shows the open area, and choice 2
        // mirrors this; any other value leaves the styling untouched.
        if (this.choiceType == 1) {
            binding.need.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
            binding.need.getRKViewAnimationBase().setStrokeWidth(2);
            binding.need.setTextColor(Color.parseColor(""));

            binding.needNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
            binding.needNot.getRKViewAnimationBase().setStrokeWidth(1);
            binding.needNot.setTextColor(Color.parseColor(""));

            binding.toOpenLayout.setVisibility(View.VISIBLE);
            binding.phoneContactLayout.setVisibility(View.GONE);

        } else if (this.choiceType == 2) {
            binding.needNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
            binding.needNot.getRKViewAnimationBase().setStrokeWidth(2);
            binding.needNot.setTextColor(Color.parseColor(""));

            binding.need.getRKViewAnimationBase().setStrokeColor(Color.parseColor(""));
            binding.need.getRKViewAnimationBase().setStrokeWidth(1);
            binding.need.setTextColor(Color.parseColor(""));

            binding.toOpenLayout.setVisibility(View.GONE);
            binding.phoneContactLayout.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        this.bindViews();
        if (this.dialog != null) {
            if (this.dialog.getWindow() != null) {
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            }
            this.dialog.show();
        }
    }

    //提交服务工单
    private void submitService(String appointmentVisitDate){
        // The loading indicator is dismissed in both the success and the failure callback.
        LoadingDialogUtil.show(activity);
        CallDetailApi.confirmService(orderId, appointmentVisitDate, null,
                choiceType, new ResultCallback<Object>() {
                    @Override
                    public void onSuccess(ResultBean<Object> result) {
                        // On success the dialog closes before onSubmitted, so the subclass reacts
                        // after it is gone.
                        LoadingDialogUtil.dismiss();
                        dialog.dismiss();
                        onSubmitted();
                    }

                    @Override
                    public void onFailed(String errorCode, String msg, Object result) {
                        // On failure the dialog stays open with the user's choices so they can
                        // retry, and the server message is shown in a toast.
                        LoadingDialogUtil.dismiss();
                        ToastUtil.show(activity, msg);
                    }
                });
    }

    /**
     * Called once per successful submission, after the dialog has been dismissed.
     */
    protected abstract void onSubmitted();
}
