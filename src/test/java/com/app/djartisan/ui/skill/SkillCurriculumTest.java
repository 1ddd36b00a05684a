/*
 * Checks that command B0002, routed from a bare activity, starts the curriculum screen for the
 * specialty given in its JSON argument. It also checks that the screen loads the packages for that
 * specialty's id. The intent the router starts is taken from the shadow and shown through the
 * host. A tap on a package then starts the video screen with the paper id from the primed paper
 * reply.
 */
package com.app.djartisan.ui.skill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.skill.activity.SkillCurriculumActivity;
import com.app.djartisan.ui.skill.activity.SkillVideoActivity;
import com.soltatro.library.command.navigation.CommandRouter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * A specialty's course, opened by the command B0002 through the application's hook: it lists the specialty's skill
 * packages, and a package opens its exam paper's video.
 */
@RunWith(AppStart.Runner.class)
public class SkillCurriculumTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theCommandOpensTheSpecialtysPackagesAndAPackageOpensItsVideo() throws Exception {
        backend.reply("/v1/artisan/user/skill/certification/getAppSkillCertificationInfo", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"id\":71,\"name\":\"强弱电布线\"}]}}");
        backend.reply("/v1/artisan/user/skill/certification/getSkillCertificationPaper", "{\"code\":\"00000000\","
                + "\"data\":{\"id\":501,\"materialId\":9,\"videoTitle\":\"布线规范\",\"videoUrl\":\"http://127.0.0.1/v.mp4\"}}");
        // A plain Robolectric activity serves only as the context the router starts from, so its
        // next started intent is the command's result.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // spId 7 must come back as skillPackTypeId in the package request, and spName 水电工 must
        // appear in the shown text.
        CommandRouter.route(from, "B0002", "{\"spId\":7,\"spName\":\"水电工\"}");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SkillCurriculumActivity.class.getName(), next.getComponent().getClassName());

        Activity course = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("水电工") && shown.toString().contains("强弱电布线"));
        // The loop keeps the last request to the package path. If there is none, sent stays empty
        // and the assertion fails with it as the message.
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getAppSkillCertificationInfo")) sent = recorded.body.replace(" ", "");
        }
        assertTrue(sent, sent.contains("\"skillPackTypeId\":7"));
        host.tap(course, "强弱电布线");
        // The video screen is checked only by its intent and is never shown. Its paperId extra
        // comes from the id 501 in the paper reply.
        Intent video = shadowOf(course).getNextStartedActivity();
        assertEquals(SkillVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(501L, video.getLongExtra("paperId", 0));
    }
}
