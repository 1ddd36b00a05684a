package com.app.djartisan.call;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryResultActivity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The match result of a stage's auxiliary materials (opened once matching is done): the matched goods of the list
 * come from the backend stand-in, each with its shop and quantity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallAuxiliaryResultTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theMatchedGoodsShow() throws Exception {
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryGoodsBillIsMatch",
                "{\"code\":\"00000000\",\"data\":{\"allMatch\":0}}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBilDisplayArtisan/queryNotStageGroupGoodsBill",
                "{\"code\":\"00000000\",\"data\":{\"goodsList\":[{\"goodsInfo\":{\"goodsName\":\"PPR弯头\","
                        + "\"storeName\":\"五金店\",\"price\":250,\"buyQuantity\":4,\"isChoose\":1}}]}}");
        backend.reply("/v1/artisan/call/confirmBill", "{\"code\":\"00000000\"}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CallAuxiliaryResultActivity.start(list, "m1", "bs1");
        Activity result = host.show(shadowOf(list).getNextStartedActivity());
        BackendRule.await(() -> {
            shown.reset();
            host.print(result.getWindow().getDecorView());
            return shown.toString().contains("PPR弯头");
        });
        assertTrue(shown.toString(), shown.toString().contains("匹配结果") && shown.toString().contains("五金店")
                && shown.toString().contains("x4"));
        String body = backend.server.getRequests().stream().filter(r -> r.path.endsWith("/queryNotStageGroupGoodsBill"))
                .findFirst().get().body;
        assertTrue(body, body.contains("m1"));
    }
}
