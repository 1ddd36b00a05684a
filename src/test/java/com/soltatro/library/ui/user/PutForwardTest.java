/*
 * The withdrawal helper opens the withdrawal screen from the main screen, and the test drives it
 * from amount, to SMS code, to application. Replies for every request are registered before the
 * app starts. Each step waits with BackendRule.await on a view or on the activity finishing. The
 * outcome is read from the hint text, the visibility of the code step, the recorded request body
 * and the started intent.
 */
package com.soltatro.library.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.user.activity.CashOutApplySuccessActivity;
import com.soltatro.library.ui.user.activity.PutForwardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Withdrawing cash to the artisan's bank card from the money tab, served by the backend stand-in: an amount above the
 * balance is refused, a valid one goes on to the SMS code and the application.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class PutForwardTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The withdrawal, opened from the money tab of the app's main screen (BankCardAndRecordsTest starts there too). */
    static Activity withdrawal(AppHost host, BackendRule backend) throws Exception {
        // Callers must register a getWithdrawalInfo reply first, because this helper waits until
        // that request has been made before tapping the withdraw button. It is static and
        // package-private so BankCardAndRecordsTest can call it with its own host and rule.
        Activity main = AppStart.home(host);
        host.tap(main, "结算");
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/withdraw/getWithdrawalInfo"));
        AppHost.settle();
        host.tap(main, "提现");
        Activity withdraw = host.next(main);
        assertEquals(PutForwardActivity.class, withdraw.getClass());
        return withdraw;
    }

    @Test
    public void anAmountWithinTheBalanceIsAppliedForWithTheSmsCode() throws Exception {
        // Amounts are in cents: the balance 30000 appears as ¥300 in the hint checked below.
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":30000,"
                + "\"minWithdrawal\":1000,\"maxWithdrawal\":500000,\"mobile\":\"13800001234\","
                + "\"bankCard\":{\"id\":\"b-1\",\"bankName\":\"建设银行\",\"bankNumber\":\"6217001234\"}}}");
        backend.reply("/v1/admin/account/withdraw/checkWithdrawal", "{\"code\":\"00000000\"}");
        // The value tok-1 from this reply must come back in the application body, as asserted at
        // the end.
        backend.reply("/v1/admin/account/withdraw/getVerifyCode", "{\"code\":\"00000000\",\"data\":{\"value\":\"tok-1\"}}");
        backend.reply("/v1/admin/account/withdraw/applyWithdrawal", "{\"code\":\"00000000\"}");
        Activity withdraw = withdrawal(host, backend);
        BackendRule.await(() -> ((TextView) withdraw.findViewById(R.id.text01)).getText().length() > 0);
        host.print(withdraw.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("建设银行（1234）"));

        // 400 becomes 40000 cents, which is more than the 30000 balance. The hint under the amount
        // therefore names the balance, ¥300.
        host.type(withdraw, "请输入提现金额", "400");
        TextView hint = withdraw.findViewById(R.id.text03);
        assertEquals("提现金额超过当前余额 ¥300", hint.getText().toString());
        // 250 becomes 25000 cents, which is within the balance. The next step counts as reached
        // once view02, where the code is typed, becomes visible.
        host.type(withdraw, "请输入提现金额", "250");
        host.tap(withdraw, "下一步");
        BackendRule.await(() -> withdraw.findViewById(R.id.view02).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.view02).getVisibility());

        host.type(withdraw, "请输入验证码", "6666");
        host.tap(withdraw, "确认提现");
        // The finishing screen is waited for before the recorded requests are read.
        BackendRule.await(withdraw::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/applyWithdrawal")) sent = recorded.body;
        }
        // The application must carry the card id b-1, the typed code 6666, the token tok-1 from
        // getVerifyCode, and the amount in cents, 250 × 100 = 25000.
        assertTrue(sent, sent.contains("b-1") && sent.contains("6666") && sent.contains("tok-1") && sent.contains("25000"));
        // After applying, the success screen is started and the withdrawal itself finishes.
        assertEquals(CashOutApplySuccessActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        assertTrue(withdraw.isFinishing());
    }
}
