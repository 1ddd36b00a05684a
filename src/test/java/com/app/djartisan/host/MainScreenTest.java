/*
 * Runs the start to the main screen against backend-data's answers, with one reply changed per
 * test, and checks what the main screen shows or opens. The four cases are the agreement update
 * dialog and its links, the order location prompt and where it leads, the prompt shown only once,
 * and a pushed work order whose check fails. Each test's check runs as the main screen's user
 * action and ends by recording a label. The final assertion then proves that the action ran
 * through.
 */
package com.app.djartisan.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.soltatro.framework.web.ui.activity.PublicWebActivity;
import com.soltatro.library.widget.AgreementUpdateDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import backend.BackendRule;
import lib.base.core.push.listener.PushListeners;

/**
 * What the main screen shows or opens as the app starts there (the start command's answers, less what a test
 * changes): the agreement update, with links to the agreements, closed by 我知道了; the prompt to set the order
 * location (once: not by the main screen that leaves for the city), which opens the order settings; a pushed work
 * order (B1002) whose check fails stays open on its details.
 */
@RunWith(AppStart.Runner.class)
public class MainScreenTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Stays empty when no open MainActivity is reached or when an assertion inside the action
     * fails, so each test's final assertion also catches a start that never reached the main
     * screen.
     */
    private final List<String> checked = new ArrayList<>();

    /** The stand-in answers as the start command's does (backend-data). */
    @Before
    public void answerAsTheStartCommand() throws Exception {
        // The files are copied into BackendRule's root with REPLACE_EXISTING, so a file already
        // there is overwritten.
        Path data = Paths.get("backend-data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = backend.getRoot().toPath().resolve(data.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    @Test
    public void theAgreementUpdateLinksTheAgreementsAndClosesWithIKnow() throws Exception {
        // With this reply, the agreement update dialog is expected to be showing once the main
        // screen is reached.
        backend.reply("/v1/artisan/agreement/checkAgreement", "{\"code\":\"00000000\",\"data\":{\"value\":1}}");
        startToMain(main -> {
            Dialog dialog = AgreementUpdateDialog.INSTANCE.getDialog();
            assertTrue(dialog.isShowing());
            AppHost.click(find(dialog.getWindow().getDecorView(), "《隐私政策》"));
            // peek leaves the intent queued, so the start chain after the action still sees it.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(PublicWebActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("work_priv_prol"));
            AppHost.click(find(dialog.getWindow().getDecorView(), "我知道了"));
            assertFalse(dialog.isShowing());
            checked.add("agreement");
        });
        assertEquals("[agreement]", checked.toString());
    }

    @Test
    public void theOrderLocationPromptOpensTheOrderSettings() throws Exception {
        backend.reply("/v1/artisan/decorate/dispatch/setting/artisanOrder/checkSetOrderLocation",
                "{\"code\":\"00000000\",\"data\":{\"value\":1}}");
        startToMain(main -> {
            Dialog prompt = null;
            // Keeps the last showing dialog that contains the prompt text; when none shows, prompt
            // stays null and the test fails at the click below.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), "您还未设置接单位置") != null) prompt = dialog;
            }
            AppHost.click(find(prompt.getWindow().getDecorView(), "立即设置"));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(TakeOrderConfigActivity.class.getName(), next.getComponent().getClassName());
            checked.add("location");
        });
        assertEquals("[location]", checked.toString());
    }

    @Test
    public void theMainScreenThatLeavesForTheCityShowsNoPrompt() throws Exception {
        backend.reply("/v1/artisan/decorate/dispatch/setting/artisanOrder/checkSetOrderLocation",
                "{\"code\":\"00000000\",\"data\":{\"value\":1}}");
        startToMain(main -> {
            int prompts = 0;
            // Counts every dialog shown so far, dismissed ones included. So exactly one prompt
            // means the main screen that finished itself for the city showed none.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (find(dialog.getWindow().getDecorView(), "您还未设置接单位置") != null) prompts++;
            }
            assertEquals(1, prompts);
            checked.add("one prompt");
        });
        assertEquals("[one prompt]", checked.toString());
    }

    @Test
    public void aPushedWorkOrderWhoseCheckFailsStaysOpen() throws Exception {
        // The check answers with a code other than the usual success code, so the work order's
        // check fails.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check",
                "{\"code\":\"10500001\",\"msg\":\"工单校验失败\"}");
        startToMain(main -> {
            // The message's params is itself a JSON string carrying workBillId.
            PushListeners.onMessageClicked(main, new PushListeners.PushMessage(
                    "{\"cmd\":\"B1002\",\"params\":\"{\\\"workBillId\\\":\\\"wb-7\\\"}\"}"));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals(WorkOrderDetailsActivity.class.getName(), next.getComponent().getClassName());
            // A separate AppHost shows the details screen, so it is not added to the start's
            // screens.
            Activity details = new AppHost(System.out).show(next);
            assertTrue(backend.paths().contains("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check"));
            // After the failed check, no details request is made and the screen is not finishing.
            assertFalse(backend.paths().contains("/v1/artisan/decorate/workbill/ftWorkBillArtisan/getWorkBillInfo"));
            assertFalse(details.isFinishing());
            checked.add("work order");
        });
        assertEquals("[work order]", checked.toString());
    }

    /**
     * Runs the app from its start to the main screen (the 8th screen: the first main screen finishes itself for the
     * city), then what the user does there; a screen that leaves opened is the start's last.
     */
    private void startToMain(Consumer<Activity> atMain) {
        AppHost host = new AppHost(System.out);
        AppStart.user(host).onScreen("MainActivity", atMain).start(8);
    }

    /**
     * Unlike AppHost's search, this matches exact untrimmed text and skips the visibility check,
     * so it can also return hidden views; click still rejects those.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
