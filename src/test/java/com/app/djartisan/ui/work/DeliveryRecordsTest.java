/*
 * Drives one path from a finished delivery task through three screens. Both backend replies are
 * registered first. WorkOrderFlow.details then opens a work order whose 交付 task is done, and each
 * tap is followed by WorkOrderFlow.next to show the screen that tap started. Everything rendered
 * goes to one output stream, which is reset after each tap so each assertion sees only the new
 * screen's text.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.work.activity.ReceiptListActivity;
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
 * 已交付项 and 交付记录 of a work bill, as its work order's delivery task, once done, opens them (去查看, WorkOrderFlow):
 * the delivered items and their count show and open the records; each delivery there shows its goods and state, and a
 * received one opens its receipts.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class DeliveryRecordsTest {

    /**
     * The fake backend for this test; the replies below are registered before WorkOrderFlow opens
     * anything, so they are in place when the screens load.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theDeliveredItemsLeadToTheRecordsAndAReceivedDeliveryToItsReceipts() throws Exception {
        // The reply has a workItemCount of 2 but lists only one sku, so the text 共2个施工项 must come
        // from workItemCount and not from the length of skuList.
        backend.reply("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryAlreadyDeliverySkuList",
                "{\"code\":\"00000000\",\"data\":{\"workItemCount\":2,\"totalMoney\":5000,"
                        + "\"skuList\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"墙砖\"}]}}");
        // One record whose receiveExtDto carries status 1, the text 业主已收货 and bizId d-3; d-3 is
        // the id the receipts screen must receive.
        backend.reply("/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryDeliveryRecords", "{\"code\":\"00000000\","
                + "\"data\":{\"records\":[{\"createdDate\":\"2026-12-01 10:00:00\",\"totalMoney\":5000,"
                + "\"receiveExtDto\":{\"status\":1,\"desc\":\"业主已收货\",\"bizId\":\"d-3\"},"
                + "\"skuList\":[{\"goodsName\":\"瓷砖\"}]}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity order = WorkOrderFlow.details(host, backend, "{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":2,"
                + "\"taskProgress\":1,\"acceptItemNum\":3}", "{\"toolList\":[]}");
        host.tap(order, "去查看");
        // Reset between the tap and next, so the check below reads only the delivered-items
        // screen's output and not the work order's.
        shown.reset();
        Activity delivered = WorkOrderFlow.next(host, order);
        assertTrue(delivered.getClass().getName(), delivered instanceof WorkDeliversAlreadyActivity);
        assertTrue(shown.toString(), shown.toString().contains("共2个施工项") && shown.toString().contains("墙砖"));

        host.tap(delivered, "交付记录");
        shown.reset();
        Activity records = WorkOrderFlow.next(host, delivered);
        assertTrue(records.getClass().getName(), records instanceof WorkDeliversRecordActivity);
        assertTrue(shown.toString(), shown.toString().contains("业主已收货") && shown.toString().contains("瓷砖"));

        // Tapping the received state starts the receipts screen, which is read as a started intent
        // rather than shown; the record's bizId d-3 must arrive as workBillDeliveryId.
        host.tap(records, "业主已收货");
        Intent receipts = shadowOf(records).getNextStartedActivity();
        assertEquals(ReceiptListActivity.class.getName(), receipts.getComponent().getClassName());
        assertEquals("d-3", receipts.getStringExtra("workBillDeliveryId"));
        records.finish();
    }
}
