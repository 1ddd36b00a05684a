/*
 * Opens the goods-match screen from a row of a stage's auxiliary materials set up by CallFlow,
 * then checks what getGoodsMatch fills in. The row's vgoodsId 5 must be sent as id 5. The virtual
 * goods and the one real goods must print with name, pack text, store and price. The real goods'
 * flags must show 次日达, its label and the rebate line, with one badge shown and another hidden.
 * Tapping the goods must open its details screen.
 */
package com.app.djartisan.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.call.CallFlow;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.goods.activity.GoodsMatchActivity;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The real goods matched to a virtual goods of a stage's auxiliary materials (CallFlow), opened from its row and
 * served by the backend stand-in, with their marks, tags and rebate; a goods opens its details.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class GoodsMatchTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theVirtualGoodsShowsWithItsMatchedGoods() throws Exception {
        // price 1250 must print as ¥12.5 and consumerRebateMoney 500 as 再减5元, so both amounts are
        // in hundredths and divided by 100 for display.
        backend.reply("/v1/app/goods/getGoodsMatch", "{\"code\":\"00000000\",\"data\":{\"virtualGoods\":{\"goodsName\":\"水管（虚拟）\","
                + "\"packQuantityText\":\"10根/包\",\"image\":{\"objectUrl\":\"a.png\"}},\"realGoodeList\":[{\"goodsName\":\"PPR水管\","
                + "\"storeName\":\"五金店\",\"price\":1250,\"goodsId\":\"g-7\",\"isShowGoodsRebateLabel\":1,\"isNextDayArrive\":1,"
                + "\"labelList\":[{\"labelName\":\"包安装\",\"labelType\":2}],\"consumerRebateMoney\":500}]}}");
        // The row carries vgoodsId as the string 5, and the request below must send it as the
        // number 5.
        Activity list = CallFlow.auxiliaryMaterials(host, backend, "", "{\"goodsName\":\"水管\",\"goodsNum\":4,\"vgoodsId\":\"5\"}");
        host.tap(list, "水管");
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(GoodsMatchActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity match = host.show(opened);
        // Waits until the real goods row exists, since it binds after the reply arrives; printing
        // earlier would miss its texts.
        BackendRule.await(() -> match.findViewById(R.id.tv_store_name) != null);
        host.print(match.getWindow().getDecorView());
        String texts = shown.toString();
        assertTrue(texts, texts.contains("水管（虚拟）") && texts.contains("10根/包"));
        assertTrue(texts, texts.contains("PPR水管") && texts.contains("五金店") && texts.contains("¥12.5"));
        // Takes the first request to the exact path; if none was sent, get() throws
        // NoSuchElementException and the test fails there.
        String body = backend.server.getRequests().stream().filter(r -> r.path.equals("/v1/app/goods/getGoodsMatch"))
                .findFirst().get().body;
        assertTrue(body, body.contains("\"id\":5"));
        assertTrue(texts, texts.contains("次日达") && texts.contains("包安装") && texts.contains("工匠开单购买再减5元"));
        // With this reply, which sets isShowGoodsRebateLabel to 1, img_qianwanbutie must be
        // visible while item_s_vip stays gone.
        assertEquals(View.VISIBLE, match.findViewById(R.id.img_qianwanbutie).getVisibility());
        assertEquals(View.GONE, match.findViewById(R.id.item_s_vip).getVisibility());
        host.tap(match, "PPR水管");
        // The details screen is only started, not shown, so its own requests are never needed.
        Intent goods = shadowOf(match).getNextStartedActivity();
        assertEquals(GoodsDetailsNewActivity.class.getName(), goods.getComponent().getClassName());
    }
}
