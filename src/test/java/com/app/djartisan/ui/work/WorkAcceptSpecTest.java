package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.AskRectifyActivity;
import com.app.djartisan.ui.work.activity.WorkAcceptSpecActivity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 验收规范 of a non-platform acceptance item: its purpose and points of attention show, and asking for rectification
 * opens the ask-rectify screen for the item's house.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkAcceptSpecTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theStandardShowsAndOpensAskRectify() throws Exception {
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptStandard",
                "{\"code\":\"00000000\",\"data\":{\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\",\"acceptItemName\":\"防水闭水试验\","
                        + "\"acceptPurpose\":\"检查渗漏\",\"attentionList\":[\"蓄水48小时\",\"检查楼下\"]}}");
        Activity stage = Robolectric.buildActivity(Activity.class).setup().get();
        WorkAcceptSpecActivity.Launcher.start(stage, "ai-1");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Activity spec = new AppHost(new PrintStream(shown)).show(shadowOf(stage).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("防水闭水试验") && shown.toString().contains("检查渗漏")
                && shown.toString().contains("蓄水48小时;检查楼下"));

        spec.findViewById(R.id.btn_refuse).performClick();
        Intent next = shadowOf(spec).getNextStartedActivity();
        assertEquals(AskRectifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ai-1", next.getStringExtra("activeAcceptItemId"));
        assertEquals("h-1", next.getStringExtra("houseId"));
        spec.finish();
    }
}
