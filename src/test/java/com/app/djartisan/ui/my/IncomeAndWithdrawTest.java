package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.AccumulatedIncomeActivity;
import com.app.djartisan.ui.my.fragment.SettlementFragment;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.user.activity.PutForwardActivity;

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
 * The account tab: its income and expenses open the accumulated income, grouped by month, and withdrawing opens
 * with the artisan's bank card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class IncomeAndWithdrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theIncomeListsTheMonthsEntriesAndWithdrawingShowsTheBankCard() throws Exception {
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":1234500,"
                + "\"minWithdrawal\":100,\"maxWithdrawal\":5000000,\"bankCard\":{\"id\":\"k-1\",\"bankName\":\"工商银行\","
                + "\"bankNumber\":\"6222020200001234\"}}}");
        backend.reply("/v1/artisan/account/getAccountDetailList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"title\":\"水电施工工费\","
                + "\"timeTag\":\"2026-12\",\"createDate\":\"2026-12-03\",\"money\":80000}]}}");
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SettlementFragment.newInstance()).commitNow();
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/withdraw/getWithdrawalInfo"));
        AppHost.settle();
        resetClickThrottle();
        host.tap(main, "收支明细");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AccumulatedIncomeActivity.class.getName(), next.getComponent().getClassName());
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("水电施工工费") && shown.toString().contains("800"));

        resetClickThrottle();
        host.tap(main, "提现");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(PutForwardActivity.class.getName(), next.getComponent().getClassName());
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("工商银行（1234）"));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
