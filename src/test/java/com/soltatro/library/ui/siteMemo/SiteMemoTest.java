package com.soltatro.library.ui.siteMemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.siteMemo.activity.AddSiteMemoActivity;
import com.soltatro.library.ui.siteMemo.activity.SiteMemoListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import backend.BackendRule;
import backend.BackendServer;

/**
 * A house's site memos served by the backend stand-in: a deleted memo reloads the list, and a new memo goes out with
 * the members it reminds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class SiteMemoTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void deletingAMemoReloadsAndANewMemoRemindsTheChosenMembers() throws Exception {
        backend.reply("/v1/artisan/memo/getMemoList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"id\":\"m-1\","
                + "\"content\":\"明天水电进场\",\"skillPackageName\":\"水电\",\"realName\":\"王师傅\",\"createDate\":\"2026-12-01\"}]}}");
        backend.reply("/v1/artisan/memo/deleteMemo", "{\"code\":\"00000000\"}");
        Activity list = host.show(new Intent(RuntimeEnvironment.getApplication(), SiteMemoListActivity.class)
                .putExtra("houseId", "h-1"));
        BackendRule.await(() -> list.findViewById(com.soltatro.library.R.id.remark) != null);
        host.print(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("明天水电进场"));

        backend.reply("/v1/artisan/memo/getMemoDetail", "{\"code\":\"00000000\",\"data\":{\"id\":\"m-1\","
                + "\"content\":\"明天水电进场\",\"skillPackageName\":\"水电\",\"realName\":\"王师傅\",\"createDate\":\"2026-12-01\"}}");
        host.tap(list, "明天水电进场");
        Activity memo = host.show(shadowOf(list).getNextStartedActivity());
        TextView memoText = memo.findViewById(com.soltatro.library.R.id.detail_text);
        BackendRule.await(() -> memoText.getText().length() > 0);
        assertEquals("水电:王师傅\n明天水电进场\n2026-12-01", memoText.getText().toString());
        memo.finish();

        host.tap(list, "删除");
        BackendRule.await(() -> Collections.frequency(backend.paths(), "/v1/artisan/memo/getMemoList") == 2);
        assertEquals(2, Collections.frequency(backend.paths(), "/v1/artisan/memo/getMemoList"));
        assertTrue(backend.paths().contains("/v1/artisan/memo/deleteMemo"));

        backend.reply("/v1/app/house/mail/queryMailList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"uid\":\"u-7\","
                + "\"realName\":\"李工长\",\"skillPackageName\":\"工长\"}]}}");
        backend.reply("/v1/artisan/memo/addMemo", "{\"code\":\"00000000\"}");
        Activity add = host.show(new Intent(RuntimeEnvironment.getApplication(), AddSiteMemoActivity.class)
                .putExtra("houseId", "h-1").putExtra("memoType", 1));
        host.type(add, "备忘内容", "周五验收");
        BackendRule.await(() -> add.findViewById(com.soltatro.library.R.id.selection) != null);
        host.tap(add, "工长\t李工长");
        host.tap(add, "提交");
        BackendRule.await(add::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals("/v1/artisan/memo/addMemo")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("周五验收") && sent.contains("u-7"));
        assertTrue(add.isFinishing());
        list.finish();
    }
}
