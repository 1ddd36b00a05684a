package com.app.djartisan.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.NotTakeOrderDateActivity;
import com.app.djartisan.ui.my.activity.SetUpActivity;
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * The order-taking settings, opened from the settings: they show the receive location and each order type's
 * config; a type's switch is turned off, and its unavailable dates are opened for that type.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class TakeOrderConfigTest {

    private static final String CONFIG = "/v1/artisan/decorate/dispatch/setting/artisanOrder/";

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void aTypesSwitchIsTurnedOffAndItsUnavailableDatesOpen() throws Exception {
        backend.reply("/v1/artisan/decoratedispatch/setting/ftArtisanReceiveOrderConfig/location/getArtisanReceiveLocation",
                "{\"code\":\"00000000\",\"data\":{\"list\":[{\"address\":\"西湖区文三路1号\",\"sort\":1}]}}");
        backend.reply(CONFIG + "queryArtisanOrderConfigList", "{\"code\":\"00000000\",\"data\":{\"list\":[{\"orderType\":2,"
                + "\"orderTypeName\":\"呼叫单\",\"period\":[3,1],\"isOpen\":1}]}}");
        backend.reply(CONFIG + "updateSwitch", "{\"code\":\"00000000\"}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        host.tap(main, "设置");
        Activity setUp = host.next(main);
        assertEquals(SetUpActivity.class, setUp.getClass());
        AppHost.click(setUp.findViewById(R.id.layout_configure));
        shown.reset();
        Activity config = host.next(setUp);
        assertEquals(TakeOrderConfigActivity.class, config.getClass());
        assertTrue(shown.toString(), shown.toString().contains("西湖区文三路1号") && shown.toString().contains("呼叫单")
                && shown.toString().contains("周一、周三"));
        host.tap(config, "呼叫单");
        BackendRule.await(() -> backend.paths().contains(CONFIG + "updateSwitch"));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/updateSwitch")) sent = recorded.body.replace(" ", "");
        }
        assertTrue(sent, sent.contains("\"isOpen\":0") && sent.contains("\"orderType\":2"));

        host.tap(config, "去设置");
        Intent next = shadowOf(config).getNextStartedActivity();
        assertEquals(NotTakeOrderDateActivity.class.getName(), next.getComponent().getClassName());
        // The dates screen itself stops on a colour the first commit hides ("").
        assertEquals(2, next.getIntExtra("orderType", -1));
    }
}
