package com.app.djartisan.ui.alralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.alralor.activity.AlraLorActivity;
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * 验房 report of a work bill item, served by the backend stand-in: its base data and spaces are listed, and a space
 * opens the space's inspection screen, where a checked item is saved; a failed load shows the failure view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class InspectionReportTest {

    private static final String JOBS = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryNoneDeliverJobs";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity showReport() {
        return host.show(new Intent(RuntimeEnvironment.getApplication(), AlraLorActivity.class)
                .putExtra("workBillItemId", "w-1").putExtra("houseId", "h-1").putExtra("houseName", "幸福小区3栋")
                .putExtra("orderId", "").putExtra("editType", 1));
    }

    private Intent openSpace() throws Exception {
        backend.reply(JOBS, "{\"code\":\"00000000\",\"data\":{\"list\":[{\"acceptDeliver\":{},\"acceptItem\":{\"id\":\"ai-1\"},"
                + "\"workJob\":{\"inspectionReport\":{\"id\":\"r-1\",\"state\":1,\"name\":\"验房报告\",\"decInspectionReportModuleList\":"
                + "[{\"id\":\"m-1\",\"inspectionModuleId\":\"im-1\",\"inspectionModuleName\":\"客厅\",\"type\":0}]}}}]}}");
        Activity report = showReport();
        BackendRule.await(() -> {
            shown.reset();
            host.print(report.getWindow().getDecorView());
            return shown.toString().contains("客厅");
        });
        assertTrue(shown.toString(), shown.toString().contains("基础数据"));
        assertTrue(shown.toString(), shown.toString().contains("客厅"));

        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(report, "客厅");
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(HISpaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("im-1", next.getStringExtra("inspectionModuleId"));
        report.finish();
        return next;
    }

    @Test
    public void theCheckedItemsOfASpaceAreSaved() throws Exception {
        Intent space = openSpace();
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

        host.tap(inspection, "不合格");
        assertFalse("an unqualified item needs its photos", save.isEnabled());
        host.tap(inspection, "合格");
        assertTrue(save.isEnabled());
        save.performClick();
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
        backend.reply(JOBS, "{\"code\":\"20010001\",\"msg\":\"没有权限\"}");
        Activity report = showReport();
        assertTrue(shown.toString(), report.findViewById(R.id.load_failed_view).isShown());
        report.finish();
    }
}
