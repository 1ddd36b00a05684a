/*
 * Registers the detail and pass replies and opens item 1 of the steward's stage through
 * WorkOrderFlow.activeItem. It then walks the two-step pass, in which 验收通过 must send nothing until
 * 确认 is tapped. The request bodies show that the detail load and the pass both use the same item
 * id.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkAcceptDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A non-platform acceptance item, as its row of the steward's own stage opens it (WorkOrderFlow): it shows its node,
 * and one that needs no voucher is passed once the steward confirms. (One that needs a voucher: AcceptancePhotosTest.)
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void passingAnItemThatNeedsNoVoucherSendsThePassOnceConfirmed() throws Exception {
        // isSubmitVoucher 0 and an empty approves list give an item that needs no voucher, the
        // case in which the pass follows straight from confirming.
        backend.reply(WorkOrderFlow.ACTIVE + "getActiveAcceptItemDetails", WorkOrderFlow.OK + "{\"houseId\":\"h-1\","
                + "\"houseName\":\"幸福小区3栋\",\"nodeName\":\"水电隐蔽验收\",\"isSubmitVoucher\":0,\"approveState\":0,\"approves\":[]}}");
        backend.reply(WorkOrderFlow.ACTIVE + "activeAcceptPass", "{\"code\":\"00000000\"}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity detail = WorkOrderFlow.activeItem(host, backend, 1);
        // Checks the screen class first, so a wrong screen fails here instead of at the text
        // check.
        assertTrue(detail.getClass().getName(), detail instanceof WorkAcceptDetailActivity);
        assertTrue(shown.toString(), shown.toString().contains("水电隐蔽验收"));

        host.tap(detail, "验收通过");
        assertFalse(backend.paths().contains(WorkOrderFlow.ACTIVE + "activeAcceptPass"));
        host.tap(detail, "确认");
        // Waits on the request itself rather than on the screen finishing, since only the sent
        // pass is checked.
        BackendRule.await(() -> backend.paths().contains(WorkOrderFlow.ACTIVE + "activeAcceptPass"));
        String body = backend.server.getRequests().get(backend.paths().indexOf(WorkOrderFlow.ACTIVE + "activeAcceptPass")).body;
        assertTrue(body, body.contains("\"activeAcceptItemId\":\"ai-1\""));
        // The detail must have been requested with the item's id ai-1, the same id the pass sends.
        String asked = backend.server.getRequests().get(backend.paths().indexOf(WorkOrderFlow.ACTIVE + "getActiveAcceptItemDetails")).body;
        assertTrue(asked, asked.contains("ai-1"));
    }
}
