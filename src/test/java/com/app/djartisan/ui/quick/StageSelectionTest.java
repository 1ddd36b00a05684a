/*
 * Opens the stages of house h-1, goes to stage editing, picks 泥工阶段 and confirms, then shows the
 * stage detail with its labour goods. pickedStage does all this and takes the raw JSON of the
 * goods' buttons; it is public and static, so it can run with any host and rule. tap puts a
 * ClickThrottle reset and a one-second idle of the main looper before every tap. The confirm test
 * expects the goods prompt toast, no finish and no dialog.
 */
package com.app.djartisan.ui.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.quick.activity.HouseStageListActivity;
import com.app.djartisan.ui.quick.activity.SelectHouseStageDetailActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * 选择阶段 of a house, opened from its stage progress, served by the backend stand-in: the stage picked goes on with
 * the stages added before and opens with its labour goods. (A goods button opens its events: StageEventsTest.)
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class StageSelectionTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Resets ClickThrottle with a zero interval and advances the main looper one second, so that
     * taps made one right after another all reach their screen.
     */
    private static void tap(AppHost host, Activity activity, String text) {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(activity, text);
    }

    /**
     * The stages of house h-1 (阶段进度, which nothing in the app opens) lead to 选择阶段 (编辑阶段); the stage 泥工阶段
     * picked there opens with its labour goods 贴砖人工 (g-1), whose buttons are given.
     */
    public static Activity pickedStage(AppHost host, BackendRule backend, String buttons) throws Exception {
        // s-1 comes with selectState 2 and no goods; s-2 comes with selectState 0 and the goods
        // g-1. buttons is spliced into buttonList as it stands, so it must be a JSON list body or
        // empty.
        backend.reply("/v1/artisan/house/stage/fetchStageList", "{\"code\":\"00000000\",\"data\":{\"renlavelState\":3,\"list\":["
                + "{\"stageId\":\"s-1\",\"name\":\"水电阶段\",\"selectState\":2},"
                + "{\"stageId\":\"s-2\",\"name\":\"泥工阶段\",\"selectState\":0,\"selectStageGoodsList\":[{\"goodsId\":\"g-1\","
                + "\"goodsName\":\"贴砖人工\",\"price\":100,\"buttonList\":[" + buttons + "]}]}]}}");
        // Shown directly from an intent with houseId h-1, which the fetchStageList request must
        // carry.
        Activity progress = host.show(new Intent(RuntimeEnvironment.getApplication(), HouseStageListActivity.class)
                .putExtra("houseId", "h-1"));
        tap(host, progress, "编辑阶段");
        Activity stages = host.show(shadowOf(progress).getNextStartedActivity());
        tap(host, stages, "泥工阶段");
        tap(host, stages, "确定");
        Intent next = shadowOf(stages).getNextStartedActivity();
        assertEquals(SelectHouseStageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Both stages must travel in the data extra: s-1 without being tapped, and s-2 as the one
        // picked.
        assertTrue(next.getStringExtra("data"), next.getStringExtra("data").contains("\"stageId\":\"s-1\"")
                && next.getStringExtra("data").contains("\"stageId\":\"s-2\""));
        Activity detail = host.show(next);
        // The same reset and idle as tap, so the caller's first tap on the detail is not held
        // back.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return detail;
    }

    @Test
    public void thePickedStageOpensWithItsLabourGoods() throws Exception {
        // Empty buttons, so the goods come without any.
        Activity detail = pickedStage(host, backend, "");
        shown.reset();
        host.print(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("贴砖人工"));
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/fetchStageList")
                && r.body.contains("h-1")));
    }

    /** The stage added before (水电阶段) comes without goods: confirming asks for goods and sends nothing. */
    @Test
    public void confirmingWithAStageWithoutGoodsAsksForGoods() throws Exception {
        Activity detail = pickedStage(host, backend, "");
        tap(host, detail, "确定");
        // The toast asks for goods, the screen stays open, and no dialog is opened.
        assertEquals("请选择至少选择一个商品", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals(null, AppHost.dialog(detail));
    }
}
