package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Reaching the owner from a work order: 联系业主 dials the owner's number; 导航 offers the map apps and says which one
 * must be installed first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkOrderContactTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnerIsDialledAndTheWayIsOfferedInAMapApp() throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\",\"ownerName\":\"李四\","
                + "\"ownerMobile\":\"13800000000\",\"houseLat\":31.2304,\"houseLng\":121.4737,"
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":3,\"punchPicConfs\":[]}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));

        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        details.findViewById(R.id.tv_phone).performClick();
        host.tap(details, "拨打电话");
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        details.findViewById(R.id.tv_nav).performClick();
        host.tap(details, "高德地图");
        assertEquals("请安装高德地图APP", ShadowToast.getTextOfLatestToast());
        details.finish();
    }
}
