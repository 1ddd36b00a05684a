/*
 * SearchLocActivity's picker, opened through static start helpers. The only change is resultKey,
 * which returns the place under "data" instead of LocationIntentKeys.LOCATION_DATA.
 */
package com.soltatro.framework.location.ui.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 选择接单位置（派单设置）：同 SearchLocActivity 选点，选中的地点放在 "data" 里回传；
 * startForResult 的 requestCode 是调用方列表中的行号
 */
public class LocationActivity extends SearchLocActivity {

    public static void start(Activity activity, int type) {
        activity.startActivity(intent(activity, type));
    }

    public static void startForResult(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(intent(activity, type), requestCode);
    }

    private static Intent intent(Activity activity, int type) {
        // No LOCATION_POSITION extra is added here, so confirm sends back -1 as the position.
        Intent intent = new Intent(activity, LocationActivity.class);
        return intent;
    }

    @Override
    protected String resultKey() {
        return "data";
    }
}
