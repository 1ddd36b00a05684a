/*
 * Runs the bill screens through the app as a user would. AppHost starts the main screen, taps
 * views by their text and prints the views shown into the shown buffer, which the tests search for
 * goods names and totals. openSkillBill enters the worker-bill tab once per test and then opens a
 * skill's bill screen; every request reads its reply from files written through BackendRule.
 * Throttle resets come before taps that start screens, and the request bodies recorded by the
 * server are checked after the flow. The third test opens the same bill screen from
 * CallStageAdapter instead.
 */
package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.BillConfirm431Activity;
import com.app.djartisan.ui.call2.adapter.CallStageAdapter;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The bill by skill, from the worker-bill tab of the main screen: a skill's goods are added to the bill, the bill is
 * confirmed, saved and sent to an owner's house, which opens its record; a bill with no goods asks for some first,
 * and a skill's material bill does not hold the goods added to its construction bill.
 * The bill of one stage of a call order: the stage's goods are fetched and kept (CallStageAdapter.openBillGoods), the
 * bill screen shows them and confirms the stage's bill.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class Bill431Test {

    /**
     * Each test gets its own server and reply files; the replies must be written before the
     * screens that request them.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Everything the host prints goes here. Tests reset it before a screen, so a search sees only
     * that screen.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * Two categories with one goods each. The cart total ¥200.5 checked below is 12000 + 8050 =
     * 20050 in hundredths.
     */
    private static final String GOODS = "{\"code\":\"00000000\",\"data\":{\"list\":["
            + "{\"name\":\"窗框\",\"vgoodsList\":[{\"vgoodsId\":\"g1\",\"goodsName\":\"断桥铝窗框\",\"goodsPrice\":12000,"
            + "\"saleUnit\":\"平方米\",\"isEnable\":1}]},"
            + "{\"name\":\"玻璃\",\"vgoodsList\":[{\"vgoodsId\":\"g2\",\"goodsName\":\"中空钢化玻璃\",\"goodsPrice\":8050,"
            + "\"saleUnit\":\"平方米\",\"isEnable\":1}]}]}}";

    /**
     * Null until the first openSkillBill, which starts the app and opens the tab; later calls
     * reuse it, so the tab is entered once per test.
     */
    private Activity main;

    /**
     * Logged in, as the app's start leaves it, the main screen's worker-bill tab opens the bill of the skill by its
     * entry (施工开单 or 材料开单); the main screen stays on the tab for the next entry.
     */
    private Activity openSkillBill(String entry, String skill) throws Exception {
        // Both replies are written once, before the app starts, and serve every later opening.
        if (main == null) {
            backend.reply("/v1/artisan/bill/getBillCondition", "{\"code\":\"00000000\",\"data\":{\"materialSptList\":["
                    + "{\"sptId\":\"s7\",\"sptName\":\"阳台封窗\"},{\"sptId\":\"s8\",\"sptName\":\"墙面翻新\"}]}}");
            backend.reply("/v1/artisan/bill/getSptGoodsList", GOODS);
            main = AppStart.home(host);
            host.tap(main, "工单");
        }
        resetClickThrottle();
        host.tap(main, entry);
        // host.show builds the skills screen from the intent main started and prints it.
        Activity skills = host.show(shadowOf(main).getNextStartedActivity());
        resetClickThrottle();
        host.tap(skills, skill);
        Intent next = shadowOf(skills).getNextStartedActivity();
        assertEquals(Bill431Activity.class.getName(), next.getComponent().getClassName());
        // Cleared so the print that follows holds only the bill screen.
        shown.reset();
        return host.show(next);
    }

    @Test
    public void aBillOfTwoGoodsOfASkillIsSentToAnOwnersHouse() throws Exception {
        backend.reply("/v1/artisan/bill/saveBill", "{\"code\":\"00000000\",\"data\":{\"id\":\"bill-9\"}}");
        backend.reply("/v1/artisan/bill/getSendHouseList", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"houseId\":\"h3\",\"address\":\"滨江区江南大道88号\",\"userName\":\"王先生\",\"mobile\":\"13900000000\"}]}}");
        backend.reply("/v1/artisan/bill/sendBillToHouse", "{\"code\":\"00000000\",\"data\":{}}");
        Activity bill = openSkillBill("施工开单", "阳台封窗");
        // On opening, the second category's name and the first category's goods must both show.
        assertTrue(shown.toString(), shown.toString().contains("玻璃") && shown.toString().contains("断桥铝窗框"));
        // Add the first goods, switch to the second category, then add again. The cart then holds
        // g1 and g2, in that order.
        host.tap(bill, "添加");
        host.tap(bill, "玻璃");
        resetClickThrottle();
        host.tap(bill, "添加");
        shown.reset();
        // Opening the cart and printing the whole window shows the second goods and the total
        // 200.5 (120 + 80.5).
        AppHost.click(bill.findViewById(R.id.cart_layout)); // the cart: the bill's goods
        host.print(bill.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("中空钢化玻璃") && shown.toString().contains("¥200.5"));

        resetClickThrottle();
        host.tap(bill, "确认开单");
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(BillConfirm431Activity.class.getName(), next.getComponent().getClassName());
        shown.reset();
        Activity confirm = host.show(next);
        // The confirm screen must show the bill name, the category and the same total.
        assertTrue(shown.toString(), shown.toString().contains("施工单") && shown.toString().contains("窗框")
                && shown.toString().contains("合计：¥200.5"));
        resetClickThrottle();
        // Send, pick the house by its address, then confirm. The replies give the bill id bill-9
        // and the house h3.
        host.tap(confirm, "发送");
        host.tap(confirm, "滨江区江南大道88号");
        host.tap(confirm, "确认发送");

        next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(BillingRecordInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bill-9", next.getStringExtra("billId"));
        // The saved bill must carry the skill s7 and the bill name, with the goods in the order
        // they were added.
        String saved = body("/v1/artisan/bill/saveBill");
        assertTrue(saved, saved.contains("\"sptId\":\"s7\"") && saved.contains("\"billName\":\"施工单\"")
                && saved.indexOf("\"vgoodsId\":\"g1\"") < saved.indexOf("\"vgoodsId\":\"g2\""));
        String sent = body("/v1/artisan/bill/sendBillToHouse");
        // The send request joins the saved bill's id to the picked house.
        assertTrue(sent, sent.contains("\"billId\":\"bill-9\"") && sent.contains("\"houseId\":\"h3\""));
    }

    @Test
    public void aBillWithoutGoodsAsksForSome() throws Exception {
        // One goods is added to the construction bill of s8, and that screen is closed before the
        // material bill of the same skill opens.
        Activity construction = openSkillBill("施工开单", "墙面翻新");
        host.tap(construction, "添加");
        construction.finish();
        // the skill's material bill keeps its own cart: the construction bill's goods are not in it
        Activity bill = openSkillBill("材料开单", "墙面翻新");
        resetClickThrottle();
        host.tap(bill, "确认开单");
        // With an empty cart, confirming shows the toast and neither saves nor starts a screen.
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/bill/saveBill"));
        assertEquals(null, shadowOf(bill).getNextStartedActivity());
    }

    @Test
    public void theStagesGoodsShowAndItsBillIsConfirmed() throws Exception {
        // The stage's goods counts, 12 and 8, add up to the 20 shown on the bill screen.
        backend.reply("/v1/artisan/call/getBillGoods", "{\"code\":\"00000000\",\"data\":{\"list\":["
                + "{\"vgoodsId\":\"v1\",\"goodsName\":\"人工开槽\",\"saleUnit\":\"米\",\"goodsNum\":12,\"isEnable\":1},"
                + "{\"vgoodsId\":\"v2\",\"goodsName\":\"线管敷设\",\"saleUnit\":\"米\",\"goodsNum\":8,\"isEnable\":1}]}}");
        backend.reply("/v1/artisan/bill/getSptGoodsList", GOODS);
        backend.reply("/v1/artisan/call/confirmBill", "{\"code\":\"00000000\"}");
        // A bare activity is enough as the adapter's context, and the bill screen is started from
        // it.
        Activity stages = Robolectric.buildActivity(Activity.class).setup().get();
        CallStageAdapter adapter = new CallStageAdapter(stages, 1);
        // 77 must come back as orderId in the confirm body.
        adapter.setCallId(77L);
        CallConfiguredStageBean bean = new CallConfiguredStageBean();
        bean.setSptId("9");
        // bs1 must come back as stageId in the confirm body.
        bean.setBillingStageId("bs1");
        adapter.openBillGoods(bean);
        // The stage's goods are fetched before the bill screen starts, so the test waits for a
        // started screen.
        BackendRule.await(() -> shadowOf(stages).peekNextStartedActivity() != null);
        Intent next = shadowOf(stages).getNextStartedActivity();
        assertEquals(Bill431Activity.class.getName(), next.getComponent().getClassName());
        Activity bill = host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("人工开槽") && shown.toString().contains("线管敷设")
                && shown.toString().contains("共20件"));
        resetClickThrottle();
        host.tap(bill, "确认开单");
        // Confirming a stage's bill finishes the bill screen once the request succeeds.
        BackendRule.await(bill::isFinishing);
        assertTrue(bill.isFinishing());
        String body = body("/v1/artisan/call/confirmBill");
        assertTrue(body, body.contains("\"stageId\":\"bs1\"") && body.contains("\"orderId\":77"));
    }

    private String body(String path) {
        // Takes the first recorded request for the path; get() throws if no such request was made.
        return backend.server.getRequests().stream().filter(r -> r.path.equals(path)).findFirst().get().body;
    }

    /** The tap guard keeps the last tap's time; the looper's clock may not have passed it yet. */
    private static void resetClickThrottle() {
        ClickThrottle.tryAcquireWithInterval(0);
        // idleFor moves the looper's clock on one second while running the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
