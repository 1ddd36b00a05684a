/*
 * Opens the main-material bill of call 77 with 水电阶段 either configured (isEdit 1) or not (isEdit
 * 0), and taps 预览清单. With a stage configured, the preview opens, loads the inventory, and its 确定
 * submits the order. That closes both the preview and the bill, and the order id is sent. With no
 * stage configured, no screen starts and a toast tells the user to configure one.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallPreviewListActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The main-material bill of a call order (a step of its service process, CallFlow): its stages come from the backend
 * stand-in (each opens its configuration: CallConfigureStageTest), and once one is configured the preview of the bill
 * opens and submits the order; with none configured the preview stays shut.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallBillMMTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * firstIsEdit is spliced into the isEdit of 水电阶段; 木工阶段 always has isEdit 0.
     */
    private Activity showBill(int firstIsEdit) throws Exception {
        Activity bill = CallFlow.mainMaterialBill(host, backend, firstIsEdit);
        shown.reset();
        host.print(bill.getWindow().getDecorView());
        return bill;
    }

    /**
     * This matches CallFlow.pause and is used before a tap that closely follows another tap.
     */
    private static void tapLater() {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void oneStageConfiguredLetsThePreviewSubmitTheOrder() throws Exception {
        // With isEdit 1, 水电阶段 shows 修改, which is what lets the preview open.
        Activity bill = showBill(1);
        assertTrue(shown.toString(), shown.toString().contains("水电阶段") && shown.toString().contains("修改"));
        host.tap(bill, "预览清单");
        Intent preview = shadowOf(bill).getNextStartedActivity();
        assertEquals(CallPreviewListActivity.class.getName(), preview.getComponent().getClassName());

        // These replies are registered after the preview intent exists but before its screen is
        // shown, and that is when the screen requests them.
        backend.reply("/v1/artisan/call/getBillingInventory", "{\"code\":\"00000000\",\"data\":{\"stewardBillingInventoryInfo\":["
                + "{\"stageName\":\"水电阶段\",\"totalPrice\":\"1280.00\"}]}}");
        backend.reply("/v1/artisan/call/submitOrder", "{\"code\":\"00000000\"}");
        Activity list = host.show(preview);
        BackendRule.await(() -> {
            shown.reset();
            host.print(list.getWindow().getDecorView());
            return shown.toString().contains("1280.00");
        });
        tapLater();
        host.tap(list, "确定");
        // Submitting finishes the preview and the bill behind it, so the test waits until both are
        // finishing.
        BackendRule.await(() -> list.isFinishing() && bill.isFinishing());
        // The failure message carries the printed screen and the requested paths, so a missing
        // toast can be traced.
        assertEquals(shown + " " + backend.paths(), "提交成功", ShadowToast.getTextOfLatestToast());
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/submitOrder")).findFirst().get().body;
        // 77 is the call id passed to CallBillMMActivity.start as a long, and it is sent as a bare
        // number.
        assertTrue(body, body.contains("\"grabOrderItemId\":77"));
        assertTrue(list.isFinishing() && bill.isFinishing());
    }

    @Test
    public void withNoStageConfiguredThePreviewStaysShut() throws Exception {
        // With 0, neither stage is configured.
        Activity bill = showBill(0);
        host.tap(bill, "预览清单");
        // Nothing may start: the tap only raises the toast checked next.
        assertNull(shadowOf(bill).getNextStartedActivity());
        assertEquals("你还未配置任何阶段主材，请配置后再提交", ShadowToast.getTextOfLatestToast());
    }
}
