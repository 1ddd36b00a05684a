/*
 * Sends analytics events to MobclickAgent. onEvent and its two aliases wrap an optional label in a
 * one-entry attribute map. trackEvent passes a map the caller built without changing it.
 */
package com.soltatro.framework.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点：事件交给友盟统计
 */
public class TrackUtils {

    /** 事件，label 为空时不带属性 */
    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> attributes = new HashMap<>();
        // Null and empty labels both send an empty map, so a blank label is never sent.
        if (label != null && !label.isEmpty()) {
            attributes.put("label", label);
        }
        MobclickAgent.onEvent(context, eventId, attributes);
    }

    /** 点击事件，label 为点击的控件 */
    public static void trackClick(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    /** 曝光事件，label 为显示的模块 */
    public static void trackView(Context context, String eventId, String label) {
        onEvent(context, eventId, label);
    }

    public static void trackEvent(Context context, String eventId, Map<String, String> attributes) {
        MobclickAgent.onEvent(context, eventId, attributes);
    }
}
