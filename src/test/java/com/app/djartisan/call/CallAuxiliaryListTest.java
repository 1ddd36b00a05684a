package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryListActivity;
import com.app.djartisan.ui.call2.activity.CallAuxiliaryResultActivity;
import com.app.djartisan.ui.goods.activity.GoodsMatchActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The auxiliary materials of a stage (opened from the auxiliary stages): the materials come from the backend
 * stand-in; the brand preference is chosen and saved; matching with no brand to choose goes straight to the match
 * result; a virtual goods of the materials opens the goods matched to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallAuxiliaryListTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity showMaterials(String brands, String goods) throws Exception {
        backend.reply("/v1/artisan/call/getAuxiliaryList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"name\":\"水管配件\","
                + "\"vgoodsList\":[" + goods + "]}]}}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill",
                "{\"code\":\"00000000\",\"data\":{\"matchListId\":\"m1\",\"matchGroupId\":\"g1\"}}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/getBrandPreference",
                "{\"code\":\"00000000\",\"data\":{\"list\":[" + brands + "]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CallAuxiliaryListActivity.start(caller, "水电阶段", "b1", "9", "bs1", "h-1");
        Activity list = host.show(shadowOf(caller).getNextStartedActivity());
        BackendRule.await(() -> {
            shown.reset();
            host.print(list.getWindow().getDecorView());
            return shown.toString().contains("水管配件");
        });
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    @Test
    public void theChosenBrandIsSaved() throws Exception {
        backend.reply("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference", "{\"code\":\"00000000\"}");
        Activity list = showMaterials("{\"brandCategoryId\":\"c1\",\"brandCategoryName\":\"管材\","
                + "\"brandList\":[{\"brandId\":5,\"brandName\":\"联塑\"}]}", "");
        host.tap(list, "偏好设置");
        BackendRule.await(() -> {
            shown.reset();
            if (AppHost.dialog() != null) host.print(AppHost.dialog().getWindow().getDecorView());
            return shown.toString().contains("联塑");
        });
        host.tap(list, "联塑");
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(list, "保存");
        BackendRule.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference")).findFirst().get().body;
        assertTrue(body, body.contains("\"brandId\":\"5\"") && body.contains("c1") && body.contains("m1"));
    }

    @Test
    public void matchingWithNoBrandToChooseOpensTheResult() throws Exception {
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBillArtisan/matchAllGoods", "{\"code\":\"00000000\"}");
        Activity list = showMaterials("", "");
        host.tap(list, "查看");
        BackendRule.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent result = shadowOf(list).getNextStartedActivity();
        assertEquals(CallAuxiliaryResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("m1", result.getStringExtra("matchListId"));
        assertEquals("bs1", result.getStringExtra("billingStageId"));
    }

    @Test
    public void aVirtualGoodsOfTheMaterialsOpensItsMatchedGoods() throws Exception {
        Activity list = showMaterials("", "{\"goodsName\":\"PPR弯头\",\"goodsNum\":4,\"vgoodsId\":\"31\"}");
        assertTrue(shown.toString(), shown.toString().contains("PPR弯头") && shown.toString().contains("x4"));
        host.tap(list, "PPR弯头");
        Intent match = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsMatchActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(31L, match.getLongExtra("virtualGoodId", 0L));
    }
}
