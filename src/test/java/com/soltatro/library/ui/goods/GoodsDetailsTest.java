package com.soltatro.library.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import backend.BackendRule;

/**
 * A goods link (a push notification's command C5007) opens the goods details, which show the goods served by the backend stand-in with its price, SKU row,
 * warranty and delivery evaluations, whose warranty row opens the warranty explanation, and whose list of all
 * evaluations is left to the owners' app.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class GoodsDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The goods details that a tapped push notification with the goods' link opens once the app has started. */
    private Activity details(String goodsId) {
        Activity main = AppStart.home(host);
        AppStart.push("C5007", "{\"goodsId\":\"" + goodsId + "\"}");
        Activity details = host.next(main);
        assertEquals(GoodsDetailsNewActivity.class, details.getClass());
        return details;
    }

    @Test
    public void theGoodsShowsAndItsWarrantyRowExplainsTheWarranty() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"00000000\",\"data\":{\"goodsInfo\":{"
                + "\"goodsId\":\"g-1\",\"goodsName\":\"智能马桶安装\",\"categoryGoodsType\":\"1\",\"shelfStatus\":2,"
                + "\"minPrice\":19900,\"maxPrice\":19900,\"warrantyDays\":730,\"warrantyDesc\":\"整机两年保修\","
                + "\"goodsSku\":{\"goodsSkuId\":\"s-1\",\"marketingPrice\":\"19900\"},"
                + "\"goodsDeliverEvaluate\":{\"formEvaluateCount\":1,\"formEvaluateList\":[{\"realName\":\"王师傅\","
                + "\"evaluate\":{\"nickname\":\"李女士\",\"evaluateComment\":\"安装很细致\"}}]}}}}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":1}}");

        Activity details = details("g-1");
        assertEquals(2, details.getIntent().getIntExtra("fromType", 0));
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/goods/getGoodsExtend"));
        AppHost.settle();
        shown.reset();
        host.print(details.getWindow().getDecorView());
        String texts = shown.toString();
        assertTrue(texts, texts.contains("智能马桶安装") && texts.contains("199") && texts.contains("选择")
                && texts.contains("质保期") && texts.contains("王师傅") && texts.contains("李女士"));

        host.tap(details, "质保期");
        assertTrue(AppHost.dialog(details) != null);
        shown.reset();
        host.print(AppHost.dialog(details).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("整机两年保修"));
        AppHost.dialog(details).dismiss();

        ShadowToast.reset();
        host.tap(details, "查看全部交付及评价");
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(shadowOf(details).getNextStartedActivity() == null);
    }

    @Test
    public void materialGoodsShowItsFreightAndOpenItsAttributesSkusAndSafeguards() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"00000000\",\"data\":{\"goodsInfo\":{"
                + "\"goodsId\":\"g-2\",\"goodsName\":\"PPR水管\",\"categoryGoodsType\":\"2\",\"shelfStatus\":2,\"unitName\":\"根\","
                + "\"minPrice\":1250,\"maxPrice\":1250,\"freightInfo\":{\"freeShipping\":0,\"freightAddressArea\":\"杭州市西湖区\"},"
                + "\"goodsAttrList\":[{\"attrName\":\"品牌\",\"attrVal\":\"伟星\"}],"
                + "\"goodsSafeguardMessageDto\":{\"categoryGoodsType\":2,\"goodsIconConfigList\":[{\"title\":\"正品保障\","
                + "\"subtitle\":\"假一赔十\",\"describe\":\"平台核验品牌授权\"}]},"
                + "\"goodsSku\":{\"goodsSkuId\":\"s-2\",\"marketingPrice\":\"1250\",\"stockNum\":50},"
                + "\"goodsSkuList\":[{\"goodsSkuId\":\"s-2\",\"marketingPrice\":\"1250\",\"stockNum\":50,"
                + "\"goodsSkuMmSpecsValList\":[{\"specsName\":\"管径\",\"specsValName\":\"20mm\"}]}]}}}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":1}}");

        Activity details = details("g-2");
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/goods/getGoodsExtend"));
        AppHost.settle();
        shown.reset();
        host.print(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("PPR水管") && shown.toString().contains("杭州市西湖区"));

        host.tap(details, "参数");
        shown.reset();
        host.print(AppHost.dialog(details).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("品牌") && shown.toString().contains("伟星"));
        AppHost.dialog(details).dismiss();

        host.tap(details, "选择");
        shown.reset();
        host.print(AppHost.dialog(details).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("20mm"));
        AppHost.dialog(details).dismiss();

        AppHost.click(details.findViewById(R.id.see_more_layout));
        AppHost.settle();
        shown.reset();
        host.print(AppHost.dialog(details).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("放心购") && shown.toString().contains("正品保障")
                && shown.toString().contains("平台核验品牌授权"));
    }

    @Test
    public void aTimedActivityShowsItsPriceAndReloadsTheGoodsWhenItRunsOut() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"00000000\",\"data\":{\"goodsInfo\":{"
                + "\"goodsId\":\"g-5\",\"goodsName\":\"防水涂料\",\"categoryGoodsType\":\"2\",\"shelfStatus\":2,"
                + "\"goodsSku\":{\"goodsSkuId\":\"s-5\",\"marketingPrice\":\"12000\","
                + "\"goodsSkuActivity\":{\"typeCode\":1,\"activityPrice\":\"9900\",\"residueDate\":2500}}}}}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":1}}");
        Activity details = details("g-5");
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/goods/getGoodsExtend"));
        // The countdown runs on the clock of the main looper: let it pass until the reload has gone out.
        for (int i = 0; i < 5 && Collections.frequency(backend.paths(), "/v1/artisan/goods/getGoodsCommonInfo") < 2; i++) {
            AppHost.settle();
        }
        assertEquals(View.VISIBLE, details.findViewById(R.id.activity_xian_shi).getVisibility());
        shown.reset();
        host.print(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("99") && shown.toString().contains("120"));
        assertTrue(Collections.frequency(backend.paths(), "/v1/artisan/goods/getGoodsCommonInfo") >= 2);
    }

    @Test
    public void aGoodsTheServerRefusesShowsItsMessageWithoutTheMenu() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"10500001\",\"msg\":\"商品已下架\"}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":1}}");
        Activity details = details("g-3");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/goods/getGoodsCommonInfo"));
        AppHost.settle();
        shown.reset();
        host.print(details.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("商品已下架"));
        assertEquals(View.GONE, details.findViewById(R.id.menu).getVisibility());
    }

    @Test
    public void theMenuOffersSharingOnlyWhenTheGoodsMayBeShared() throws Exception {
        backend.reply("/v1/artisan/goods/getGoodsCommonInfo", "{\"code\":\"00000000\",\"data\":{\"goodsInfo\":{"
                + "\"goodsId\":\"g-4\",\"goodsName\":\"瓷砖胶\",\"categoryGoodsType\":\"2\",\"shelfStatus\":2,"
                + "\"goodsSku\":{\"goodsSkuId\":\"s-4\",\"marketingPrice\":\"3000\"}}}}");
        backend.reply("/v1/app/eshop/goods/getGoodsExtend", "{\"code\":\"00000000\",\"data\":{\"isCanShare\":0}}");
        Activity details = details("g-4");
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/goods/getGoodsExtend"));
        AppHost.settle();
        AppHost.click(details.findViewById(R.id.menu));
        AppHost.settle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shown.reset();
        host.print(menu.getContentView());
        assertTrue(shown.toString(), shown.toString().contains("首页") && shown.toString().contains("消息"));
        assertFalse(shown.toString(), shown.toString().contains("分享"));
    }
}
