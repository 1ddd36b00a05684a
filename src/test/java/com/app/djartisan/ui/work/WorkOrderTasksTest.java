package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.craftsman.activity.MailListActivity;
import com.app.djartisan.ui.grabSheet.activity.ButtonMoreActivity;
import com.app.djartisan.ui.work.activity.CheckDetailActivity;
import com.app.djartisan.ui.work.activity.WorkAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkDeliversActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.thread.activity.WatermarkImagesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.map.location.LocationRequester;
import backend.BackendRule;

/**
 * The tasks of a work order: the disclosure can't start before today's clock-in; construction opens the bill's items
 * and delivery, once construction has passed 70%, opens the items to deliver; the order's shortcuts open the site
 * photos, the house's contacts, all its items, its bill and all its tools.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class WorkOrderTasksTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity open(String tasks) throws Exception {
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[" + tasks + "]}}");
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        return details;
    }

    @Test
    public void eachTaskOpensItsScreenOnceItMayStart() throws Exception {
        Activity details = open("{\"taskCode\":\"1001\",\"taskName\":\"交底\",\"taskStatus\":0,\"discloseItemNum\":2},"
                + "{\"taskCode\":\"1003\",\"taskName\":\"施工\",\"taskStatus\":1,\"taskProgress\":0.8,\"workBillItemNum\":5},"
                + "{\"taskCode\":\"1004\",\"taskName\":\"交付\",\"taskStatus\":1,\"taskProgress\":0.2,\"acceptItemNum\":3}");
        assertTrue(shown.toString(), shown.toString().contains("共3个交付项, 当前进度20%"));

        host.tap(details, "去交底");
        assertEquals("今日还未打卡,请在打卡后在开始施工", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        host.tap(details, "去施工");
        Intent items = shadowOf(details).getNextStartedActivity();
        assertEquals(WorkAllItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("wb-7", items.getStringExtra("workBillId"));

        host.tap(details, "去交付");
        Intent deliver = shadowOf(details).getNextStartedActivity();
        assertEquals(WorkDeliversActivity.class.getName(), deliver.getComponent().getClassName());
        assertEquals("wb-7", deliver.getStringExtra("workBillId"));
        details.finish();
    }

    @Test
    public void theOrdersShortcutsOpenTheirScreens() throws Exception {
        Activity details = open("");
        Object[][] shortcuts = {
                {R.id.img_tack_photo, WatermarkImagesActivity.class},
                {R.id.img_photos, MailListActivity.class},
                {R.id.layout_total, WorkLookAllItemActivity.class},
                {R.id.bill_detail_layout, CheckDetailActivity.class}};
        for (Object[] shortcut : shortcuts) {
            details.findViewById((Integer) shortcut[0]).performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            assertEquals(((Class<?>) shortcut[1]).getName(), next.getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        host.tap(details, "全部工具");
        assertEquals(ButtonMoreActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        details.finish();
    }
}
