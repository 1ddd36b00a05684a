package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.BuildDetailActivity;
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

import backend.BackendRule;

/**
 * 施工详情 of a work item's goods (a delivered item opens it): the goods, and a tab for each part it has (disclosure
 * and acceptance items here, no norms); a disclosure item opens what to disclose, an acceptance item its standard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class BuildDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theGoodsAndTheirPartsShow() throws Exception {
        String goods = "/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/";
        backend.reply(goods + "getGoodsWorkContent", "{\"code\":\"00000000\","
                + "\"data\":{\"goodsInfo\":{\"goodsName\":\"瓷砖铺贴\",\"skuPrice\":5000,\"unitName\":\"平米\",\"shopNum\":12},"
                + "\"discloseItemList\":[{\"discloseItemId\":\"di-1\",\"discloseItemName\":\"基层处理\"}],"
                + "\"acceptItemList\":[{\"acceptItemId\":\"ai-1\",\"acceptItemName\":\"空鼓检查\"}]}}");
        backend.reply(goods + "getGoodsDiscloseItemInfo", "{\"code\":\"00000000\",\"data\":{\"discloseDesc\":\"清理基层浮灰\"}}");
        backend.reply(goods + "getGoodsAcceptItemInfo", "{\"code\":\"00000000\",\"data\":{\"acceptItemName\":\"空鼓检查\","
                + "\"acceptPurpose\":\"敲击无空响\"}}");
        Activity delivered = Robolectric.buildActivity(Activity.class).setup().get();
        BuildDetailActivity.Companion.start(delivered, "wi-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity detail = host.show(shadowOf(delivered).getNextStartedActivity());

        String text = shown.toString();
        assertTrue(text, text.contains("瓷砖铺贴") && text.contains("/平米") && text.contains("x12")
                && text.contains("交底项") && text.contains("基层处理") && text.contains("验收项") && text.contains("空鼓检查")
                && !text.contains("规范"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(detail, "基层处理");
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("清理基层浮灰"));
        AppHost.dialog().dismiss();
        host.tap(detail, "空鼓检查");
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("敲击无空响"));
        detail.finish();
    }
}
