/*
 * Each test queues replies on a backend rule, then showTab opens the home screen, switches to the
 * 工单 tab and prints the tab's container into an in-memory buffer. The bill-condition reply is the
 * input that varies between tests. One skill gives the construction entry, an empty data object
 * gives none, and an error reply gives the failure view. Entries that start screens are checked
 * through the intent recorded on the main activity.
 */
package com.app.djartisan.module.bill.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.module.bill.activity.BillRecordActivity;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The worker-bill tab of the main screen, as a user who logged in before finds it: the adverts of its place, the
 * bill entries once the server's bill conditions are in, the study list and the bill records; the failure view when
 * the conditions can't be had.
 */
@RunWith(AppStart.Runner.class)
public class WorkerBillFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /**
     * The condition reply is queued before the app starts, so it is already in place whenever the
     * tab requests it. Other replies must be queued by the caller before calling this method.
     */
    private Activity showTab(String conditions) throws Exception {
        backend.reply("/v1/artisan/bill/getBillCondition", conditions);
        Activity main = AppStart.home(host);
        host.tap(main, "工单");
        shown.reset();
        // Printing only R.id.container limits the buffer to the tab's content rather than the
        // whole window, after the reset has dropped the home screen's text.
        host.print(main.findViewById(R.id.container));
        return main;
    }

    @Test
    public void theTabShowsItsAdvertsEntriesAndStudiesAndTheConstructionEntryOpensTheSkills() throws Exception {
        // One advert with an empty image and an empty url is served, and the test only checks that
        // the top banner root becomes visible.
        backend.reply("/v1/artisan/advert/getAdvertPlace", "{\"code\":\"00000000\",\"data\":{\"bitWidth\":750,\"bitLength\":300,"
                + "\"advertsList\":[{\"id\":\"ad-1\",\"image\":\"\",\"url\":\"\"}]}}");
        backend.reply("/v1/artisan/call/study/searchFrontCallStudyList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"skillPackageTypeId\":1,\"studyName\":\"水电维修\"}]}}");
        // A single skill, 水电, is in materialSptList, and the construction entry 施工开单 is expected
        // with it.
        Activity main = showTab("{\"code\":\"00000000\",\"data\":{\"materialSptList\":[{\"sptId\":\"1\",\"sptName\":\"水电\"}]}}");

        assertEquals(View.VISIBLE, main.findViewById(R.id.root_top_banner).getVisibility());
        assertTrue(shown.toString(), shown.toString().contains("施工开单") && shown.toString().contains("学习")
                && shown.toString().contains("水电维修"));
        host.tap(main, "施工开单");
        // The skill screen is never created, so the check reads the class name of the intent that
        // the main activity recorded.
        assertEquals(Bill431SkillActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoSkillsToBillTheRecordsLinkStillOpensTheOwnersTheBillsWentTo() throws Exception {
        // One record with isScan and isBuy both set to 1, which the records screen is expected to
        // show as 已购买.
        backend.reply("/v1/artisan/billing/getSeeBillRecords", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"billingId\":\"b-1\","
                + "\"realName\":\"李女士\",\"mobile\":\"13912345678\",\"address\":\"梅溪湖1栋101\",\"isScan\":1,\"isBuy\":1}]}}");
        // An empty data object means no bill conditions, so there is no skill to bill.
        Activity main = showTab("{\"code\":\"00000000\",\"data\":{}}");
        assertTrue(shown.toString(), !shown.toString().contains("施工开单")); // no skills to bill
        host.tap(main, "开单记录");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BillRecordActivity.class.getName(), next.getComponent().getClassName());
        // The buffer is cleared so that the assertion sees only what host.show prints for the
        // records screen, not the tab printed earlier.
        shown.reset();
        host.show(next);
        assertTrue(shown.toString(), shown.toString().contains("李女士") && shown.toString().contains("已购买"));
    }

    @Test
    public void aFailedLoadShowsTheFailureView() throws Exception {
        // A reply with a code other than the success replies' code and a msg; the message must
        // appear and the entries must not.
        Activity main = showTab("{\"code\":\"10000002\",\"msg\":\"服务繁忙\"}");

        assertEquals(View.VISIBLE, main.findViewById(R.id.load_fail).getVisibility());
        assertTrue(shown.toString(), shown.toString().contains("服务繁忙") && !shown.toString().contains("施工开单"));
    }
}
