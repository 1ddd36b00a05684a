/*
 * Checks how a work bill opens from the home tab's list. A passing check, bizStatus 0, loads and
 * shows the bill's details. Each stopping check instead starts its own blocking screen, and
 * getWorkBillInfo is never requested. openFromHomeList leads from the launcher's main screen to
 * the details intent, and tests answer the check before showing it. The last test goes through
 * B1002 pushes instead, one per stopping check.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.CallNotDoneActivity;
import com.app.djartisan.ui.work.activity.NeedCollectNotDoneActivity;
import com.app.djartisan.ui.work.activity.NotBuyInsureActivity;
import com.app.djartisan.ui.work.activity.WaitOwnerConfirmActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A work bill of the home tab's list (in the main screen the launcher reaches) opens its details, which show the bill
 * once its check passes; a check that stops the work (waiting for the owner; no insurance, a call order or a
 * collection not done, here of orders a push of code B1002 opens through CrashApplication's hook) opens the blocking
 * screen instead.
 */
@RunWith(AppStart.Runner.class)
public class WorkOrderDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String OK = "{\"code\":\"00000000\",\"data\":";
    private static final String BILL = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty shown and a
     * host of its own.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Returns the details intent unshown, so each caller can answer the check before the screen
     * asks for it.
     */
    private Intent openFromHomeList() throws Exception {
        // One bill wb-7 whose house name is the text the tap below looks for.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", OK
                + "{\"list\":[{\"workBillId\":\"wb-7\",\"houseName\":\"幸福小区3栋\",\"userName\":\"张三\",\"viewStatus\":1,\"bizStatus\":1}]}}");
        Activity main = AppStart.home(host);
        host.tap(main, "幸福小区3栋");
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("wb-7", details.getStringExtra("workBillId"));
        return details;
    }

    @Test
    public void aBillOfTheHomeListShowsItsDetails() throws Exception {
        // With the check passing, the bill info, tasks, tools and clock-in are all answered, since
        // the details ask for each.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + "{\"bizStatus\":0}}");
        backend.reply(BILL + "getWorkBillInfo", OK + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"ownerName\":\"李四\",\"sptName\":\"水电\",\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        // The 施工 task is what puts 去施工 on the screen checked below.
        backend.reply(BILL + "queryWorkTask", OK + "{\"list\":[{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskProgress\":0.5}]}}");
        backend.reply(BILL + "queryWorkTool", OK + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", OK + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        Activity details = host.show(openFromHomeList());

        String text = shown.toString();
        assertTrue(text, text.contains("幸福小区3栋1单元") && text.contains("李四") && text.contains("去施工"));
        assertTrue(backend.paths().contains(BILL + "getWorkBillInfo"));
        details.finish();
    }

    @Test
    public void aBillWaitingForTheOwnerOpensTheWaitingScreen() throws Exception {
        // bizStatus 3 with the owner's contact opens WaitOwnerConfirmActivity; only the check is
        // answered, as the bill is never loaded.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK
                + "{\"bizStatus\":3,\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\"}}");
        Activity details = host.show(openFromHomeList());

        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(WaitOwnerConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The bill info was never requested, so the check decides before the bill loads.
        assertFalse(backend.paths().contains(BILL + "getWorkBillInfo"));
        details.finish();
    }

    @Test
    public void eachOtherStoppingCheckOpensItsScreen() throws Exception {
        // Each row holds the check's data, the screen it must open, the extra to read and its
        // expected text. For example, bizStatus 5 with bizId g-5 gives CallNotDoneActivity with
        // grabOrderItemId g-5.
        String[][] checks = {
                {"{\"bizStatus\":1,\"insuranceDate\":\"2026-12-20\"}", NotBuyInsureActivity.class.getName(), "insureState", "1"},
                {"{\"bizStatus\":5,\"bizId\":\"g-5\"}", CallNotDoneActivity.class.getName(), "grabOrderItemId", "g-5"},
                {"{\"bizStatus\":6,\"bizId\":\"g-6\"}", NeedCollectNotDoneActivity.class.getName(), "grabOrderItemId", "g-6"}};
        // The splash runs once, and each push in the loop reuses that started app.
        LoggedInStart.splash(host);
        for (String[] check : checks) {
            // The check reply is replaced before each push, so each round sees its own row.
            backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + check[0] + "}");
            Activity details = host.show(LoggedInStart.push("B1002", "{\"workBillId\":\"wb-7\"}"));
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(check[1], next.getComponent().getClassName());
            // String.valueOf lets an int extra compare equal to its text, as insureState 1 does to
            // "1".
            Object extra = next.getExtras().get(check[2]);
            assertEquals(check[3], String.valueOf(extra));
            details.finish();
        }
        // Checked once after all three rounds: none of the stopping checks ever loaded the bill.
        assertFalse(backend.paths().contains(BILL + "getWorkBillInfo"));
    }
}
