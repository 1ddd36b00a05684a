package com.app.djartisan.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.app.djartisan.call.viewmodel.CallServiceViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendRule;

/**
 * The service process of an accepted call order (adjust process screen): its steps come from the backend stand-in;
 * a reply without steps, or a failure code, goes to the screen's error instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallServiceProcessTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private CallServiceViewModel load(String reply) throws Exception {
        backend.reply("/v1/artisan/call/getCallServiceDetail", reply);
        CallServiceViewModel viewModel = new CallServiceViewModel();
        viewModel.setOrderId(41L);
        viewModel.loadData();
        BackendRule.await(() -> viewModel.getServiceData().getValue() != null || viewModel.getErrorData().getValue() != null);
        return viewModel;
    }

    @Test
    public void stepsOfTheOrderComeFromTheBackend() throws Exception {
        CallServiceViewModel viewModel = load("{\"code\":\"00000000\",\"data\":{\"isSteward\":1,"
                + "\"processList\":[{\"processTitle\":\"需求收集\"},{\"processTitle\":\"出账单\"}]}}");
        assertEquals(2, viewModel.getServiceData().getValue().getProcessList().size());
        assertNull(viewModel.getErrorData().getValue());
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, body.contains("\"orderId\":41"));
    }

    @Test
    public void noStepsOrAFailureCodeIsAnError() throws Exception {
        assertNull(load("{\"code\":\"00000000\",\"data\":{\"processList\":[]}}").getServiceData().getValue());
        CallServiceViewModel failed = load("{\"code\":\"00001001\",\"msg\":\"订单不存在\"}");
        assertNull(failed.getServiceData().getValue());
        assertEquals("00001001", failed.getErrorData().getValue().getCode());
    }
}
