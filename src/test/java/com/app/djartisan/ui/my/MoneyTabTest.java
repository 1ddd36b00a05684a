/*
 * Checks how the money tab builds its list and header from a getAccountDetailList reply. Amounts
 * arrive in hundredths and are shown divided by 100. The header sums income and expense over every
 * row listed. A month row above the list shows the totals of whichever month heads the visible
 * part. Picking a month in the date picker must send it as monthTag and show only its sums, and 全部
 * must send no monthTag at all. lastDetailRequest reads back what was sent.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The money tab of the main screen, as a user who logged in before finds it: the account details of two months,
 * grouped by month, with the income and expense of them all and the totals of the month at the top of the list (the
 * month scrolled to heads it); a month picked lists that month alone, and 全部 all of them again.
 */
@RunWith(AppStart.Runner.class)
public class MoneyTabTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theTabListsTwoMonthsOfDetailsUnderTheirMonthsTotalsAndAMonthPickedAlone() throws Exception {
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":1234500}}");
        // Two December rows and one November row. The string is kept so that 全部 can be answered
        // with it again at the end.
        String allMonths = "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"timeTag\":\"2026-12\",\"title\":\"水电施工工费\",\"createDate\":\"2026-12-03\",\"money\":80000},"
                + "{\"timeTag\":\"2026-12\",\"title\":\"提现\",\"createDate\":\"2026-12-05\",\"money\":-50000},"
                + "{\"timeTag\":\"2026-11\",\"title\":\"平台奖励\",\"createDate\":\"2026-11-20\",\"money\":20000}]}}";
        backend.reply("/v1/artisan/account/getAccountDetailList", allMonths);
        Activity main = AppStart.home(host);
        host.tap(main, "结算");
        // Cleared so that only the list printed next is searched.
        shown.reset();
        host.print(main.findViewById(R.id.data_layout));

        assertTrue(shown.toString(), shown.toString().contains("水电施工工费") && shown.toString().contains("-500"));
        // Income over all months is 80000 + 20000 = 100000, shown as 1000. The expense, 50000, is
        // shown as 500 on the next line.
        assertEquals("1000", text(main, R.id.layout01_tv01));
        assertEquals("500", text(main, R.id.layout02_tv01));
        assertEquals("2026-12", text(main, R.id.tiem));
        // December alone gives 支出 500 from the -50000 withdrawal and 收入 800 from the 80000 fee.
        assertEquals("支出 500  收入 800", text(main, R.id.outMoneyTotal));
        ((RecyclerView) main.findViewById(R.id.data_layout)).scrollToPosition(1);
        // Lets the scroll and the month row update run before anything is printed or read.
        AppHost.settle();
        host.print(main.findViewById(R.id.data_layout));
        assertTrue(shown.toString(), shown.toString().contains("平台奖励"));
        assertEquals("2026-11", text(main, R.id.tiem));
        // November's only row is the 20000 reward, so the month row reads 支出 0 收入 200.
        assertEquals("支出 0  收入 200", text(main, R.id.outMoneyTotal));

        // The next detail request gets only the November row.
        backend.reply("/v1/artisan/account/getAccountDetailList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"timeTag\":\"2026-11\",\"title\":\"平台奖励\",\"createDate\":\"2026-11-20\",\"money\":20000}]}}");
        host.tap(main, "选择月份");
        DatePickerDialog picker = (DatePickerDialog) AppHost.dialog();
        // DatePicker months count from 0, so 10 picks November, and the request must carry
        // monthTag 2026-11.
        picker.updateDate(2026, 10, 1);
        AppHost.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppHost.settle();
        assertTrue(lastDetailRequest(), lastDetailRequest().contains("\"monthTag\":\"2026-11\""));
        // With only the 20000 November row listed, income is 200 and expense 0.
        assertEquals("200", text(main, R.id.layout01_tv01));
        assertEquals("0", text(main, R.id.layout02_tv01));

        // 全部 lists all the months again.
        backend.reply("/v1/artisan/account/getAccountDetailList", allMonths);
        host.tap(main, "全部");
        // 全部 refetches without any monthTag, and the all-months reply restores income to 1000.
        assertFalse(lastDetailRequest(), lastDetailRequest().contains("monthTag"));
        assertEquals("1000", text(main, R.id.layout01_tv01));
    }

    /**
     * Returns the body of the last getAccountDetailList request recorded, or an empty string when
     * there was none.
     */
    private String lastDetailRequest() {
        String request = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            request = recorded.path.endsWith("/getAccountDetailList") ? recorded.body : request;
        }
        return request;
    }

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
