package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.ui.call2.activity.AdjustServiceProcessActivity;
import com.app.djartisan.ui.call2.activity.CallDetailsActivity;
import com.app.djartisan.ui.my.activity.BuyInsuranceActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.work.activity.CallNotDoneActivity;
import com.app.djartisan.ui.work.activity.NeedCollectNotDoneActivity;
import com.app.djartisan.ui.work.activity.NotBuyInsureActivity;
import com.app.djartisan.ui.work.activity.WaitOwnerConfirmActivity;
import com.app.djartisan.ui.work.activity.WorkLookAllItemActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The screens a work order's bill check stops at, as the check opens them: each says what holds the work up and
 * leads to what clears it (insurance, the owner's items, the call order, the collection).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class BillCheckScreensTest {

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    private Activity details;

    @Before
    public void resetThrottle() throws Exception {
        details = Robolectric.buildActivity(Activity.class).setup().get();
        // The tap throttle's last time outlives a test, while each test's clock starts afresh.
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        screen.finish();
        return next;
    }

    @Test
    public void insuranceNotBoughtLeadsToBuyingItAndExpiredToRenewingIt() {
        NotBuyInsureActivity.Companion.startWithGiveUpTime(details, 1, "2026-12-20");
        Activity notBought = host.show(shadowOf(details).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("未购买保险") && shown.toString().contains("请于2026-12-20前购买保险"));
        assertEquals(BuyInsuranceActivity.class.getName(), tap(notBought, R.id.insure_but).getComponent().getClassName());

        AppHost.settle();
        NotBuyInsureActivity.Companion.start(details, 2);
        Activity expired = host.show(shadowOf(details).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("保险已过期") && shown.toString().contains("去续费"));
        assertEquals(RenewalInsuranceActivity.class.getName(), tap(expired, R.id.insure_but).getComponent().getClassName());
    }

    @Test
    public void waitingForTheOwnerShowsTheBillsItems() {
        WaitOwnerConfirmActivity.Companion.start(details, null, "李四", "wb-7");
        Activity waiting = host.show(shadowOf(details).getNextStartedActivity());
        waiting.findViewById(R.id.contact_owner).performClick();
        assertEquals("未获取到业主联系方式", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(waiting).getNextStartedActivity());

        AppHost.settle();
        Intent items = tap(waiting, R.id.see_item);
        assertEquals(WorkLookAllItemActivity.class.getName(), items.getComponent().getClassName());
        assertEquals("wb-7", items.getStringExtra("workBillId"));
    }

    @Test
    public void aCallOrderNotDoneOpensTheCall() {
        CallNotDoneActivity.Companion.start(details, "5");
        Intent call = tap(host.show(shadowOf(details).getNextStartedActivity()), R.id.to_done);
        assertEquals(CallDetailsActivity.class.getName(), call.getComponent().getClassName());
    }

    @Test
    public void aCollectionNotDoneOpensTheServiceProcess() {
        NeedCollectNotDoneActivity.Companion.start(details, "13800000000", "李四", "6");
        Intent adjust = tap(host.show(shadowOf(details).getNextStartedActivity()), R.id.to_done);
        assertEquals(AdjustServiceProcessActivity.class.getName(), adjust.getComponent().getClassName());
        assertEquals(6L, adjust.getExtras().get("grabOrderItemId"));
    }
}
