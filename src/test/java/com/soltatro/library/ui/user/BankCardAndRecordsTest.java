/*
 * Each test registers canned JSON replies for the endpoint paths it needs on the backend rule,
 * then starts the app and drives it through AppHost by tapping and typing into the views whose
 * labels or hints match the given text. Between steps it waits with BackendRule.await until a
 * request has reached the server or a view has filled, then calls AppHost.settle before reading
 * the screen. An activity started by another one is not run by itself here. The test takes the
 * intent with shadowOf(...).getNextStartedActivity, shows it with host.show, and hands a chosen
 * result back with receiveResult. Checks read the printed view tree, the started intents and the
 * request bodies the server recorded.
 */
package com.soltatro.library.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.user.activity.BankCardAddActivity;
import com.soltatro.library.ui.user.activity.BankCardListActivity;
import com.soltatro.library.ui.user.activity.PutForwardDetailsActivity;
import com.soltatro.library.ui.user.activity.PutForwardRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The artisan's bank cards from the mine tab (listed, one added) and the withdrawal records from the withdrawal
 * screen (a record leads to its detail), served by the backend stand-in.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class BankCardAndRecordsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects whatever host.print writes, because the host is built over a stream into this
     * buffer. The first test resets it just before printing the card list, so the search only sees
     * that screen's tree.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theMineTabListsTheBankCardsAndAddsOne() throws Exception {
        // Every reply carries code 00000000, the value BackendServer.OK treats as success. All
        // four replies are registered before the app starts, so each screen's request finds its
        // answer.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"张师傅\"}}");
        backend.reply("/v1/artisan/user/function/getUserFunctions", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"functionCode\":\"MY_BANK_CARD\",\"functionName\":\"我的银行卡\"}]}}");
        backend.reply("/v1/admin/account/bankCard/getBankCardList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"id\":\"b-1\",\"bankName\":\"建设银行\",\"bankNumber\":\"6217001234\"}]}}");
        backend.reply("/v1/admin/account/bankCard/addBankCard", "{\"code\":\"00000000\"}");

        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // The mine tab's entries come from getUserFunctions. The bank card entry can only be
        // tapped after that request has been made and the UI has settled.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/function/getUserFunctions"));
        AppHost.settle();
        host.tap(main, "我的银行卡");
        Activity cards = host.next(main);
        assertEquals(BankCardListActivity.class, cards.getClass());
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/bankCard/getBankCardList"));
        AppHost.settle();
        shown.reset();
        host.print(cards.getWindow().getDecorView());
        // The card number 6217001234 must appear as its bank name plus its last four digits, 1234,
        // after the label 尾号. The assertion message is the whole printed tree, so a failure shows
        // what was on screen.
        assertTrue(shown.toString(), shown.toString().contains("建设银行") && shown.toString().contains("尾号1234"));

        host.tap(cards, "添加银行卡");
        // The add button starts BankCardAddActivity by intent; the test takes that intent and
        // shows the form itself.
        Intent add = shadowOf(cards).getNextStartedActivity();
        assertEquals(BankCardAddActivity.class.getName(), add.getComponent().getClassName());
        Activity form = host.show(add);
        // The fields are found by their hint texts. The three typed values are what the recorded
        // addBankCard body must contain.
        host.type(form, "持卡人姓名", "张三");
        host.type(form, "开户银行", "工商银行");
        host.type(form, "银行卡号", "6222025678");
        host.tap(form, "提交");
        BackendRule.await(form::isFinishing);
        // Keeps the body of the last addBankCard request. For encrypted requests the server
        // records the decrypted parameters, so the plain values can be searched for. If no such
        // request was made, the body stays empty and the check below fails with an empty message.
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/addBankCard")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("张三") && sent.contains("工商银行") && sent.contains("6222025678"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aWithdrawalRecordLeadsToItsDetail() throws Exception {
        // The balance 30000 is in cents, shown as 300. text01 is filled from the card in this
        // reply.
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":30000,"
                + "\"bankCard\":{\"id\":\"b-1\",\"bankName\":\"建设银行\",\"bankNumber\":\"6217001234\"}}}");
        backend.reply("/v1/admin/account/withdraw/getWithdrawalRecords", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"id\":77,\"amount\":25000,\"createDate\":\"2026-12-01\",\"stateName\":\"已到账\"}]}}");
        backend.reply("/v1/admin/account/withdraw/getWithdrawalDetail", "{\"code\":\"00000000\",\"data\":"
                + "{\"id\":77,\"amount\":25000,\"createDate\":\"2026-12-01 09:30\",\"stateName\":\"已到账\"}}");
        // Reuses the route from the money tab. That helper waits for getWithdrawalInfo, which is
        // why its reply must be registered first.
        Activity withdraw = PutForwardTest.withdrawal(host, backend);
        // text01 holds the card label, so non-empty text means the withdrawal info is on screen
        // before the test taps on.
        BackendRule.await(() -> ((TextView) withdraw.findViewById(R.id.text01)).getText().length() > 0);
        host.tap(withdraw, "提现记录");
        Intent records = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(PutForwardRecordActivity.class.getName(), records.getComponent().getClassName());

        Activity list = host.show(records);
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/withdraw/getWithdrawalRecords"));
        AppHost.settle();
        host.tap(list, "已到账");
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PutForwardDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The record's id 77 from the list reply must travel as a long extra; the default 0 would
        // mean the extra was missing.
        assertEquals(77, detail.getLongExtra("id", 0));

        Activity shownDetail = host.show(detail);
        // The state name only appears once the detail reply has been shown. The amount 25000 must
        // then read as 25000 / 100 = 250, and the time is taken from the detail reply, not from
        // the list.
        BackendRule.await(() -> ((TextView) shownDetail.findViewById(R.id.detail_text)).getText().toString().contains("已到账"));
        String text = ((TextView) shownDetail.findViewById(R.id.detail_text)).getText().toString();
        assertTrue(text, text.contains("77") && text.contains("250") && text.contains("2026-12-01 09:30"));
    }

    @Test
    public void theWithdrawalTakesTheCardChosenFromTheCardList() throws Exception {
        backend.reply("/v1/admin/account/withdraw/getWithdrawalInfo", "{\"code\":\"00000000\",\"data\":{\"balanceAmount\":30000,"
                + "\"bankCard\":{\"id\":\"b-1\",\"bankName\":\"建设银行\",\"bankNumber\":\"6217001234\"}}}");
        backend.reply("/v1/admin/account/bankCard/getBankCardList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"id\":\"b-1\",\"bankName\":\"建设银行\",\"bankNumber\":\"6217001234\"},"
                + "{\"id\":\"b-2\",\"bankName\":\"工商银行\",\"bankNumber\":\"6222025678\"}]}}");
        Activity withdraw = PutForwardTest.withdrawal(host, backend);
        BackendRule.await(() -> ((TextView) withdraw.findViewById(R.id.text01)).getText().length() > 0);
        // The chosen card shows as bank name and last four digits (6217001234 gives 1234). Tapping
        // the label opens the card list as a chooser.
        host.tap(withdraw, "建设银行（1234）");
        Intent choose = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(BankCardListActivity.class.getName(), choose.getComponent().getClassName());

        Activity cards = host.show(choose);
        BackendRule.await(() -> backend.paths().contains("/v1/admin/account/bankCard/getBankCardList"));
        AppHost.settle();
        host.tap(cards, "工商银行");
        // Picking a card in a list opened from the withdrawal finishes the list at once with a
        // result.
        assertTrue(cards.isFinishing());
        // Robolectric does not deliver results between activities, so the list's result code and
        // intent are passed to the withdrawal by hand. The label then shows the second card, where
        // 6222025678 gives 5678.
        shadowOf(withdraw).receiveResult(choose, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("工商银行（5678）", ((TextView) withdraw.findViewById(R.id.text01)).getText().toString());
    }
}
