/*
 * A bare Activity built by Robolectric calls BillingRecordInfoActivity.start with a billing id, a
 * house id and two numbers, and the host shows the intent that call records. From there 查看记录 and
 * then 查看购买情况 are tapped, and each screen they start is shown in turn. waitFor polls by reprinting
 * the whole window until a given text appears. The request bodies recorded by the server are
 * checked to carry the ids the screens passed along.
 */
package com.app.djartisan.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.billing.activity.BillOrderBuySituationActivity;
import com.app.djartisan.ui.billing.activity.BillSeeRecordActivity;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The records of a bill, opened from the billing record of a bill sent to an owner (查看记录; what starts that record,
 * the send-address rows, has no screen in the app, so a plain screen starts it as they do): they show who it was opened
 * for and whether they bought; a bought record leads to which of the billed goods the owner bought.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class BillSeeRecordTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Each poll clears the buffer before reprinting. When the wait returns, the buffer holds
     * exactly the last print, which the caller's asserts then read.
     */
    private void waitFor(Activity activity, String text) throws Exception {
        BackendRule.await(() -> {
            shown.reset();
            host.print(activity.getWindow().getDecorView());
            return shown.toString().contains(text);
        });
    }

    @Test
    public void aBoughtRecordLeadsToTheGoodsTheOwnerBought() throws Exception {
        // Two records are served. The first is scanned and bought and carries billingId b-1 and
        // houseId h-2. The second has only a nickname and both flags set to 0.
        backend.reply("/v1/artisan/billing/getSeeBillRecords", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"realName\":\"张业主\",\"address\":\"幸福小区3栋\",\"mobile\":\"13800000000\",\"isScan\":1,\"isBuy\":1,"
                + "\"billingId\":\"b-1\",\"houseId\":\"h-2\"},"
                + "{\"nickname\":\"李业主\",\"address\":\"和平里5号\",\"isScan\":0,\"isBuy\":0}]}}");
        // A plain activity is enough to call start() from, and its shadow records the intent that
        // start() issues.
        Activity sender = Robolectric.buildActivity(Activity.class).setup().get();
        BillingRecordInfoActivity.start(sender, "b-1", "h-2", 2, 3);
        Activity info = host.show(shadowOf(sender).getNextStartedActivity());
        host.tap(info, "查看记录");
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(BillSeeRecordActivity.class.getName(), opened.getComponent().getClassName());
        Activity records = host.show(opened);
        // Waiting for the second record's name means the list has been drawn, and the same print
        // also holds the first record's texts.
        waitFor(records, "李业主");
        // 已购买 belongs to the bought record, and 未匹配 and 未购买 are expected from the second one,
        // whose flags are both 0.
        assertTrue(shown.toString(), shown.toString().contains("张业主") && shown.toString().contains("已购买")
                && shown.toString().contains("未匹配") && shown.toString().contains("未购买"));
        // findFirst().get() throws if the records request was never sent, which fails the test
        // before the body check.
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/billing/getSeeBillRecords")).findFirst().get().body;
        assertTrue(body, body.contains("b-1"));

        host.tap(records, "查看购买情况");
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(BillOrderBuySituationActivity.class.getName(), next.getComponent().getClassName());
        // Queued only after the intent is read, but before host.show creates the goods screen.
        backend.reply("/v1/artisan/advert/getBillGoodsList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"goodsName\":\"防水涂料\",\"specsVal\":\"20kg\",\"shopCount\":2}]}}");
        Activity bought = host.show(next);
        waitFor(bought, "防水涂料");
        // x2 is the goods' shopCount of 2 as the screen prints it, and the first record's owner
        // name must show on this screen too.
        assertTrue(shown.toString(), shown.toString().contains("张业主") && shown.toString().contains("x2"));
        body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/advert/getBillGoodsList")).findFirst().get().body;
        // The goods request must carry both the billing id and the house id that were given to
        // start().
        assertTrue(body, body.contains("b-1") && body.contains("h-2"));
    }
}
