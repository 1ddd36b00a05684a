package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;


import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.web.ui.activity.UDeskWebActivity;
import com.soltatro.library.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

/**
 * Customer service: the chat opens in the web chat screen with the user's number as its web token, the entry page,
 * and a SHA-256 signature over the nonce, time and token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class UdeskChatLauncherTest {

    @Test
    public void chatOpensSignedForTheUserAndEntryPage() throws Exception {
        UserBean user = new UserBean();
        user.setSoltatroNo("SN1001");
        UserCache.getInstance().setUser(user);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        UdeskChatLauncher.INSTANCE.openChat(host, ChatConstants.PAGE_MINE);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(UDeskWebActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        Uri uri = Uri.parse(url);
        assertEquals("SN1001", uri.getQueryParameter("web_token"));
        assertEquals("mine_page", uri.getQueryParameter("chat_entry"));
        String signed = url.substring(url.indexOf('?') + 1, url.indexOf("&encryption_algorithm"));
        String sha = String.format("%064X", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8))));
        assertEquals(sha, uri.getQueryParameter("signature"));

        UDeskWebActivity chat = Robolectric.buildActivity(UDeskWebActivity.class, intent).setup().get();
        WebView web = chat.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ChatConstants.RELEASE_CHAT_URL));
        chat.finish();
    }
}
