package com.soltatro.library.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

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
 * A goods link opens the goods details, which show the goods served by the backend stand-in with its price, SKU row,
 * warranty and delivery evaluations, and whose warranty row opens the warranty explanation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class GoodsDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theGoodsShowsAndItsWarrantyRowExplainsTheWarranty() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"00000000\",\"data\":{\"goodsInfo\":{"
                + "\"goodsId\":\"g-1\",\"goodsName\":\"智能马桶安装\",\"categoryGoodsType\":\"1\",\"shelfStatus\":2,"
                + "\"minPrice\":19900,\"maxPrice\":19900,\"warrantyDays\":730,\"warrantyDesc\":\"整机两年保修\","
                + "\"goodsSku\":{\"goodsSkuId\":\"s-1\",\"marketingPrice\":\"19900\"},"
                + "\"goodsDeliverEvaluate\":{\"formEvaluateCount\":1,\"formEvaluateList\":[{\"realName\":\"王师傅\","
                + "\"evaluate\":{\"nickname\":\"李女士\",\"evaluateComment\":\"安装很细致\"}}]}}}}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":1}}");

        AppCompatActivity link = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoodsDetailsNewActivity.startGoodsDetails(link, "g-1");
        Intent intent = shadowOf(link).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("fromType", 0));
        Activity details = host.show(intent);
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/goods/getGoodsExtend"));
        AppHost.settle();
        shown.reset();
        host.print(details.getWindow().getDecorView());
        String texts = shown.toString();
        assertTrue(texts, texts.contains("智能马桶安装") && texts.contains("199") && texts.contains("选择")
                && texts.contains("质保期") && texts.contains("王师傅") && texts.contains("李女士"));

        resetClickThrottle();
        host.tap(details, "质保期");
        assertTrue(AppHost.dialog() != null);
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("整机两年保修"));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
