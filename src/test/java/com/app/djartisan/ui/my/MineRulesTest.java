/*
 * Checks the refusals the mine tab and the case upload make before any screen opens or any request
 * is sent. One test stubs a user with authenticationState 1 and skillCertificationState 0, and an
 * insurance state of -1. It checks that skills are refused with a toast, and that buying insurance
 * starts nothing until the certification entry is followed. The other test leaves a new case's
 * content empty and checks that publishing keeps the screen open and sends no addCase.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.CertificationActivity;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.my.activity.UploadCaseKTActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The checks the mine jobs rest on: insurance and skills wait for the real-name certification, and a case needs its
 * title and content.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class MineRulesTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void withoutTheRealNameInsuranceLeadsToTheCertificationAndSkillsAreRefused() throws Exception {
        // With these states and the insurance value below, the mine tab refuses skills and buying,
        // and leads only to certification.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"realName\":\"张三\","
                + "\"authenticationState\":1,\"skillCertificationState\":0}}");
        backend.reply("/v1/artisan/insurance/getInsuranceState", "{\"code\":\"00000000\",\"data\":{\"value\":-1}}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // The tab asks for the insurance state when shown, so the test waits for that request and
        // settles before tapping.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/insurance/getInsuranceState"));
        AppHost.settle();

        host.tap(main, "技能认证");
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        // No activity is started, so the toast is the only response to the tap.
        assertNull(shadowOf(main).getNextStartedActivity());

        host.tap(main, "去购买");
        // Buying starts nothing while the real name is missing.
        assertNull(shadowOf(main).getNextStartedActivity());
        host.tap(main, "去实名");
        // Only 去实名 opens a screen, and it is the certification screen.
        assertEquals(CertificationActivity.class, host.next(main).getClass());
    }

    @Test
    public void aCaseWithoutContentIsNotPublished() throws Exception {
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        host.tap(main, "我的主页");
        Activity homePage = host.next(main);
        assertEquals(PersonHomePageActivity.class, homePage.getClass());
        host.tap(homePage, "上传");
        Activity upload = host.next(homePage);
        assertEquals(UploadCaseKTActivity.class, upload.getClass());
        host.type(upload, "请输入案例标题", "卫生间防水");
        // Only the title is filled, and the content stays empty.
        host.tap(upload, "发布");
        assertEquals("请输入案例标题和内容", ShadowToast.getTextOfLatestToast());
        // The upload screen stays open and no addCase request is recorded, so the check runs
        // before any request.
        assertFalse(upload.isFinishing());
        assertFalse(backend.paths().contains("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/addCase"));
    }
}
