/*
 * Checks the goods construction detail opened from a row of the work order's all-items list. It
 * shows the goods line, plus only the tabs for which the content reply has lists. Replies for the
 * content, one disclosure item and one acceptance item are primed first. A tap on either item
 * opens a dialog whose text comes from that item's own info request.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.BuildDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 施工详情 of a work item's goods, as its row in all items of the work order (WorkOrderFlow) opens it: the goods, and a tab
 * for each part it has (disclosure and acceptance items here, no norms); a disclosure item opens what to disclose, an
 * acceptance item its standard.
 */
@RunWith(AppStart.Runner.class)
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
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // The row JSON is the only item in the all-items list. It is tapped by its goodsName 墙地砖,
        // while the detail screen shows the content reply's goodsName 瓷砖铺贴.
        Activity items = WorkOrderFlow.allItems(host, backend, "{\"workBillItemId\":\"wi-1\",\"goodsName\":\"墙地砖\","
                + "\"workStatus\":2,\"workAcceptTotalCount\":1}", "");
        host.tap(items, "墙地砖");
        Intent opened = shadowOf(items).getNextStartedActivity();
        assertEquals(BuildDetailActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity detail = host.show(opened);
        WorkOrderFlow.pause();

        String text = shown.toString();
        // shopNum 12 shows as x12 and the unit as /平米. No norm list was given, so 规范 must not
        // appear anywhere.
        assertTrue(text, text.contains("瓷砖铺贴") && text.contains("/平米") && text.contains("x12")
                && text.contains("交底项") && text.contains("基层处理") && text.contains("验收项") && text.contains("空鼓检查")
                && !text.contains("规范"));

        host.tap(detail, "基层处理");
        // Each item tap opens a dialog. The dialog's window is printed separately, because the
        // activity's print does not cover it.
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("清理基层浮灰"));
        // The first dialog is dismissed so that the second tap's dialog is the one printed next.
        AppHost.dialog().dismiss();
        // The buffer is not reset between the two dialogs, so the second check also sees the first
        // dialog's text.
        host.tap(detail, "空鼓检查");
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("敲击无空响"));
        detail.finish();
    }
}
