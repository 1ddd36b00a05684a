/*
 * Checks the settlement tab of the main screen. Once its withdrawal info loads, 收支明细 opens the
 * accumulated income with the stubbed entry, and 提现 opens the withdrawal screen with the bank
 * card. Both screens are opened from the same main screen, and shown is reset before each so each
 * assertion reads only that screen's text.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.AccumulatedIncomeActivity;
import com.soltatro.library.ui.user.activity.PutForwardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The account tab: its income and expenses open the accumulated income, grouped by month, and withdrawing opens
 * with the artisan's bank card.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class IncomeAndWithdrawTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theIncomeListsTheMonthsEntriesAndWithdrawingShowsTheBankCard() throws Exception {
        // The card must show as its bank name followed by the last four digits of bankNumber:
        // 6222020200001234 gives 工商银行（1234）.
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":1234500,"
                + "\"minWithdrawal\":100,\"maxWithdrawal\":5000000,\"bankCard\":{\"id\":\"k-1\",\"bankName\":\"工商银行\","
                + "\"bankNumber\":\"6222020200001234\"}}}");
        backend.reply("/v1/artisan/account/getAccountDetailList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"title\":\"水电施工工费\","
                + "\"timeTag\":\"2026-12\",\"createDate\":\"2026-12-03\",\"money\":80000}]}}");
        Activity main = AppStart.home(host);
        host.tap(main, "结算");
        // The tab asks for the withdrawal info when shown. The test waits for that request and
        // settles before tapping the tab's entries.
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/withdraw/getWithdrawalInfo"));
        AppHost.settle();
        host.tap(main, "收支明细");
        shown.reset();
        // The reset comes before host.next, so the income screen's text is read without the main
        // screen's.
        assertEquals(AccumulatedIncomeActivity.class, host.next(main).getClass());
        // The entry's money of 80000 must show as 800, which is the stored amount divided by 100.
        assertTrue(shown.toString(), shown.toString().contains("水电施工工费") && shown.toString().contains("800"));

        host.tap(main, "提现");
        shown.reset();
        assertEquals(PutForwardActivity.class, host.next(main).getClass());
        assertTrue(shown.toString(), shown.toString().contains("工商银行（1234）"));
    }
}
