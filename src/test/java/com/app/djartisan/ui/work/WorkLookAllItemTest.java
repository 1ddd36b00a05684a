package com.app.djartisan.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The read-only items of a work bill show with their price, an item's records show who bought or refunded it, and
 * an item bought at several prices shows each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkLookAllItemTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anItemShowsItsPriceRecords() throws Exception {
        String path = "/v1/artisan/decorate/work/bill/ftWorkBillConstruction/";
        backend.reply(path + "queryHouseWorkItems", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillItemId\":\"wi-1\","
                + "\"goodsName\":\"水管开槽\",\"goodsAmount\":1250,\"unit\":\"米\",\"realBuyCount\":12}]}}");
        backend.reply(path + "queryWorkItemGoodsRecords", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"operateType\":1,"
                + "\"orderNo\":\"NO-5501\",\"count\":12,\"goodsAmount\":1250,\"unit\":\"米\",\"operateDate\":\"2026-12-01 10:00:00\"}]}}");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        WorkLookAllItemActivity.Companion.launch(detail, "wb-7");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity items = host.show(shadowOf(detail).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("水管开槽") && shown.toString().contains("/米"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        RecyclerView list = items.findViewById(R.id.rv_all_item);
        list.getChildAt(0).findViewById(R.id.layout_look).performClick();
        AppHost.settle();
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("业主已购买") && shown.toString().contains("NO-5501"));
        items.finish();
    }

    @Test
    public void anItemBoughtAtSeveralPricesShowsThem() throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryHouseWorkItems", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"水管开槽\",\"unit\":\"米\",\"multiPriceList\":["
                + "{\"price\":1250,\"unitName\":\"米\",\"count\":8},{\"price\":1500,\"unitName\":\"米\",\"count\":4}]}]}}");
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        WorkLookAllItemActivity.Companion.launch(detail, "wb-7");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity items = host.show(shadowOf(detail).getNextStartedActivity());

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        RecyclerView list = items.findViewById(R.id.rv_all_item);
        list.getChildAt(0).findViewById(R.id.more_price_btn).performClick();
        AppHost.settle();
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("12.5") && shown.toString().contains("15")
                && shown.toString().contains("8") && shown.toString().contains("4"));
        items.finish();
    }
}
