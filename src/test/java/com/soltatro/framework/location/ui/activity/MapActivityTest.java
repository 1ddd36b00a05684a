package com.soltatro.framework.location.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The house's place on the map: the screen shows the name it was given, and "导航" offers the map apps; one that the
 * phone lacks is reported instead of opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class MapActivityTest {

    @Test
    public void navigationOffersTheMapAppsAndReportsAMissingOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapActivity.start(host, 30.5, 114.3, "一号楼");
        Intent intent = shadowOf(host).getNextStartedActivity();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        assertEquals("一号楼", ((TextView) map.findViewById(R.id.map_name)).getText().toString());

        map.findViewById(R.id.map_navigation).performClick();
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        View amap = find(rows, "高德地图");
        amap.performClick();
        assertEquals("请安装高德地图APP", ShadowToast.getTextOfLatestToast());
        map.finish();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
