package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.billing431.activity.Bill431Activity;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;
import com.app.djartisan.ui.call2.adapter.CallStageAdapter;
import com.google.gson.Gson;
import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.soltatro.framework.network.bean.call2.CallConfiguredStageBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The bill of one stage of a call order: a labour stage's goods are fetched and kept (CallStageAdapter.openBillGoods),
 * the bill screen shows them and confirms the stage's bill; with no goods it asks for some first. A bill by skill (from
 * the web page's bill of materials) opens the bill of the skill chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class Bill431Test {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    private Activity openBill(String goods, String stage) throws Exception {
        backend.reply("/v1/artisan/call/getBillGoods", "{\"code\":\"00000000\",\"data\":{\"list\":[" + goods + "]}}");
        backend.reply("/v1/artisan/call/confirmBill", "{\"code\":\"00000000\"}");
        Activity stages = Robolectric.buildActivity(Activity.class).setup().get();
        CallStageAdapter adapter = new CallStageAdapter(stages, 1);
        adapter.setCallId(77L);
        CallConfiguredStageBean bean = new CallConfiguredStageBean();
        bean.setSptId("9");
        bean.setBillingStageId(stage);
        adapter.openBillGoods(bean);
        BackendRule.await(() -> shadowOf(stages).peekNextStartedActivity() != null);
        Intent next = shadowOf(stages).getNextStartedActivity();
        assertEquals(Bill431Activity.class.getName(), next.getComponent().getClassName());
        Activity bill = host.show(next);
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return bill;
    }

    @Test
    public void theStagesGoodsShowAndItsBillIsConfirmed() throws Exception {
        Activity bill = openBill("{\"goodsName\":\"人工开槽\",\"saleUnit\":\"米\",\"goodsNum\":12},"
                + "{\"goodsName\":\"线管敷设\",\"saleUnit\":\"米\",\"goodsNum\":8}", "bs1");
        assertTrue(shown.toString(), shown.toString().contains("人工开槽") && shown.toString().contains("线管敷设")
                && shown.toString().contains("20"));
        host.tap(bill, "确认开单");
        BackendRule.await(bill::isFinishing);
        assertTrue(bill.isFinishing());
        String body = backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/v1/artisan/call/confirmBill")).findFirst().get().body;
        assertTrue(body, body.contains("\"stageId\":\"bs1\"") && body.contains("\"orderId\":77"));
    }

    @Test
    public void aBillWithoutGoodsAsksForSome() throws Exception {
        Activity bill = openBill("", "bs2");
        host.tap(bill, "确认开单");
        assertEquals("请添加商品", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.paths().contains("/v1/artisan/call/confirmBill"));
    }

    @Test
    public void aBillBySkillOpensTheBillOfTheSkillChosen() throws Exception {
        BillConditionBean condition = new Gson().fromJson("{\"materialSptList\":[{\"sptName\":\"水电改造\",\"sptId\":\"s9\"},"
                + "{\"name\":\"墙面翻新\",\"id\":\"s10\"}]}", BillConditionBean.class);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Bill431SkillActivity.start(page, condition, 2); // as CrashApplication's hook does for the web page's bill of materials
        Activity skills = host.show(shadowOf(page).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("水电改造") && shown.toString().contains("墙面翻新"));
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap(skills, "墙面翻新");
        Intent bill = shadowOf(skills).getNextStartedActivity();
        assertEquals(Bill431Activity.class.getName(), bill.getComponent().getClassName());
        assertEquals("s10", bill.getStringExtra("sptId"));
    }
}
