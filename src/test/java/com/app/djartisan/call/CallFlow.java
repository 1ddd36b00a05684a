package com.app.djartisan.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.LoggedInStart;
import com.soltatro.framework.utils.ClickThrottle;

import java.time.Duration;

import backend.BackendRule;

/**
 * The way the app leads to a call's screens: the call orders of the main screen's home tab (呼叫单), shown to a
 * certified artisan located near the house; a dispatched call's row opens its preview, accepting it opens the service
 * details, and those lead to the service process. Tests forget the location property (stub.location.*) after.
 */
final class CallFlow {

    static final String OK = "{\"code\":\"00000000\",\"data\":";

    private CallFlow() {
    }

    /** Lets the tap throttle's interval pass, as between two taps of the user. */
    static void pause() {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The preview of the call dispatched to the artisan (r-5, call 77), opened from its row of the home tab. */
    static Activity preview(AppHost host, BackendRule backend, int insuranceState) throws Exception {
        System.setProperty("stub.location.latitude", "31.2300");
        System.setProperty("stub.location.longitude", "121.4700");
        backend.reply("/v1/artisan/user/getUserInfo", OK + "{\"authenticationState\":3,\"skillCertificationState\":2}}");
        backend.reply("/v1/artisan/call/study/searchFrontCallStudyList", OK + "{\"list\":[]}}");
        String call = "{\"callOrder\":{\"sptName\":\"水电维修\",\"grabOrderItemId\":\"77\"},"
                + "\"dispatchOrder\":{\"dispatchOrderReceiveId\":\"r-5\",\"houseAddress\":\"幸福小区3栋\","
                + "\"lat\":31.2300,\"lng\":121.4800,\"confirmStatus\":10,\"timeCountdown\":{\"remainingTime\":600000}}}";
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/queryCallDispatchList", OK + "{\"list\":[" + call + "]}}");
        backend.reply("/v1/artisan/call/getCallPreDetail", OK + call + "}");
        backend.reply("/v1/artisan/insurance/getInsuranceState", OK + "{\"value\":" + insuranceState + "}}");
        Activity main = LoggedInStart.main(host);
        host.tap(main, "呼叫单");
        pause();
        main.findViewById(R.id.grab_list).findViewById(R.id.but).performClick();
        return host.show(shadowOf(main).getNextStartedActivity());
    }

    /** The service details of call 77, opened by accepting its preview; the details answer with the call's fields given. */
    static Activity details(AppHost host, BackendRule backend, String call) throws Exception {
        backend.reply("/v1/artisan/decorate/call/ftCallOrderDispatchArtisan/confirmCallDispatch", "{\"code\":\"00000000\"}");
        backend.reply("/v1/artisan/call/getServiceDetail", OK + "{\"address\":\"幸福小区3栋\",\"houseLat\":31.2300,"
                + "\"houseLng\":121.4800,\"hasCallUp\":1," + call + "}}");
        Activity preview = preview(host, backend, 0);
        pause();
        host.tap(preview, "接单");
        BackendRule.await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent next = shadowOf(preview).getNextStartedActivity();
        Activity details = host.show(next);
        pause();
        return details;
    }

    /** The service process of call 77, opened from its details (查看服务内容); its steps answer as given. */
    static Activity process(AppHost host, BackendRule backend, String process) throws Exception {
        backend.reply("/v1/artisan/call/getCallServiceDetail", OK + process + "}");
        Activity details = details(host, backend, "\"callStatus\":2,\"hasChooseHouseType\":1,\"serviceType\":1");
        details.findViewById(R.id.see_service_content).performClick();
        Activity steps = host.show(shadowOf(details).getNextStartedActivity());
        pause();
        return steps;
    }
}
