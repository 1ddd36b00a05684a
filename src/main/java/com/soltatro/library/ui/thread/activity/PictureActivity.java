/*
 * Thin launcher for the photo library's picker; both entries open it with a request code that the
 * caller later matches against the posted Message's what.
 */
package com.soltatro.library.ui.thread.activity;

import android.app.Activity;

import com.photolibrary.PhotoConfig;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片 / 视频选择：打开图片库的选择页（PhotoPickerActivity）。选好后选择页发出 EventBus 的 Message
 * （what 为请求码，obj 为 ImageAttr 列表），由调用方的 onMessage 接收
 */
public class PictureActivity {

    /** 带着已选的项打开，交回的是全部已选项 */
    public static void start(Activity activity, List<ImageAttr> selected, int requestCode) {
        PhotoPickerActivity.start(activity, selected == null ? new ArrayList<>() : selected, requestCode);
    }

    /** 追加选择：只交回这次新选的项，可选数量扣掉已选的 */
    public static void startPick(Activity activity, List<ImageAttr> selected, int requestCode) {
        int count = selected == null ? 0 : selected.size();
        // Lowers the shared static limit by the number already chosen, never below zero: a limit
        // of 9 with 3 selected becomes 6, and with 12 selected it becomes 0.
        PhotoConfig.maxCount = Math.max(PhotoConfig.maxCount - count, 0);
        PhotoPickerActivity.start(activity, new ArrayList<>(), requestCode);
    }
}
