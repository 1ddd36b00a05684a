package app.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.BillShareActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.app.LoginLastsAcrossStartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Sharing the artisan's bill card to WeChat moments: the card served by the backend stand-in shows, and the share asks
 * the server for the share content of that artisan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class BillShareTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theBillCardIsSharedToMomentsWithTheArtisansShareContent() throws Exception {
        backend.reply("/v1/artisan/share/getDefaultShare", "{\"code\":\"00000000\",\"data\":{\"artisanId\":\"a-9\","
                + "\"artisanName\":\"张师傅\"}}");
        backend.reply("/v1/artisan/share/getShareContentByCode", "{\"code\":\"00000000\",\"data\":{\"landingPageType\":0,"
                + "\"defaultImage\":0,\"title\":\"张师傅的接单名片\"}}");
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BillShareActivity.start(home, 0);
        Activity share = host.show(shadowOf(home).getNextStartedActivity());
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/share/getDefaultShare"));
        AppHost.settle();
        shown.reset();
        host.print(share.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("张师傅"));

        java.lang.reflect.Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        share.findViewById(R.id.layout_friends).performClick();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/share/getShareContentByCode"));
        AppHost.settle();
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getShareContentByCode")) sent = recorded.body;
        }
        assertTrue(sent, sent.contains("a-9") && sent.contains("\"shareMethodType\":0"));
    }
}
