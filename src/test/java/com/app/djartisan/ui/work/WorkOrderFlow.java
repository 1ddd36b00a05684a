package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.utils.ClickThrottle;

import java.time.Duration;

import backend.BackendRule;

/**
 * The way the app leads to a work order's screens: after the splash, a push of code B1002 opens the work order (wb-7,
 * house 1001) through CrashApplication's hook, and its check passing, the order shows its tasks and tools as given;
 * its construction task leads to all its items, and an item's node opens by the node's job type.
 */
public final class WorkOrderFlow {

    public static final String OK = "{\"code\":\"00000000\",\"data\":";
    public static final String BILL = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
    public static final String PROCESS = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";

    private WorkOrderFlow() {
    }

    /** Lets the tap throttle's interval pass, as between two taps of the user. */
    public static void pause() {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The work order wb-7 with its tasks (JSON list items) and tools (the tools' JSON object) as given, opened by its push. */
    public static Activity details(AppHost host, BackendRule backend, String tasks, String tools) throws Exception {
        reply(backend, tasks, tools);
        return open(host);
    }

    /** The backend stand-in's answers on the work order wb-7 (a test may answer one of them otherwise after this). */
    public static void reply(BackendRule backend, String tasks, String tools) throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + "{\"bizStatus\":0}}");
        backend.reply(BILL + "getWorkBillInfo", OK + "{\"houseId\":\"1001\",\"houseName\":\"幸福小区3栋\","
                + "\"houseAddress\":\"幸福小区3栋1单元\",\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\","
                + "\"sptName\":\"水电\",\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(BILL + "queryWorkTask", OK + "{\"list\":[" + tasks + "]}}");
        backend.reply(BILL + "queryWorkTool", OK + tools + "}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", OK + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
    }

    /** The work order wb-7, opened by its push. */
    public static Activity open(AppHost host) {
        return push(host, "B1002", "{\"workBillId\":\"wb-7\"}", WorkOrderDetailsActivity.class);
    }

    /** The tool (name and code given) of the work order's grid, tapped: what it opens. extra: more fields of the tools. */
    public static Intent tool(AppHost host, BackendRule backend, String name, String code, String extra) throws Exception {
        Activity order = details(host, backend, "", "{\"toolList\":[{\"name\":\"" + name + "\",\"type\":\"" + code
                + "\",\"number\":0,\"state\":1}]" + extra + "}");
        host.tap(order, name);
        return shadowOf(order).getNextStartedActivity();
    }

    /** All items of the work order (items and an item's nodes as given), opened by its task 施工 (去施工). */
    public static Activity allItems(AppHost host, BackendRule backend, String items, String nodes) throws Exception {
        backend.reply(PROCESS + "queryWorkList", OK + "{\"list\":[" + items + "]}}");
        backend.reply(PROCESS + "queryWorkItemList", OK + "{\"list\":[" + nodes + "]}}");
        backend.reply("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/queryGoodsWorkStandard", OK + "{\"list\":[]}}");
        Activity order = details(host, backend, "{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,"
                + "\"taskProgress\":0.5,\"workBillItemNum\":1}", "{\"toolList\":[]}");
        host.tap(order, "去施工");
        Activity all = host.show(shadowOf(order).getNextStartedActivity());
        pause();
        return all;
    }

    /** The item 瓷砖铺贴 (wi-1) in construction, whose one node (job type and status given) 去施工 opens: what it opens. */
    public static Intent node(AppHost host, BackendRule backend, int jobType, int status) throws Exception {
        Activity items = allItems(host, backend, "{\"workBillItemId\":\"wi-1\",\"goodsId\":\"g-1\",\"goodsName\":\"瓷砖铺贴\","
                + "\"workStatus\":2,\"workAcceptTotalCount\":1}", "{\"workBillItemId\":\"wi-1\",\"jobType\":" + jobType
                + ",\"status\":" + status + "}");
        host.tap(items, "去施工");
        return shadowOf(items).getNextStartedActivity();
    }

    /** After the splash, a push of the code opens the screen of the class given, which is shown. */
    public static Activity push(AppHost host, String cmd, String params, Class<? extends Activity> screen) {
        LoggedInStart.splash(host);
        Intent opened = LoggedInStart.push(cmd, params);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        Activity shown = host.show(opened);
        pause();
        return shown;
    }
}
