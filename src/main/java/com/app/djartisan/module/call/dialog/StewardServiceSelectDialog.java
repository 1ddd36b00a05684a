/*
 * Builds a bottom dialog in which the housekeeper picks how to serve an order. Option 1 is a
 * visit, with a day from a two-week picker and a time picker; option 3 is billing from the owner's
 * drawings, shown in a three-column grid. show prefills the choice and the visit time from the
 * service detail, if one was set before it. Confirm checks the visit time, sends the choice to the
 * server, and on success closes the dialog and calls the subclass's onSubmitted.
 */
package com.app.djartisan.module.call.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.databinding.DialogHouseKeeperSelectServiceBinding;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.framework.dialog.LoadingDialogUtil;
import com.soltatro.framework.network.bean.call2.CallServiceDetailBean;
import com.soltatro.framework.network.bean.common.FileBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.request.callback.ResultCallback;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.DateUtils3;
import com.soltatro.framework.utils.ImageLoadUtils;
import com.soltatro.library.widget.DateTimeSelectDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.artisan.call.api.CallDetailApi;

/**
 * 管家选择服务方式：上门开单（选日期与时间）或根据图纸开单（查看业主的施工图纸），确定后提交
 */
public abstract class StewardServiceSelectDialog {
    private final Activity activity;
    /**
     * The order sent to the server when confirming.
     */
    private final Long orderId;
    private final DialogHouseKeeperSelectServiceBinding binding;
    private final RKDialog dialog;
    /**
     * Optional. It must be set before show to prefill the dialog and list the drawings.
     */
    private CallServiceDetailBean serviceDetail;
    /**
     * The day is kept as yyyy-MM-dd text and the time as the time picker returns it; confirm joins
     * the two.
     */
    private String selectedDay, selectedTime;
    /** 1 上门开单，3 根据图纸开单 */
    private int choiceType = 1;

    public StewardServiceSelectDialog(Activity activity, Long orderId) {
        this.activity = activity;
        this.orderId = orderId;
        binding = DialogHouseKeeperSelectServiceBinding.inflate(LayoutInflater.from(activity));
        // A bottom dialog on a transparent background with no stroke.
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.transparent))
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .setCustomView(binding.getRoot())
                .build();
        // Tapping the hint closes the dialog without submitting.
        binding.hint.setOnClickListener(v -> dialog.dismiss());
        binding.need.setOnClickListener(v -> choose(1));
        binding.needNot.setOnClickListener(v -> choose(3));
        binding.setDay.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            // The day picker offers the next fourteen days, starting with today.
            new DateTimeSelectDialog(activity, "", 0, 0, 0) {
                @Override
                protected List<String> leftItems(int offset) {
                    List<String> days = new ArrayList<>();
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    // Each step formats the current day and then moves the calendar one day ahead,
                    // so index 0 is today and index 13 is thirteen days later.
                    for (int i = 0; i < 14; i++) {
                        days.add(format.format(calendar.getTime()));
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    return days;
                }

                @Override
                protected List<String> rightItems(int offset) {
                    // An empty right column makes this a day-only picker.
                    return new ArrayList<>();
                }

                @Override
                protected void onSelected(String day) {
                    selectedDay = day;
                    binding.setDayTv.setText(DateUtils3.formatShowDate(day));
                }
            }.showPicker();
        });
        binding.setTime.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            new DateTimeSelectDialog(activity, "", 8, 0, 0) {
                @Override
                protected void onSelected(String time) {
                    selectedTime = time;
                    binding.setTimeTv.setText(time);
                }
            }.showPicker();
        });
        binding.confirm.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) return;
            String visitDate = "";
            // Only a visit needs a day and a time. For drawings the visit date stays empty.
            if (choiceType == 1) {
                if (TextUtils.isEmpty(selectedDay) || TextUtils.isEmpty(selectedTime)) {
                    ToastUtil.show(activity, "请选择上门时间");
                    return;
                }
                // The day and the time are joined with a space and seconds are appended, so a time
                // of 09:30 is sent as the day followed by 09:30:00.
                visitDate = selectedDay + " " + selectedTime + ":00";
            }
            submit(visitDate);
        });
        // The grid is set up here, but its adapter is set in show, when the drawings are known.
        binding.designList.setLayoutManager(new GridLayoutManager(activity, 3));
    }

    public void setServiceDetail(CallServiceDetailBean detail) {
        this.serviceDetail = detail;
    }

    /**
     * 本弹窗不打开等待结果的页面，宿主转来的页面结果没有要处理的
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void show() {
        if (serviceDetail != null) {
            // The artisan's own visit date is preferred; if it is empty, the owner's appointment
            // date is used; if both are empty, nothing is prefilled.
            String date = serviceDetail.getArtisanVisitDate();
            if (TextUtils.isEmpty(date)) {
                date = serviceDetail.getAppointmentVisitDate();
            }
            if (!TextUtils.isEmpty(date)) {
                // The stored date is split into the submit-format day and the shown time, so
                // confirming without picking again reuses it.
                selectedDay = DateUtils3.formatSubmitDate(date);
                selectedTime = DateUtils3.formatShowTime(date);
                binding.setDayTv.setText(DateUtils3.formatShowDate(date));
                binding.setTimeTv.setText(selectedTime);
            }
            binding.designList.setAdapter(new DrawingAdapter(serviceDetail.getDrawingList()));
            // A service type of 3 preselects drawings; any other value preselects a visit.
            choose(serviceDetail.getServiceType() == 3 ? 3 : 1);
        } else {
            choose(1);
        }
        dialog.show();
    }

    /**
     * Updates the stored choice, both selected states and which of the two sections is visible, so
     * the three always agree.
     */
    private void choose(int type) {
        choiceType = type;
        binding.need.setSelected(type == 1);
        binding.needNot.setSelected(type == 3);
        binding.toOpenLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.designOpenLayout.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    private void submit(String visitDate) {
        LoadingDialogUtil.show(activity);
        // Sends the order id, the visit date, a null third argument and the current choice.
        CallDetailApi.confirmService(orderId, visitDate, null, choiceType, new ResultCallback<Object>() {
            @Override
            public void onSuccess(ResultBean<Object> result) {
                LoadingDialogUtil.dismiss();
                // Only success closes the dialog; on failure the dialog stays open with the
                // message shown, so the user can submit again.
                dialog.dismiss();
                onSubmitted();
            }

            @Override
            public void onFailed(String code, String msg, Object data) {
                LoadingDialogUtil.dismiss();
                ToastUtil.show(activity, msg);
            }
        });
    }

    /**
     * Called after a successful submit, once the dialog is closed.
     */
    protected abstract void onSubmitted();

    /** 业主的施工图纸 */
    private class DrawingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<FileBean> drawings;

        DrawingAdapter(List<FileBean> drawings) {
            // A null drawing list becomes empty, so the grid simply shows nothing.
            this.drawings = drawings == null ? new ArrayList<>() : drawings;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(activity);
            // Each cell is a plain ImageView that fills its column, 200 pixels high, cropped to
            // fit.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageLoadUtils.loadImage((ImageView) holder.itemView, drawings.get(position).getObjectUrl());
        }

        @Override
        public int getItemCount() {
            return drawings.size();
        }
    }
}
