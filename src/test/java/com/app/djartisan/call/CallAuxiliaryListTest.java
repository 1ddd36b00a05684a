/*
 * Each test reaches the materials list through CallFlow.auxiliaryMaterials, passing brand JSON and
 * goods strings, and prints the list into the shown buffer. The brand test waits for the
 * preference dialog and picks a brand. It then releases the click throttle, saves, and checks the
 * recorded save request. The empty-bill test checks that no dialog remains after the tap. The
 * backend rule and the buffer are per test instance, and replies are registered before the tap
 * that needs them.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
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
 * The auxiliary materials of a stage, opened from the stage bill's auxiliary stages (CallFlow): the materials come from
 * the backend stand-in, and the brand preference is chosen and saved. (Matching them is CallAuxiliaryResultTest's way
 * in, a virtual goods of theirs GoodsMatchTest's.)
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallAuxiliaryListTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * The buffer is reset before printing, so assertions on shown see only this list screen.
     */
    private Activity showMaterials(String brands, String goods) throws Exception {
        Activity list = CallFlow.auxiliaryMaterials(host, backend, brands, goods);
        shown.reset();
        host.print(list.getWindow().getDecorView());
        return list;
    }

    @Test
    public void theChosenBrandIsSaved() throws Exception {
        backend.reply("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference", "{\"code\":\"00000000\"}");
        // One brand category c1 holding a single brand, id 5 named 联塑; the goods string is empty.
        Activity list = showMaterials("{\"brandCategoryId\":\"c1\",\"brandCategoryName\":\"管材\","
                + "\"brandList\":[{\"brandId\":5,\"brandName\":\"联塑\"}]}", "");
        host.tap(list, "偏好设置");
        // The preference dialog appears asynchronously, so each poll reprints the current dialog,
        // if any, until the brand name shows.
        BackendRule.await(() -> {
            shown.reset();
            if (AppHost.dialog() != null) host.print(AppHost.dialog().getWindow().getDecorView());
            return shown.toString().contains("联塑");
        });
        host.tap(list, "联塑");
        // The throttle is released and the main looper advanced one second so the save tap that
        // follows is not swallowed.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(list, "保存");
        BackendRule.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // findFirst().get() throws if no save request was recorded, so a missing save fails here.
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/actuary/goodsbill/ftBrandPreferenceArtisan/saveBrandPreference")).findFirst().get().body;
        // The brand id goes out as the string "5", although the reply gave it as a number; c1 and
        // m1 must also be in the body.
        assertTrue(body, body.contains("\"brandId\":\"5\"") && body.contains("c1") && body.contains("m1"));
    }

    @Test
    public void aBillWithoutDataClosesTheLoadingDialog() throws Exception {
        Activity list = showMaterials("", "");
        // Registered only after the list is shown, so this empty generate reply applies to the tap
        // on 偏好设置.
        backend.reply("/v1/artisan/actuary/goodsbill/ftGoodsBillInitArtisan/generateArtisanViewGoodsBill", "{\"code\":\"00000000\"}");
        host.tap(list, "偏好设置");
        // No dialog may be left open on the list once the empty reply has been handled.
        assertNull(AppHost.dialog(list));
    }
}
