/*
 * Checks the owner contact actions on a work order reached by WorkOrderFlow. 联系业主 via tv_phone and
 * then 拨打电话 starts a dial intent for the owner's number. 导航 via tv_nav offers map apps, and
 * picking 高德地图 while it is not installed only shows a toast asking to install it.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Reaching the owner from a work order (WorkOrderFlow): 联系业主 dials the owner's number; 导航 offers the map apps and says
 * which one must be installed first.
 */
@RunWith(AppStart.Runner.class)
public class WorkOrderContactTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerIsDialledAndTheWayIsOfferedInAMapApp() throws Exception {
        // WorkOrderFlow.reply answers every request of the order first, so the bill info set on
        // the next line replaces its own answer.
        WorkOrderFlow.reply(backend, "", "{\"toolList\":[]}");
        // The replaced bill info adds the house's coordinates, which 导航 needs, to the owner's name
        // and number.
        backend.reply(WorkOrderFlow.BILL + "getWorkBillInfo", WorkOrderFlow.OK + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"ownerName\":\"李四\",\"ownerMobile\":\"13800000000\",\"houseLat\":31.2304,\"houseLng\":121.4737,"
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        // CALL_PHONE is granted before the tap, even though the started intent checked below is
        // ACTION_DIAL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity details = WorkOrderFlow.open(host);
        assertTrue(AppHost.click(details.findViewById(R.id.tv_phone)));
        host.tap(details, "拨打电话");
        Intent dial = shadowOf(details).getNextStartedActivity();
        // Both the action and the tel: data are checked, so a call started with another action or
        // number fails.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        assertTrue(AppHost.click(details.findViewById(R.id.tv_nav)));
        // No 高德地图 is installed in the test environment, so the pick ends in the install toast
        // instead of a started map.
        host.tap(details, "高德地图");
        assertEquals("请安装高德地图APP", ShadowToast.getTextOfLatestToast());
        details.finish();
    }
}
