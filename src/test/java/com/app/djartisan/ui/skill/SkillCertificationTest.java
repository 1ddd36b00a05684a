/*
 * Drives the skill certification screens against a primed backend. table() makes the mine tab
 * reach the skill table and checks the one type it lists; each test then primes further replies
 * and taps through. The first test walks from type to package, video and paper, checks the answer
 * body, and then swaps the submitRadio reply so a retry is marked right. The second opens the city
 * picker from the table's title and checks that the reload carries the chosen city's code. Every
 * reply has to be registered before the tap that triggers its request.
 */
package com.app.djartisan.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.skill.activity.SkillQuestionsActivity;
import com.app.djartisan.ui.skill.activity.SkillTableActivity;
import com.app.djartisan.ui.skill.activity.SkillVideoActivity;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.library.ui.thread.activity.SelectionCityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * Skill certification, from the mine tab of an artisan whose real name is certified: the skill table shows the city's
 * skill types, a tap lists the type's skill packages, and a package opens its exam video with the paper the server
 * gives; the video leads to the paper's questions, where a wrong answer shows the right one, and after another try a
 * right answer ends the paper; another city reloads the skills of that city.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class SkillCertificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Shared print buffer of the host. Each test resets it right before the screen whose text it
     * checks, so text from earlier screens cannot satisfy a contains check.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The skill table, opened from the mine tab. */
    private Activity table() throws Exception {
        // The user info reply gives uid 1001 and authenticationState 3. The front page reply lists
        // one type, 水电工, whose name the table must show.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"authenticationState\":3}}");
        backend.reply("/v1/artisan/user/skill/certification/getSkillPackageFrontPage", "{\"code\":\"00000000\",\"data\":{"
                + "\"groupedDesc\":\"请选择技能\",\"groupedCertificationList\":[{\"id\":7,\"name\":\"水电工\"}]}}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        host.tap(main, "技能认证");
        shown.reset();
        // host.next returns the activity that the last tap on main started. Resetting the buffer
        // just before it limits the buffer to the table's own text.
        Activity table = host.next(main);
        assertEquals(SkillTableActivity.class, table.getClass());
        assertTrue(shown.toString(), shown.toString().contains("水电工"));
        return table;
    }

    @Test
    public void aPackagesExamVideoLeadsToThePaperWhereAWrongAnswerShowsTheRightOne() throws Exception {
        // All four replies are primed before the table opens, because each one is fetched only
        // when its tap comes: the package list, the paper for a package, the paper's questions,
        // and a first answer marked wrong (isRight 0) with A as the right letter.
        backend.reply("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"id\":71,\"name\":\"强弱电布线\"}]}}");
        backend.reply("/v1/artisan/user/skill/certification/getSkillCertificationPaper", "{\"code\":\"00000000\","
                + "\"data\":{\"id\":501,\"materialId\":9,\"videoTitle\":\"布线规范\",\"videoUrl\":\"http://127.0.0.1/v.mp4\"}}");
        backend.reply("/v1/artisan/exam/paper/searchOptionQuestionList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"id\":61,"
                + "\"type\":1,\"question\":\"强电线管的颜色是？\",\"answerList\":[{\"letter\":\"A\",\"answer\":\"红色\"},"
                + "{\"letter\":\"B\",\"answer\":\"蓝色\"}]}]}}");
        backend.reply("/v1/artisan/exam/paper/submitRadio", "{\"code\":\"00000000\",\"data\":{\"isRight\":0,\"letter\":\"A\"}}");
        Activity table = table();
        // The user has turned the voice prompts, which a tap plays, off.
        CacheManager2.getInstance().toggleVoice();
        host.tap(table, "水电工");
        assertTrue(backend.paths().contains("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo"));
        host.tap(table, "强弱电布线");
        Activity video = host.next(table);
        assertEquals(SkillVideoActivity.class, video.getClass());
        // The paper reply's id 501 and materialId 9 reach the video screen as long extras. Because
        // the default is 0, a missing extra fails the check.
        assertEquals(501L, video.getIntent().getLongExtra("paperId", 0));
        assertEquals(9L, video.getIntent().getLongExtra("materialId", 0));
        host.tap(video, "去答题");
        shown.reset();
        Activity paper = host.next(video);
        assertEquals(SkillQuestionsActivity.class, paper.getClass());
        assertTrue(shown.toString(), shown.toString().contains("强电线管的颜色是？"));

        // Tapping 蓝色, option B, submits it. The test waits until the submit path is recorded, then
        // settles so the result of the answer is drawn.
        host.tap(paper, "蓝色");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/exam/paper/submitRadio"));
        AppHost.settle();
        // The last recorded request is the answer. Spaces are stripped so the JSON keys match
        // regardless of spacing in the body.
        String sent = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body.replace(" ", "");
        assertTrue(sent, sent.contains("\"paperId\":501") && sent.contains("\"questionId\":61") && sent.contains("\"letter\":\"B\""));
        shown.reset();
        // The window is printed again because 再答一次 appears only after the answer's result comes
        // back, not when the paper is first shown.
        host.print(paper.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("再答一次"));

        // Registering the same path again replaces its reply, so the second submit gets isRight 1.
        backend.reply("/v1/artisan/exam/paper/submitRadio", "{\"code\":\"00000000\",\"data\":{\"isRight\":1,\"letter\":\"A\"}}");
        host.tap(paper, "再答一次");
        host.tap(paper, "红色");
        // The paper finishes only after the network reply arrives, so the test polls until
        // isFinishing holds instead of asserting at once.
        BackendRule.await(paper::isFinishing);
        assertTrue(paper.isFinishing());
    }

    @Test
    public void anotherCityReloadsTheSkillsOfThatCity() throws Exception {
        // Two cities with their codes. Picking 武汉市 must send 420100 in the reload.
        backend.reply("/v1/artisan/common/getCityList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"cityName\":\"长沙市\",\"cityCode\":\"430100\"},{\"cityName\":\"武汉市\",\"cityCode\":\"420100\"}]}}");
        Activity table = table();
        // The city button is reached by id, since it is not tapped by its text.
        AppHost.click(table.findViewById(R.id.title_city_but));
        Activity cities = host.next(table);
        assertEquals(SelectionCityActivity.class, cities.getClass());
        host.tap(cities, "武汉市");
        // Picking a city finishes the picker at once. The table's title and reload are checked
        // only after settle.
        assertTrue(cities.isFinishing());
        AppHost.settle();
        assertEquals("武汉市", ((TextView) table.findViewById(R.id.title_city_tv)).getText().toString());
        // The last recorded request is the reload of the skills, and its body must carry the
        // chosen city's code.
        String sent = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body.replace(" ", "");
        assertTrue(sent, sent.contains("\"cityCode\":\"420100\""));
    }
}
