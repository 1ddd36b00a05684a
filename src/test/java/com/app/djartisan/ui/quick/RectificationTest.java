/*
 * Opens the rectification screens in two ways: the records list directly from an intent, and the
 * detail through WorkOrderFlow.push with a B1005 push. With houseId h-1, the list must request
 * getHouseRecords, show 墙面找平, and open RectificationActivity with the row's rectifyId as
 * acceptFormId. The detail requests getAcceptFormReInfoRectify for the pushed rectifyId, then
 * shows the address, the state and each round's worker entries. A failure code shows its message
 * on the list, and a success reply without data shows the detail's load-fail view.
 */
package com.app.djartisan.ui.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.quick.activity.RectificationActivity;
import com.app.djartisan.ui.quick.activity.RectificationRecordActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 整改记录 of a house (which nothing in the app opens), served by the backend stand-in, whose rows open a
 * rectification's detail; the detail, as a push of code B1005 opens it through CrashApplication's hook.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class RectificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Clears shown before showing, so the new screen's text is searched alone.
     */
    private Activity show(Intent intent) {
        shown.reset();
        return host.show(intent);
    }

    @Test
    public void recordsOfAHouseOpenTheRectificationDetail() throws Exception {
        backend.reply("/v1/artisan/rectify/record/getHouseRecords", "{\"code\":\"00000000\",\"data\":{\"tip\":\"整改须知\","
                + "\"rectifyList\":[{\"rectifyId\":\"r-9\",\"technologyName\":\"墙面找平\",\"rectifyTime\":\"2026-12-01\"}]}}");
        // With houseId set, the list asks getHouseRecords. Without extras, as in the failure test,
        // it asks getRecords.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RectificationRecordActivity.class)
                .putExtra("houseId", "h-1").putExtra("fromType", 1);
        Activity records = show(intent);
        assertTrue(shown.toString(), shown.toString().contains("墙面找平"));
        assertTrue(backend.paths().contains("/v1/artisan/rectify/record/getHouseRecords"));

        host.tap(records, "墙面找平");
        Intent next = shadowOf(records).getNextStartedActivity();
        assertEquals(RectificationActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's rectifyId is passed on as the acceptFormId extra.
        assertEquals("r-9", next.getStringExtra("acceptFormId"));
        records.finish();
    }

    @Test
    public void aPushOfARectificationOpensItsDetail() throws Exception {
        backend.reply("/v1/artisan/acceptNodeFlow/getAcceptFormReInfoRectify", "{\"code\":\"00000000\",\"data\":{"
                + "\"technologyName\":\"墙面找平\",\"address\":\"幸福小区3栋\",\"state\":1,\"remark\":\"墙面不平\","
                + "\"acceptFormRectifyCountList\":[{\"rectifyStatus\":\"第1次整改\",\"acceptFormRectifyList\":"
                + "[{\"workerName\":\"王师傅\",\"remark\":\"已重新找平\"}]}]}}");
        // The push payload's rectifyId r-9 must reach the detail request body.
        Activity detail = WorkOrderFlow.push(host, "B1005", "{\"rectifyId\":\"r-9\"}", RectificationActivity.class);
        shown.reset();
        host.print(detail.getWindow().getDecorView());
        assertTrue(backend.server.getRequests().stream().anyMatch(r -> r.path.endsWith("/getAcceptFormReInfoRectify")
                && r.body.contains("r-9")));
        assertEquals("幸福小区3栋", ((TextView) detail.findViewById(R.id.address)).getText().toString());
        // state 1 must be shown as 整改中.
        assertEquals("整改中", ((TextView) detail.findViewById(R.id.state)).getText().toString());
        // The first round's entry is printed with its worker, 王师傅, and its remark.
        assertTrue(shown.toString(), shown.toString().contains("王师傅"));
        assertTrue(shown.toString(), shown.toString().contains("已重新找平"));
        detail.finish();
    }

    @Test
    public void aFailureCodeOrNoDetailShowsTheFailureView() throws Exception {
        // A failure code whose msg text must appear on the list screen.
        backend.reply("/v1/artisan/rectify/record/getRecords", "{\"code\":\"20010001\",\"msg\":\"没有权限\"}");
        Activity records = show(new Intent(RuntimeEnvironment.getApplication(), RectificationRecordActivity.class));
        assertTrue(shown.toString(), shown.toString().contains("没有权限"));

        // A success code with no data object: the detail has nothing to show and must switch to
        // its load-fail view.
        backend.reply("/v1/artisan/acceptNodeFlow/getAcceptFormReInfoRectify", "{\"code\":\"00000000\"}");
        Activity detail = WorkOrderFlow.push(host, "B1005", "{\"rectifyId\":\"r-1\"}", RectificationActivity.class);
        shown.reset();
        host.print(detail.getWindow().getDecorView());
        // The check is whether the load-fail binding's root is shown. The printed text is only
        // attached as the failure message.
        assertTrue(shown.toString(), ((RectificationActivity) detail).getLoadFailBind().getRoot().isShown());
        records.finish();
        detail.finish();
    }
}
