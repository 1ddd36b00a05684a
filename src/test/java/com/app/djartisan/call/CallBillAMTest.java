/*
 * Opens the stage bill of call 77 in mode 3, the configured labour bills. It checks that only the
 * stage with a billId is listed and that its row opens a BillingRecordInfoActivity for that bill.
 * The record screen is then shown with a goods reply registered only at that point. The test
 * checks the goods it prints and that the bill id went into the goods request.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The labour / stage bill screen of a call order (a step of its service process, CallFlow): the configured labour bills
 * list only the stages that have a bill, and each opens its billing record with the goods billed. (Its auxiliary
 * stages are CallAuxiliaryListTest's way in; the labour configuration mode binds its rows with a colour the first
 * commit leaves blank.)
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallBillAMTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Builds the stage bill in the given mode and leaves only its printed view tree in shown.
     */
    private Activity showStages(int fromType) throws Exception {
        Activity stages = CallFlow.stageBill(host, backend, fromType);
        shown.reset();
        host.print(stages.getWindow().getDecorView());
        return stages;
    }

    @Test
    public void aBilledStageOpensItsBillingRecord() throws Exception {
        // In CallFlow, mode 3 is the configured labour bills and mode 2 is the auxiliary stages.
        Activity stages = showStages(3);
        assertTrue(shown.toString(), shown.toString().contains("已配置的人工单"));
        // 油漆阶段 has no billId in CallFlow's getConfiguredStages reply, so this mode must leave it
        // out.
        assertFalse(shown.toString(), shown.toString().contains("油漆阶段"));
        host.tap(stages, "水电阶段");
        // The row starts the record screen at once on tap, so no await is needed here.
        Intent record = shadowOf(stages).getNextStartedActivity();
        assertEquals(BillingRecordInfoActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("b1", record.getStringExtra("billId"));

        // This reply only has to exist before the record screen is shown. shopCount 3 is printed
        // as "x3".
        backend.reply("/v1/artisan/advert/getBillGoodsList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsName\":\"PPR水管\",\"specsVal\":\"20mm\",\"shopCount\":3,\"priceType\":1,\"marketingPrice\":1500}]}}");
        Activity info = host.show(record);
        BackendRule.await(() -> {
            shown.reset();
            host.print(info.getWindow().getDecorView());
            return shown.toString().contains("PPR水管");
        });
        assertTrue(shown.toString(), shown.toString().contains("开单记录") && shown.toString().contains("x3"));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/advert/getBillGoodsList")).findFirst().get().body;
        // b1 is the billId of 水电阶段 in CallFlow's reply; it must reach the goods request as well as
        // the intent extra.
        assertTrue(body, body.contains("b1"));
    }
}
