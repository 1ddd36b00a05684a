/*
 * Checks the read-only item list of a work bill, which the work order's total opens. Each item
 * shows its price per unit. The records dialog names who bought or refunded the item, and an item
 * bought at several prices lists each price with its count. lookAll opens the list from a work
 * order with no tasks or tools. Each test clicks a button in the first row and prints the dialog's
 * window, since the dialog is not part of the activity's views.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The read-only items of a work bill, opened from its work order, show with their price, an item's records show who
 * bought or refunded it, and an item bought at several prices shows each.
 */
@RunWith(AppStart.Runner.class)
public class WorkLookAllItemTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The items of the work bill, as its work order's total (WorkOrderFlow) opens them. */
    private Activity lookAll(AppHost host) throws Exception {
        // No tasks and no tools, so layout_total is the only way into the items.
        Activity order = WorkOrderFlow.details(host, backend, "", "{\"toolList\":[]}");
        // A failed click fails here rather than later, when the next started screen would be
        // missing.
        assertTrue(AppHost.click(order.findViewById(R.id.layout_total)));
        Activity items = WorkOrderFlow.next(host, order);
        assertTrue(items.getClass().getName(), items instanceof WorkLookAllItemActivity);
        return items;
    }

    @Test
    public void anItemShowsItsPriceRecords() throws Exception {
        String path = "/v1/artisan/decorate/work/bill/ftWorkBillConstruction/";
        // goodsAmount 1250 with unit 米 is checked through the "/米" suffix the row shows.
        backend.reply(path + "queryHouseWorkItems", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillItemId\":\"wi-1\","
                + "\"goodsName\":\"水管开槽\",\"goodsAmount\":1250,\"unit\":\"米\",\"realBuyCount\":12}]}}");
        // A record with operateType 1 is the one printed as 业主已购买, alongside its order number
        // NO-5501.
        backend.reply(path + "queryWorkItemGoodsRecords", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"operateType\":1,"
                + "\"orderNo\":\"NO-5501\",\"count\":12,\"goodsAmount\":1250,\"unit\":\"米\",\"operateDate\":\"2026-12-01 10:00:00\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity items = lookAll(host);
        assertTrue(shown.toString(), shown.toString().contains("水管开槽") && shown.toString().contains("/米"));
        RecyclerView list = items.findViewById(R.id.rv_all_item);
        // The first row's layout_look opens the records dialog; settling lets the records request
        // answer before printing.
        assertTrue(AppHost.click(list.getChildAt(0).findViewById(R.id.layout_look)));
        AppHost.settle();
        shown.reset();
        // The dialog has its own window, so its decor view is printed rather than the activity's.
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("业主已购买") && shown.toString().contains("NO-5501"));
        items.finish();
    }

    @Test
    public void anItemBoughtAtSeveralPricesShowsThem() throws Exception {
        // Two prices for one item: 1250 for 8 and 1500 for 4.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryHouseWorkItems", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"水管开槽\",\"unit\":\"米\",\"multiPriceList\":["
                + "{\"price\":1250,\"unitName\":\"米\",\"count\":8},{\"price\":1500,\"unitName\":\"米\",\"count\":4}]}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity items = lookAll(host);
        RecyclerView list = items.findViewById(R.id.rv_all_item);
        assertTrue(AppHost.click(list.getChildAt(0).findViewById(R.id.more_price_btn)));
        AppHost.settle();
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        // The dialog shows 1250 as 12.5 and 1500 as 15, so prices are shown divided by 100.
        assertTrue(shown.toString(), shown.toString().contains("12.5") && shown.toString().contains("15")
                && shown.toString().contains("8") && shown.toString().contains("4"));
        items.finish();
    }
}
