/*
 * Runs three work view models directly against primed replies, and waits for each one to set its
 * UI error. An empty delivery list, a reply with its own failure code, and a rectify detail with
 * jobType 2 all end in an error. In each case the data the model would expose stays null.
 */
package com.app.djartisan.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.vm.PlatformAcceptDetailVM;
import com.app.djartisan.ui.work.vm.RectifyMattersDetailVM;
import com.app.djartisan.ui.work.vm.WorkDeliversVM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendRule;

/**
 * The work order's view models over the backend stand-in: when they show the failed view. (What they show: the tests
 * of their screens.)
 */
@RunWith(AppStart.Runner.class)
public class WorkViewModelsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static final String STAY = "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryStayDeliverySkuList";

    @Test
    public void emptyListOrFailureCodeShowsTheFailedView() throws Exception {
        backend.reply(STAY, "{\"code\":\"00000000\",\"msg\":\"ok\",\"data\":{\"list\":[]}}");
        WorkDeliversVM empty = new WorkDeliversVM();
        empty.loadData();
        // loadData returns before the reply arrives; polling until getUiError holds a value is how
        // the test knows the load has ended.
        BackendRule.await(() -> empty.getUiError().getValue() != null);
        assertNull(empty.getDataList().getValue());

        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/getPassiveAcceptItemDetails", "{\"code\":\"E1\",\"msg\":\"no bill\"}");
        PlatformAcceptDetailVM detail = new PlatformAcceptDetailVM();
        detail.setAcceptDeliverId("d1");
        detail.loadData();
        BackendRule.await(() -> detail.getUiError().getValue() != null);
        // The reply's code and msg reach the error unchanged, as E1 and no bill.
        assertEquals("E1", detail.getUiError().getValue().getCode());
        assertEquals("no bill", detail.getUiError().getValue().getErrorMsg());

        // A rectification that is not a construction job (job type 1 with its job) has nothing to show.
        backend.reply("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getRectifyDetail",
                "{\"code\":\"00000000\",\"data\":{\"jobType\":2,\"acceptItem\":{\"id\":\"ai-1\"}}}");
        RectifyMattersDetailVM rectify = new RectifyMattersDetailVM();
        rectify.setAcceptDeliverId("ad-1");
        rectify.loadData();
        BackendRule.await(() -> rectify.getUiError().getValue() != null);
        // The reply carried the same code as the empty-list reply above, yet the error's code is
        // 00009999.
        assertEquals("00009999", rectify.getUiError().getValue().getCode());
        assertNull(rectify.getAcceptDetailLD().getValue());
    }
}
