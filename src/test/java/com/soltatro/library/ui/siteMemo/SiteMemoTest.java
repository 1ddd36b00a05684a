/*
 * Goes from a work order's details to 全部工具 and on into two of its tools. The replies the details
 * and tools screens load are set first, and each later step adds the replies for its own screen
 * just before opening it. 备忘录 lists memos, opens one memo's detail, and deletes a memo, expecting
 * the list to reload. 写备忘 types content, picks one of two contacts, and submits, and the addMemo
 * body is then checked. tapTool and find locate a tool on 全部工具 by its label text.
 */
package com.soltatro.library.ui.siteMemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import app.map.location.LocationRequester;
import backend.BackendRule;
import backend.BackendServer;

/**
 * A house's site memos, from 全部工具 of its work order: 备忘录 lists the memos (a deleted memo reloads the list), and
 * 写备忘 sends a new memo with the members it reminds, picked from the house's contacts the artisan's app asks for.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class SiteMemoTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void deletingAMemoReloadsAndANewMemoRemindsTheChosenMembers() throws Exception {
        // A shared prefix for replies, which is why each reply body closes with two braces.
        String ok = "{\"code\":\"00000000\",\"data\":";
        String bill = "/v1/artisan/decorate/workbill/ftWorkBillArtisan/";
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", ok + "{\"bizStatus\":0}}");
        backend.reply(bill + "getWorkBillInfo", ok + "{\"houseId\":\"h-1\",\"houseAddress\":\"幸福小区3栋1单元\","
                + "\"sptColor\":\"#333333\",\"sptBgColor\":\"#FFFFFF\"}}");
        backend.reply(bill + "queryWorkTask", ok + "{\"list\":[]}}");
        // Only toolListBeans has entries, so 备忘录 (FZ0005) and 写备忘 (FZ0007) are the tools on 全部工具.
        backend.reply(bill + "queryWorkTool", ok + "{\"toolList\":[],\"toolListBeans\":[{\"name\":\"辅助工具\",\"listMap\":["
                + "{\"name\":\"备忘录\",\"type\":\"FZ0005\",\"number\":0,\"state\":0},"
                + "{\"name\":\"写备忘\",\"type\":\"FZ0007\",\"number\":0,\"state\":0}]}]}}");
        backend.reply("/v1/artisan/workBill/clockIn/initClockInfo", ok + "{\"clockInState\":{\"state\":1,\"punchPicConfs\":[]}}}");
        // The location permissions are granted before the details screen starts, so any request
        // for them from that screen finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        Activity details = host.show(new Intent(RuntimeEnvironment.getApplication(), WorkOrderDetailsActivity.class)
                .putExtra("workBillId", "wb-7"));
        host.tap(details, "全部工具");
        Activity tools = host.show(shadowOf(details).getNextStartedActivity());

        backend.reply("/v1/artisan/memo/getMemoList", ok + "{\"list\":[{\"id\":\"m-1\","
                + "\"content\":\"明天水电进场\",\"skillPackageName\":\"水电\",\"realName\":\"王师傅\",\"createDate\":\"2026-12-01\"}]}}");
        backend.reply("/v1/artisan/memo/deleteMemo", "{\"code\":\"00000000\"}");
        // getMemoList and deleteMemo are answered before the list opens, because it loads on open
        // and reloads after a delete.
        Activity list = host.show(tapTool(tools, "备忘录"));
        // A row with a remark view means the list reply has been bound.
        BackendRule.await(() -> list.findViewById(com.soltatro.library.R.id.remark) != null);
        host.print(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("明天水电进场"));

        // The detail reply must be set before the row is tapped, because the detail screen loads
        // on open.
        backend.reply("/v1/artisan/memo/getMemoDetail", ok + "{\"id\":\"m-1\","
                + "\"content\":\"明天水电进场\",\"skillPackageName\":\"水电\",\"realName\":\"王师傅\",\"createDate\":\"2026-12-01\"}}");
        host.tap(list, "明天水电进场");
        Activity memo = host.show(shadowOf(list).getNextStartedActivity());
        TextView memoText = memo.findViewById(com.soltatro.library.R.id.detail_text);
        BackendRule.await(() -> memoText.getText().length() > 0);
        // The detail text joins skillPackageName and realName with a colon, then puts the content
        // and createDate each on its own line.
        assertEquals("水电:王师傅\n明天水电进场\n2026-12-01", memoText.getText().toString());
        // Finishing the detail makes the list the screen whose 删除 is tapped next.
        memo.finish();

        host.tap(list, "删除");
        // A second getMemoList request is the reload that follows the delete.
        BackendRule.await(() -> Collections.frequency(backend.paths(), "/v1/artisan/memo/getMemoList") == 2);
        assertEquals(2, Collections.frequency(backend.paths(), "/v1/artisan/memo/getMemoList"));
        assertTrue(backend.paths().contains("/v1/artisan/memo/deleteMemo"));
        list.finish();

        // There are two contacts, u-7 and u-8, and only u-7 gets picked, so the body check can
        // tell a chosen member from one that was not chosen.
        backend.reply("/v1/artisan/house/mail/queryMailList", ok + "{\"list\":[{\"uid\":\"u-7\","
                + "\"realName\":\"李工长\",\"skillPackageName\":\"工长\"},{\"uid\":\"u-8\",\"realName\":\"赵师傅\",\"skillPackageName\":\"木工\"}]}}");
        backend.reply("/v1/artisan/memo/addMemo", "{\"code\":\"00000000\"}");
        Activity add = host.show(tapTool(tools, "写备忘"));
        host.type(add, "备忘内容", "周五验收");
        // The selection view appears once the contacts reply is bound, and only after that can a
        // contact row be tapped.
        BackendRule.await(() -> add.findViewById(com.soltatro.library.R.id.selection) != null);
        // The row for u-7 is matched by its skillPackageName and realName joined by a tab.
        host.tap(add, "工长\t李工长");
        host.tap(add, "提交");
        BackendRule.await(add::isFinishing);
        // Keeps the body of the last addMemo request.
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals("/v1/artisan/memo/addMemo")) sent = recorded.body;
        }
        // The body must carry the typed content, only the picked uid, and h-1, the houseId from
        // getWorkBillInfo.
        assertTrue(sent, sent.contains("周五验收") && sent.contains("u-7") && !sent.contains("u-8") && sent.contains("h-1"));
        assertTrue(add.isFinishing());
        tools.finish();
        details.finish();
    }

    /** Taps the tool's icon (above its name) on 全部工具; returns the screen it asks for. */
    private Intent tapTool(Activity tools, String name) {
        // Lets pending work and layout run, so the tool labels exist before the search.
        AppHost.settle();
        // A one-element array lets the recursive find hand its match back to the caller.
        View[] found = {null};
        find(tools.getWindow().getDecorView(), name, found);
        // Clicks quick_logo_bg inside the label's parent, which is the icon above the name; if no
        // label matched, found[0] is null and this throws a NullPointerException.
        AppHost.click(((View) found[0].getParent()).findViewById(com.app.djartisan.R.id.quick_logo_bg));
        return shadowOf(tools).getNextStartedActivity();
    }

    /**
     * Walks the view tree depth-first and overwrites found[0] on each match, so the last matching
     * TextView in traversal order wins; contentEquals compares the CharSequence directly.
     */
    private static void find(View view, String text, View[] found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) found[0] = view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                find(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
