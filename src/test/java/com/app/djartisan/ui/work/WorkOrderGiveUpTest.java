/*
 * Drives the give-up path of a work order from start to end. The backend is primed with the order,
 * a bill info that offers giving up, and a give-up reply. The test then opens the details screen
 * and taps the popup's give-up item. It checks that no giveUpService request exists until 确定 is
 * tapped in the confirmation. After that tap the screen finishes and the request names the bill.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 放弃服务 of a work order the artisan may give up (WorkOrderFlow): the "more" menu's give-up asks first, and only the
 * confirmation sends it for the bill and leaves the order.
 */
@RunWith(AppStart.Runner.class)
public class WorkOrderGiveUpTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void givingUpIsSentOnlyOnceConfirmed() throws Exception {
        String bill = WorkOrderFlow.BILL;
        WorkOrderFlow.reply(backend, "", "{\"toolList\":[]}");
        backend.reply(bill + "getWorkBillInfo", WorkOrderFlow.OK + "{\"houseId\":\"h-1\",\"hasGiveUpService\":1,"
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "giveUpService", "{\"code\":\"00000000\"}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity details = WorkOrderFlow.open(host);
        assertTrue(AppHost.click(details.findViewById(R.id.img_more)));
        assertTrue(AppHost.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.give_up)));
        AppHost.settle();
        // Settling runs the pending main-thread work first, so a request sent by the popup tap
        // alone would already show in paths() here.
        assertFalse(backend.paths().contains(bill + "giveUpService"));
        host.tap(details, "确定");

        BackendRule.await(details::isFinishing);
        // paths() is read in step with the server's request list, so the path's index picks out
        // the giveUpService request and its body.
        String body = backend.server.getRequests().get(backend.paths().indexOf(bill + "giveUpService")).body;
        assertTrue(body, body.contains("\"workBillId\":\"wb-7\""));
        assertTrue(details.isFinishing());
    }
}
