package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryListActivity;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The labour / stage bill screen of a call order, in its modes: the configured labour bills list only the stages that
 * have a bill, and each opens its billing record with the goods billed; the auxiliary stages open their auxiliary
 * materials. (The labour configuration mode binds its rows with a colour the first commit leaves blank.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallBillAMTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity showStages(int fromType) throws Exception {
        backend.reply("/v1/artisan/call/getConfiguredStages", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"stageName\":\"水电阶段\",\"billId\":\"b1\",\"sptId\":\"9\",\"billingStageId\":\"bs1\"},"
                + "{\"stageName\":\"油漆阶段\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CallBillAMActivity.start(caller, 77L, "3101", "2", "h-1", fromType);
        Activity stages = host.show(shadowOf(caller).getNextStartedActivity());
        BackendRule.await(() -> {
            shown.reset();
            host.print(stages.getWindow().getDecorView());
            return shown.toString().contains("水电阶段");
        });
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return stages;
    }

    @Test
    public void aBilledStageOpensItsBillingRecord() throws Exception {
        Activity stages = showStages(3);
        assertTrue(shown.toString(), shown.toString().contains("已配置的人工单"));
        assertFalse(shown.toString(), shown.toString().contains("油漆阶段"));
        host.tap(stages, "水电阶段");
        Intent record = shadowOf(stages).getNextStartedActivity();
        assertEquals(BillingRecordInfoActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("b1", record.getStringExtra("billId"));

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
        assertTrue(body, body.contains("b1"));
    }

    @Test
    public void anAuxiliaryStageOpensItsMaterials() throws Exception {
        Activity stages = showStages(2);
        assertTrue(shown.toString(), shown.toString().contains("辅材阶段") && shown.toString().contains("油漆阶段"));
        host.tap(stages, "水电阶段");
        Intent aux = shadowOf(stages).getNextStartedActivity();
        assertEquals(CallAuxiliaryListActivity.class.getName(), aux.getComponent().getClassName());
        assertEquals("b1", aux.getStringExtra("billId"));
        assertEquals("h-1", aux.getStringExtra("houseId"));
    }
}
