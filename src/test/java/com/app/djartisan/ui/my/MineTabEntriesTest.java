/*
 * Opens each entry of the mine tab against stubbed replies and checks the screen it reaches, its
 * intent extras and its printed text. The functions reply in @Before lists the bonus and invite
 * entries, whose names the tests later tap. showMineTab() waits for that request, settles, and
 * stores the main screen in the main field that every test then reads, so it must run before any
 * tap. Some screens are taken with host.next; others are read from the started intent so their
 * extras can be checked before they are shown.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.bonus.activity.MyBonusActivity;
import com.app.djartisan.ui.bonus.activity.MyBonusListActivity;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.FansFollowActivity;
import com.app.djartisan.ui.my.activity.InviteArtisanInActivity;
import com.app.djartisan.ui.my.activity.RenewalInsuranceActivity;
import com.app.djartisan.ui.pay.activity.PayDialogActivity;
import com.soltatro.framework.web.ui.activity.PublicWebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The mine tab's entries and the screens they open: certification, renewing the insurance, the bonus list and a
 * bonus's detail, the invited artisans, and the fans and followed artisans.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class MineTabEntriesTest {

    /**
     * A new rule for each test, so the replies registered in one test never reach another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects what the host prints. Assertions search it, and tests reset it before a screen
     * whose text must be checked alone.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));
    /**
     * Set by showMineTab and null until it runs. Every test reads it afterwards.
     */
    private Activity main;

    @Before
    public void functions() throws Exception {
        // The two functionName values are the texts tapped as tab entries in the bonus and invite
        // tests.
        backend.reply("/v1/artisan/user/function/getUserFunctions", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"functionCode\":\"AWARD_RECORDS\",\"functionName\":\"奖励奖金\"},"
                + "{\"functionCode\":\"INVITE_ARTISAN\",\"functionName\":\"邀请工匠\"}]}}");
    }

    private void showMineTab() throws Exception {
        main = AppStart.home(host);
        host.tap(main, "我的");
        // The tab requests its functions when shown. Taps must wait for that request, or the
        // entries built from it may not exist yet.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/function/getUserFunctions"));
        AppHost.settle();
    }

    @Test
    public void theCertificationEntryOpensTheCertificationPageWithTheLogin() throws Exception {
        showMineTab();
        AppHost.click(main.findViewById(R.id.authentication_layout));
        Activity certification = host.next(main);
        assertEquals(CertificationActivity.class, certification.getClass());
        // The certification screen finishes itself at once and hands over to a web page, which is
        // taken from it next.
        assertTrue(certification.isFinishing());
        Activity page = host.next(certification);
        assertEquals(PublicWebActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        // The login reaches the web page only through its url extra, which must hold the
        // certification route and both checked values.
        assertTrue(url, url.contains("#/craftsmanCertification") && url.contains("token-1") && url.contains("430100"));
    }

    @Test
    public void anExpiredInsuranceIsRenewedAndPaid() throws Exception {
        // Insurance state 2 makes the tab offer 已过期, which is tapped next.
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":2}}");
        backend.reply("/v1/artisan/insurance/getInsuranceInfo", "{\"code\":\"00000000\",\"data\":{\"realName\":\"张三\","
                + "\"cardNumber\":\"3301**********1234\",\"availablePayState\":1}}");
        backend.reply("/v1/artisan/insurance/createRenewalOrder", "{\"code\":\"00000000\",\"data\":{\"value\":\"REN-5\"}}");
        showMineTab();
        host.tap(main, "已过期");
        Activity renewal = host.next(main);
        assertEquals(RenewalInsuranceActivity.class, renewal.getClass());
        assertTrue(shown.toString(), shown.toString().contains("3301**********1234"));
        // Renewing starts the pay dialog with REN-5 from createRenewalOrder as
        // businessOrderNumber, and finishes the renewal screen.
        host.tap(renewal, "续保");
        Intent pay = shadowOf(renewal).getNextStartedActivity();
        assertEquals(PayDialogActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("REN-5", pay.getStringExtra("businessOrderNumber"));
        assertTrue(renewal.isFinishing());
    }

    @Test
    public void theBonusListOpensABonusDetail() throws Exception {
        // The bonus score of 50 must show in the list as +50.
        backend.reply("/v1/artisan/award/getAwardAndArbitramentPage", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":["
                + "{\"id\":\"b-8\",\"name\":\"准时开工奖励\",\"createDate\":\"2026-12-01\",\"type\":1,\"score\":50}]}}");
        backend.reply("/v1/artisan/award/getAwardArbitrament", "{\"code\":\"00000000\",\"data\":{\"id\":\"b-8\","
                + "\"name\":\"准时开工奖励\",\"createDate\":\"2026-12-01\",\"type\":1,\"score\":50}}");
        showMineTab();
        host.tap(main, "奖励奖金");
        Activity list = host.next(main);
        assertEquals(MyBonusListActivity.class, list.getClass());
        assertTrue(shown.toString(), shown.toString().contains("+50"));
        host.tap(list, "准时开工奖励");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MyBonusActivity.class.getName(), next.getComponent().getClassName());
        // The list row passes the bonus id as the id extra for the detail screen.
        assertEquals("b-8", next.getStringExtra("id"));
        shown.reset();
        host.show(next);
        // The detail is shown from the intent, and its printed text must hold the 奖罚详情 title and
        // the bonus name.
        assertTrue(shown.toString(), shown.toString().contains("奖罚详情") && shown.toString().contains("准时开工奖励"));
    }

    @Test
    public void theInvitedArtisansAreListed() throws Exception {
        // nameStatus 3 must show in the invited list as 已实名认证.
        backend.reply("/v1/artisan/share/queryManagerShareList", "{\"code\":\"00000000\",\"data\":{\"url\":\"http://127.0.0.1/p.png\","
                + "\"list\":[{\"realName\":\"李四\",\"mobile\":\"13912345678\",\"nameStatus\":3}]}}");
        showMineTab();
        host.tap(main, "邀请工匠");
        assertEquals(InviteArtisanInActivity.class, host.next(main).getClass());
        assertTrue(shown.toString(), shown.toString().contains("李四") && shown.toString().contains("已实名认证"));
    }

    @Test
    public void theFansThenTheFollowedArtisansAreListed() throws Exception {
        backend.reply("/v1/artisan/follow/getFansList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"nickname\":\"业主小陈\"}]}}");
        backend.reply("/v1/artisan/follow/getFollowList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"nickname\":\"周师傅\"}]}}");
        showMineTab();
        host.tap(main, "粉丝");
        Activity fans = host.next(main);
        assertEquals(FansFollowActivity.class, fans.getClass());
        assertTrue(shown.toString(), shown.toString().contains("业主小陈"));
        // 关注 switches the same screen to the follow list. The window is printed again, and the
        // fan's name must be gone.
        host.tap(fans, "关注");
        shown.reset();
        host.print(fans.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("周师傅") && !shown.toString().contains("业主小陈"));
    }
}
