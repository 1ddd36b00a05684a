package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.work.activity.WorkDeliversAlreadyActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 已交付项 of a work bill, as its work order's delivery task opens them once done: the delivered items and their count
 * show, and the delivery records open.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class WorkDeliversAlreadyTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The delivered items of work bill wb-7, as its work order's delivery task, done, opens them (去查看). */
    static Activity delivered(AppHost host, BackendRule backend) throws Exception {
        Activity order = WorkOrderFlow.details(host, backend, "{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":2,"
                + "\"taskProgress\":1,\"acceptItemNum\":3}", "{\"toolList\":[]}");
        host.tap(order, "去查看");
        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(WorkDeliversAlreadyActivity.class.getName(), opened.getComponent().getClassName());
        Activity delivered = host.show(opened);
        WorkOrderFlow.pause();
        return delivered;
    }

    @Test
    public void theDeliveredItemsShowAndOpenTheRecords() throws Exception {
        backend.reply("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryAlreadyDeliverySkuList",
                "{\"code\":\"00000000\",\"data\":{\"workItemCount\":2,\"totalMoney\":5000,"
                        + "\"skuList\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity delivered = delivered(host, backend);
        assertTrue(shown.toString(), shown.toString().contains("共2个施工项") && shown.toString().contains("瓷砖"));

        host.tap(delivered, "交付记录");
        Intent next = shadowOf(delivered).getNextStartedActivity();
        assertEquals(WorkDeliversRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-7", next.getStringExtra("workBillId"));
        delivered.finish();
    }
}
