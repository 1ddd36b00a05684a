package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.ArtisanPhoneGetVerCodeActivity;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.UploadCaseKTActivity;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The checks the mine jobs rest on: insurance and skills wait for the real-name certification, the phone change
 * first asks for the current number, and a case needs its title and content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class MineRulesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Before
    public void loggedIn() {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
    }

    @Test
    public void withoutTheRealNameInsuranceLeadsToTheCertificationAndSkillsAreRefused() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"realName\":\"张三\","
                + "\"authenticationState\":1,\"skillCertificationState\":0}}");
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":-1}}");
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/insurance/getInsuranceState"));
        AppHost.settle();

        resetClickThrottle();
        host.tap(main, "去购买");
        assertNull(shadowOf(main).getNextStartedActivity());
        host.tap(main, "去实名");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());

        resetClickThrottle();
        host.tap(main, "技能认证");
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anotherNumberThanTheCurrentOneGetsNoCode() throws Exception {
        UserBean user = new UserBean();
        user.setMobile("13800000000");
        UserCache.getInstance().setUser(user);
        Activity oldNumber = host.show(new Intent(RuntimeEnvironment.getApplication(), ArtisanPhoneGetVerCodeActivity.class)
                .putExtra("formType", 1));
        ((EditText) oldNumber.findViewById(R.id.ed_phone)).setText("13900000000");
        resetClickThrottle();
        host.tap(oldNumber, "获取验证码");
        assertEquals("原手机号错误", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/account/sendCheckCodeByToken"));
    }

    @Test
    public void aCaseWithoutContentIsNotPublished() throws Exception {
        Activity upload = host.show(new Intent(RuntimeEnvironment.getApplication(), UploadCaseKTActivity.class));
        host.type(upload, "请输入案例标题", "卫生间防水");
        host.tap(upload, "发布");
        assertEquals("请输入案例标题和内容", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
        assertFalse(backend.paths().contains("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/addCase"));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
