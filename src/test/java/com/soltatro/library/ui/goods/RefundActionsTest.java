/*
 * Opens ReturnRefundDetailsActivity from a C5003 push through detail(), whose reply is widened by
 * the JSON fields a test passes. Each test then taps a refund action and checks the screen it
 * starts, the dialog it shows or the request body the backend server recorded. sent() returns the
 * first recorded body for a path. Before refusing, the checkUndo reply picks the branch: isUndo 0
 * opens the reason screen, 1 shows a dialog that closes the detail, and an error code shows its
 * message and reloads the detail.
 */
package com.soltatro.library.ui.goods;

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
import com.soltatro.library.ui.goods.activity.ConsultHistoryActivity;
import com.soltatro.library.ui.goods.activity.RefundAppealActivity;
import com.soltatro.library.ui.goods.activity.RefuseRefundActivity;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The refund detail's actions, served by the backend stand-in: refusing a refund with a reason, appealing one, its
 * negotiation history, and a refusal the owner has already revoked.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class RefundActionsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * extra is spliced in after stateName inside data, so it must be empty or start with a comma;
     * for example ",\"wagesMoney\":5000" gives data
     * {"id":"r-1","stateName":"待处理","wagesMoney":5000}.
     */
    private Activity detail(String extra) throws Exception {
        backend.reply("/v1/app/eshop/orderRefund/getRefundPageInfo", "{\"code\":\"00000000\",\"data\":{\"id\":\"r-1\","
                + "\"stateName\":\"待处理\"" + extra + "}}");
        Activity main = AppStart.home(host);
        AppStart.push("C5003", "{\"refundId\":\"r-1\"}");
        Activity detail = host.next(main);
        assertEquals(ReturnRefundDetailsActivity.class, detail.getClass());
        // A non-empty state text shows that the page reply has been bound, so the action buttons
        // can be tapped.
        BackendRule.await(() -> ((TextView) detail.findViewById(R.id.state_tv)).getText().length() > 0);
        return detail;
    }

    /**
     * Returns the first body whose path matches exactly, or null if the path was never requested;
     * a null then fails the caller with an exception rather than an assertion message.
     */
    private String sent(String path) {
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals(path)) return recorded.body;
        }
        return null;
    }

    @Test
    public void aRefusalGoesOutWithItsReason() throws Exception {
        backend.reply("/v1/app/eshop/refund/checkUndo", "{\"code\":\"00000000\",\"data\":{\"isUndo\":0}}");
        backend.reply("/v1/app/eshop/refund/refuse", "{\"code\":\"00000000\"}");
        Activity detail = detail("");
        host.tap(detail, "拒绝退款");
        // The refusal screen is started without a result, so it is read with
        // getNextStartedActivity and then shown by the host.
        Intent refuse = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefuseRefundActivity.class.getName(), refuse.getComponent().getClassName());

        Activity reason = host.show(refuse);
        ((TextView) reason.findViewById(R.id.reason_input)).setText("商品已安装，无法退回");
        host.tap(reason, "提交");
        // The reason screen finishes only after the refuse reply, so waiting on isFinishing also
        // means the body has been recorded.
        BackendRule.await(reason::isFinishing);
        String body = sent("/v1/app/eshop/refund/refuse");
        assertTrue(body, body.contains("r-1") && body.contains("商品已安装，无法退回"));
        assertTrue(reason.isFinishing());
    }

    @Test
    public void anAgreedRefundWithAdvancedWagesIsAppliedOnceTheDeductionIsConfirmed() throws Exception {
        backend.reply("/v1/app/eshop/refund/checkUndo", "{\"code\":\"00000000\",\"data\":{\"isUndo\":0}}");
        backend.reply("/v1/app/eshop/refund/apply", "{\"code\":\"00000000\"}");
        // wagesMoney makes agreeing show a dialog about deducting the advanced amount; the apply
        // request goes out only after that dialog's confirm tap.
        Activity detail = detail(",\"wagesMoney\":5000");
        host.tap(detail, "同意退款");
        shown.reset();
        host.print(AppHost.dialog(detail).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("扣除垫付金额¥50"));
        host.tap(detail, "确定");
        BackendRule.await(detail::isFinishing);
        assertTrue(sent("/v1/app/eshop/refund/apply").contains("r-1"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theMerchantIsCalledOnTheChosenNumber() throws Exception {
        // CALL_PHONE is granted up front, so the tap reaches the choice of numbers instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Activity detail = detail(",\"orderDetailPhoneDto\":{\"telephone\":\"0571-88886666\",\"mobile\":\"13900001111\"}");
        host.tap(detail, "拨打电话");
        host.tap(detail, "13900001111");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The chosen number opens the dialler with a tel: URI; nothing is called directly.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    @Test
    public void anAppealGoesOutWithItsText() throws Exception {
        backend.reply("/v1/app/eshop/orderRefund/refundComplain", "{\"code\":\"00000000\"}");
        // A button with code 2006 in buttonList is what makes the appeal entry appear on the
        // detail.
        Activity detail = detail(",\"buttonList\":[{\"buttonCode\":\"2006\",\"buttonName\":\"申诉\"}]");
        host.tap(detail, "申诉");
        Intent appeal = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefundAppealActivity.class.getName(), appeal.getComponent().getClassName());

        Activity form = host.show(appeal);
        ((TextView) form.findViewById(R.id.reason_input)).setText("商家未按约定上门");
        host.tap(form, "提交");
        BackendRule.await(form::isFinishing);
        String body = sent("/v1/app/eshop/orderRefund/refundComplain");
        assertTrue(body, body.contains("r-1") && body.contains("商家未按约定上门"));
    }

    @Test
    public void theNegotiationHistoryShowsItsRecords() throws Exception {
        backend.reply("/v1/app/eshop/orderRefund/getRefundNegotiation", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"title\":\"业主发起退款\",\"content\":\"退款原因：不想要了\",\"createDate\":\"2026-12-01 10:00\"}]}}");
        // isShowNegotiation 1 makes the history entry appear; the records are loaded only once the
        // history screen is shown.
        Activity detail = detail(",\"isShowNegotiation\":1");
        host.tap(detail, "协商历史");
        Intent history = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConsultHistoryActivity.class.getName(), history.getComponent().getClassName());

        Activity records = host.show(history);
        BackendRule.await(() -> backend.paths().contains("/v1/app/eshop/orderRefund/getRefundNegotiation"));
        AppHost.settle();
        shown.reset();
        host.print(records.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("业主发起退款") && shown.toString().contains("不想要了"));
    }

    @Test
    public void aRefundTheOwnerRevokedClosesTheDetailInsteadOfRefusing() throws Exception {
        backend.reply("/v1/app/eshop/refund/checkUndo", "{\"code\":\"00000000\",\"data\":{\"isUndo\":1}}");
        Activity detail = detail("");
        host.tap(detail, "拒绝退款");
        // With isUndo 1 a dialog appears instead of the reason screen; its close tap finishes the
        // detail and starts nothing.
        assertTrue(shown.toString(), AppHost.dialog(detail) != null);
        host.tap(detail, "关闭");
        assertTrue(detail.isFinishing());
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(next), next == null);
    }

    @Test
    public void aRefundWhoseStateChangedMeanwhileReloadsInsteadOfRefusing() throws Exception {
        // An error code on checkUndo: its message is shown and the detail reloads without any
        // screen being started.
        backend.reply("/v1/app/eshop/refund/checkUndo", "{\"code\":\"10502008\",\"msg\":\"退款状态已变更\"}");
        Activity detail = detail("");
        host.tap(detail, "拒绝退款");
        // The first page-info request was the detail's own load, so a count of two means exactly
        // one reload.
        BackendRule.await(() -> Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo") == 2);
        assertEquals("退款状态已变更", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo"));
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }
}
