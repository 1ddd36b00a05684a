package com.app.djartisan.refundbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.work.activity.PlatformStageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;

/**
 * A stage's goods served by the backend stand-in, the stage opened from the steward bill's acceptance (a push
 * notification's B1007, through the application's hook): the goods with a refund carry the refund button before its name,
 * the others show the plain name.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class RefundButtonTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    @Test
    public void onlyTheRefundedGoodsCarryTheRefundButton() throws Exception {
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"goodsName\":\"PPR水管\",\"goodsSpecs\":\"20mm\",\"hasRefund\":1},"
                        + "{\"goodsName\":\"电线\",\"goodsSpecs\":\"2.5平方\",\"hasRefund\":0}]}}");
        backend.reply("/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptStageList",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"stageName\":\"水电\",\"stageId\":\"st-1\",\"stageAcceptStatus\":1}]}}");
        Activity main = AppStart.home(host);
        AppStart.push("B1007", "{\"stewardWorkBillId\":\"wb-1\"}");
        Activity accept = host.next(main);
        BackendRule.await(() -> backend.paths().contains(
                "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptStageList"));
        AppHost.settle();
        host.tap(accept, "水电");
        Activity stage = host.next(accept);
        assertEquals(PlatformStageActivity.class, stage.getClass());
        BackendRule.await(() -> names(stage.getWindow().getDecorView()).size() == 2);
        List<TextView> names = names(stage.getWindow().getDecorView());
        assertEquals(2, names.size());

        CharSequence refunded = names.get(0).getText();
        assertTrue(refunded.toString(), refunded.toString().endsWith("PPR水管"));
        assertEquals(1, ((Spanned) refunded).getSpans(0, refunded.length(), ImageSpan.class).length);
        assertEquals("电线", names.get(1).getText().toString());
    }

    private static List<TextView> names(View view) {
        List<TextView> found = new ArrayList<>();
        if (view.getId() == R.id.item_name && view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(names(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
