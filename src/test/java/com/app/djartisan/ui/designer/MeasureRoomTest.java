package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.router.CodeRouter;
import com.app.djartisan.ui.designer.activity.MeasureRoomActivity;
import com.soltatro.framework.network.bean.craftsman.HouseHomePageBean;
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
import backend.BackendServer;

/** 量房 (CodeRouter FZ0001): the measurement of the house's first delivered job, served by the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class MeasureRoomTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theHouseToolOpensTheMeasurementOfTheWorkItem() throws Exception {
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryDeliverJobs",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workJob\":{\"measureHouse\":{\"villageName\":\"幸福小区\","
                        + "\"houseType\":1,\"building\":\"3\",\"number\":\"501\",\"square\":88.5,\"buildSquare\":102,"
                        + "\"floor\":\"5\",\"elevator\":0}}}]}}");
        Activity house = Robolectric.buildActivity(Activity.class).setup().get();
        HouseHomePageBean bean = new HouseHomePageBean();
        bean.setWorkBillItemId("wbi-4");
        CodeRouter.route(house, "FZ0001", bean);
        Intent next = shadowOf(house).getNextStartedActivity();
        assertEquals(MeasureRoomActivity.class.getName(), next.getComponent().getClassName());

        Activity measure = host.show(next);
        BackendRule.await(() -> backend.server.getRequests().size() > 0);
        AppHost.settle();
        host.print(measure.getWindow().getDecorView());
        String text = shown.toString();
        assertTrue(text, text.contains("幸福小区") && text.contains("新房") && text.contains("3栋501号")
                && text.contains("88.5") && text.contains("无"));
        String body = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/queryDeliverJobs")) body = recorded.body;
        }
        assertTrue(body, body.contains("\"workBillItemId\":\"wbi-4\"") && body.contains("\"jobType\":5")
                && body.contains("\"queryCondition\":11"));
        measure.finish();
    }
}
