/*
 * Opens the auxiliary materials of 水电阶段 with no brands and no goods, then taps 查看 and follows the
 * screen it starts to the match result. The match, confirm and match-all replies are all
 * registered before the tap, so every request that tap leads to gets an answer. It then checks
 * that the single matched goods row shows its name, shop and quantity, and that the goods query
 * carried the match list id.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The match result of a stage's auxiliary materials, opened when the materials (CallFlow) are matched with no brand to
 * choose: the matched goods of the list come from the backend stand-in, each with its shop and quantity.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallAuxiliaryResultTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theMatchedGoodsShow() throws Exception {
        // allMatch is 0 in this reply; the test relies only on the result screen being started
        // after the tap.
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryGoodsBillIsMatch",
                "{\"code\":\"00000000\",\"data\":{\"allMatch\":0}}");
        // This is one goods row: buyQuantity 4 is printed as "x4" and storeName as the shop
        // asserted below.
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryNotStageGroupGoodsBill",
                "{\"code\":\"00000000\",\"data\":{\"goodsList\":[{\"goodsInfo\":{\"goodsName\":\"PPR弯头\","
                        + "\"storeName\":\"五金店\",\"price\":250,\"buyQuantity\":4,\"isChoose\":1}}]}}");
        backend.reply("/v1/artisan/call/confirmBill", "{\"code\":\"00000000\"}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/matchAllGoods", "{\"code\":\"00000000\"}");
        // Empty brands and goods strings give empty JSON arrays in CallFlow's replies.
        Activity list = CallFlow.auxiliaryMaterials(host, backend, "", "");
        host.tap(list, "查看");
        // The result screen is started only after the backend answers, so the test polls for a
        // started intent instead of reading it at once.
        BackendRule.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(CallAuxiliaryResultActivity.class.getName(), opened.getComponent().getClassName());
        // host.show builds and shows the activity the intent names, so its own requests go to the
        // same backend.
        Activity result = host.show(opened);
        BackendRule.await(() -> {
            shown.reset();
            host.print(result.getWindow().getDecorView());
            return shown.toString().contains("PPR弯头");
        });
        // shown still holds the last print from the poll above, which already contains the goods
        // name.
        assertTrue(shown.toString(), shown.toString().contains("匹配结果") && shown.toString().contains("五金店")
                && shown.toString().contains("x4"));
        String body = backend.server.getRequests().stream().filter(r -> r.path.endsWith("/queryNotStageGroupGoodsBill"))
                .findFirst().get().body;
        // m1 is the matchListId from CallFlow's generateArtisanViewGoodsBill reply, passed on to
        // the goods query.
        assertTrue(body, body.contains("m1"));
    }
}
