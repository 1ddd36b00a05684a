package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 放弃服务 of a work order the artisan may give up: the "more" menu's give-up asks first, and only the confirmation
 * sends it for the bill and leaves the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkOrderGiveUpTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void givingUpIsSentOnlyOnceConfirmed() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"hasGiveUpService\":1,"
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        backend.reply(bill + "giveUpService", "{\"code\":\"00000000\"}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        details.findViewById(R.id.img_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.give_up).performClick();
        AppHost.settle();
        assertFalse(backend.paths().contains(bill + "giveUpService"));
        host.tap(details, "确定");

        BackendRule.await(details::isFinishing);
        String body = backend.server.getRequests().get(backend.paths().indexOf(bill + "giveUpService")).body;
        assertTrue(body, body.contains("\"workBillId\":\"wb-7\""));
        assertTrue(details.isFinishing());
    }
}
