package com.app.djartisan.ui.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.StageLookEventAndAcceptActivity;
import com.app.djartisan.ui.quick.activity.SelectHouseStageDetailActivity;
import com.app.djartisan.ui.quick.activity.SelectHouseStageListActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * 选择阶段 of a house, served by the backend stand-in: the stage picked goes on with the stages added before, opens
 * first with its labour goods, and a goods button opens the goods' disclosure events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class StageSelectionTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private void tap(Activity activity, String text) {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(activity, text);
    }

    @Test
    public void thePickedStageOpensWithItsLabourGoods() throws Exception {
        backend.reply("/v1/artisan/house/stage/fetchStageList", "{\"code\":\"00000000\",\"data\":{\"renlavelState\":3,\"list\":["
                + "{\"stageId\":\"s-1\",\"name\":\"水电阶段\",\"selectState\":2},"
                + "{\"stageId\":\"s-2\",\"name\":\"泥工阶段\",\"selectState\":0,\"selectStageGoodsList\":[{\"goodsId\":\"g-1\","
                + "\"goodsName\":\"贴砖人工\",\"price\":100,\"buttonList\":[{\"buttonCode\":\"1001\",\"buttonName\":\"查看交底\"}]}]}]}}");
        Activity stages = host.show(new Intent(RuntimeEnvironment.getApplication(), SelectHouseStageListActivity.class)
                .putExtra("houseId", "h-1"));
        tap(stages, "泥工阶段");
        tap(stages, "确定");
        Intent next = shadowOf(stages).getNextStartedActivity();
        assertEquals(SelectHouseStageDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("data"), next.getStringExtra("data").contains("\"stageId\":\"s-1\"")
                && next.getStringExtra("data").contains("\"stageId\":\"s-2\""));

        shown.reset();
        Activity detail = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("贴砖人工"));
        tap(detail, "查看交底");
        Intent events = shadowOf(detail).getNextStartedActivity();
        assertEquals(StageLookEventAndAcceptActivity.class.getName(), events.getComponent().getClassName());
        assertEquals("g-1", events.getStringExtra("goodsId"));
        assertEquals(1, events.getIntExtra("fromType", 0));
        stages.finish();
        detail.finish();
    }
}
