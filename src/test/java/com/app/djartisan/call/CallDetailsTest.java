/*
 * Each test reaches the service details of call 77 through CallFlow, preview then accept, with its
 * own call fields. It waits until the address 幸福小区3栋 is printed and then drives one action:
 * setting out, how to serve, dialling, signing in, or giving up. Replies for each action are
 * registered before the details open. The tests check the request bodies and the screens started.
 * CallFlow.preview sets a stubbed location, which the @After method clears, along with the
 * location cache, so no test sees the previous one's position.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallSelectHouseTypeActivity;
import com.app.djartisan.ui.call2.activity.CheckInExampleActivity;
import com.app.djartisan.ui.call2.activity.HowAboutServiceActivity;
import com.app.djartisan.ui.call2.activity.LearnVideoNewActivity;
import com.soltatro.framework.cache.LocationCache;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendRule;

/**
 * The service details of an accepted call (opened by the preview's accept): once located they show the call; the
 * artisan tells the owner he has set out (once), and how to serve shows the steps of the service. A call not yet phoned
 * asks the artisan to call the owner, and dialling notifies him; near the house, signing in takes a photo (with its
 * example), sends it and leads to the house type; giving up with a reason sends it and closes the details.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Undoes the stub.location properties set by CallFlow.preview and the location cached from
     * them.
     */
    @After
    public void forget() {
        LocationCache.getInstance().setLocation(null);
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    /**
     * The details are printed only after getServiceDetail answers, so the test polls until the
     * house address appears. The call string is spliced into that reply as extra fields.
     */
    private Activity showDetails(String call) throws Exception {
        Activity details = CallFlow.details(host, backend, call);
        BackendRule.await(() -> {
            shown.reset();
            host.print(details.getWindow().getDecorView());
            return shown.toString().contains("幸福小区3栋");
        });
        return details;
    }

    @Test
    public void theOwnerIsToldOnceThatTheArtisanHasSetOut() throws Exception {
        backend.reply("/v1/artisan/call/setOut", "{\"code\":\"00000000\"}");
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":1");
        host.tap(details, "我已出发");
        // 确定 confirms the dialog that 我已出发 opens; the request is sent only after that.
        host.tap(details, "确定");
        BackendRule.await(() -> "确认出发成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/setOut")).findFirst().get().body;
        // 77 is the call id, and 31.23 and 121.47 come from the stub latitude and longitude that
        // CallFlow.preview set.
        assertTrue(body, body.contains("77") && body.contains("31.23") && body.contains("121.47"));

        // The throttle is cleared so the second 我已出发 tap is handled rather than dropped as too
        // quick.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(details, "我已出发");
        // The second tap does not reach the dialog again; it only raises this toast.
        assertEquals("已通知业主你已出发，无需重复发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void howToServeShowsTheStepsOfTheServiceWithTheirVideos() throws Exception {
        // serviceType 2 with sptId 9 makes the how-to-serve entry pass that id to
        // HowAboutServiceActivity.
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":2,\"sptId\":\"9\"");
        // The view is clicked by id; click returns true only when a listener handled the click.
        assertTrue(AppHost.click(details.findViewById(R.id.service_how_layout)));
        // Runs the work the click posted, so the started intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent how = shadowOf(details).getNextStartedActivity();
        assertEquals(HowAboutServiceActivity.class.getName(), how.getComponent().getClassName());
        assertEquals("9", how.getStringExtra("sptId"));

        // The second step has only a name. Waiting for it means the whole two-step list has been
        // printed.
        backend.reply("/v1/artisan/call/serviceProcess/queryCallServiceProcessList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"nodeName\":\"上门勘察\",\"description\":\"量房并记录现场\",\"entranceName\":\"看勘察视频\","
                + "\"videoDto\":{\"title\":\"勘察\",\"video\":{\"objectUrl\":\"http://127.0.0.1/k.mp4\"}}},"
                + "{\"nodeName\":\"出具方案\"}]}}");
        Activity steps = host.show(how);
        BackendRule.await(() -> {
            shown.reset();
            host.print(steps.getWindow().getDecorView());
            return shown.toString().contains("出具方案");
        });
        assertTrue(shown.toString(), shown.toString().contains("上门勘察") && shown.toString().contains("量房并记录现场"));
        assertTrue(AppHost.click(steps.findViewById(R.id.but_look_video)));
        Intent video = shadowOf(steps).getNextStartedActivity();
        assertEquals(LearnVideoNewActivity.class.getName(), video.getComponent().getClassName());
        // The url extra is the objectUrl of the first step's video.
        assertEquals("http://127.0.0.1/k.mp4", video.getStringExtra("url"));
    }

    @Test
    public void theOwnerIsAskedToCallAndNotifiedWhenTheArtisanDials() throws Exception {
        backend.reply("/v1/artisan/call/notifyOwner", "{\"code\":\"00000000\"}");
        // hasCallUp 0 and the owner's mobile follow CallFlow's own hasCallUp 1 in the details
        // reply.
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":1,\"hasCallUp\":0,\"customerMobile\":\"13800000000\"");
        // CALL_PHONE is granted before the tap, and the test expects the dial intent to start
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.tap(details, "拨打电话");
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals("tel:13800000000", dial.getData().toString());
        // notifyOwner is sent after the dial, asynchronously, so the test polls for it among the
        // requests.
        BackendRule.await(() -> backend.server.getRequests().stream().anyMatch(r -> r.path.equals("/v1/artisan/call/notifyOwner")));
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/notifyOwner")).findFirst().get().body;
        assertTrue(body, body.contains("77"));
    }

    @Test
    public void signingInNearTheHouseSendsThePhotoTakenAndLeadsToTheHouseType() throws Exception {
        backend.reply("/v1/artisan/decorate/call/ftCallOrderArtisan/callSignIn", "{\"code\":\"00000000\",\"data\":{\"value\":5}}");
        // The house in CallFlow's details is 0.01 degrees of longitude east of the stub location,
        // about 950 m at latitude 31.23, and the allowed sign-in distance given is 5000.
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":1,\"grabOrderItemId\":77,\"allowSignInDistance\":5000");
        assertTrue(AppHost.click(details.findViewById(R.id.start_service)));
        // start_service opens the sign-in dialog; settle lets it appear before AppHost.dialog() is
        // read.
        AppHost.settle();
        Dialog sign = AppHost.dialog();
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // see_example opens the example screen; showing it only has to issue the
        // getCallSignInImage request.
        assertTrue(AppHost.click(sign.findViewById(R.id.see_example)));
        Intent example = shadowOf(details).getNextStartedActivity();
        assertEquals(CheckInExampleActivity.class.getName(), example.getComponent().getClassName());
        host.show(example);
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallSignInImage"));

        // The throttle is reset again because sign_in_but follows the example tap on the same
        // dialog.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.click(sign.findViewById(R.id.sign_in_but)));
        // The camera is started for a result. Its copy in the plain started queue is dropped next,
        // so the later peek finds the house-type screen.
        Intent camera = shadowOf(details).getNextStartedActivityForResult().intent;
        shadowOf(details).getNextStartedActivity(); // the camera's, already taken
        // The photo must exist under the pictures dir at the last segment of the EXTRA_OUTPUT uri.
        // Any bytes will do.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        Files.write(photo.toPath(), "a photo".getBytes(StandardCharsets.UTF_8));
        // The result carries no data; the photo is taken from the file written above.
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, null);
        BackendRule.await(() -> backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/callSignIn")));
        String body = backend.server.getRequests().stream().filter(r -> r.path.endsWith("/callSignIn")).findFirst().get().body;
        // objectUrl shows that the photo was uploaded before sign-in, and 121.47 is the stub
        // longitude.
        assertTrue(body, body.contains("77") && body.contains("objectUrl") && body.contains("121.47"));
        // The house-type screen starts only after the sign-in reply, so the test polls the started
        // queue.
        BackendRule.await(() -> {
            Intent next = shadowOf(details).peekNextStartedActivity();
            return next != null && CallSelectHouseTypeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void givingUpWithAReasonSendsItAndCloses() throws Exception {
        // The study content reply is empty data; the reason list below is what the dialog shows.
        backend.reply("/v1/artisan/call/study/getCallStudyContentByNumber", "{\"code\":\"00000000\",\"data\":{}}");
        backend.reply("/v1/artisan/decorate/call/ftCallOrderArtisan/getCallCancelReasonList", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"reasonConfigItemId\":5,\"cancelReason\":\"业主不在家\"}]}}");
        backend.reply("/v1/artisan/call/giveUpService", "{\"code\":\"00000000\"}");
        Activity details = showDetails("\"callStatus\":1,\"serviceType\":1");
        // service_state_layout opens the give-up dialog, which is filled from the reason list
        // reply.
        assertTrue(AppHost.click(details.findViewById(R.id.service_state_layout)));
        AppHost.settle();
        BackendRule.await(() -> {
            shown.reset();
            if (AppHost.dialog() != null) host.print(AppHost.dialog().getWindow().getDecorView());
            return shown.toString().contains("业主不在家");
        });
        host.tap(details, "业主不在家");
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // R.id.but of the reason dialog confirms the chosen reason; the 确定 tapped next confirms
        // giving up.
        assertTrue(AppHost.click(AppHost.dialog().findViewById(R.id.but)));
        AppHost.settle();
        host.tap(details, "确定");
        BackendRule.await(details::isFinishing);
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/giveUpService")).findFirst().get().body;
        // orderItemId 77 is the call, and 5 is the reasonConfigItemId of the reason tapped.
        assertTrue(body, body.contains("\"orderItemId\":77") && body.contains("\"reasonConfigItemId\":5"));
    }
}
