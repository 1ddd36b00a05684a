/*
 * Shows the stage screen straight from an intent for stage as-9 and taps its node to open the
 * acceptance standard. It then taps both buttons and checks that the two intents carry the same
 * item and house. ACTIVE is a local copy of the steward active-accept path rather than the
 * WorkOrderFlow constant.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.AskRectifyActivity;
import com.app.djartisan.ui.work.activity.PassVoucherActivity;
import com.app.djartisan.ui.work.activity.UnPlatformStageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 验收规范 of a non-platform acceptance item waiting for acceptance, from its stage's work items: its purpose and
 * points of attention show; 验收通过 opens the pass voucher and 拒绝 the ask-rectify screen, for the item's house.
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptSpecTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String ACTIVE = "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/";

    @Test
    public void theStandardShowsAndItsButtonsOpenPassOrRectify() throws Exception {
        // One goods k-2 with one node ai-1 in approveState 0, the node the stage screen lists as
        // 闭水试验.
        backend.reply(ACTIVE + "queryStageActiveAcceptItemList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsSkuId\":"
                + "\"k-2\",\"goodsName\":\"防水涂刷\",\"activeAcceptItems\":[{\"activeAcceptItemId\":\"ai-1\",\"nodeName\":\"闭水试验\","
                + "\"approveState\":0}]}]}}");
        // The attention list has two entries, and the screen is expected to join them with a
        // semicolon into 蓄水48小时;检查楼下.
        backend.reply(ACTIVE + "getActiveAcceptStandard", "{\"code\":\"00000000\",\"data\":{\"houseId\":\"h-1\","
                + "\"houseName\":\"幸福小区3栋\",\"acceptItemName\":\"防水闭水试验\",\"acceptPurpose\":\"检查渗漏\","
                + "\"attentionList\":[\"蓄水48小时\",\"检查楼下\"]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // Started by intent rather than through WorkOrderFlow, so the stage's name and id are
        // supplied here as extras.
        Activity stage = host.show(new Intent(RuntimeEnvironment.getApplication(), UnPlatformStageActivity.class)
                .putExtra("stageName", "防水阶段").putExtra("activeAcceptStageId", "as-9"));
        host.tap(stage, "闭水试验");
        // The standard screen is shown from the intent the stage started when its node was tapped.
        Activity spec = host.show(shadowOf(stage).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("防水闭水试验") && shown.toString().contains("检查渗漏")
                && shown.toString().contains("验收注意事项") && shown.toString().contains("蓄水48小时;检查楼下"));

        // Each tap's intent is taken from the queue at once, so the second read returns only the
        // refuse screen.
        host.tap(spec, "验收通过");
        Intent pass = shadowOf(spec).getNextStartedActivity();
        assertEquals(PassVoucherActivity.class.getName(), pass.getComponent().getClassName());
        host.tap(spec, "拒绝");
        Intent refuse = shadowOf(spec).getNextStartedActivity();
        assertEquals(AskRectifyActivity.class.getName(), refuse.getComponent().getClassName());
        // Both screens must carry the item ai-1 and the house h-1 from the standard reply.
        for (Intent next : new Intent[]{pass, refuse}) {
            assertEquals("ai-1", next.getStringExtra("activeAcceptItemId"));
            assertEquals("h-1", next.getStringExtra("houseId"));
        }
        spec.finish();
        stage.finish();
    }
}
