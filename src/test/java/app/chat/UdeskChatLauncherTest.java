/*
 * Robolectric test that drives the app from the home screen, through a push notification, to the
 * refund detail and then its chat, with BackendRule serving the user info and the refund data.
 * AppHost tracks which activity opened next. At the end the test reads the chat screen's url extra
 * and checks its query parameters and signature.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.framework.web.ui.activity.UDeskWebActivity;
import com.soltatro.library.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import backend.BackendRule;

/**
 * Customer service from a refund's detail (opened by a push notification, C5003): the chat opens in the web chat screen
 * with the user's number as its web token, the entry page, and a SHA-256 signature over the nonce, time and token.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class UdeskChatLauncherTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void chatOpensSignedForTheUserAndEntryPage() throws Exception {
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"soltatroNo\":\"SN1001\"}}");
        backend.reply("/v1/app/eshop/orderRefund/getRefundPageInfo", "{\"code\":\"00000000\",\"data\":{\"id\":\"r-1\","
                + "\"stateName\":\"待处理\",\"imType\":0,\"orderType\":1}}");
        // Host output goes to an in-memory stream that is never read, keeping the test log quiet.
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity main = AppStart.home(host);
        AppStart.push("C5003", "{\"refundId\":\"r-1\"}");
        Activity detail = host.next(main);
        // Waits until the refund's state text is filled, so the reply has arrived before the
        // message row is tapped.
        BackendRule.await(() -> ((TextView) detail.findViewById(R.id.state_tv)).getText().length() > 0);
        AppHost.click(detail.findViewById(R.id.msgLayout));
        Activity chat = host.next(detail);

        assertEquals(UDeskWebActivity.class, chat.getClass());
        String url = chat.getIntent().getStringExtra("url");
        Uri uri = Uri.parse(url);
        assertTrue(url, url.startsWith(ChatConstants.RELEASE_CHAT_URL));
        assertEquals("SN1001", uri.getQueryParameter("web_token"));
        assertEquals("refund_details", uri.getQueryParameter("chat_entry"));
        // The signed text is the query string from just after '?' up to, but not including,
        // &encryption_algorithm.
        String signed = url.substring(url.indexOf('?') + 1, url.indexOf("&encryption_algorithm"));
        // BigInteger with signum 1 treats the digest as positive, and %064X pads it to 64
        // upper-case hex digits, so leading zero bytes still count.
        String sha = String.format("%064X", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8))));
        assertEquals(sha, uri.getQueryParameter("signature"));
    }
}
