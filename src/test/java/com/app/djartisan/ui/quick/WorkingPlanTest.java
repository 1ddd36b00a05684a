package com.app.djartisan.ui.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.ButtonMoreActivity;
import com.app.djartisan.ui.quick.activity.WorkingPlanListActivity;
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
import java.util.ArrayList;

import backend.BackendRule;

/**
 * 施工图 of a house, as the more-tools grid opens it (code FZ0002): each set of construction drawings with its remark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class WorkingPlanTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theToolOpensTheDrawingsOfTheHouse() throws Exception {
        backend.reply("/v1/artisan/design/getAllDesignImage", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"name\":\"水电施工图\","
                + "\"remark\":\"强弱电分开走\",\"images\":[{\"objectUrl\":\"http://img.test/w1.png\",\"objectName\":\"一层\"}]}]}}");
        Activity tools = host.show(new Intent(RuntimeEnvironment.getApplication(), ButtonMoreActivity.class)
                .putExtra("buttonMore", "{\"houseId\":\"1001\",\"houseName\":\"幸福小区3栋\",\"toolListBeans\":[{\"name\":"
                        + "\"辅助工具\",\"listMap\":[{\"name\":\"施工图\",\"type\":\"FZ0002\"}]}]}"));
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> tool = new ArrayList<>();
        tools.getWindow().getDecorView().findViewsWithText(tool, "施工图", View.FIND_VIEWS_WITH_TEXT);
        ((View) tool.get(0).getParent()).findViewById(R.id.quick_logo_bg).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(WorkingPlanListActivity.class.getName(), next.getComponent().getClassName());

        shown.reset();
        Activity plans = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("水电施工图 强弱电分开走"));
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getAllDesignImage")
                && r.body.contains("1001")));
        plans.finish();
        tools.finish();
    }
}
