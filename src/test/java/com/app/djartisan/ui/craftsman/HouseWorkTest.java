/*
 * Each test registers a queryWorkBillPage reply, opens the main screen with AppStart.home, and
 * checks either printed text or the body of the latest list query. The tap helper releases the
 * click throttle before every tap, so several taps in a row all reach the app. lastQuery scans
 * every recorded request, so each check sees the newest list query after a choice. Filter and
 * search choices add up: the search query still carries the skill package picked before it.
 */
package com.app.djartisan.ui.craftsman;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The home tab's work bills, as the main screen reached from the launcher opens on them (mode 0): sorting by time,
 * filtering by a skill package and searching each query the list again with that choice; a row shown again for a
 * housekeeper bill shows only the blocks its entries name; with no work bills the empty list leads to the orders to grab.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class HouseWorkTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The body of the last list query sent. */
    private String lastQuery() {
        String body = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/queryWorkBillPage")) body = recorded.body;
        }
        return body;
    }

    /**
     * The throttle is reset and the main looper idled for one second before each tap; without
     * this, quick successive taps would be dropped.
     */
    private void tap(Activity main, String text) {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(main, text);
    }

    @Test
    public void sortFilterAndSearchQueryTheWorkBillsAgain() throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillId\":\"wb-7\",\"houseName\":\"幸福小区3栋\",\"userName\":\"张三\",\"viewStatus\":1,\"bizStatus\":1}]}}");
        // One skill package, id 5 and type 2, for the filter to offer by its name 水电安装.
        backend.reply("/v1/artisan/decorate/spt/querySptHavePackageByCity", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"skillPackageTypeId\":5,\"skillPackageTypeName\":\"水电安装\",\"type\":2}]}}");
        Activity main = AppStart.home(host);
        shown.reset();
        host.print(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("张三"));
        // The first load sorts with orderType 0; choosing 时间 changes it to 2.
        assertTrue(lastQuery(), lastQuery().contains("\"orderType\":0"));

        tap(main, "时间");
        assertTrue(lastQuery(), lastQuery().contains("\"orderType\":2"));

        tap(main, "筛选");
        tap(main, "水电安装");
        // Picking the package sends its id as skillPackageId and its type inside the labelType
        // array.
        assertTrue(lastQuery(), lastQuery().contains("\"skillPackageId\":5") && lastQuery().contains("\"labelType\":[2]"));

        tap(main, "搜索");
        EditText search = main.findViewById(R.id.search);
        search.setText("幸福");
        // The IME search action starts the query; settling lets the request be recorded before
        // lastQuery reads it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.settle();
        assertTrue(lastQuery(), lastQuery().contains("\"searchKey\":\"幸福\"") && lastQuery().contains("\"skillPackageId\":5"));
        main.finish();
    }

    @Test
    public void aReusedHousekeeperRowShowsOnlyTheBlocksItsBillNames() throws Exception {
        String page = "/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage";
        // The %s slot takes the bill's workBillExtDtoList entries; acceptance is a bizType 1 entry
        // template whose text is filled per reply.
        String bill = "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillId\":\"wb-7\",\"viewStatus\":1,\"bizStatus\":1,"
                + "\"spt\":{\"sptType\":1},\"workBillExtDtoList\":[%s]}]}}";
        String acceptance = "{\"bizType\":1,\"keyName\":\"验收\",\"text\":\"%s\"}";
        // The first load has two entries: a bizType 2 进场 entry showing 3次 and an acceptance
        // showing 2项.
        backend.reply(page, String.format(bill, "{\"bizType\":2,\"bizId\":\"c-1\",\"keyName\":\"进场\",\"text\":\"3次\"},"
                + String.format(acceptance, "2项")));
        Activity main = AppStart.home(host);

        // The second reply keeps only the acceptance, now 1项. Requerying with 时间 redraws the row,
        // and the 进场 block from the first load must not linger.
        backend.reply(page, String.format(bill, String.format(acceptance, "1项")));
        tap(main, "时间");
        shown.reset();
        host.print(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("1项"));
        assertFalse(shown.toString(), shown.toString().contains("进场") || shown.toString().contains("3次"));
        main.finish();
    }

    @Test
    public void noWorkBillsLeadToTheOrdersToGrab() throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage",
                "{\"code\":\"00000000\",\"data\":{\"list\":[]}}");
        Activity main = AppStart.home(host);
        shown.reset();
        host.print(main.getWindow().getDecorView());
        // An empty list shows this prompt, which has a 去抢单 entry.
        assertTrue(shown.toString(), shown.toString().contains("您当前还没有订单，去抢单看看吧～"));

        tap(main, "去抢单");
        // Tapping 去抢单 switches the selection from the work tab to the grab tab.
        assertTrue(main.findViewById(R.id.tab_grab).isSelected());
        assertFalse(main.findViewById(R.id.tab_work).isSelected());
        main.finish();
    }
}
