package com.app.djartisan.ui.designer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.designer.activity.ViewDrawActivity;
import com.app.djartisan.ui.work.adapter.WorkAcceptNavigator;
import com.soltatro.framework.network.bean.workbill.WorkAcceptNodeBean;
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
 * A design-drawing job already sent (jobType 7, status other than 0) opens the read-only drawings: the house and the
 * delivered design drawings with their remark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class ViewDrawTest {

    private static final String DELIVERED = "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryDeliverJobs";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void sentDesignDrawingsAreShown() throws Exception {
        backend.reply(DELIVERED, "{\"code\":\"00000000\",\"data\":{\"list\":[{\"house\":{\"address\":\"幸福小区3栋501\","
                + "\"square\":88.5},\"workJob\":{\"designDrawing\":{\"remark\":\"简约风格\",\"images\":"
                + "[{\"objectUrl\":\"http://img.test/d1.png\",\"objectName\":\"主卧立面\"}]}}}]}}");
        Activity work = Robolectric.buildActivity(Activity.class).setup().get();
        WorkAcceptNodeBean item = new WorkAcceptNodeBean();
        item.setWorkBillItemId("wbi-7");
        item.setJobType(7);
        item.setStatus(2);
        WorkAcceptNavigator.INSTANCE.openByJobType(item, work, "h-1", "幸福小区");
        Intent next = shadowOf(work).getNextStartedActivity();
        assertEquals(ViewDrawActivity.class.getName(), next.getComponent().getClassName());

        Activity view = host.show(next);
        String text = shown.toString();
        assertTrue(text, text.contains("设计图") && text.contains("幸福小区3栋501") && text.contains("简约风格")
                && text.contains("主卧立面"));
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.equals(DELIVERED)
                && r.body.contains("\"workBillItemId\":\"wbi-7\"") && r.body.contains("\"jobType\":7")));
        view.finish();
    }

}
