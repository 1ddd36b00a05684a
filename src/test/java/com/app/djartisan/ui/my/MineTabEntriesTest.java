package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.bonus.activity.MyBonusActivity;
import com.app.djartisan.ui.bonus.activity.MyBonusListActivity;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.FansFollowActivity;
import com.app.djartisan.ui.my.activity.InviteArtisanInActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Before;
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
 * The mine tab's entries and the screens they open: certification, renewing the insurance, the bonus list and a
 * bonus's detail, the invited artisans, and the fans and followed artisans.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class MineTabEntriesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    private AppCompatActivity main;

    @Before
    public void loggedIn() throws Exception {
        backend.reply("/v1/artisan/user/function/getUserFunctions", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"functionCode\":\"AWARD_RECORDS\",\"functionName\":\"奖励奖金\"},"
                + "{\"functionCode\":\"INVITE_ARTISAN\",\"functionName\":\"邀请工匠\"}]}}");
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
    }

    private void showMineTab() throws Exception {
        main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/function/getUserFunctions"));
        AppHost.settle();
        resetClickThrottle();
    }

    @Test
    public void theCertificationEntryOpensTheCertificationPage() throws Exception {
        showMineTab();
        main.findViewById(R.id.authentication_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), next.getComponent().getClassName());
        Activity certification = host.show(next);
        assertTrue(certification.isFinishing());
        Intent page = shadowOf(certification).getNextStartedActivity();
        assertTrue(String.valueOf(page), page.toUri(0).contains("craftsmanCertification"));
    }

    @Test
    public void anExpiredInsuranceIsRenewedAndPaid() throws Exception {
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":2}}");
        backend.reply("/v1/artisan/insurance/getInsuranceInfo", "{\"code\":\"00000000\",\"data\":{\"realName\":\"张三\","
                + "\"cardNumber\":\"3301**********1234\",\"availablePayState\":1}}");
        backend.reply("/v1/artisan/insurance/createRenewalOrder", "{\"code\":\"00000000\",\"data\":{\"value\":\"REN-5\"}}");
        showMineTab();
        host.tap(main, "已过期");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RenewalInsuranceActivity.class.getName(), next.getComponent().getClassName());
        Activity renewal = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("3301**********1234"));
        resetClickThrottle();
        host.tap(renewal, "续保");
        Intent pay = shadowOf(renewal).getNextStartedActivity();
        assertEquals(PayDialogActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("REN-5", pay.getStringExtra("businessOrderNumber"));
        assertTrue(renewal.isFinishing());
    }

    @Test
    public void theBonusListOpensABonusDetail() throws Exception {
        backend.reply("/v1/artisan/award/getAwardAndArbitramentPage", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":["
                + "{\"id\":\"b-8\",\"name\":\"准时开工奖励\",\"createDate\":\"2026-12-01\",\"type\":1,\"score\":50}]}}");
        backend.reply("/v1/artisan/award/getAwardArbitrament", "{\"code\":\"00000000\",\"data\":{\"id\":\"b-8\","
                + "\"name\":\"准时开工奖励\",\"createDate\":\"2026-12-01\",\"type\":1,\"score\":50}}");
        showMineTab();
        host.tap(main, "奖励奖金");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyBonusListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("+50"));
        resetClickThrottle();
        host.tap(list, "准时开工奖励");
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyBonusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b-8", next.getStringExtra("id"));
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("奖罚详情") && shown.toString().contains("准时开工奖励"));
    }

    @Test
    public void theInvitedArtisansAreListed() throws Exception {
        backend.reply("/v1/artisan/share/queryManagerShareList", "{\"code\":\"00000000\",\"data\":{\"url\":\"http://127.0.0.1/p.png\","
                + "\"list\":[{\"realName\":\"李四\",\"mobile\":\"13912345678\",\"nameStatus\":3}]}}");
        showMineTab();
        host.tap(main, "邀请工匠");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(InviteArtisanInActivity.class.getName(), next.getComponent().getClassName());
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("李四") && shown.toString().contains("已实名认证"));
    }

    @Test
    public void theFansThenTheFollowedArtisansAreListed() throws Exception {
        backend.reply("/v1/artisan/follow/getFansList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"nickname\":\"业主小陈\"}]}}");
        backend.reply("/v1/artisan/follow/getFollowList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"nickname\":\"周师傅\"}]}}");
        showMineTab();
        host.tap(main, "粉丝");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FansFollowActivity.class.getName(), next.getComponent().getClassName());
        Activity fans = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("业主小陈"));
        host.tap(fans, "关注");
        shown.reset();
        host.print(fans.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("周师傅") && !shown.toString().contains("业主小陈"));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
