package com.app.djartisan.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.R;
import com.app.djartisan.ui.skill.activity.SkillQuestionsActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.skill.activity.SkillVideoActivity;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Skill certification: the skill table shows the city's skill types, a tap lists the type's skill packages, and a
 * package opens its exam video with the paper the server gives; the video leads to the paper's questions, where a
 * wrong answer shows the right one, and after another try a right answer ends the paper; another city reloads the
 * skills of that city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class SkillCertificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void aSkillTypeListsItsPackagesAndAPackageOpensItsExamVideo() throws Exception {
        backend.reply("/v1/artisan/user/skill/certification/getSkillPackageFrontPage", "{\"code\":\"00000000\",\"data\":{"
                + "\"groupedDesc\":\"请选择技能\",\"groupedCertificationList\":[{\"id\":7,\"name\":\"水电工\"}]}}");
        backend.reply("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"id\":71,\"name\":\"强弱电布线\"}]}}");
        backend.reply("/v1/artisan/user/skill/certification/getSkillCertificationPaper", "{\"code\":\"00000000\","
                + "\"data\":{\"id\":501,\"materialId\":9,\"videoTitle\":\"布线规范\",\"videoUrl\":\"http://127.0.0.1/v.mp4\"}}");
        Activity table = host.show(new Intent(RuntimeEnvironment.getApplication(), SkillTableActivity.class));
        assertTrue(shown.toString(), shown.toString().contains("水电工"));

        // The start screen loads the voice prompts the tap plays; voice is off here.
        VoiceResources.loadRawUris(table);
        CacheManager2.getInstance().toggleVoice();
        host.tap(table, "水电工");
        assertTrue(backend.paths().contains("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo"));
        host.tap(table, "强弱电布线");
        Intent video = shadowOf(table).getNextStartedActivity();
        assertEquals(SkillVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(501L, video.getLongExtra("paperId", 0));
        assertEquals(9L, video.getLongExtra("materialId", 0));
        table.finish();
    }

    @Test
    public void theExamVideoLeadsToThePaperWhereAWrongAnswerShowsTheRightOne() throws Exception {
        backend.reply("/v1/artisan/exam/paper/searchOptionQuestionList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"id\":61,"
                + "\"type\":1,\"question\":\"强电线管的颜色是？\",\"answerList\":[{\"letter\":\"A\",\"answer\":\"红色\"},"
                + "{\"letter\":\"B\",\"answer\":\"蓝色\"}]}]}}");
        backend.reply("/v1/artisan/exam/paper/submitRadio", "{\"code\":\"00000000\",\"data\":{\"isRight\":0,\"letter\":\"A\"}}");
        Activity table = Robolectric.buildActivity(Activity.class).setup().get();
        SkillVideoActivity.openExamVideo(table, "强弱电布线", "布线规范", "", "http://127.0.0.1/v.mp4", 501L, 9L);
        Activity video = host.show(shadowOf(table).getNextStartedActivity());
        resetClickThrottle();
        host.tap(video, "去答题");
        Intent next = shadowOf(video).getNextStartedActivity();
        assertEquals(SkillQuestionsActivity.class.getName(), next.getComponent().getClassName());

        Activity paper = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("强电线管的颜色是？"));
        host.tap(paper, "蓝色");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/exam/paper/submitRadio"));
        AppHost.settle();
        String sent = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body.replace(" ", "");
        assertTrue(sent, sent.contains("\"paperId\":501") && sent.contains("\"questionId\":61") && sent.contains("\"letter\":\"B\""));
        shown.reset();
        host.print(paper.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("再答一次"));

        backend.reply("/v1/artisan/exam/paper/submitRadio", "{\"code\":\"00000000\",\"data\":{\"isRight\":1,\"letter\":\"A\"}}");
        resetClickThrottle();
        host.tap(paper, "再答一次");
        host.tap(paper, "红色");
        BackendRule.await(paper::isFinishing);
        assertTrue(paper.isFinishing());
    }

    @Test
    public void anotherCityReloadsTheSkillsOfThatCity() throws Exception {
        backend.reply("/v1/artisan/user/skill/certification/getSkillPackageFrontPage", "{\"code\":\"00000000\",\"data\":{"
                + "\"groupedDesc\":\"请选择技能\",\"groupedCertificationList\":[{\"id\":7,\"name\":\"水电工\"}]}}");
        backend.reply("/v1/artisan/common/getCityList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"cityName\":\"长沙市\",\"cityCode\":\"430100\"},{\"cityName\":\"武汉市\",\"cityCode\":\"420100\"}]}}");
        Activity table = host.show(new Intent(RuntimeEnvironment.getApplication(), SkillTableActivity.class));
        table.findViewById(R.id.title_city_but).performClick();
        Intent next = shadowOf(table).getNextStartedActivity();
        assertEquals(SelectionCityActivity.class.getName(), next.getComponent().getClassName());
        Activity cities = host.show(next);
        host.tap(cities, "武汉市");
        assertTrue(cities.isFinishing());
        AppHost.settle();
        assertEquals("武汉市", ((TextView) table.findViewById(R.id.title_city_tv)).getText().toString());
        String sent = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body.replace(" ", "");
        assertTrue(sent, sent.contains("\"cityCode\":\"420100\""));
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
