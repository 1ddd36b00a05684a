/*
 * Covers both ways into the disclosure records screen. The first test primes the item list and the
 * record query, and opens WorkSettleActivity through a B1020 push for bill wb-7. It then taps
 * 交底记录, shows the started records activity, and reads the record's goods name and specs. It also
 * checks that the record query carried the bill id. The second test opens a work order whose
 * disclosure task has status 2 and taps 去查看. It expects the records screen with its list hidden,
 * because the record query returned no items.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkSettleActivity;
import com.app.djartisan.ui.work.activity.WorkSettleRecordsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 交底记录: a disclosure that has records (as a push of code B1020 opens it through CrashApplication's hook) opens them
 * from its title bar, and they show the bill's disclosed goods; a bill without records, whose disclosure task is done,
 * opens them from the work order (WorkOrderFlow) and they show the failed view.
 */
@RunWith(AppStart.Runner.class)
public class WorkSettleRecordsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String DISCLOSE = "/v1/artisan/decorate/disclosure/ftWorkDiscloseItemArtisan/";

    @Test
    public void theRecordsOfTheBillShow() throws Exception {
        // The item list reply is what the settle screen loads; its goods name is not among the
        // texts the records are checked for.
        backend.reply(DISCLOSE + "queryWorkDiscloseItemList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"墙面刷漆\"}]}}");
        backend.reply(DISCLOSE + "queryWorkDiscloseRecord", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsName\":\"地面找平\",\"skuSpecsStr\":\"水泥砂浆\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity settle = WorkOrderFlow.push(host, "B1020", "{\"workBillId\":\"wb-7\"}", WorkSettleActivity.class);
        host.tap(settle, "交底记录");
        Intent records = shadowOf(settle).getNextStartedActivity();
        assertEquals(WorkSettleRecordsActivity.class.getName(), records.getComponent().getClassName());
        // Drops what the settle screen printed, so the check below sees only the records screen's
        // text.
        shown.reset();
        host.show(records);
        assertTrue(shown.toString(), shown.toString().contains("地面找平") && shown.toString().contains("水泥砂浆"));
        // The index of the path in paths() is the index of the same request in the server's list,
        // which is how the record query's body is found.
        String body = backend.server.getRequests().get(backend.paths().indexOf(DISCLOSE + "queryWorkDiscloseRecord")).body;
        assertTrue(body, body.contains("\"workBillId\":\"wb-7\""));
    }

    @Test
    public void noRecordsShowTheFailedView() throws Exception {
        backend.reply(DISCLOSE + "queryWorkDiscloseRecord", "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity order = WorkOrderFlow.details(host, backend, "{\"taskCode\":\"1001\",\"taskName\":\"交底\",\"taskStatus\":2,"
                + "\"discloseItemNum\":2}", "{\"toolList\":[]}");
        host.tap(order, "去查看");
        Activity records = WorkOrderFlow.next(host, order);
        assertTrue(records.getClass().getName(), records instanceof WorkSettleRecordsActivity);
        // A shown window whose rv_settle_records list is not shown is how this test recognises the
        // failed view.
        assertTrue(records.getWindow().getDecorView().isShown() && !records.findViewById(com.app.djartisan.R.id.rv_settle_records).isShown());
    }
}
