package com.soltatro.library.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.ReturnRefundDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import android.app.Activity;

import backend.BackendRule;

/**
 * A refund's detail that a push notification (C5003) opens, served by the backend stand-in (state, goods, progress, its buttons), and a revoke that reloads it.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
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
        Activity main = AppStart.home(host);
        AppStart.push("C5003", "{\"refundId\":\"r-1\"}");
        Activity detail = host.next(main);
        assertEquals(ReturnRefundDetailsActivity.class, detail.getClass());
        BackendRule.await(() -> ((TextView) detail.findViewById(R.id.state_tv)).getText().length() > 0);
        shown.reset();
        host.print(detail.getWindow().getDecorView());
        String texts = shown.toString();
        assertTrue(texts, texts.contains("待商家处理") && texts.contains("PPR水管") && texts.contains("x2")
                && texts.contains("申请退款") && texts.contains("商家处理"));

        host.tap(detail, "撤销申请");
        host.tap(detail, "确定");
        BackendRule.await(() -> Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo") == 2);
        assertTrue(backend.paths().contains("/v1/app/eshop/orderRefund/undoRefund"));
        assertEquals(2, Collections.frequency(backend.paths(), "/v1/app/eshop/orderRefund/getRefundPageInfo"));
        detail.finish();
    }
}
