/*
 * Opens a work order whose 交底 task has status 1 and follows 去交底 into WorkSettleActivity, checking
 * that its items show. It then tests the submit gate: the submit button refuses the click until
 * tv_check is clicked. Only after that click is submitWorkDiscloseItem sent with the bill id, and
 * the settle screen finishes.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 交底项 of a work bill, as its work order's task opens them (WorkOrderFlow): the items show, and the disclosure is
 * submitted only once it is confirmed.
 */
@RunWith(AppStart.Runner.class)
public class WorkSettleTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String SUBMIT = "/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/submitWorkDiscloseItem";

    @Test
    public void theDisclosureIsSubmittedOnceConfirmed() throws Exception {
        backend.reply("/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/queryWorkDiscloseItemList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"墙面刷漆\",\"skuSpecsStr\":\"白色\"}]}}");
        backend.reply(SUBMIT, "{\"code\":\"00000000\",\"data\":{}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity order = WorkOrderFlow.details(host, backend, "{\"taskCode\":\"1001\",\"taskName\":\"交底\",\"taskStatus\":1,"
                + "\"discloseItemNum\":2}", "{\"toolList\":[]}");
        host.tap(order, "去交底");
        // Cleared before the next screen is reached, so 墙面刷漆 must come from the settle screen and
        // not from the work order.
        shown.reset();
        Activity settle = WorkOrderFlow.next(host, order);
        assertTrue(settle.getClass().getName(), settle instanceof WorkSettleActivity);
        assertTrue(shown.toString(), shown.toString().contains("墙面刷漆"));
        assertFalse(AppHost.click(settle.findViewById(R.id.but_submit))); // not enabled before the confirmation
        // Settling lets any request the refused click might have queued go out, so its absence
        // from paths() below means nothing was sent.
        AppHost.settle();
        assertFalse(backend.paths().contains(SUBMIT));

        assertTrue(AppHost.click(settle.findViewById(R.id.tv_check)));
        AppHost.settle();
        assertTrue(AppHost.click(settle.findViewById(R.id.but_submit)));
        AppHost.settle();
        // The body is taken from the last request the server saw; the submit is expected to be the
        // most recent one.
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, backend.paths().contains(SUBMIT) && body.contains("\"workBillId\":\"wb-7\""));
        assertTrue(settle.isFinishing());
    }
}
