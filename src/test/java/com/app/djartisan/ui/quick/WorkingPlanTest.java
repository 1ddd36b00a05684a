/*
 * Checks that the 施工图 tool of a work order leads to the drawings list, and that the list shows
 * each drawing set's name together with its remark. The backend is primed with one set before the
 * tool is resolved. The returned intent is then shown through the host, and both the printed
 * screen and the recorded request are checked.
 */
package com.app.djartisan.ui.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.quick.activity.WorkingPlanListActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 施工图 of a house, as a tool of its work order (WorkOrderFlow) opens it by code FZ0002: each set of construction
 * drawings with its remark.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class WorkingPlanTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects what the host prints of shown screens. It is reset just before the drawings screen
     * is shown, so the assertion sees only that screen's text.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theToolOpensTheDrawingsOfTheHouse() throws Exception {
        backend.reply("/v1/artisan/design/getAllDesignImage", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"name\":\"水电施工图\","
                + "\"remark\":\"强弱电分开走\",\"images\":[{\"objectUrl\":\"http://img.test/w1.png\",\"objectName\":\"一层\"}]}]}}");
        // The tool is resolved by its name and code, with an empty last argument. Only the intent
        // comes back; nothing is started at this point.
        Intent next = WorkOrderFlow.tool(host, backend, "施工图", "FZ0002", "");
        assertEquals(WorkingPlanListActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity plans = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("水电施工图 强弱电分开走"));
        // Passes when any recorded request ends with the drawings path and its body contains 1001.
        // The path is matched by its ending only.
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getAllDesignImage")
                && r.body.contains("1001")));
        plans.finish();
    }
}
