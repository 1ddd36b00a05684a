package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkHouseAllActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 房屋施工项: each skill's bill of the house shows its artisan and opens its items; a skill nobody took says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkHouseAllTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aTakenBillOpensItsItems() throws Exception {
        backend.reply("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryHouseWorkTool", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillId\":\"wb-8\",\"sptName\":\"水电\",\"tip\":\"王师傅\"},{\"sptName\":\"油漆\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity house = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkHouseAllActivity.class)
                .putExtra("workBillId", "wb-7"));
        assertTrue(shown.toString(), shown.toString().contains("王师傅") && shown.toString().contains("还没有工匠接单"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(house, "王师傅");
        Intent next = shadowOf(house).getNextStartedActivity();
        assertEquals(WorkLookAllItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-8", next.getStringExtra("workBillId"));
        house.finish();
    }
}
