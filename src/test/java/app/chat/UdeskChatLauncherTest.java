package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;


import com.app.djartisan.host.AppHost;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.AlbumActivity;
import com.soltatro.framework.network.bean.user.UserBean;
import com.soltatro.framework.web.ui.activity.UDeskWebActivity;
import com.soltatro.library.R;

import f.b.a.u.upload.RequestCodes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;

/**
 * Customer service: the chat opens in the web chat screen with the user's number as its web token, the entry page,
 * and a SHA-256 signature over the nonce, time and token. A photo picked from the album for the chat page goes to it.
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
    @Test
    public void aPhotoPickedFromTheAlbumGoesToTheChatPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UdeskChatLauncher.INSTANCE.openChat(host, ChatConstants.PAGE_MINE);
        UDeskWebActivity chat = Robolectric.buildActivity(UDeskWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = chat.findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new AppHost(new PrintStream(new ByteArrayOutputStream())).tap(chat, "手机相册");
        Intent albumIntent = shadowOf(chat).getNextStartedActivityForResult().intent;

        ActivityController<AlbumActivity> album = Robolectric.buildActivity(AlbumActivity.class, albumIntent).setup();
        ImageAttr photo = new ImageAttr();
        photo.url = "/x/1.jpg";
        EventBus.getDefault().post(EventCodeUtils.createEvent(RequestCodes.REQUEST_ALBUM, Arrays.asList(photo)));
        shadowOf(chat).receiveResult(albumIntent, shadowOf(album.get()).getResultCode(), shadowOf(album.get()).getResultIntent());
        album.destroy();

        assertEquals(Uri.parse("file:///x/1.jpg"), answers.get(0)[0]);
        chat.finish();
    }
}
