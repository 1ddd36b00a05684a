/*
 * Opens all items of bill wb-7 through a B1017 push and checks that a node of job type 3 is
 * refused with a toast. The output is discarded, since only the started intent and the toast are
 * checked.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Opening a work item's node by its job type, from all items of a work bill (as a push of code B1017 opens them
 * through CrashApplication's hook): a design node opens nothing and says it is handed in on the PC. (The other job
 * types: the tests of the screens they open, through WorkOrderFlow.node.)
 */
@RunWith(AppStart.Runner.class)
public class WorkAcceptNavigatorTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aDesignNodeIsHandedInOnThePc() throws Exception {
        // workAcceptTotalCount 1 gives the item a single node, so 去施工 goes straight to it instead
        // of opening the nodes dialog used in WorkAllItemTest.
        backend.reply(WorkOrderFlow.PROCESS + "queryWorkList", WorkOrderFlow.OK + "{\"list\":[{\"workBillItemId\":\"wi-1\","
                + "\"goodsName\":\"效果图设计\",\"workStatus\":2,\"workAcceptTotalCount\":1}]}}");
        // The single node has jobType 3, the case under test.
        backend.reply(WorkOrderFlow.PROCESS + "queryWorkItemList", WorkOrderFlow.OK + "{\"list\":[{\"workBillItemId\":\"wi-1\","
                + "\"jobType\":3,\"status\":1}]}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity items = WorkOrderFlow.push(host, "B1017", "{\"workBillId\":\"wb-7\"}", WorkAllItemActivity.class);
        host.tap(items, "去施工");
        // Both an empty queue of started screens and the toast text are needed to show the node
        // was refused rather than opened.
        assertNull(shadowOf(items).getNextStartedActivity());
        assertEquals("需要上传的设计图请去工匠PC端上传！", ShadowToast.getTextOfLatestToast());
    }
}
