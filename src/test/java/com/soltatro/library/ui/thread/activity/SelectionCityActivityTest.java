package com.soltatro.library.ui.thread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

/**
 * The city picker that the main screen opens when no city is kept: it lists the server's cities and keeps the one
 * picked, then goes on to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class SelectionCityActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void forgetTheCity() {
        CacheManager2.getInstance().saveCity(null);
    }

    @Test
    public void thePickedCityIsKeptAndTheHomeScreenOpens() throws Exception {
        backend.reply("/v1/artisan/common/getCityList", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"cityName\":\"长沙市\",\"cityCode\":\"430100\"},{\"cityName\":\"武汉市\",\"cityCode\":\"420100\"}]}}");
        Activity activity = Robolectric.buildActivity(SelectionCityActivity.class,
                new Intent().putExtra("typetwo", 1)).setup().get();
        ViewGroup list = activity.findViewById(R.id.city_list);
        BackendRule.await(() -> list.getChildCount() == 2);

        TextView wuhan = (TextView) list.getChildAt(1);
        assertEquals("武汉市", wuhan.getText().toString());
        wuhan.performClick();

        assertEquals("420100", CacheManager2.getInstance().getCity().getCityCode());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
