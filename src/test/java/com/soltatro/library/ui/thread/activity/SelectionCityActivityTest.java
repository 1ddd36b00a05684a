/*
 * Starts the app as a returning user with no city kept, so the fifth screen started is
 * SelectionCityActivity. It waits for the rows from the getCityList reply, taps the second one,
 * and checks that its city code is kept, the picker finishes, and MainActivity opens.
 */
package com.soltatro.library.ui.thread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.thread.MainActivity;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.library.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import backend.BackendRule;

/**
 * The city picker that the main screen opens when no city is kept: it lists the server's cities and keeps the one
 * picked, then goes on to the main screen.
 */
@RunWith(AppStart.Runner.class)
public class SelectionCityActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void thePickedCityIsKeptAndTheMainScreenOpens() throws Exception {
        backend.reply("/v1/artisan/common/getCityList", "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"list\":["
                + "{\"cityName\":\"长沙市\",\"cityCode\":\"430100\"},{\"cityName\":\"武汉市\",\"cityCode\":\"420100\"}]}}");
        AppStart.returningUser();
        // Saving null clears any kept city after returningUser, which is the state in which the
        // picker is opened.
        CacheManager2.getInstance().saveCity(null);
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        List<Activity> screens = host.start(5);
        Activity activity = screens.get(screens.size() - 1);
        assertEquals(SelectionCityActivity.class, activity.getClass());
        ViewGroup list = activity.findViewById(R.id.city_list);
        // Rows are added once the reply arrives, one per city in reply order, so two rows means
        // both cities are in.
        BackendRule.await(() -> list.getChildCount() == 2);

        // Index 1 is the second city in the reply, 420100, which is also the code checked below.
        TextView wuhan = (TextView) list.getChildAt(1);
        assertEquals("武汉市", wuhan.getText().toString());
        AppHost.click(wuhan);

        assertEquals("420100", CacheManager2.getInstance().getCity().getCityCode());
        assertTrue(activity.isFinishing());
        Activity main = host.next(activity);
        assertEquals(MainActivity.class, main.getClass());
        assertFalse(main.isFinishing());
    }
}
