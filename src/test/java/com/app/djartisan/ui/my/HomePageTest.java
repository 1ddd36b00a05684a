/*
 * Walks the artisan's home page and the screens it opens against stubbed replies. It checks the
 * intents each tap starts, the views, and the request bodies the backend recorded. openHomePage()
 * is the shared entry: it switches the main screen to the mine tab, taps 我的主页 and shows the
 * started home page. Each test stubs only the endpoints its path reads. A started intent is
 * checked before the next tap on the same screen, because that tap replaces it. shown is reset
 * before any screen whose printed text must be asserted alone.
 */
package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.evaluate.activity.ArtisanAllEvaluateActivity;
import com.app.djartisan.ui.my.activity.BillShareActivity;
import com.app.djartisan.ui.my.activity.CaseDetailActivity;
import com.app.djartisan.ui.my.activity.EditCaseActivity;
import com.app.djartisan.ui.my.activity.PersonHomePageActivity;
import com.app.djartisan.ui.my.activity.PreviewCaseActivity;
import com.app.djartisan.ui.my.activity.UploadCaseKTActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The artisan's home page, opened from the mine tab: its case tab loads the cases when first shown; a case's row,
 * and the jump link of its text, open the case's detail, which shares the case's poster; a case is edited from its
 * detail; a new case is previewed, then published; a post's comments open all its comments; the evaluation tab
 * shows the work evaluations, then the call ones.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class HomePageTest {

    /**
     * A new rule for each test, so the replies registered in one test never reach another.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Collects what the host prints. Tests reset it before showing a screen whose text is checked
     * on its own.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The logged-in artisan opens the mine tab of the main screen, then its 我的主页. */
    private Activity openHomePage() {
        Activity main = AppStart.home(host);
        AppHost.settle();
        host.tap(main, "我的");
        host.tap(main, "我的主页");
        // The intent is read from the main screen and asserted before it is shown, so a wrong
        // target fails here rather than on a later view lookup.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonHomePageActivity.class.getName(), next.getComponent().getClassName());
        return host.show(next);
    }

    @Test
    public void aCaseOfTheHomePageOpensItsDetail() throws Exception {
        // The case id c-31 is what the list row, the jump link and the detail request must all
        // pass on.
        backend.reply("/v1/artisan/homePage/getArtisanBaseInfo", "{\"code\":\"00000000\",\"data\":{\"artisanName\":\"张师傅\","
                + "\"caseCount\":1,\"sptList\":[]}}");
        backend.reply("/v1/artisan/homePage/getCaseList", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":[{\"id\":\"c-31\","
                + "\"title\":\"老房翻新水电\",\"content\":\"全屋水电改造\",\"shelfState\":1,\"timeStr\":\"3天前\"}]}}");
        backend.reply("/v1/artisan/share/getBillShare", "{\"code\":\"00000000\",\"data\":{\"artisanName\":\"张师傅\","
                + "\"artisanCase\":{\"title\":\"老房翻新水电\",\"content\":\"全屋水电改造\"}}}");
        // The detail content is longer than the list content, so matching it proves the detail
        // screen shows what getCase returned and not the row's text.
        backend.reply("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/getCase", "{\"code\":\"00000000\",\"data\":{\"id\":\"c-31\","
                + "\"title\":\"老房翻新水电\",\"content\":\"全屋水电改造，线管全部更换\",\"shelfState\":1,\"timeStr\":\"3天前\",\"images\":[]}}");
        Activity home = openHomePage();
        assertTrue(shown.toString(), shown.toString().contains("张师傅"));

        // The case tab loads its list when it is shown, so the rows are awaited after the tap.
        host.tap(home, "案例");
        RecyclerView cases = home.findViewById(R.id.rv_case_data);
        BackendRule.await(() -> cases.getChildCount() > 0);
        // The message carries the adapter's item count and the list's height, so a failure tells
        // whether no data arrived or no row was laid out.
        assertEquals("rows of " + cases.getAdapter().getItemCount() + " in " + cases.getHeight() + "px", 1, cases.getChildCount());
        host.tap(home, "老房翻新水电");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CaseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The row passes the case id as the id extra.
        assertEquals("c-31", next.getStringExtra("id"));
        TextView content = cases.findViewById(R.id.tv_case_content);
        // getSpans(0, 1) returns the clickable spans over the first character of the row's
        // content. At least one must exist, and clicking it must open the detail again with c-31.
        ClickableSpan[] jump = ((Spanned) content.getText()).getSpans(0, 1, ClickableSpan.class);
        jump[0].onClick(content);
        assertEquals("c-31", shadowOf(home).getNextStartedActivity().getStringExtra("id"));

        // The detail is shown from the row's intent; the link's intent was only read for its
        // extra.
        Activity detail = host.show(next);
        // The detail text is set only after getCase replies, so the test waits for the exact
        // string before asserting it.
        BackendRule.await(() -> "全屋水电改造，线管全部更换".equals(((TextView) detail.findViewById(R.id.case_content)).getText().toString()));
        assertEquals("全屋水电改造，线管全部更换", ((TextView) detail.findViewById(R.id.case_content)).getText().toString());
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getCase")) sent = recorded.body;
        }
        // The detail request must carry the case id.
        assertTrue(sent, sent.contains("c-31"));

        host.tap(detail, "分享");
        // next is reused for the share screen's intent, started from the detail screen.
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BillShareActivity.class.getName(), next.getComponent().getClassName());
        shown.reset();
        host.show(next);
        // The share screen's printed text must hold the case title and the artisan name that
        // getBillShare returned.
        assertTrue(shown.toString(), shown.toString().contains("老房翻新水电") && shown.toString().contains("张师傅"));
        // sent is reused. The last recorded getBillShare body replaces the getCase body and must
        // name the case as billId.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getBillShare")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("\"billId\":\"c-31\""));
    }

    @Test
    public void aCaseIsEditedFromItsDetail() throws Exception {
        backend.reply("/v1/artisan/homePage/getCaseList", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":[{\"id\":\"c-31\","
                + "\"title\":\"老房翻新水电\",\"content\":\"全屋水电改造\",\"shelfState\":1}]}}");
        backend.reply("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/getCase", "{\"code\":\"00000000\",\"data\":{\"id\":\"c-31\","
                + "\"title\":\"老房翻新水电\",\"content\":\"全屋水电改造\",\"shelfState\":1,\"images\":[]}}");
        backend.reply("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/updateCase", "{\"code\":\"00000000\"}");
        Activity home = openHomePage();
        host.tap(home, "案例");
        host.tap(home, "老房翻新水电");
        Activity detail = host.show(shadowOf(home).getNextStartedActivity());
        host.tap(detail, "编辑");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditCaseActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = host.show(next);
        // The edit screen must open already filled with the content getCase returned.
        EditText content = edit.findViewById(R.id.case_content);
        assertEquals("全屋水电改造", content.getText().toString());
        content.setText("全屋水电改造，换了国标线");
        host.tap(edit, "发布");
        // Publishing finishes the edit screen once the update replies, so the body is read only
        // after isFinishing turns true.
        BackendRule.await(edit::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/updateCase")) sent = recorded.body;
        }
        // The update body must keep the id and the unchanged title, and carry the new text.
        assertTrue(sent, sent.contains("c-31") && sent.contains("老房翻新水电") && sent.contains("换了国标线"));
    }

    @Test
    public void aNewCaseIsPreviewedThenPublished() throws Exception {
        // This test registers no reply for getCaseList. It only checks that the list is asked for
        // again after publishing.
        backend.reply("/v1/artisan/homePage/getArtisanBaseInfo", "{\"code\":\"00000000\",\"data\":{\"artisanName\":\"张师傅\","
                + "\"sptList\":[]}}");
        backend.reply("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/addCase", "{\"code\":\"00000000\"}");
        Activity home = openHomePage();
        host.tap(home, "上传");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UploadCaseKTActivity.class.getName(), next.getComponent().getClassName());
        Activity upload = host.show(next);
        host.type(upload, "请输入案例标题", "卫生间防水");
        host.type(upload, "请输入案例内容", "两遍防水涂料，闭水48小时");
        // Preview starts PreviewCaseActivity, and the printed preview must show the typed title
        // and part of the content.
        host.tap(upload, "预览");
        next = shadowOf(upload).getNextStartedActivity();
        assertEquals(PreviewCaseActivity.class.getName(), next.getComponent().getClassName());
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("卫生间防水") && shown.toString().contains("闭水48小时"));

        // Publishing is tapped on the upload screen. The preview was only shown from its intent
        // and is not where this tap lands.
        host.tap(upload, "发布");
        BackendRule.await(upload::isFinishing);
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/addCase")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("卫生间防水") && sent.contains("两遍防水涂料"));
        // After publishing, the case list is requested again. The test waits for that request
        // before asserting it.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/homePage/getCaseList"));
        assertTrue(backend.paths().contains("/v1/artisan/homePage/getCaseList"));
    }

    @Test
    public void aPostsCommentsOpenAllItsComments() throws Exception {
        backend.reply("/v1/artisan/homePage/getArtisanBaseInfo", "{\"code\":\"00000000\",\"data\":{\"artisanName\":\"张师傅\","
                + "\"newsCount\":2,\"sptList\":[]}}");
        backend.reply("/v1/artisan/homePage/getDynamicsList", "{\"code\":\"00000000\",\"data\":{\"total\":2,\"list\":[{\"id\":\"d-9\","
                + "\"content\":\"今天完成了水电验收\",\"commentCount\":1,\"commentList\":[{\"userName\":\"王女士\","
                + "\"commentContent\":\"很专业\"}]},{\"id\":\"d-8\",\"content\":\"明天进场\"}]}}");
        backend.reply("/v1/app/evaluate/getEvaluateList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"id\":\"e-1\","
                + "\"nickname\":\"王女士\",\"comment\":\"很专业，准时上门\"}]}}");
        Activity home = openHomePage();
        // The post list loads without any tab tap, so the test waits for its request and then
        // settles before reading views.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/homePage/getDynamicsList"));
        AppHost.settle();
        // The trends tab count is the newsCount of 2 from the base info, not a count of rows.
        assertEquals("2", ((TextView) home.findViewById(R.id.tab_trends_num)).getText().toString());
        RecyclerView posts = home.findViewById(R.id.rv_data);
        assertTrue("rows of " + posts.getAdapter().getItemCount() + " in " + posts.getHeight() + "px", posts.getChildCount() > 0);
        // The lookup covers the whole screen and returns the first comment_layout in the view
        // tree. The mid checked below shows it belongs to post d-9, the one with a comment.
        assertTrue(home.findViewById(R.id.comment_layout).isShown());
        AppHost.click(home.findViewById(R.id.comment_layout));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ArtisanAllEvaluateActivity.class.getName(), next.getComponent().getClassName());
        // The comments screen gets the post's id as the mid extra.
        assertEquals("d-9", next.getStringExtra("mid"));
        shown.reset();
        host.show(next);
        // The commenter's nickname from getEvaluateList must show followed by (业主), next to the
        // comment text.
        assertTrue(shown.toString(), shown.toString().contains("王女士(业主)") && shown.toString().contains("很专业，准时上门"));
    }

    @Test
    public void theEvaluationTabShowsTheWorkThenTheCallEvaluations() throws Exception {
        backend.reply("/v1/artisan/homePage/getArtisanBaseInfo", "{\"code\":\"00000000\",\"data\":{\"artisanName\":\"张师傅\","
                + "\"evaluateCount\":2,\"sptList\":[]}}");
        // Work evaluations come from getReceivedEvaluationList and call evaluations from
        // getEvaluationList. Each list has a different user name, so the printed text shows which
        // list is on screen.
        backend.reply("/v1/artisan/homePage/getReceivedEvaluationList", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":["
                + "{\"userName\":\"王女士\",\"starLevel\":5,\"evaluateComment\":\"施工干净\",\"timeStr\":\"1天前\"}]}}");
        backend.reply("/v1/artisan/homePage/getEvaluationList", "{\"code\":\"00000000\",\"data\":{\"total\":1,\"list\":["
                + "{\"userName\":\"赵先生\",\"starLevel\":4,\"evaluateComment\":\"上门准时\",\"timeStr\":\"2天前\"}]}}");
        Activity home = openHomePage();
        host.tap(home, "评价");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/homePage/getReceivedEvaluationList"));
        AppHost.settle();
        RecyclerView given = home.findViewById(R.id.rv_evaluate_data);
        // Exactly one row must be laid out for the one work evaluation.
        assertEquals("rows of " + given.getAdapter().getItemCount() + " in " + given.getHeight() + "px", 1, given.getChildCount());
        shown.reset();
        // The whole window is printed again, because the tab's content changed after the page was
        // first shown.
        host.print(home.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("王女士"));

        host.tap(home, "呼叫");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/homePage/getEvaluationList"));
        AppHost.settle();
        shown.reset();
        host.print(home.getWindow().getDecorView());
        // The call tab must replace the work rows: the call list's name must be present and the
        // work list's name gone.
        assertTrue(shown.toString(), shown.toString().contains("赵先生") && !shown.toString().contains("王女士"));
    }
}
