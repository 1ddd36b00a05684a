/*
 * Builds the screens of call 77 step by step for the tests: it registers the backend replies each
 * screen asks for, opens it as the app would, and returns the activity shown. preview starts the
 * main screen with a stub location and a certified user and opens the dispatched row. details
 * accepts that preview, and process opens the service content from the details. step starts a
 * step's screen from the main screen with a given starter. stageBill, auxiliaryMaterials and
 * mainMaterialBill build on it. Each builder pauses after showing a screen, so the caller's first
 * tap counts.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.call2.activity.CallBillAMActivity;
import com.app.djartisan.ui.call2.activity.CallBillMMActivity;
import com.soltatro.framework.utils.ClickThrottle;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.Consumer;

import backend.BackendRule;

/**
 * The way the app leads to a call's screens: the call orders of the main screen's home tab (呼叫单), shown to a
 * certified artisan located near the house; a dispatched call's row opens its preview, accepting it opens the service
 * details, and those lead to the service process. Tests forget the location property (stub.location.*) after.
 * The rows of the service process (and of the adjusted process) stop on a colour the first commit hides (README:
 * Resources), so the screens of its steps are started as those rows start them, from the main screen.
 */
public final class CallFlow {

    /**
     * Opens a reply and its data field. The caller appends the data value and a closing brace, as
     * in OK + "{\"value\":0}}".
     */
    static final String OK = "{\"code\":\"00000000\",\"data\":";

    private CallFlow() {
    }

