/*
 * Shared steps that lead the tests to a work order's screens and to the steward's stage
 * acceptance. Each step answers the requests of the screens it opens before opening them. It then
 * taps through by visible text, and pause follows each screen shown so the next tap is not
 * throttled. details, tool, allItems and node build on reply and open, which push the B1002 code
 * for wb-7. The acceptance steps build on stageAcceptance, which pushes B1007. next and push are
 * the two ways a screen gets shown.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkAcceptActivity;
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

    /**
     * Opens a success envelope; each reply closes it by appending the data and one final brace.
     */
    public static final String OK = "{\"code\":\"00000000\",\"data\":";
    public static final String BILL = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
    /**
     * Path prefixes of the construction node requests and the steward's passive and active
     * acceptance requests.
     */
    public static final String PROCESS = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/";
    public static final String PASSIVE = "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/";
    public static final String ACTIVE = "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/";

    private WorkOrderFlow() {
    }

    /** Lets the tap throttle's interval pass, as between two taps of the user. */
    public static void pause() {
        // The main looper is also idled for a second, which runs anything posted with a delay of
        // up to that long before the next tap.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The work order wb-7 with its tasks (JSON list items) and tools (the tools' JSON object) as given, opened by its
     * push.
     */
    public static Activity details(AppHost host, BackendRule backend, String tasks, String tools) throws Exception {
        // Replies come before opening, since the pushed screen sends its requests as soon as it
        // starts.
        reply(backend, tasks, tools);
        return open(host);
    }

    /** The backend stand-in's answers on the work order wb-7 (a test may answer one of them otherwise after this). */
    public static void reply(BackendRule backend, String tasks, String tools) throws Exception {
        // bizStatus 0 lets the check pass, so the order loads and shows instead of a blocking
        // screen.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + "{\"bizStatus\":0}}");
        backend.reply(BILL + "getWorkBillInfo", OK + "{\"houseId\":\"1001\",\"houseName\":\"幸福小区3栋\","
                + "\"houseAddress\":\"幸福小区3栋1单元\",\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\","
                + "\"sptName\":\"水电\",\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        // tasks go between the list's brackets, so "" gives an empty list and several tasks are
        // joined with commas.
        backend.reply(BILL + "queryWorkTask", OK + "{\"list\":[" + tasks + "]}}");
        // tools is a whole JSON object, so callers pass its braces themselves, as in
        // {"toolList":[]}.
        backend.reply(BILL + "queryWorkTool", OK + tools + "}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", OK + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
    }

    /** The work order wb-7, opened by its push. */
    public static Activity open(AppHost host) {
        return push(host, "B1002", "{\"workBillId\":\"wb-7\"}", WorkOrderDetailsActivity.class);
    }

    /**
     * The tool (name and code given) of the work order's grid, tapped: what it opens. extra: more fields of the tools.
     */
    public static Intent tool(AppHost host, BackendRule backend, String name, String code, String extra) throws Exception {
        // extra is added inside the tools object after the list, so a non-empty extra starts with
        // a comma: ",\"x\":1" gives {"toolList":[...],"x":1}.
        Activity order = details(host, backend, "", "{\"toolList\":[{\"name\":\"" + name + "\",\"type\":\"" + code
                + "\",\"number\":0,\"state\":1}]" + extra + "}");
        host.tap(order, name);
        // Returns the intent unshown, so the caller can check its target class before showing it.
        return shadowOf(order).getNextStartedActivity();
    }

    /** All items of the work order (items and an item's nodes as given), opened by its task 施工 (去施工). */
    public static Activity allItems(AppHost host, BackendRule backend, String items, String nodes) throws Exception {
        // The all-items screen's answers are set before the order opens, since the tap below shows
        // that screen at once.
        backend.reply(PROCESS + "queryWorkList", OK + "{\"list\":[" + items + "]}}");
        backend.reply(PROCESS + "queryWorkItemList", OK + "{\"list\":[" + nodes + "]}}");
        backend.reply("/v1/artisan/decorate/eshopbd/ftDecGoodsArtisan/queryGoodsWorkStandard", OK + "{\"list\":[]}}");
        Activity order = details(host, backend, "{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,"
                + "\"taskProgress\":0.5,\"workBillItemNum\":1}", "{\"toolList\":[]}");
        // The 施工 task is what gives the order its 去施工 button.
        host.tap(order, "去施工");
        Activity all = host.show(shadowOf(order).getNextStartedActivity());
        pause();
        return all;
    }

    /** The item 瓷砖铺贴 (wi-1) in construction, whose one node (job type and status given) 去施工 opens: what it opens. */
    public static Intent node(AppHost host, BackendRule backend, int jobType, int status) throws Exception {
        // One item wi-1 with one node, whose jobType and status decide the screen 去施工 opens;
        // jobType 1 with status 1 opens WorkItemDetailsActivity.
        Activity items = allItems(host, backend, "{\"workBillItemId\":\"wi-1\",\"goodsId\":\"g-1\",\"goodsName\":\"瓷砖铺贴\","
                + "\"workStatus\":2,\"workAcceptTotalCount\":1}", "{\"workBillItemId\":\"wi-1\",\"jobType\":" + jobType
                + ",\"status\":" + status + "}");
        // This 去施工 is the node's on the all-items screen, not the order's.
        host.tap(items, "去施工");
        return shadowOf(items).getNextStartedActivity();
    }

    /** The stage acceptance of the steward's bill sw-1 (platform stage 水电阶段, st-1), opened by a push of code B1007. */
    public static Activity stageAcceptance(AppHost host, BackendRule backend) throws Exception {
        // One stage st-1, listed on the acceptance's first tab for the tap in platformStage.
        backend.reply(PASSIVE + "queryPassiveAcceptStageList", OK + "{\"list\":[{\"stageId\":\"st-1\","
                + "\"stageName\":\"水电阶段\",\"stageAcceptStatus\":1}]}}");
        return push(host, "B1007", "{\"stewardWorkBillId\":\"sw-1\"}", WorkAcceptActivity.class);
    }

    /**
     * The platform stage 水电阶段, opened from the stage acceptance: its goods 水电改造 with the node 开槽验收 (ad-1) waiting
     * for the steward and 打压验收 (ad-2) not handed in.
     */
    public static Activity platformStage(AppHost host, BackendRule backend) throws Exception {
        // Two nodes of one goods item: 开槽验收 with approveState 1 and 打压验收 with approveState 0.
        backend.reply(PASSIVE + "queryPassiveAcceptItemList", OK + "{\"list\":[{\"goodsName\":\"水电改造\",\"goodsSpecs\":\"全屋\","
                + "\"passiveAcceptItems\":[{\"acceptItem\":{\"nodeName\":\"开槽验收\",\"approveState\":1},\"acceptDeliver\":{\"id\":\"ad-1\"}},"
                + "{\"acceptItem\":{\"nodeName\":\"打压验收\",\"approveState\":0},\"acceptDeliver\":{\"id\":\"ad-2\"}}]}]}}");
        Activity accept = stageAcceptance(host, backend);
        host.tap(accept, "水电阶段");
        return next(host, accept);
    }

    /**
     * The platform node 开槽验收 (ad-1, item ai-1 of house h-1), opened from its stage; whether it needs a voucher given.
     */
    public static Activity platformNode(AppHost host, BackendRule backend, int isSubmitVoucher) throws Exception {
        // The details name 水电验收, while the tap below is on the stage's row text 开槽验收.
        backend.reply(PASSIVE + "getPassiveAcceptItemDetails", OK + "{\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\","
                + "\"isSubmitVoucher\":" + isSubmitVoucher + ",\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"水电验收\","
                + "\"approveState\":1},\"workDrawingDto\":{\"text\":\"已完工\",\"createdDate\":\"2026-12-01\"}}}");
        Activity stage = platformStage(host, backend);
        host.tap(stage, "开槽验收");
        return next(host, stage);
    }

    /**
     * The stage acceptance's second tab (非平台施工): the steward's own stage 木作阶段 (as-9), whose goods 防水涂刷 (k-2) has
     * the acceptance items given (JSON list items), and 添加阶段.
     */
    public static Activity activeStages(AppHost host, BackendRule backend, String items) throws Exception {
        // hasShowAddStage 1 is what shows 添加阶段 on the second tab.
        backend.reply(ACTIVE + "queryActiveAcceptStageList", OK + "{\"hasShowAddStage\":1,"
                + "\"stageList\":[{\"activeAcceptStageId\":\"as-9\",\"stageName\":\"木作阶段\",\"stageStatus\":1}]}}");
        // items go between the brackets of activeAcceptItems, so "" leaves the goods with no
        // items.
        backend.reply(ACTIVE + "queryStageActiveAcceptItemList", OK + "{\"list\":[{\"goodsSkuId\":\"k-2\","
                + "\"goodsName\":\"防水涂刷\",\"goodsSpecs\":\"两遍\",\"activeAcceptItems\":[" + items + "]}]}}");
        Activity accept = stageAcceptance(host, backend);
        // Switching tabs keeps the same screen, so the acceptance itself is returned after a
        // pause.
        host.tap(accept, "非平台施工");
        pause();
        return accept;
    }

    /** The steward's own stage 木作阶段, opened from the second tab of the stage acceptance. */
    public static Activity activeStage(AppHost host, BackendRule backend, String items) throws Exception {
        Activity accept = activeStages(host, backend, items);
        host.tap(accept, "木作阶段");
        return next(host, accept);
    }

    /** The acceptance item ai-1 (technology t-1) of the stage 木作阶段, in the state given, opened from its row. */
    public static Activity activeItem(AppHost host, BackendRule backend, int approveState) throws Exception {
        // approveState is the only field that changes between callers; the row is tapped by its
        // node name.
        Activity stage = activeStage(host, backend, "{\"activeAcceptItemId\":\"ai-1\",\"technologyId\":\"t-1\","
                + "\"nodeName\":\"水电隐蔽验收\",\"approveState\":" + approveState + "}");
        host.tap(stage, "水电隐蔽验收");
        return next(host, stage);
    }

    /** Shows the screen the one given started last. */
    public static Activity next(AppHost host, Activity from) {
        // Fails with a null intent if nothing was started, so a wrong tap shows up at this point.
        Activity shown = host.show(shadowOf(from).getNextStartedActivity());
        pause();
        return shown;
    }

    /** After the splash, a push of the code opens the screen of the class given, which is shown. */
    public static Activity push(AppHost host, String cmd, String params, Class<? extends Activity> screen) {
        // The splash runs before each push so the hook that routes it is in place.
        LoggedInStart.splash(host);
        Intent opened = LoggedInStart.push(cmd, params);
        // The target class is checked before showing, so a wrong route fails with both class names
        // instead of on an unexpected screen.
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        Activity shown = host.show(opened);
        pause();
        return shown;
    }
}
