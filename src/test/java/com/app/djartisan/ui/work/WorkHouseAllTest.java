/*
 * Checks the 房屋施工项 tool, opened by tool code FZ0009 from the work order's tool grid. It lists each
 * skill's bill of the house. A taken bill shows its artisan and opens that bill's items, and a
 * skill without a bill shows 还没有工匠接单. The tool intent comes from WorkOrderFlow.tool and is shown
 * here. The artisan's row is then tapped and the started intent is inspected.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkHouseAllActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 房屋施工项, as a tool of the work order (WorkOrderFlow) opens it by code FZ0009: each skill's bill of the house shows its
 * artisan and opens its items; a skill nobody took says so.
 */
@RunWith(AppStart.Runner.class)
public class WorkHouseAllTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aTakenBillOpensItsItems() throws Exception {
        // The first bill has a workBillId and the artisan in tip; the second has only sptName,
        // which is the one shown as not taken.
        backend.reply("/v1/artisan/decorate/workbill/ftWorkBillArtisan/queryHouseWorkTool", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillId\":\"wb-8\",\"sptName\":\"水电\",\"tip\":\"王师傅\"},{\"sptName\":\"油漆\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // An empty extra leaves the tools object holding just the one tool.
        Intent opened = WorkOrderFlow.tool(host, backend, "房屋施工项", "FZ0009", "");
        assertEquals(WorkHouseAllActivity.class.getName(), opened.getComponent().getClassName());
        // Reset before the screen shows, so the text checked is the house screen's alone.
        shown.reset();
        Activity house = host.show(opened);
        WorkOrderFlow.pause();
        assertTrue(shown.toString(), shown.toString().contains("王师傅") && shown.toString().contains("还没有工匠接单"));

        // Tapping by the artisan's name must open the items of that row's bill, wb-8, not the
        // order's wb-7.
        host.tap(house, "王师傅");
        Intent next = shadowOf(house).getNextStartedActivity();
        assertEquals(WorkLookAllItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-8", next.getStringExtra("workBillId"));
        house.finish();
    }
}