    /** Lets the tap throttle's interval pass, as between two taps of the user. */
    public static void pause() {
        // A second of main-looper time then runs whatever the last tap posted with a delay.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The preview of the call dispatched to the artisan (r-5, call 77), opened from its row of the home tab. */
    public static Activity preview(AppHost host, BackendRule backend, int insuranceState) throws Exception {
        // The stub location is latitude 31.23 and longitude 121.47, while the house below is at
        // longitude 121.48, so the artisan is near the house.
        System.setProperty("stub.location.latitude", "31.2300");
        System.setProperty("stub.location.longitude", "121.4700");
        // These states make the user the certified artisan that the home tab shows call orders to.
        backend.reply("/v1/artisan/user/getUserInfo", OK + "{\"authenticationState\":3,\"skillCertificationState\":2}}");
        backend.reply("/v1/artisan/call/study/searchFrontCallStudyList", OK + "{\"list\":[]}}");
        // The same call JSON answers both the list and the preview, so the row and the preview
        // agree. Its grabOrderItemId is the string "77".
        String call = "{\"callOrder\":{\"sptName\":\"水电维修\",\"grabOrderItemId\":\"77\"},"
                + "\"dispatchOrder\":{\"dispatchOrderReceiveId\":\"r-5\",\"houseAddress\":\"幸福小区3栋\","
                + "\"lat\":31.2300,\"lng\":121.4800,\"confirmStatus\":10,\"timeCountdown\":{\"remainingTime\":600000}}}";
        // The list wraps the one call, so grab_list has a single row.
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList", OK + "{\"list\":[" + call + "]}}");
        backend.reply("/v1/artisan/call/getCallPreDetail", OK + call + "}");
        backend.reply("/v1/artisan/insurance/getInsuranceState", OK + "{\"value\":" + insuranceState + "}}");
        Activity main = AppStart.home(host);
        host.tap(main, "呼叫单");
        pause();
        // grab_list's but is the button of that single row, which starts the preview.
        assertTrue(AppHost.click(main.findViewById(R.id.grab_list).findViewById(R.id.but)));
        return host.show(shadowOf(main).getNextStartedActivity());
    }

    /**
     * The service details of call 77, opened by accepting its preview; the details answer with the call's fields given.
     */
    public static Activity details(AppHost host, BackendRule backend, String call) throws Exception {
        // confirmCallDispatch answers 接单; getServiceDetail answers the details. The caller's
        // fields are appended after hasCallUp 1, so they must begin with a field and have no
        // leading comma.
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch", "{\"code\":\"00000000\"}");
        backend.reply("/v1/artisan/call/getServiceDetail", OK + "{\"address\":\"幸福小区3栋\",\"houseLat\":31.2300,"
                + "\"houseLng\":121.4800,\"hasCallUp\":1," + call + "}}");
        Activity preview = preview(host, backend, 0);
        pause();
        host.tap(preview, "接单");
        // The details screen starts only after the confirm reply, so the test polls for the
        // started intent.
        BackendRule.await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent next = shadowOf(preview).getNextStartedActivity();
        Activity details = host.show(next);
        pause();
        return details;
    }

    /** The service process of call 77, opened from its details' service content (查看服务内容); its steps as given. */
    public static Activity process(AppHost host, BackendRule backend, String process) throws Exception {
        // The process string becomes the whole data of getCallServiceDetail. callStatus 2 and
        // hasChooseHouseType 1 let the details show the service content entry.
        backend.reply("/v1/artisan/call/getCallServiceDetail", OK + process + "}");
        Activity details = details(host, backend, "\"callStatus\":2,\"hasChooseHouseType\":1,\"serviceType\":1,"
                + "\"sptName\":\"水电维修\"");
        assertTrue(AppHost.click(details.findViewById(R.id.see_service_content)));
        Activity steps = host.show(shadowOf(details).getNextStartedActivity());
        pause();
        return steps;
    }

    /** A screen of a step of the service process, started from the main screen as the step's row starts it. */
    public static Activity step(AppHost host, Consumer<Activity> start) {
        // start receives the main screen and starts the step's screen from it. The next started
        // intent of main is then shown.
        Activity main = AppStart.home(host);
        pause();
        start.accept(main);
        Activity step = host.show(shadowOf(main).getNextStartedActivity());
        pause();
        return step;
    }

    /** The stage bill of call 77 (step 出账单) in the mode given (2: auxiliary stages; 3: configured labour bills). */
    public static Activity stageBill(AppHost host, BackendRule backend, int fromType) throws Exception {
        // Only 水电阶段 has a billId, sptId and billingStageId; 油漆阶段 has a name only.
        backend.reply("/v1/artisan/call/getConfiguredStages", OK + "{\"list\":["
                + "{\"stageName\":\"水电阶段\",\"billId\":\"b1\",\"sptId\":\"9\",\"billingStageId\":\"bs1\"},"
                + "{\"stageName\":\"油漆阶段\"}]}}");
        Activity stages = step(host, main -> CallBillAMActivity.start(main, 77L, "3101", "2", "h-1", fromType));
        // The stage list comes from the reply above, so the test waits until 水电阶段 is printed
        // before returning.
        BackendRule.await(() -> find(stages, "水电阶段"));
        return stages;
    }

    /** The auxiliary materials of the stage 水电阶段 (brands and goods as given), opened from the auxiliary stages. */
    public static Activity auxiliaryMaterials(AppHost host, BackendRule backend, String brands, String goods) throws Exception {
        // goods and brands are spliced raw into JSON arrays, so each must be empty or whole JSON
        // objects.
        backend.reply("/v1/artisan/call/getAuxiliaryList", OK + "{\"list\":[{\"name\":\"水管配件\","
                + "\"vgoodsList\":[" + goods + "]}]}}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill",
                OK + "{\"matchListId\":\"m1\",\"matchGroupId\":\"g1\"}}");
        backend.reply("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/getBrandPreference", OK + "{\"list\":[" + brands + "]}}");
        // Mode 2 is the auxiliary stages, where tapping 水电阶段 opens its materials.
        Activity stages = stageBill(host, backend, 2);
        host.tap(stages, "水电阶段");
        Activity list = host.show(shadowOf(stages).getNextStartedActivity());
        BackendRule.await(() -> find(list, "水管配件"));
        pause();
        return list;
    }

    /** The main-material bill of call 77 (step 主材配置): 水电阶段 (p1, editable as given), 木工阶段 (p2, not configured). */
    public static Activity mainMaterialBill(AppHost host, BackendRule backend, int firstIsEdit) throws Exception {
        // Only the first stage's isEdit varies; 木工阶段 (st2) stays unconfigured, so its row offers
        // 配置.
        backend.reply("/v1/artisan/call/getStageList", OK + "{\"configuredStageList\":["
                + "{\"id\":\"p1\",\"stageId\":\"st1\",\"stageName\":\"水电阶段\",\"isEdit\":" + firstIsEdit + "},"
                + "{\"id\":\"p2\",\"stageId\":\"st2\",\"stageName\":\"木工阶段\",\"isEdit\":0}]}}");
        Activity bill = step(host, main -> CallBillMMActivity.start(main, 77L));
        BackendRule.await(() -> find(bill, "木工阶段"));
        pause();
        return bill;
    }

    /**
     * Prints into a private buffer with a new AppHost, so a poll never clears or fills the
     * caller's own buffer.
     */
    private static boolean find(Activity activity, String text) {
        ByteArrayOutputStream texts = new ByteArrayOutputStream();
        new AppHost(new PrintStream(texts)).print(activity.getWindow().getDecorView());
        return texts.toString().contains(text);
    }
}
