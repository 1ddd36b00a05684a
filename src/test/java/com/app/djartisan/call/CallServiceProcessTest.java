/*
 * Opens the service process of an accepted call through CallFlow.process with a reply that has an
 * empty processList. The test checks that getCallServiceDetail was asked for order 77, that the
 * screen shows 暂无服务流程, and that 完成服务 is not shown.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The service process of an accepted call, opened from its service details: it asks the backend stand-in for the
 * call's steps, and a reply without steps shows the screen's error. (A step's row stops on a colour the first commit
 * hides, README: Resources.)
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class CallServiceProcessTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Clears the location properties after the test, so later tests start without a location.
     */
    @After
    public void forget() {
        System.clearProperty("stub.location.latitude");
        System.clearProperty("stub.location.longitude");
    }

    @Test
    public void theDetailsOpenTheStepsOfTheCallAndAReplyWithoutStepsShowsTheError() throws Exception {
        // An empty processList gives the screen no steps to show.
        Activity steps = CallFlow.process(host, backend, "{\"isSteward\":1,\"processList\":[]}");
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/getCallServiceDetail")).findFirst().get().body;
        // The step request names the call by orderId 77.
        assertTrue(body, body.contains("\"orderId\":77"));
        shown.reset();
        host.print(steps.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("暂无服务流程"));
        // With no steps there is no 完成服务 action.
        assertFalse(shown.toString(), shown.toString().contains("完成服务"));
    }
}
