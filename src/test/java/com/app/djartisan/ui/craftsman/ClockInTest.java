package com.app.djartisan.ui.craftsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInSubmitActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.network.bean.craftsman.PunchPicConf;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * Clock-in from a work order: its clock-in area opens the rules, which list the photos the server asks for and go on
 * to the submit screen with them; there the photo taken for each asked type is uploaded and sent with the place where
 * the artisan stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class ClockInTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theClockInRulesListThePhotosAndOpenTheSubmitScreen() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":1,"
                + "\"punchPicConfs\":[{\"code\":\"P1\",\"title\":\"施工现场全景\",\"minLimit\":1,\"maxLimit\":3}]}}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        host.tap(details, "入场卡");
        Intent rules = shadowOf(details).getNextStartedActivity();
        assertEquals(ArtisanClockInNoticeActivity.class.getName(), rules.getComponent().getClassName());
        Activity notice = host.show(rules);
        assertTrue(shown.toString(), shown.toString().contains("施工现场全景"));

        notice.findViewById(R.id.layout_clock).performClick();
        Intent submit = shadowOf(notice).getNextStartedActivity();
        assertEquals(ArtisanClockInSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals(1, submit.getIntExtra("clockInType", 0));
        assertEquals("wb-7", submit.getStringExtra("workBillId"));
        details.finish();
        notice.finish();
    }

    @Test
    public void theClockInSendsThePhotosAndThePlace() throws Exception {
        backend.reply("/v1/artisan/workBill/clockIn/punchClockIn", "{\"code\":\"00000000\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        System.setProperty("stub.location.latitude", "31.2304");
        System.setProperty("stub.location.longitude", "121.4737");
        try {
            PunchPicConf site = new PunchPicConf();
            site.setCode("P1");
            site.setTitle("施工现场全景");
            site.setMinLimit(1);
            site.setMaxLimit(3);
            List<PunchPicConf> confs = new ArrayList<>();
            confs.add(site);
            Activity notice = Robolectric.buildActivity(Activity.class).setup().get();
            ArtisanClockInSubmitActivity.Companion.start(notice, "wb-7", 1, confs);
            AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
            Activity submit = host.show(shadowOf(notice).getNextStartedActivity());

            File photo = backend.newFile("site.jpg");
            Files.write(photo.toPath(), "the site".getBytes(StandardCharsets.UTF_8));
            ImageAttr image = new ImageAttr();
            image.url = photo.getPath();
            List<ImageAttr> picked = new ArrayList<>();
            picked.add(image);
            // The first type's album answers on EventBus under its request code, as the picker does.
            EventBus.getDefault().post(EventCodeUtils.createEvent(1991, picked));
            AppHost.settle();
            // The tap throttle's last time outlives a test, while each test's clock starts afresh.
            java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            submit.findViewById(R.id.but_clockIn).performClick();

            BackendRule.await(submit::isFinishing);
            String body = backend.server.getRequests().get(backend.paths().indexOf("/v1/artisan/workBill/clockIn/punchClockIn")).body;
            assertTrue(body, body.contains("\"workBillId\":\"wb-7\"") && body.contains("P1") && body.contains("31.2304")
                    && body.contains("objectUrl"));
            assertTrue(submit.isFinishing());
        } finally {
            System.clearProperty("stub.location.latitude");
            System.clearProperty("stub.location.longitude");
        }
    }
}
