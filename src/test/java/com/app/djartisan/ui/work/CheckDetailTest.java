/*
 * Checks the bill breakdown reached from the work order's bill detail row. The settle detail and
 * the flow list are primed, the details screen opens with an empty tool list, and a click on the
 * row starts CheckDetailActivity, which is then shown. The breakdown's order and refund controls
 * are clicked by id and must start the order list and the refund list for the same bill.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.CheckDetailActivity;
import com.app.djartisan.ui.work.activity.WorkOrderListActivity;
import com.app.djartisan.ui.work.activity.WorkRefundListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The bill breakdown of a work bill, as its work order (WorkOrderFlow) opens it, shows its earnings and money flow, and
 * opens the bill's orders and refunds.
 */
@RunWith(AppStart.Runner.class)
public class CheckDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theBreakdownShowsTheEarningsAndOpensTheOrdersAndRefunds() throws Exception {
        String path = "/v1/artisan/decorate/work/bill/ftWorkBillSettle/";
        // Amounts are whole numbers. The total of 123456 must show as 1234.56.
        backend.reply(path + "getWorkBillSettleDetail", "{\"code\":\"00000000\",\"data\":{\"totalAmount\":123456,"
                + "\"floatingAmount\":2000,\"refundAmount\":3300,\"paymentAmount\":50000}}");
        // A single flow entry whose remark 阶段结算 must appear in the shown text.
        backend.reply(path + "queryWorkBillSettleList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"remark\":\"阶段结算\","
                + "\"createDate\":\"2026-12-01 10:00:00\",\"flow\":1,\"amount\":50000}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        // The bill id wb-7 that both started lists must carry comes from the details WorkOrderFlow
        // opens, not from the replies primed here.
        Activity order = WorkOrderFlow.details(host, backend, "", "{\"toolList\":[]}");
        // The row is clicked by id, and the click's true result is asserted before the started
        // intent is read.
        assertTrue(AppHost.click(order.findViewById(R.id.bill_detail_layout)));
        Intent opened = shadowOf(order).getNextStartedActivity();
        assertEquals(CheckDetailActivity.class.getName(), opened.getComponent().getClassName());
        shown.reset();
        Activity bill = host.show(opened);
        WorkOrderFlow.pause();
        assertTrue(shown.toString(), shown.toString().contains("1234.56") && shown.toString().contains("阶段结算"));

        assertTrue(AppHost.click(bill.findViewById(R.id.btn_order_detail)));
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(WorkOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wb-7", next.getStringExtra("workBillId"));

        AppHost.settle();
        assertTrue(AppHost.click(bill.findViewById(R.id.refund_layout)));
        Intent refunds = shadowOf(bill).getNextStartedActivity();
        assertEquals(WorkRefundListActivity.class.getName(), refunds.getComponent().getClassName());
        // The refund list gets the same workBillId extra as the order list, wb-7.
        assertEquals("wb-7", refunds.getStringExtra("workBillId"));
        bill.finish();
    }
}
