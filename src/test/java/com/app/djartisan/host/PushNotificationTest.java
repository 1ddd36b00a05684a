/*
 * Queues a reply for the order-taking list path on a backend rule and brings the app to its home
 * screen. It then delivers a B4002 push with no payload. The test checks that the next screen is
 * HouseWorkerListActivity and that it shows the queued order. The host writes screen text into an
 * in-memory buffer, which the test reads after clearing it.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.ui.my.activity.HouseWorkerListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A push notification whose command opens its screen only through CrashApplication's hooks: B4002 the order-taking
 * list (B0002, a specialty's course, is SkillCurriculumTest's).
 */
@RunWith(AppStart.Runner.class)
public class PushNotificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void b4002OpensTheOrderTakingList() throws Exception {
        // The reply holds one order, and the assertions look for its owner name and for its number
        // as the list renders it, 订单编号：DD-5.
        backend.reply("/v1/artisan/craftsman/getWorKerOrderTakingList", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":["
                + "{\"skillPackageTypeName\":\"水电\",\"ownerName\":\"李女士\",\"address\":\"梅溪湖1栋101\",\"orderNumber\":\"DD-5\","
                + "\"orderTakingTime\":\"2026-12-10\"}]}}");
        Activity main = AppStart.home(host);
        AppStart.push("B4002", null);
        // The buffer is cleared after the home screen, so only the text printed while host.next
        // brings up the opened screen is searched.
        shown.reset();
        assertEquals(HouseWorkerListActivity.class, host.next(main).getClass());
        assertTrue(shown.toString(), shown.toString().contains("我的订单") && shown.toString().contains("李女士")
                && shown.toString().contains("订单编号：DD-5"));
    }

}
