/*
 * Turns a remaining time in milliseconds into a list of TagTextView tags for days, hours, minutes
 * and seconds. The two public methods differ only in background colour. Both pass through
 * buildTags, which splits the seconds with division and modulo.
 */
package com.soltatro.framework.utils;

import android.graphics.Color;

import com.soltatro.library.widget.view.TagTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 倒计时的标签：时、分、秒各一个标签（满一天时前面加天），显示在 TagTextView 的文字后面
 */
public class CountdownTagUtils {

    /** 主色底、白字 */
    public static List<TagTextView.Tag> getTimeTags(long millis) {
        return buildTags(millis, Color.parseColor("#FF7031"), Color.WHITE);
    }

    /** 深色底、白字 */
    public static List<TagTextView.Tag> buildDarkCountdownTags(long millis) {
        return buildTags(millis, Color.parseColor("#333333"), Color.WHITE);
    }

    private static List<TagTextView.Tag> buildTags(long millis, int backgroundColor, int textColor) {
        // Negative input is clamped, so an expired countdown shows "00时", "00分", "00秒".
        long seconds = Math.max(0, millis / 1000);
        List<TagTextView.Tag> tags = new ArrayList<>();
        // The day tag appears only from 24 hours on; 90061000 ms is 90061 s, giving "1天", "01时",
        // "01分", "01秒".
        if (seconds >= 86400) {
            tags.add(new TagTextView.Tag(seconds / 86400 + "天", backgroundColor, textColor));
        }
        // Hours are taken modulo 24 because whole days already went into the day tag.
        tags.add(new TagTextView.Tag(String.format("%02d时", seconds / 3600 % 24), backgroundColor, textColor));
        tags.add(new TagTextView.Tag(String.format("%02d分", seconds / 60 % 60), backgroundColor, textColor));
        tags.add(new TagTextView.Tag(String.format("%02d秒", seconds % 60), backgroundColor, textColor));
        return tags;
    }
}
