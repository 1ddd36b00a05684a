package com.app.djartisan.ui.craftsman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity;
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInSubmitActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.utils.EventCodeUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/**
 * Clock-in from a work order (WorkOrderFlow): its clock-in area opens the rules, which list the photos the server asks
 * for and go on to the submit screen with them; there the photo taken for each asked type is uploaded and sent with the
 * place where the artisan stands.
 */
@RunWith(AppStart.Runner.class)
public class ClockInTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theRulesListThePhotosAndTheSubmitScreenSendsThemWithThePlace() throws Exception {
        // Registered before anything opens, so the reply is waiting whenever the submit screen
        // sends; it carries only a code and no data.
        backend.reply("/v1/artisan/workBill/clockIn/punchClockIn", "{\"code\":\"00000000\"}");
        try {
            WorkOrderFlow.reply(backend, "", "{\"toolList\":[]}");
            // One asked photo type, code P1, wanting one to three pictures; its title is what the
            // rules screen must print and its code is what punchClockIn must carry.
            backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", WorkOrderFlow.OK + "{\"clockInState\":{\"state\":1,"
                    + "\"punchPicConfs\":[{\"code\":\"P1\",\"title\":\"施工现场全景\",\"minLimit\":1,\"maxLimit\":3}]}}}");
            ByteArrayOutputStream shown = new ByteArrayOutputStream();
            AppHost host = new AppHost(new PrintStream(shown));
            Activity details = WorkOrderFlow.open(host);
            host.tap(details, "入场卡");
            Intent rules = shadowOf(details).getNextStartedActivity();
            assertEquals(ArtisanClockInNoticeActivity.class.getName(), rules.getComponent().getClassName());
            // Reset so the check below sees only what the rules screen printed, not the details
            // screen before it.
            shown.reset();
            Activity notice = host.show(rules);
            assertTrue(shown.toString(), shown.toString().contains("施工现场全景"));

            WorkOrderFlow.pause();
            System.setProperty("stub.location.latitude", "31.2304"); // where the artisan stands now
            System.setProperty("stub.location.longitude", "121.4737");
            assertTrue(AppHost.click(notice.findViewById(R.id.layout_clock)));
            Intent opened = shadowOf(notice).getNextStartedActivity();
            assertEquals(ArtisanClockInSubmitActivity.class.getName(), opened.getComponent().getClassName());
            Activity submit = host.show(opened);

            // Only a real path matters for the upload; the file's bytes are never checked.
            File photo = backend.newFile("site.jpg");
            Files.write(photo.toPath(), "the site".getBytes(StandardCharsets.UTF_8));
            ImageAttr image = new ImageAttr();
            image.url = photo.getPath();
            List<ImageAttr> picked = new ArrayList<>();
            picked.add(image);
            // The first type's album answers on EventBus under its request code, as the picker does.
            EventBus.getDefault().post(EventCodeUtils.createEvent(1991, picked));
            // Settles the main looper so the subscriber has taken the picture in before the submit
            // button is clicked.
            AppHost.settle();
            WorkOrderFlow.pause();
            assertTrue(AppHost.click(submit.findViewById(R.id.but_clockIn)));

            // The submit screen finishing is the sign the send is done, so the requests are read
            // only after it.
            BackendRule.await(submit::isFinishing);
            // Picks the punchClockIn request by the index of its path in paths(), which relies on
            // that list and getRequests() keeping the same order.
            String body = backend.server.getRequests().get(backend.paths().indexOf("/v1/artisan/workBill/clockIn/punchClockIn")).body;
            assertTrue(body, body.contains("\"workBillId\":\"wb-7\"") && body.contains("P1") && body.contains("31.2304")
                    && body.contains("objectUrl"));
            assertTrue(submit.isFinishing());
        } finally {
            // Cleared even when an assertion fails, so no later test reads the stub coordinates.
            System.clearProperty("stub.location.latitude");
            System.clearProperty("stub.location.longitude");
        }
    }
}
