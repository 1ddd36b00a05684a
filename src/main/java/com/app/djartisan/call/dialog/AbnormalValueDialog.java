/*
 * Builds a full-screen dimmed dialog from one layout that holds two tip variants and shows only
 * one of them, placed by margins against the given top offset. The constructor does all layout
 * work; show only displays it, and a tap on the root closes it.
 */
package com.app.djartisan.call.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.djartisan.databinding.DialogNeedCollectGuideBinding;

/**
 * 题目说明的引导：盖在页面上，在距顶部 top 的题目处指出说明的位置；题目在上半屏时提示在其下方，
 * 否则在其上方。点任意处关闭
 */
public class AbnormalValueDialog {
    private final Dialog dialog;

    public AbnormalValueDialog(Activity activity, int top) {
        DialogNeedCollectGuideBinding binding = DialogNeedCollectGuideBinding.inflate(LayoutInflater.from(activity));
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Example: on a 2000 px tall display, top 600 picks the tip below with topMargin 600, and
        // top 1500 picks the tip above with bottomMargin 500. Math.max turns a negative margin,
        // from a top above the screen or below its bottom, into 0.
        boolean below = top < height / 2;
        binding.root.setVisibility(below ? View.VISIBLE : View.GONE);
        binding.rootUp.setVisibility(below ? View.GONE : View.VISIBLE);
        // The tip below starts at the subject's top; the tip above ends there.
        ((ViewGroup.MarginLayoutParams) binding.layoutTip.getLayoutParams()).topMargin = Math.max(0, top);
        ((ViewGroup.MarginLayoutParams) binding.layoutTipUp.getLayoutParams()).bottomMargin = Math.max(0, height - top);
        binding.getRoot().setOnClickListener(v -> this.dismiss());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // Alpha 120 of 255 darkens the page behind the guide, and MATCH_PARENT makes the
            // window cover the screen so the tap-to-close root is reachable anywhere.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(120, 0, 0, 0)));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void show() {
        dialog.show();
    }

    private void dismiss() {
        dialog.dismiss();
    }
}
