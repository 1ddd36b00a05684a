/*
 * Opens a work order's details from the home list with a primed check reply, then takes the screen
 * that the details start because of that reply and checks its text and where its buttons lead.
 * stoppedBy() primes a one-bill list and the check answer, taps the bill, shows the details, and
 * then shows the activity they start. tap() returns whatever a tap started, or null. Each test
 * varies only bizStatus and its extra fields.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.call2.activity.AdjustServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The screens a work order's bill check stops at, as the details of a bill of the home tab's list open them: each
 * says what holds the work up and leads to what clears it (insurance, the owner's items, the call order, the
 * collection).
 */
@RunWith(AppStart.Runner.class)
public class BillCheckScreensTest {

    /**
     * Prefix of the success envelope. A caller appends the data object and one closing brace.
     */
    private static final String OK = "{\"code\":\"00000000\",\"data\":";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The artisan taps a bill of the home tab's list; its details check the bill (the answer given) and stop there. */
    private Activity stoppedBy(String check) throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", OK
                + "{\"list\":[{\"workBillId\":\"wb-7\",\"houseName\":\"幸福小区3栋\",\"userName\":\"李四\",\"viewStatus\":1,\"bizStatus\":1}]}}");
        // The check answer is wrapped in the same envelope, so its closing brace is added here.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + check + "}");
        Activity main = AppStart.home(host);
        // Settle lets the bill list load before its row is tapped.
        AppHost.settle();
        host.tap(main, "幸福小区3栋");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = host.show(next);
        shown.reset();
        // The details screen starts the stopping screen on its own after the check. Resetting the
        // buffer just before showing it keeps the assertions to that screen's text.
        return host.show(shadowOf(details).getNextStartedActivity());
    }

    /**
     * Returns the intent the tap started, or null when the tap only toasts.
     */
    private Intent tap(Activity screen, String word) {
        host.tap(screen, word);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void insuranceNotBoughtLeadsToBuyingItAndExpiredToRenewingIt() throws Exception {
        // bizStatus 1 asks the artisan to buy insurance, and the given insurance deadline must
        // appear inside the message.
        Activity notBought = stoppedBy("{\"bizStatus\":1,\"insuranceDate\":\"2026-12-20\"}");
        assertTrue(shown.toString(), shown.toString().contains("未购买保险") && shown.toString().contains("请于2026-12-20前购买保险"));
        assertEquals(BuyInsuranceActivity.class.getName(), tap(notBought, "去购买").getComponent().getClassName());

        // A second call in the same test registers the replies again and opens a fresh home
        // screen.
        Activity expired = stoppedBy("{\"bizStatus\":2}");
        assertTrue(shown.toString(), shown.toString().contains("保险已过期"));
        assertEquals(RenewalInsuranceActivity.class.getName(), tap(expired, "去续费").getComponent().getClassName());
    }

    @Test
    public void waitingForTheOwnerShowsTheBillsItems() throws Exception {
        // With an owner name but no mobile number, 联系业主 starts nothing and shows a toast instead.
        Activity waiting = stoppedBy("{\"bizStatus\":3,\"ownerName\":\"李四\"}");
        assertTrue(shown.toString(), shown.toString().contains("等待业主确认"));
        assertNull(tap(waiting, "联系业主"));
        assertEquals("未获取到业主联系方式", ShadowToast.getTextOfLatestToast());

        // 查看 opens the bill's items under the workBillId wb-7 of the tapped list row.
        Intent items = tap(waiting, "查看");
        assertEquals(WorkLookAllItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("wb-7", items.getStringExtra("workBillId"));
    }

    @Test
    public void aCallOrderNotDoneOpensTheCall() throws Exception {
        // bizStatus 5 stands for an unfinished call order, and bizId 5 goes with it.
        Activity callNotDone = stoppedBy("{\"bizStatus\":5,\"bizId\":\"5\"}");
        assertTrue(shown.toString(), shown.toString().contains("呼叫单还没有完成"));
        assertEquals(CallDetailsActivity.class.getName(), tap(callNotDone, "去完成").getComponent().getClassName());
    }

    @Test
    public void aCollectionNotDoneOpensTheServiceProcess() throws Exception {
        Activity collectionNotDone = stoppedBy("{\"bizStatus\":6,\"bizId\":\"6\",\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\"}");
        assertTrue(shown.toString(), shown.toString().contains("需求采集还没有完成") && shown.toString().contains("联系业主"));
        Intent adjust = tap(collectionNotDone, "去完成");
        assertEquals(AdjustServiceProcessActivity.class.getName(), adjust.getComponent().getClassName());
        // bizId arrives as the string 6 and must leave as the long 6 under grabOrderItemId.
        assertEquals(6L, adjust.getExtras().get("grabOrderItemId"));
    }
}
