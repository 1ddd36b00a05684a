/*
 * Drives the need-collection step of a call order through CallFlow.step against registered backend
 * replies. showSubjects builds the demand-collection JSON from a fixed whole-house space, 全房, with
 * one required base subject, 房屋面积. It splices in the custom subjects and any extra spaces,
 * launches the screen for the given order and waits until the options are printed. The tests check
 * four things: both pages' answers reach finishDemandCollection, an unanswered required subject
 * blocks submission with a toast, an explanation triggers a guide dialog, and a house space is
 * answered on its own screen and then deleted after confirmation.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.common.VoiceResources;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.call2.activity.CallNeedCollectActivity;
import com.app.djartisan.ui.call2.activity.HouseSpaceActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * Need collection of a call order (a step of its service process, CallFlow): the subjects of the whole house come from
 * the backend stand-in; the artisan answers the base data, then the personalisation, and submits them; an unanswered
 * required subject holds the submission; a house space is answered on its own screen and then counts as configured.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class CallNeedCollectTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** What the base subject adds to its fields (its explanation, for the guide). */
    private String baseSubjectMore = "";

    /**
     * Adds no house spaces beyond the whole house, so no spaces page is reached.
     */
    private Activity showSubjects(long order, String custom) throws Exception {
        return showSubjects(order, custom, "");
    }

    /**
     * The custom text goes inside the whole house's customSubjects array. The spaces text is
     * appended after the whole-house object inside the list, so it must start with a comma when it
     * is not empty. baseSubjectMore is spliced into the base subject's fields.
     */
    private Activity showSubjects(long order, String custom, String spaces) throws Exception {
        backend.reply("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getDemandCollection", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"id\":\"s0\",\"name\":\"全房\",\"isBaseSpace\":1,\"baseSubjects\":[{\"id\":1,"
                + "\"collectName\":\"房屋面积\",\"optionType\":1,\"isRequired\":1" + baseSubjectMore + ",\"subjectOptions\":["
                + "{\"id\":11,\"optionContent\":\"90平以下\"},{\"id\":12,\"optionContent\":\"90平以上\"}]}],"
                + "\"customSubjects\":[" + custom + "]}" + spaces + "]}}");
        // The submission reply is registered up front, so the activity gets a success code
        // whenever it submits.
        backend.reply("/v1/artisan/decorate/call/ftCallOrderArtisan/finishDemandCollection", "{\"code\":\"00000000\"}");
        // The order passed here is the grabOrderItemId that the submission carries, as the first
        // test checks with 78.
        Activity collect = CallFlow.step(host, main -> CallNeedCollectActivity.launch(main, 1L, order, 0));
        // Waits for the last option text to print, because the subjects arrive asynchronously
        // after launch.
        BackendRule.await(() -> {
            shown.reset();
            host.print(collect.getWindow().getDecorView());
            return shown.toString().contains("90平以上");
        });
        // Primes the click throttle and advances the looper a second, so the first tap in each
        // test is not dropped.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return collect;
    }

    @Test
    public void theAnswersOfBothPagesAreSubmitted() throws Exception {
        // Adds a required custom subject, 装修风格, whose options 21 and 22 appear on the second page.
        Activity collect = showSubjects(78L, "{\"id\":2,\"collectName\":\"装修风格\",\"optionType\":1,\"isRequired\":1,"
                + "\"subjectOptions\":[{\"id\":21,\"optionContent\":\"现代简约\"},{\"id\":22,\"optionContent\":\"中式\"}]}");
        // The first page shows the base subject and the 全房个性化 section, and 房屋空间 is absent because
        // no extra spaces were given.
        assertTrue(shown.toString(), shown.toString().contains("房屋面积") && shown.toString().contains("全房个性化"));
        assertFalse(shown.toString(), shown.toString().contains("房屋空间"));
        // Chooses option 12, then the step button moves on to the personalisation page.
        host.tap(collect, "90平以上");
        assertTrue(AppHost.click(collect.findViewById(R.id.but_need_collect_step)));
        // Waits until 提交 is printed, showing that the second page is in place.
        BackendRule.await(() -> {
            shown.reset();
            host.print(collect.getWindow().getDecorView());
            return shown.toString().contains("提交");
        });
        // The throttle is primed again, because the step click just happened.
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Choosing 22 answers the last required subject, so submission can go ahead.
        host.tap(collect, "中式");
        host.tap(collect, "提交");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/decorate/call/ftCallOrderArtisan/finishDemandCollection"));
        // Takes the body of the first request to the submission path from the recorded requests.
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/decorate/call/ftCallOrderArtisan/finishDemandCollection")).findFirst().get().body;
        // Checks that the order id 78 was sent and that both chosen options, 12 from the first
        // page and 22 from the second, were marked with isChoice 1.
        assertTrue(body, body.contains("\"grabOrderItemId\":78")
                && body.contains("{\"id\":12,\"isChoice\":1") && body.contains("{\"id\":22,\"isChoice\":1"));
        // The screen finishes only after the submission reply is handled, so the check has to
        // wait.
        BackendRule.await(collect::isFinishing);
        assertTrue(collect.isFinishing());
    }

    @Test
    public void anUnansweredRequiredSubjectHoldsTheSubmission() throws Exception {
        // No custom subjects are given and 房屋面积 is left unchosen, so the required check fails on
        // submit.
        Activity collect = showSubjects(79L, "");
        host.tap(collect, "提交");
        // The toast is the only feedback, and no request is sent.
        assertEquals("您还有选项未填写，请先填写后再进行下一步", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/decorate/call/ftCallOrderArtisan/finishDemandCollection"));
    }

    @Test
    public void aSubjectWithAnExplanationIsPointedOutByATipBelowIt() throws Exception {
        // JUnit builds a new instance per test, so this field is empty in every other test; here
        // it gives the base subject an explanation.
        baseSubjectMore = ",\"subjectExplains\":[{\"content\":\"按建筑面积\"}]";
        showSubjects(81L, "");
        // A subject with an explanation brings up a guide dialog some time after loading.
        BackendRule.await(() -> AppHost.dialog() != null);
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        // The subject is in the upper half of the screen, so the tip shows below where it starts.
        assertTrue(shown.toString(), shown.toString().contains("点题目旁的说明，可查看题目说明"));
        // The tip's upper variant is hidden, so only the layout below the subject shows.
        assertEquals(View.GONE, AppHost.dialog().findViewById(R.id.rootUp).getVisibility());
        // The guide flag is read from VideoCache after the dialog appears.
        assertTrue(VideoCache.getInstance().isNeedGuide());
    }

    @Test
    public void aHouseSpaceIsAnsweredOnItsOwnScreenAndCountsAsConfiguredThenIsDeletedOnceConfirmed() throws Exception {
        // Appends two extra spaces: 主卧 with one required subject, 地面材质, and 次卧 with none. Both
        // start out unconfigured.
        Activity collect = showSubjects(80L, "", ",{\"id\":\"s1\",\"name\":\"主卧\",\"isBaseSpace\":0,\"icon\":{\"objectUrl\":\"a.png\"},\"baseSubjects\":["
                + "{\"id\":3,\"collectName\":\"地面材质\",\"optionType\":1,\"isRequired\":1,\"subjectOptions\":["
                + "{\"id\":31,\"optionContent\":\"木地板\"},{\"id\":32,\"optionContent\":\"瓷砖\"}]}]},"
                + "{\"id\":\"s2\",\"name\":\"次卧\",\"isBaseSpace\":0,\"icon\":{\"objectUrl\":\"b.png\"},\"baseSubjects\":[]}");
        host.tap(collect, "90平以上");
        // Two step clicks, with the looper settled in between, lead from the base page past the
        // personalisation page to the spaces page.
        assertTrue(AppHost.click(collect.findViewById(R.id.but_need_collect_step)));
        AppHost.settle();
        assertTrue(AppHost.click(collect.findViewById(R.id.but_need_collect_step)));
        BackendRule.await(() -> {
            shown.reset();
            host.print(collect.getWindow().getDecorView());
            return shown.toString().contains("数据未配置");
        });
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping an unconfigured space opens its own answer screen.
        host.tap(collect, "主卧");
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(HouseSpaceActivity.class.getName(), next.getComponent().getClassName());

        Activity space = host.show(next);
        // The calculator works a size out, × before +, for the answer.
        AppHost.click(space.findViewById(R.id.but_calculator));
        // The keys enter 3×4.5+1 and =; 3 × 4.5 = 13.5, plus 1 gives 14.5.
        for (int key : new int[]{R.id.num3, R.id.opMultiply, R.id.num4, R.id.numPoint, R.id.num5, R.id.opPlus, R.id.num1,
                R.id.opEquals}) {
            AppHost.click(space.findViewById(key));
        }
        assertEquals("3×4.5+1", ((TextView) space.findViewById(R.id.showOpContent)).getText().toString());
        assertEquals("14.5", ((TextView) space.findViewById(R.id.showContent)).getText().toString());
        // Copying puts the shown result, 14.5, on the clipboard as its first item.
        AppHost.click(space.findViewById(R.id.copyResult));
        ClipboardManager clipboard = (ClipboardManager) space.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("14.5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A division by 0 gives 错误; taken back by 修改 and worked on further, it stays 错误.
        for (int key : new int[]{R.id.changeValue, R.id.opDivide, R.id.num0, R.id.opEquals, R.id.changeValue, R.id.opPlus,
                R.id.num1, R.id.opEquals}) {
            AppHost.click(space.findViewById(key));
        }
        // 修改 takes 14.5 back, ÷0 = gives 错误, and 修改 then +1 = builds on 错误, so the result stays
        // 错误.
        assertEquals("错误+1", ((TextView) space.findViewById(R.id.showOpContent)).getText().toString());
        assertEquals("错误", ((TextView) space.findViewById(R.id.showContent)).getText().toString());
        // Closes the calculator so that the space's options can be tapped.
        AppHost.click(space.findViewById(R.id.img_left_close));
        // Answers the space's only required subject, so saving closes the screen.
        host.tap(space, "瓷砖");
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppHost.click(space.findViewById(R.id.but_house_space_save)));
        assertTrue(space.isFinishing());
        // Back on the collection screen, the answered space shows as 已配置1项 once the result is
        // handled.
        BackendRule.await(() -> {
            shown.reset();
            host.print(collect.getWindow().getDecorView());
            return shown.toString().contains("已配置1项");
        });

        // Deleting the answered space asks first: 取消 keeps it, 确定 deletes it.
        AppHost.settle();
        // Deleting opens a confirmation dialog whose tree is printed from the dialog's own window.
        host.tap(collect, "删除");
        shown.reset();
        host.print(AppHost.dialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("确定删除吗"));
        // Cancelling leaves both spaces listed.
        host.tap(collect, "取消");
        shown.reset();
        host.print(collect.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("主卧") && shown.toString().contains("次卧"));
        host.tap(collect, "删除");
        // Confirming removes only the answered space, 主卧, and keeps 次卧.
        host.tap(collect, "确定");
        shown.reset();
        host.print(collect.getWindow().getDecorView());
        assertTrue(shown.toString(), !shown.toString().contains("主卧") && shown.toString().contains("次卧"));
    }
}
