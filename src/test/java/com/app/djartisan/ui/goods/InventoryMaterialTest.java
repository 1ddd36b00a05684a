/*
 * Drives the leftover-materials count of house 1001 through its work order's tool entry.
 * showInventory opens the screen through WorkOrderFlow.tool and checks that the intent targets
 * InventoryMaterialActivity and carries the house id. Each test registers the backend replies it
 * needs before opening the screen. The first test selects one material, confirms it into the
 * return screen and submits it, then hands the OK result back so the cached selection and the cart
 * badge clear. The second test opens the count records and checks the printed list.
 */
package com.app.djartisan.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.cache.UiCache;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.goods.activity.InventoryMaterialActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.soltatro.framework.utils.CollectionUtils;
import com.soltatro.library.ui.goods.activity.ReturnMaterialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Counting a house's leftover materials, as a tool of its work order (WorkOrderFlow) opens them by code CY0003, and
 * sending them back as one return, served by the backend stand-in; the count's records.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class InventoryMaterialTest {

    /**
     * A fresh rule for each test; every test registers its replies on it before opening the screen
     * that requests them.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Everything host prints accumulates here and is read back as text by the assertions. Output
     * from earlier steps stays in it until a test calls reset.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The leftover materials of house 1001, as its work order's tool 清点 opens them. */
    private Activity showInventory() throws Exception {
        // The tool's name and code, with an empty last argument, pick the count screen. The
        // asserts below pin the activity it targets and the house id it must carry.
        Intent opened = WorkOrderFlow.tool(host, backend, "清点", "CY0003", "");
        assertEquals(InventoryMaterialActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("houseId"));
        Activity inventory = host.show(opened);
        WorkOrderFlow.pause();
        return inventory;
    }

    @Test
    public void countedMaterialsGoBackAsOneReturnAndTheSavedSelectionClears() throws Exception {
        // A single leftover item with a surplus of 5. Its checkGoodsId c-3 and goodsId g-1 are
        // what the submitted return body is later searched for.
        backend.reply("/v1/artisan/material/inventory/getInventoryList", "{\"code\":\"00000000\",\"data\":{\"list\":[{"
                + "\"checkGoodsId\":\"c-3\",\"goodsId\":\"g-1\",\"goodsName\":\"PPR水管\",\"unitName\":\"根\",\"surplusCount\":5}]}}");
        backend.reply("/v1/artisan/material/inventory/submitReturn", "{\"code\":\"00000000\"}");
        Activity inventory = showInventory();
        // The list arrives asynchronously, so the test waits until an increase button exists
        // before it prints the screen.
        BackendRule.await(() -> inventory.findViewById(R.id.btnIncrease) != null);
        host.print(inventory.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("PPR水管"));

        // With nothing selected, confirm must answer with this toast instead of moving on to the
        // return screen.
        host.tap(inventory, "确定");
        assertEquals("选择商品", ShadowToast.getTextOfLatestToast());

        // One tap of the increase button selects one unit, which shows as 1 in the cart badge once
        // the main looper has settled.
        assertTrue(AppHost.click(inventory.findViewById(R.id.btnIncrease)));
        AppHost.settle();
        assertEquals("1", ((TextView) inventory.findViewById(R.id.gouwucheRed)).getText().toString());
        host.tap(inventory, "确定");
        // The return screen is started for a result, which is what later lets its OK result be
        // delivered back to this screen.
        Intent next = shadowOf(inventory).getNextStartedActivityForResult().intent;
        assertEquals(ReturnMaterialActivity.class.getName(), next.getComponent().getClassName());

        Activity giveBack = host.show(next);
        host.tap(giveBack, "提交");
        BackendRule.await(giveBack::isFinishing);
        String sent = "";
        // If several submitReturn requests were recorded, the last body wins. If none was
        // recorded, the empty string makes the assertion below fail.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/submitReturn")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("c-3") && sent.contains("g-1"));
        assertEquals(Activity.RESULT_OK, shadowOf(giveBack).getResultCode());

        // Robolectric does not pass results between activities on its own, so the return screen's
        // OK is handed in here. In response, the cached selection for house 1001 must be empty and
        // the badge hidden.
        shadowOf(inventory).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(CollectionUtils.isEmpty(UiCache.getInstance().getInventoryMaterials("1001")));
        assertEquals(View.GONE, inventory.findViewById(R.id.gouwucheRed).getVisibility());
        inventory.finish();
    }

    @Test
    public void theInventoryRecordsShowWhoCountedWhat() throws Exception {
        // An empty leftover list keeps the first screen simple; only the records endpoint carries
        // data in this test.
        backend.reply("/v1/artisan/material/inventory/getInventoryList", "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        backend.reply("/v1/artisan/material/inventory/getInventoryRecords", "{\"code\":\"00000000\",\"data\":{\"list\":[{"
                + "\"realName\":\"王师傅\",\"createDate\":\"2026-12-02\",\"goodsList\":[{\"goodsName\":\"PPR水管\"}]}]}}");
        Activity inventory = showInventory();
        host.tap(inventory, "清点记录");
        // The records screen is started without a result and must carry the same house id as the
        // count screen.
        Intent records = shadowOf(inventory).getNextStartedActivity();
        assertEquals("1001", records.getStringExtra("houseId"));
        Activity list = host.show(records);
        // Printing before the records request has gone out could miss the row, so the test waits
        // for its path and then settles the looper so the reply can render.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/material/inventory/getInventoryRecords"));
        AppHost.settle();
        // Cleared so that only the records screen's text is checked.
        shown.reset();
        host.print(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("王师傅") && shown.toString().contains("PPR水管"));
    }
}
