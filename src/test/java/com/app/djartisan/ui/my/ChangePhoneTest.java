/*
 * Drives the phone-number change through the app's screens against a stubbed backend, one flow per
 * test. Every test starts from the user info stubbed in user(), whose mobile the change screen
 * must show masked. identity() then walks from the home screen to the identity check, and each
 * test goes on from there by SMS code or by ID card. Each screen is the activity the previous one
 * started, so the steps must run in the order written. The requests the backend recorded are
 * searched afterwards for the values the app had to send.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.ArtisanPhoneGetVerCodeActivity;
import com.app.djartisan.ui.my.activity.ArtisanVerCodeActivity;
import com.app.djartisan.ui.my.activity.ChangePhoneNumActivity;
import com.app.djartisan.ui.my.activity.IdeAuthenticationActivity;
import com.app.djartisan.ui.my.activity.IdeInformationActivity;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.app.djartisan.ui.my.activity.UpdatePhoneSuccessActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Changing the phone number from the personal centre (opened from the mine tab): the artisan proves who he is by the
 * old number's SMS code (another number than his gets none), or by his ID card and name, enters the new number, proves
 * it by its code, and the number is changed.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class ChangePhoneTest {

    /**
     * JUnit builds a new instance of the class for each test, so this rule and the replies
     * registered on it never carry from one test into another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects what the host prints. Assertions search it for the text a screen showed, and
     * reset() clears it before a screen whose text must be checked alone.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Runs before every test, so each flow starts from the same user. The stored mobile is the
     * only number the old-number screen accepts, and it is the number shown masked on the change
     * screen.
     */
    @Before
    public void user() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"张师傅\","
                + "\"mobile\":\"13800000000\",\"authenticationState\":3}}");
    }

    /** The identity check, reached from the mine tab, the personal centre and the phone's change screen. */
    private Activity identity() {
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // Clicked by view id. The click must open the personal centre, which the next lines take
        // and check.
        AppHost.click(main.findViewById(R.id.workerName));
        Activity centre = host.next(main);
        assertEquals(PersonalCenterActivity.class, centre.getClass());
        AppHost.click(centre.findViewById(R.id.bind_phone_layout));
        Activity change = host.next(centre);
        assertEquals(ChangePhoneNumActivity.class, change.getClass());
        // The stored mobile must appear with its middle four digits masked: 13800000000 becomes
        // 138****0000. The assertion message prints everything shown so far.
        assertTrue(shown.toString(), shown.toString().contains("138****0000"));
        host.tap(change, "修改");
        Activity identity = host.next(change);
        assertEquals(IdeAuthenticationActivity.class, identity.getClass());
        return identity;
    }

    @Test
    public void theOldNumbersCodeThenTheNewNumbersCodeChangeThePhone() throws Exception {
        // All four endpoints of the SMS path are stubbed before the first screen opens. The value
        // send-2, returned when the new number's code is sent, is expected back in the final
        // update request.
        backend.reply("/v1/artisan/account/sendCheckCodeByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-1\"}}");
        backend.reply("/v1/artisan/account/verifyCheckCodeByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        backend.reply("/v1/artisan/account/sendUpdateMobileCodeByMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-2\"}}");
        backend.reply("/v1/artisan/account/updateUserMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        Activity identity = identity();
        host.tap(identity, "通过138****0000接收短信验证码");
        Activity oldNumber = host.next(identity);
        assertEquals(ArtisanPhoneGetVerCodeActivity.class, oldNumber.getClass());

        ((EditText) oldNumber.findViewById(R.id.ed_phone)).setText("13900000000");
        // A number other than the stored one is refused on the screen itself. A toast shows, and
        // no send request is recorded.
        host.tap(oldNumber, "获取验证码");
        assertEquals("原手机号错误", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/account/sendCheckCodeByToken"));
        ((EditText) oldNumber.findViewById(R.id.ed_phone)).setText("13800000000");
        // With the stored number typed, the code is requested. The next screen starts only after
        // the reply, so the test waits for a started activity before taking it.
        host.tap(oldNumber, "获取验证码");
        BackendRule.await(() -> shadowOf(oldNumber).peekNextStartedActivity() != null);
        Activity oldCode = host.next(oldNumber);
        assertEquals(ArtisanVerCodeActivity.class, oldCode.getClass());
        ((EditText) oldCode.findViewById(R.id.code)).setText("123456");
        // No button is tapped. Filling the six digits is enough for the screen to verify and move
        // on by itself, which the wait observes.
        BackendRule.await(() -> shadowOf(oldCode).peekNextStartedActivity() != null);
        Activity newNumber = host.next(oldCode);
        assertEquals(ArtisanPhoneGetVerCodeActivity.class, newNumber.getClass());
        // The number screen is reused for the new number, and formType 2 marks that use. The
        // default 0 passed here would come back if the extra were missing.
        assertEquals(2, newNumber.getIntent().getIntExtra("formType", 0));

        ((EditText) newNumber.findViewById(R.id.ed_phone)).setText("13912345678");
        host.tap(newNumber, "获取验证码");
        BackendRule.await(() -> shadowOf(newNumber).peekNextStartedActivity() != null);
        Activity newCode = host.next(newNumber);
        ((EditText) newCode.findViewById(R.id.code)).setText("654321");
        BackendRule.await(() -> shadowOf(newCode).peekNextStartedActivity() != null);
        // The success screen's intent is kept rather than shown at once, so the request body can
        // be checked first and the intent shown afterwards.
        Intent next = shadowOf(newCode).getNextStartedActivity();
        assertEquals(UpdatePhoneSuccessActivity.class.getName(), next.getComponent().getClassName());
        String sent = "";
        // The last recorded update request wins. Its body must carry the new number, the send-2
        // value from the send reply and the code typed on the new-code screen.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/updateUserMobile")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("13912345678") && sent.contains("send-2") && sent.contains("654321"));
        // Cleared so the masked new number is looked for only in the success screen's text:
        // 13912345678 must show as 139****5678.
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("139****5678"));
    }

    /** The artisan leaves the code screen (to read the SMS) and comes back: after the minute he can ask for a code again. */
    @Test
    public void aNewCodeCanBeAskedAfterLeavingTheCodeScreen() throws Exception {
        // Only the send endpoint is stubbed, because this flow never verifies a code.
        backend.reply("/v1/artisan/account/sendCheckCodeByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-1\"}}");
        Activity identity = identity();
        host.tap(identity, "通过138****0000接收短信验证码");
        Activity oldNumber = host.next(identity);
        ((EditText) oldNumber.findViewById(R.id.ed_phone)).setText("13800000000");
        host.tap(oldNumber, "获取验证码");
        BackendRule.await(() -> shadowOf(oldNumber).peekNextStartedActivity() != null);
        Activity oldCode = host.next(oldNumber);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume are called in the order Android uses when the
        // user leaves a screen and comes back to it.
        instrumentation.callActivityOnPause(oldCode);
        instrumentation.callActivityOnStop(oldCode);
        instrumentation.callActivityOnRestart(oldCode);
        instrumentation.callActivityOnStart(oldCode);
        instrumentation.callActivityOnResume(oldCode);
        // Idling the main looper for 61 seconds runs past the one-minute wait, so 重新获取 can be
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        host.tap(oldCode, "重新获取");
        // Two send requests must be recorded: the first from the number screen and the second from
        // the resend after coming back.
        BackendRule.await(() -> backend.paths().stream().filter(p -> p.endsWith("/sendCheckCodeByToken")).count() == 2);
        assertEquals(2, backend.paths().stream().filter(p -> p.endsWith("/sendCheckCodeByToken")).count());
    }

    @Test
    public void theIdCardAndNameLeadToTheNewNumber() throws Exception {
        // Only the ID card check is stubbed. The card number and name typed below must both appear
        // in its body.
        backend.reply("/v1/artisan/user/authentication/verifyCardNumberByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        Activity identity = identity();
        host.tap(identity, "通过身份证信息验证");
        Activity information = host.next(identity);
        assertEquals(IdeInformationActivity.class, information.getClass());
        // Fields are found by their hint text and then filled.
        host.type(information, "请输入身份证号", "330106199001011234");
        host.type(information, "请输入姓名", "张三");
        host.tap(information, "确定");
        BackendRule.await(() -> shadowOf(information).peekNextStartedActivity() != null);
        Activity newNumber = host.next(information);
        assertEquals(ArtisanPhoneGetVerCodeActivity.class, newNumber.getClass());
        // The ID card path ends on the same new-number screen, with formType 2, as the SMS path.
        assertEquals(2, newNumber.getIntent().getIntExtra("formType", 0));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/verifyCardNumberByToken")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("330106199001011234") && sent.contains("张三"));
    }
}
