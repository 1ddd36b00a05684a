package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.ArtisanPhoneGetVerCodeActivity;
import com.app.djartisan.ui.my.activity.ArtisanVerCodeActivity;
import com.app.djartisan.ui.my.activity.ChangePhoneNumActivity;
import com.app.djartisan.ui.my.activity.IdeAuthenticationActivity;
import com.app.djartisan.ui.my.activity.IdeInformationActivity;
import com.app.djartisan.ui.my.activity.UpdatePhoneSuccessActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Changing the phone number: the artisan proves who he is by the old number's SMS code, or by his ID card and name,
 * enters the new number, proves it by its code, and the number is changed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class ChangePhoneTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theOldNumbersCodeThenTheNewNumbersCodeChangeThePhone() throws Exception {
        backend.reply("/v1/artisan/account/sendCheckCodeByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-1\"}}");
        backend.reply("/v1/artisan/account/verifyCheckCodeByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        backend.reply("/v1/artisan/account/sendUpdateMobileCodeByMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"send-2\"}}");
        backend.reply("/v1/artisan/account/updateUserMobile", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        UserBean user = new UserBean();
        user.setMobile("13800000000");
        user.setAuthenticationState(3);
        UserCache.getInstance().setUser(user);

        Activity change = host.show(new Intent(RuntimeEnvironment.getApplication(), ChangePhoneNumActivity.class));
        assertTrue(shown.toString(), shown.toString().contains("138****0000"));
        resetClickThrottle();
        host.tap(change, "修改");
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(IdeAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        Activity identity = host.show(next);
        resetClickThrottle();
        host.tap(identity, "通过138****0000接收短信验证码");
        next = shadowOf(identity).getNextStartedActivity();
        assertEquals(ArtisanPhoneGetVerCodeActivity.class.getName(), next.getComponent().getClassName());

        Activity oldNumber = host.show(next);
        ((EditText) oldNumber.findViewById(R.id.ed_phone)).setText("13800000000");
        resetClickThrottle();
        oldNumber.findViewById(R.id.but_getVerCode).performClick();
        BackendRule.await(() -> shadowOf(oldNumber).peekNextStartedActivity() != null);
        next = shadowOf(oldNumber).getNextStartedActivity();
        assertEquals(ArtisanVerCodeActivity.class.getName(), next.getComponent().getClassName());
        Activity oldCode = host.show(next);
        ((EditText) oldCode.findViewById(R.id.code)).setText("123456");
        BackendRule.await(() -> shadowOf(oldCode).peekNextStartedActivity() != null);
        next = shadowOf(oldCode).getNextStartedActivity();
        assertEquals(ArtisanPhoneGetVerCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("formType", 0));

        Activity newNumber = host.show(next);
        ((EditText) newNumber.findViewById(R.id.ed_phone)).setText("13912345678");
        resetClickThrottle();
        newNumber.findViewById(R.id.but_getVerCode).performClick();
        BackendRule.await(() -> shadowOf(newNumber).peekNextStartedActivity() != null);
        next = shadowOf(newNumber).getNextStartedActivity();
        Activity newCode = host.show(next);
        ((EditText) newCode.findViewById(R.id.code)).setText("654321");
        BackendRule.await(() -> shadowOf(newCode).peekNextStartedActivity() != null);
        next = shadowOf(newCode).getNextStartedActivity();
        assertEquals(UpdatePhoneSuccessActivity.class.getName(), next.getComponent().getClassName());
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/updateUserMobile")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("13912345678") && sent.contains("send-2") && sent.contains("654321"));
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("139****5678"));
    }

    @Test
    public void theIdCardAndNameLeadToTheNewNumber() throws Exception {
        backend.reply("/v1/artisan/user/authentication/verifyCardNumberByToken", "{\"code\":\"00000000\",\"data\":{\"value\":\"ok\"}}");
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        UserBean user = new UserBean();
        user.setMobile("13800000000");
        user.setAuthenticationState(3);
        UserCache.getInstance().setUser(user);
        Activity identity = host.show(new Intent(RuntimeEnvironment.getApplication(), IdeAuthenticationActivity.class));
        resetClickThrottle();
        host.tap(identity, "通过身份证信息验证");
        Intent next = shadowOf(identity).getNextStartedActivity();
        assertEquals(IdeInformationActivity.class.getName(), next.getComponent().getClassName());
        Activity information = host.show(next);
        host.type(information, "请输入身份证号", "330106199001011234");
        host.type(information, "请输入姓名", "张三");
        resetClickThrottle();
        host.tap(information, "确定");
        BackendRule.await(() -> shadowOf(information).peekNextStartedActivity() != null);
        next = shadowOf(information).getNextStartedActivity();
        assertEquals(ArtisanPhoneGetVerCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("formType", 0));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/verifyCardNumberByToken")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("330106199001011234") && sent.contains("张三"));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
