/*
 * Every test first walks the app to the inspection report. showReport queues replies for the home
 * list, the bill's info, tasks, tools, clock-in and work items. It then taps the bill, its
 * construction task and the item's 去施工 in turn, and shows each next screen from the intent the
 * previous screen recorded. openReport adds a jobs reply with one report module and waits until
 * that module's name prints. The save tests find what the app sent by scanning the server's
 * recorded requests for the save path and asserting on the JSON body. JOBS is shared so that the
 * failure test can give that path an error reply instead.
 */
package com.app.djartisan.ui.alralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.alralor.activity.AlraLorActivity;
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * 验房 report of a work bill item (its acceptance node of job type 9, from the bill's items), served by the backend
 * stand-in: its base data and spaces are listed; the base data is typed and saved; a space opens the space's
 * inspection screen, where a checked item is saved; a failed load shows the failure view.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class InspectionReportTest {

    /**
     * The prefix of every success reply. Callers append the data value plus one extra closing
     * brace for the outer object.
     */
    private static final String OK = "{\"code\":\"00000000\",\"data\":";
    private static final String JOBS = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryNoneDeliverJobs";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * The artisan opens a bill of the home tab's list, its construction, then the item whose one acceptance node is the
     * inspection report (job type 9): the report shows with the jobs the stand-in gives.
     */
    private Activity showReport() throws Exception {
        // bill and process are path prefixes, and the endpoint names below are appended to them.
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        String process = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";
        // One bill, whose houseName is the text the home list is tapped by.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", OK
                + "{\"list\":[{\"workBillId\":\"wb-7\",\"houseName\":\"幸福小区3栋\",\"viewStatus\":1,\"bizStatus\":1}]}}");
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", OK + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", OK + "{\"list\":[{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,"
                + "\"taskProgress\":0.1,\"workBillItemNum\":1}]}}");
        backend.reply(bill + "queryWorkTool", OK + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", OK + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        // One work item counts one acceptance node, and queryWorkItemList serves that node with
        // jobType 9. The items screen's 去施工 is then expected to start AlraLorActivity.
        backend.reply(process + "queryWorkList", OK + "{\"list\":[{\"workBillItemId\":\"w-1\",\"goodsName\":\"验房\","
                + "\"workStatus\":2,\"workAcceptTotalCount\":1}]}}");
        backend.reply(process + "queryWorkItemList", OK + "{\"list\":[{\"workBillItemId\":\"w-1\",\"jobType\":9,\"status\":1,\"isNeedInitialize\":0}]}}");
        Activity main = AppStart.home(host);
        AppHost.settle();
        host.tap(main, "幸福小区3栋");
        // Each screen is started by a click on the previous one and then created by host.show, so
        // every reply above must be queued before the first tap.
        Activity details = host.show(next(main, WorkOrderDetailsActivity.class));
        host.tap(details, "去施工");
        Activity items = host.show(next(details, WorkAllItemActivity.class));
        // The same label appears again on the items screen, this time for the single work item.
        // Tapping it must open the report with that item's id w-1.
        host.tap(items, "去施工");
        Intent report = next(items, AlraLorActivity.class);
        assertEquals("w-1", report.getStringExtra("workBillItemId"));
        return host.show(report);
    }

    /**
     * Takes the intent the screen started last and fails unless it targets the expected class.
     * Robolectric removes it from the screen's queue, so a second call on the same screen sees the
     * next start.
     */
    private static Intent next(Activity screen, Class<?> expected) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private Activity openReport() throws Exception {
        // One report, r-1, with baseDataAddress and a single module 客厅 of type 0. The base-data
        // screen later prefills that address, and tapping 客厅 passes im-1 on.
        backend.reply(JOBS, "{\"code\":\"00000000\",\"data\":{\"list\":[{\"acceptDeliver\":{},\"acceptItem\":{\"id\":\"ai-1\"},"
                + "\"workJob\":{\"inspectionReport\":{\"id\":\"r-1\",\"state\":1,\"name\":\"验房报告\",\"baseDataAddress\":\"幸福路1号\","
                + "\"decInspectionReportModuleList\":"
                + "[{\"id\":\"m-1\",\"inspectionModuleId\":\"im-1\",\"inspectionModuleName\":\"客厅\",\"type\":0}]}}}]}}");
        Activity report = showReport();
        // Each poll clears the buffer and reprints the whole window until 客厅 appears. When the
        // wait ends, the buffer holds that last print for the asserts that follow.
        BackendRule.await(() -> {
            shown.reset();
            host.print(report.getWindow().getDecorView());
            return shown.toString().contains("客厅");
        });
        assertTrue(shown.toString(), shown.toString().contains("基础数据"));
        assertTrue(shown.toString(), shown.toString().contains("客厅"));
        AppHost.settle();
        return report;
    }

    @Test
    public void theBaseDataIsTypedAndSaved() throws Exception {
        Activity report = openReport();
        // The save reply is queued before any tap, so the save request already has an answer.
        backend.reply("/v1/artisan/acceptNodeFlow/saveInspectionReportBaseData", "{\"code\":\"00000000\"}");
        host.tap(report, "基础数据");
        // The buffer is cleared so that only what host.show prints for the base-data screen is
        // checked.
        shown.reset();
        Activity base = host.show(next(report, HISpaceActivity.class));
        assertTrue(shown.toString(), shown.toString().contains("房屋所在地址") && shown.toString().contains("房屋各空间净高"));
        EditText field = base.findViewById(R.id.et_input);
        assertTrue(field.isShown());
        // The field is prefilled with the baseDataAddress from the jobs reply.
        assertEquals("幸福路1号", field.getText().toString());
        View save = base.findViewById(R.id.tv_top_save);
        assertFalse("the area and the height are still empty", save.isEnabled());

        // 下一项 moves the same input field on to the next base-data entry. The area is typed there,
        // then the height after a second 下一项, and only after that is save enabled.
        host.tap(base, "下一项");
        field.setText("89.5");
        host.tap(base, "下一项");
        field.setText("2.8");
        AppHost.settle();
        assertTrue(save.isEnabled());
        host.tap(base, "保存");
        // The screen finishing is taken to mean the save has been sent, and only then is the
        // recorded body read.
        BackendRule.await(base::isFinishing);
        String sent = "";
        // The loop keeps the last matching request, so if there are several saves the final body
        // is checked. If none was sent, sent stays empty and the assertion below fails on it.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/saveInspectionReportBaseData")) sent = recorded.body;
        }
        // The body must carry the report id as ispId, together with the address, area and height
        // from this screen.
        assertTrue(sent, sent.contains("\"ispId\":\"r-1\"") && sent.contains("幸福路1号")
                && sent.contains("89.5") && sent.contains("2.8"));
    }

    @Test
    public void theCheckedItemsOfASpaceAreSaved() throws Exception {
        Activity report = openReport();
        host.tap(report, "客厅");
        // The module opens the same HISpaceActivity class as the base data does; the
        // inspectionModuleId extra tells them apart.
        Intent space = next(report, HISpaceActivity.class);
        assertEquals("im-1", space.getStringExtra("inspectionModuleId"));
        // Queued after the intent is read and before host.show creates the space screen. The reply
        // holds one item with option o-1 合格, baseSelectType 1, and option o-2 不合格, baseSelectType
        // 5.
        backend.reply("/v1/artisan/acceptNodeFlow/queryInspectionReportItem", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"id\":\"it-1\",\"ispModuleId\":\"im-1\",\"name\":\"墙面\",\"type\":1,\"description\":\"墙面是否平整\",\"baseSelectOptionList\":"
                + "[{\"id\":\"o-1\",\"selectOptionId\":\"o-1\",\"optionContent\":\"合格\",\"baseSelectType\":1},"
                + "{\"id\":\"o-2\",\"selectOptionId\":\"o-2\",\"optionContent\":\"不合格\",\"baseSelectType\":5}]}]}}");
        backend.reply("/v1/artisan/acceptNodeFlow/saveInspectionReportItem", "{\"code\":\"00000000\"}");
        shown.reset();
        Activity inspection = host.show(space);
        assertTrue(shown.toString(), shown.toString().contains("墙面是否平整"));
        View save = inspection.findViewById(R.id.tv_top_save);
        assertFalse("nothing is checked yet", save.isEnabled());

        // Picking 不合格 first keeps save disabled. Switching to 合格 enables it, and the sent body
        // must then hold o-1 and not o-2, so the later pick replaces the earlier one.
        host.tap(inspection, "不合格");
        assertFalse("an unqualified item needs its photos", save.isEnabled());
        host.tap(inspection, "合格");
        assertTrue(save.isEnabled());
        // The save view is clicked directly here rather than tapped by its text.
        AppHost.click(save);
        BackendRule.await(inspection::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/saveInspectionReportItem")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("\"inspectionModuleId\":\"im-1\"") && sent.contains("\"id\":\"it-1\"")
                && sent.contains("o-1") && !sent.contains("o-2"));
    }

    @Test
    public void aFailedLoadShowsTheFailureView() throws Exception {
        // A reply with a code other than the success code, plus a msg. showReport still walks
        // through to the report, which must then show its failure view.
        backend.reply(JOBS, "{\"code\":\"20010001\",\"msg\":\"没有权限\"}");
        Activity report = showReport();
        assertTrue(shown.toString(), report.findViewById(R.id.load_failed_view).isShown());
        report.finish();
    }
}
