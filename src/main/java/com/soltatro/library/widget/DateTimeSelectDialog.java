/*
 * Builds a two-wheel time picker once in the constructor. It computes the hour and minute rows,
 * clamps both selections to their lists, and creates the bottom RKDialog with its cancel and
 * confirm buttons. showPicker() fills each WheelAdapter and wires each row view so a tap records
 * its index and redraws that wheel. Confirm joins the two selected rows with a colon, or sends the
 * hour alone when there are no minute rows. leftItems and rightItems are called from this
 * constructor, so overrides run before subclass fields are set.
 */
package com.soltatro.library.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.databinding.DialogTimeSlotSelectBinding;
import com.ruking.frame.library.widget.RKDialog;
import com.ruking.frame.library.widget.RKDialogProfile;
import com.soltatro.library.widget.view.adapter.WheelAdapter;
import com.soltatro.library.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段选择：左轮为时（leftOffset 点起至 20 点），右轮为分（rightOffset 起，每 30 分钟一档），
 * selectPosition 为两轮初始选中的行；确定后把 "HH:mm" 交给 onSelected
 */
public abstract class DateTimeSelectDialog {
    protected final Activity activity;
    private final RKDialog dialog;
    private final DialogTimeSlotSelectBinding binding;
    private final WheelAdapter leftAdapter;
    private final WheelAdapter rightAdapter;
    private List<String> leftItems;
    private List<String> rightItems;
    private int leftIndex;
    private int rightIndex;

    public DateTimeSelectDialog(Activity activity, String messageStr, int leftOffset, int rightOffset, int selectPosition) {
        this.activity = activity;
        binding = DialogTimeSlotSelectBinding.inflate(LayoutInflater.from(activity));
        leftAdapter = new WheelAdapter(activity, binding.wheelLeft);
        rightAdapter = new WheelAdapter(activity, binding.wheelRight);
        leftItems = leftItems(leftOffset);
        rightItems = rightItems(rightOffset);
        // One selectPosition serves both wheels: 5 with three minute rows gives hour row 5 and
        // minute row 2, and an empty list gives row 0.
        leftIndex = Math.max(0, Math.min(selectPosition, leftItems.size() - 1));
        rightIndex = Math.max(0, Math.min(selectPosition, rightItems.size() - 1));
        // With no minute rows the right wheel is hidden and confirm sends only the hour.
        if (rightItems.isEmpty()) {
            binding.wheelRight.setVisibility(View.GONE);
        }
        dialog = new RKDialog.Builder(activity)
                .addProfile(new RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(android.R.color.white))
                .setBottomDisplay(true)
                .setCustomView(binding.getRoot())
                .build();
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.confirmTv.setOnClickListener(v -> {
            dialog.dismiss();
            // An empty hour list makes the result an empty string, or ":" followed by the minutes.
            String left = leftItems.isEmpty() ? "" : leftItems.get(leftIndex);
            onSelected(rightItems.isEmpty() ? left : left + ":" + rightItems.get(rightIndex));
        });
    }

    /** 左轮的行：时 */
    protected List<String> leftItems(int offset) {
        List<String> hours = new ArrayList<>();
        // Offset 18 gives 18, 19 and 20; an offset above 20 gives no rows, and a negative one
        // starts at 00.
        for (int h = Math.max(0, offset); h <= 20; h++) {
            hours.add(String.format("%02d", h));
        }
        return hours;
    }

    /** 右轮的行：分，没有行时右轮不显示 */
    protected List<String> rightItems(int offset) {
        List<String> minutes = new ArrayList<>();
        // Offset 0 gives 00 and 30, offset 15 gives 15 and 45, offset 30 gives only 30, and 60 or
        // more gives none.
        for (int m = Math.max(0, offset); m < 60; m += 30) {
            minutes.add(String.format("%02d", m));
        }
        return minutes;
    }

    protected abstract void onSelected(String time);

    public void showPicker() {
        showWheel(binding.wheelLeft, leftAdapter, leftItems, leftIndex, true);
        showWheel(binding.wheelRight, rightAdapter, rightItems, rightIndex, false);
        dialog.show();
    }

    private void showWheel(WheelView wheel, WheelAdapter adapter, List<String> items, int selected, boolean left) {
        adapter.setSelectedIndex(selected);
        adapter.setItems(items);
        // The row views are taken from the wheel's first child, and each gets a click listener.
        ViewGroup rows = (ViewGroup) wheel.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            int index = i;
            rows.getChildAt(i).setOnClickListener(v -> {
                if (left) {
                    // The index is stored so that confirm reads the latest tap on each wheel.
                    leftIndex = index;
                } else {
                    rightIndex = index;
                }
                // Re-running showWheel applies the new selection and sets listeners again on
                // whatever rows the wheel then holds.
                showWheel(wheel, adapter, items, index, left);
            });
        }
    }
}
