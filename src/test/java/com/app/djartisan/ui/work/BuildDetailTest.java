package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.BuildDetailActivity;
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
 * and acceptance items here, no norms).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class BuildDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theGoodsAndTheirPartsShow() throws Exception {
        backend.reply("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/getGoodsWorkContent", "{\"code\":\"00000000\","
                + "\"data\":{\"goodsInfo\":{\"goodsName\":\"瓷砖铺贴\",\"skuPrice\":5000,\"unitName\":\"平米\",\"shopNum\":12},"
                + "\"discloseItemList\":[{\"discloseItemName\":\"基层处理\"}],\"acceptItemList\":[{\"acceptItemName\":\"空鼓检查\"}]}}");
        Activity delivered = Robolectric.buildActivity(Activity.class).setup().get();
        BuildDetailActivity.Companion.start(delivered, "wi-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        new AppHost(new PrintStream(shown)).show(shadowOf(delivered).getNextStartedActivity());

        String text = shown.toString();
        assertTrue(text, text.contains("瓷砖铺贴") && text.contains("/平米") && text.contains("x12")
                && text.contains("交底项") && text.contains("基层处理") && text.contains("验收项") && text.contains("空鼓检查")
                && !text.contains("规范"));
    }
}
