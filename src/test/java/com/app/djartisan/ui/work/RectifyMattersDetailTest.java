/*
 * Checks the rectification detail of matter ad-1. The static matter helper registers the reply and
 * starts the screen from a bare activity; it is package-level and needs no test instance. The test
 * then reads the rendered text and the intent the history button starts.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.RectifyMattersDetailActivity;
import com.app.djartisan.ui.work.activity.RectifyMattersHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * A rectification matter that needs rectifying shows what the artisan handed in and who asked for rectification, and
 * opens the item's history. (The artisan's rectification it opens: AcceptancePhotosTest.)
 */
@RunWith(AppStart.Runner.class)
public class RectifyMattersDetailTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The rectification matter ad-1 (node 水电验收 of item wi-1, house h-1) that the steward asked to rectify (ap-1),
     * started as a row of the rectification matters starts it: that list stops on a colour the first commit hides
     * (README: Resources), so a plain screen starts it.
     */
    static Activity matter(AppHost host, BackendRule backend) throws Exception {
        // The node has approveState 3 and one approve of approveType 2 by approveRole 2 with
        // content 插座歪了. The test expects this reply to show as 工长要求整改 followed by that content.
        // houseId, the item wi-1 and the drawing text 已完工 ride along.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getRectifyDetail", "{\"code\":\"00000000\","
                + "\"data\":{\"jobType\":1,\"houseId\":\"h-1\",\"houseName\":\"幸福小区3栋\",\"workBillItem\":{\"id\":\"wi-1\"},"
                + "\"acceptItem\":{\"id\":\"ai-1\",\"nodeName\":\"水电验收\",\"approveState\":3},"
                + "\"workJob\":{\"jobType\":1,\"workDrawing\":{\"text\":\"已完工\"}},"
                + "\"acceptApproves\":[{\"id\":\"ap-1\",\"approveType\":2,\"approveRole\":2,\"content\":\"插座歪了\"}]}}");
        Activity matters = Robolectric.buildActivity(Activity.class).setup().get();
        // launcher.launch starts the detail from the bare screen with the matter id ad-1, and next
        // shows what that started.
        RectifyMattersDetailActivity.launcher.launch(matters, "ad-1");
        return WorkOrderFlow.next(host, matters);
    }

    @Test
    public void aMatterToRectifyShowsTheRequestAndOpensTheHistory() throws Exception {
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity detail = matter(host, backend);
        // Read once after the screen is shown, so the text holds only what this detail rendered.
        String text = shown.toString();
        assertTrue(text, text.contains("水电验收") && text.contains("已完工") && text.contains("工长要求整改")
                && text.contains("插座歪了"));

        // History is opened for the accept item ai-1 taken from the reply, not for the matter id
        // ad-1 used to start the screen.
        host.tap(detail, "历史记录");
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(RectifyMattersHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("ai-1", history.getStringExtra("acceptItemId"));
        detail.finish();
    }
}
