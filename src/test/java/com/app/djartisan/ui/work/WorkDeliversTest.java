/*
 * Checks that the 交付 screen, reached from a work order's 交付 task, submits the count chosen for an
 * item and then opens the list of delivered goods. One test raises the count with the increase
 * button. The other types a count containing a space. Each test answers the delivery list and
 * submit requests, opens the screen through openDelivers, and reads the submitted body through
 * submitted.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 交付 of a work bill, as its work order's task opens it once construction is far enough (WorkOrderFlow): the count
 * chosen for an item is delivered, and the delivered goods show.
 */
@RunWith(AppStart.Runner.class)
public class WorkDeliversTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String DELIVERY = "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/";

    @Test
    public void theChosenCountIsDelivered() throws Exception {
        // One item wi-1 with 3 bought and 3 left, so one tap of the increase button has room to
        // take the count from 0 to 1.
        backend.reply(DELIVERY + "queryStayDeliverySkuList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillItemId\":"
                + "\"wi-1\",\"goodsName\":\"瓷砖\",\"price\":1000,\"shopCount\":3,\"surplusCount\":3,\"delivery\":1}]}}");
        // The list screen prints what this reply gives: workItemCount 1 becomes 本次共交付1个施工项, and
        // the sku's specsVal 600x600 shows too.
        backend.reply(DELIVERY + "submit", "{\"code\":\"00000000\",\"data\":{\"workItemCount\":1,\"totalMoney\":1000,"
                + "\"skuList\":[{\"workBillItemId\":\"wi-1\",\"goodsName\":\"瓷砖\",\"specsVal\":\"600x600\"}]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity delivers = openDelivers(host, shown);
        assertTrue(delivers.getClass().getName(), delivers instanceof WorkDeliversActivity);
        assertTrue(shown.toString(), shown.toString().contains("瓷砖"));

        // One tap of right_increase is the only choice made, so the body below must carry
        // deliveryCount 1.
        assertTrue(AppHost.click(delivers.findViewById(R.id.right_increase)));
        // The pause sits between the two clicks so the throttle does not swallow the second one.
        WorkOrderFlow.pause();
        assertTrue(AppHost.click(delivers.findViewById(R.id.delivers_btn)));
        // Settling lets the submit request and its reply run before the body is read and the next
        // screen is looked for.
        AppHost.settle();

        String body = submitted();
        assertTrue(body, body.contains("\"deliveryCount\":1") && body.contains("\"workBillItemId\":\"wi-1\""));
        // The delivered list is the screen the delivery screen started last after the submit
        // succeeded.
        Intent next = shadowOf(delivers).getNextStartedActivity();
        assertEquals(WorkDeliversListActivity.class.getName(), next.getComponent().getClassName());
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("本次共交付1个施工项") && shown.toString().contains("600x600"));
        delivers.finish();
    }

    @Test
    public void aCountTypedWithASpaceIsTakenWithoutTheSpace() throws Exception {
        // The item offers 20, above the 12 the typed text should give.
        backend.reply(DELIVERY + "queryStayDeliverySkuList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"workBillItemId\":"
                + "\"wi-1\",\"goodsName\":\"瓷砖\",\"price\":1000,\"shopCount\":20,\"surplusCount\":20,\"delivery\":1}]}}");
        backend.reply(DELIVERY + "submit", "{\"code\":\"00000000\",\"data\":{\"workItemCount\":1,\"totalMoney\":12000,\"skuList\":[]}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity delivers = openDelivers(host, shown);

        ((EditText) delivers.findViewById(R.id.etAmount)).setText("1 2");
        WorkOrderFlow.pause();
        assertTrue(AppHost.click(delivers.findViewById(R.id.delivers_btn)));
        AppHost.settle();

        String body = submitted();
        assertTrue(body, body.contains("\"deliveryCount\":12"));
        delivers.finish();
    }

    /** Opens 交付 from the task of a work order whose construction is far enough; shown is emptied just before. */
    private Activity openDelivers(AppHost host, ByteArrayOutputStream shown) throws Exception {
        // The 施工 task at 0.8 and the 交付 task give the order a 去交付 button to tap.
        Activity order = WorkOrderFlow.details(host, backend, "{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,"
                + "\"taskProgress\":0.8,\"workBillItemNum\":5},{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":1,"
                + "\"taskProgress\":0.2,\"acceptItemNum\":3}", "{\"toolList\":[]}");
        host.tap(order, "去交付");
        // Reset after the tap and before the delivery screen shows, so shown holds only the
        // delivery screen's text.
        shown.reset();
        return WorkOrderFlow.next(host, order);
    }

    /** The body of the last delivery submitted to the backend, or "". */
    private String submitted() {
        // Starts empty and keeps overwriting in request order, so the last submit wins and ""
        // means none was sent.
        String body = "";
        for (backend.BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals(DELIVERY + "submit")) body = recorded.body;
        }
        return body;
    }
}
