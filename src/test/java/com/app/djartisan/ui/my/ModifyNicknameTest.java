/*
 * Drives the nickname change from the mine tab against canned replies. The first getUserInfo reply
 * fills the mine tab, and its name opens the personal centre, whose nickname opens
 * ModifyNicknameActivity. An emptied field is submitted first and must raise the 请输入昵称 toast. A
 * new name is then submitted, the recorded updateUser body is searched for it, and the change
 * screen's result is passed back to the centre by hand before the centre's label is awaited.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.PersonalCenterActivity;
import com.soltatro.library.ui.user.activity.ModifyNicknameActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Changing the nickname from the personal centre (opened from the mine tab): an emptied field is refused with its
 * prompt, a new nickname is sent, and the centre shows it once the change screen hands its result back.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class ModifyNicknameTest {

    /**
     * A fresh rule per test. reply registers the answer for a path, and the tests re-register a
     * path when later requests must see a different answer.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    /**
     * Screens the host shows or prints are written into shown, so assertions search the rendered
     * text.
     */
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void aNewNicknameIsSentAndTheCentreShowsIt() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"张师傅\","
                + "\"realName\":\"张三\",\"mobile\":\"13800000000\",\"authenticationState\":3}}");
        backend.reply("/v1/admin/user/updateUser", "{\"code\":\"00000000\"}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // Waits until the getUserInfo reply has filled the name, so the centre opens with the user
        // loaded.
        BackendRule.await(() -> ((TextView) main.findViewById(R.id.workerName)).getText().length() > 0);
        AppHost.click(main.findViewById(R.id.workerName));
        Activity centre = host.next(main);
        assertEquals(PersonalCenterActivity.class, centre.getClass());
        BackendRule.await(() -> "张师傅".equals(((TextView) centre.findViewById(R.id.tv_nickname)).getText().toString()));

        host.tap(centre, "张师傅");
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(ModifyNicknameActivity.class.getName(), next.getComponent().getClassName());
        Activity nickname = host.show(next);
        TextView field = nickname.findViewById(R.id.name);
        assertEquals("张师傅", field.getText().toString());
        // An empty nickname is refused with a toast, and the screen stays open for the second
        // attempt.
        field.setText("");
        host.tap(nickname, "完成");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        field.setText("李师傅");
        // Re-registered before the second submit, so a user-info request made after the update
        // returns 李师傅 instead of 张师傅.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"uid\":1001,\"nickname\":\"李师傅\"}}");
        host.tap(nickname, "完成");
        BackendRule.await(nickname::isFinishing);
        String sent = "";
        // Keeps the body of the last updateUser request. If none was sent, sent stays empty and
        // the assertion below fails, printing it.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/updateUser")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("李师傅"));
        // The change screen's result reaches the centre only through this call, which hands over
        // the result code and intent the change screen finished with.
        shadowOf(centre).receiveResult(next, shadowOf(nickname).getResultCode(), shadowOf(nickname).getResultIntent());
        BackendRule.await(() -> "李师傅".equals(((TextView) centre.findViewById(R.id.tv_nickname)).getText().toString()));
        assertEquals("李师傅", ((TextView) centre.findViewById(R.id.tv_nickname)).getText().toString());
    }
}
