package com.soltatro.library.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import android.app.Activity;

import backend.BackendRule;

/**
 * A refund's detail served by the backend stand-in (state, goods, progress, its buttons), and a revoke that reloads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class ReturnRefundDetailsTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theRefundShowsAndARevokeReloadsIt() throws Exception {
        backend.reply("/v1/app/eshop/orderRefund/getRefundPageInfo", "{\"code\":\"00000000\",\"data\":{\"id\":\"r-1\","
                + "\"stateName\":\"待商家处理\",\"refundGoodsList\":[{\"goodsName\":\"PPR水管\",\"price\":1250,\"refundCount\":2}],"
                + "\"stateProgressList\":[{\"name\":\"申请退款\"},{\"name\":\"商家处理\"}],\"stateProgressStep\":1,"
                + "\"buttonList\":[{\"buttonCode\":\"2007\",\"buttonName\":\"撤销申请\"}]}}");
        backend.reply("/v1/app/eshop/orderRefund/undoRefund", "{\"code\":\"00000000\"}");
        Activity detail = host.show(new Intent(RuntimeEnvironment.getApplication(), ReturnRefundDetailsActivity.class)
                .putExtra("refundId", "r-1").putExtra("fromType", 1));
        BackendRule.await(() -> ((TextView) detail.findViewById(R.id.state_tv)).getText().length() > 0);
        shown.reset();
        host.print(detail.getWindow().getDecorView());
        String texts = shown.toString();
        assertTrue(texts, texts.contains("待商家处理") && texts.contains("PPR水管") && texts.contains("x2")
                && texts.contains("申请退款") && texts.contains("商家处理"));

        resetClickThrottle();
        host.tap(detail, "撤销申请");
        host.tap(detail, "确定");
        BackendRule.await(() -> Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo") == 2);
        assertTrue(backend.paths().contains("/v1/app/eshop/orderRefund/undoRefund"));
        assertEquals(2, Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo"));
        detail.finish();
    }

    /** The tap throttle's last time outlives a test, while each test's clock starts afresh. */
    private static void resetClickThrottle() throws Exception {
        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Leaves no tap time behind for the next test, whose clock starts afresh. */
    @After
    public void forgetTheLastTap() throws Exception {
        resetClickThrottle();
    }
}
