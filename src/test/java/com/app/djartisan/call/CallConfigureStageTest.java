/*
 * Opens the main-material bill of call 77, taps 配置, and shows the stage screen it starts, which is
 * 木工阶段 (id p2, stageId st2). The screen lists two materials from the getMaterials reply. One test
 * picks a single material, saves it, and checks that the body names only that material along with
 * the stage, project and order ids. The other saves with nothing picked and checks that no submit
 * request was made.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The main materials of one stage, opened from the main-material bill's stage not yet configured (CallFlow): the
 * materials come from the backend stand-in, the chosen ones are saved for the stage; with none chosen nothing is sent.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallConfigureStageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Registers both replies before the bill opens, waits until the second material is printed,
     * and lets the throttle interval pass. The caller's first tap then counts.
     */
    private Activity showMaterials() throws Exception {
        backend.reply("/v1/artisan/call/getMaterials", "{\"code\":\"00000000\",\"data\":{\"materialList\":["
                + "{\"stageMaterialName\":\"实木地板\"},{\"stageMaterialName\":\"踢脚线\"}]}}");
        backend.reply("/v1/artisan/call/submitMaterials", "{\"code\":\"00000000\"}");
        Activity bill = CallFlow.mainMaterialBill(host, backend, 1);
        host.tap(bill, "配置");
        Activity stage = host.show(shadowOf(bill).getNextStartedActivity());
        BackendRule.await(() -> {
            shown.reset();
            host.print(stage.getWindow().getDecorView());
            return shown.toString().contains("踢脚线");
        });
        // Without this pause, the first tap on the stage screen would come too soon after the 配置
        // tap.
        CallFlow.pause();
        return stage;
    }

    @Test
    public void theChosenMaterialsAreSavedForTheStage() throws Exception {
        Activity stage = showMaterials();
        assertTrue(shown.toString(), shown.toString().contains("木工阶段") && shown.toString().contains("实木地板"));
        host.tap(stage, "实木地板");
        host.tap(stage, "保存");
        BackendRule.await(stage::isFinishing);
        assertTrue(stage.isFinishing());
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/submitMaterials")).findFirst().get().body;
        // st2 and p2 are the stageId and id of 木工阶段 in CallFlow's getStageList reply, and 77 is
        // the call id. 踢脚线 was not tapped, so it must be absent.
        assertTrue(body, body.contains("\"stageId\":\"st2\"") && body.contains("\"projectId\":\"p2\"")
                && body.contains("\"orderId\":77") && body.contains("实木地板") && !body.contains("踢脚线"));
    }

    @Test
    public void withNoneChosenNothingIsSent() throws Exception {
        Activity stage = showMaterials();
        host.tap(stage, "保存");
        assertEquals("你还未选择主材，请选择后再提交", ShadowToast.getTextOfLatestToast());
        // The empty selection stops at the toast, so the submit path never appears among the
        // requests.
        assertFalse(backend.paths().contains("/v1/artisan/call/submitMaterials"));
    }
}
