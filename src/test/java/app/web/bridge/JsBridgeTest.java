/*
 * openPage starts the app with a getUserInfo reply in place and opens a PublicWebActivity through
 * push link C0000. It takes the object registered on that page's WebView under the JavaScript name
 * "android" as the bridge. Tests call bridge methods directly from the test thread and read what
 * they caused: started intents through opened(), toasts, the clipboard, view visibility, or
 * recorded backend requests. Calls that start screens are throttled, so pass() resets the throttle
 * state before them. Starting intents are queued on the page's shadow; reading them with opened()
 * removes them from that queue.
 */
package app.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.app.djartisan.common.CustomRequestAdapter;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.SharedImages;
import com.app.djartisan.ui.billing431.activity.Bill431SkillActivity;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.web.bean.BackBean;
import com.soltatro.framework.web.ui.activity.PublicWebActivity;
import com.soltatro.framework.web.ui.activity.UDeskWebActivity;
import com.soltatro.library.R;
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity;
import com.soltatro.library.ui.login.activity.LoginActivity;
import com.soltatro.library.ui.store.activity.MerchantHomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.store.MemoryCache;
import backend.BackendRule;
import backend.BackendServer;

/**
 * The calls a page makes through the web screen's bridge (the app's own one, from CrashApplication), each joined to
 * the screen it opens or the answer it gives; a page that asks for the login opens again after it; a page's applet
 * share asks for the share content of the page's code and parameters and shares the page's picture.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = SharedImages.class, instrumentedPackages = "com.umeng.socialize.media")
public class JsBridgeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Both fields are set in openPage before every test and used by all of them.
     */
    private PublicWebActivity page;
    private JsBridge bridge;

    /** A web page that a push notification's link (C0000) opens once the app has started. */
    @Before
    public void openPage() throws Exception {
        // The member answer in callsAnswerThePage is built from this user info, which is why it
        // carries SN1001.
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"soltatroNo\":\"SN1001\","
                + "\"nickname\":\"张师傅\"}}");
        // These tests never read printed screen text, so the host prints into a throwaway buffer.
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity main = AppStart.home(host);
        AppStart.push("C0000", "{\"url\":\"https://h5.example/page\"}");
        page = (PublicWebActivity) host.next(main);
        WebView webView = page.findViewById(R.id.webView);
        // The cast fails with a ClassCastException if the page registered anything other than a
        // JsBridge under "android".
        bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("android");
    }

    @Test
    public void callsOpenTheirScreens() throws Exception {
        assertTrue(bridge instanceof CustomRequestAdapter);
        pass();
        bridge.startPage("https://h5.example/next");
        // startPage launches for a result, so its intent is read from the for-result queue rather
        // than through opened().
        Intent next = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PublicWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.example/next", next.getStringExtra("url"));

        pass();
        bridge.toCustomer("{}");
        assertEquals(UDeskWebActivity.class.getName(), opened().getComponent().getClassName());

        bridge.toLogin("{}");
        assertEquals(LoginActivity.class.getName(), opened().getComponent().getClassName());

        pass();
        bridge.toMerchantHome("{\"storeId\":\"S7\"}");
        Intent store = opened();
        assertEquals(MerchantHomeActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("S7", store.getStringExtra("storeId"));

        pass();
        bridge.openGoodsDetails("{\"goodsId\":\"G5\",\"registerCode\":\"R9\"}");
        assertEquals(GoodsDetailsNewActivity.class.getName(), opened().getComponent().getClassName());
        // Besides opening the goods screen, the call stores the registerCode in the in-memory
        // cache under event_register_code.
        assertEquals("R9", MemoryCache.INSTANCE.getString("event_register_code"));

        pass();
        // The permission is granted first; the call is then expected to start ACTION_DIAL with a
        // tel: URI built from the mobile field.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        bridge.diallPhone("{\"mobile\":\"13800000000\"}");
        Intent dial = opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());

        List<BackBean> answers = new ArrayList<>();
        // navigateTo takes the target class from android.path and its extras from android.param,
        // keeping their types: type arrives as int 2, houseId as a string. It then answers the
        // page through the callback with code success.
        bridge.navigateTo("{\"android\":{\"path\":\"com.app.OrderListNewActivity\",\"param\":{\"houseId\":\"H3\",\"type\":2}}}",
                answers::add);
        // This screen is started through the application rather than the page, so the intent is
        // read from the application's shadow.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.app.OrderListNewActivity", order.getComponent().getClassName());
        assertEquals("H3", order.getStringExtra("houseId"));
        assertEquals(2, order.getIntExtra("type", 0));
        assertEquals("success", answers.get(0).getCode());
    }

    @Test
    public void callsAnswerThePage() {
        // An empty argument is enough for getMember to return JSON that includes the member number
        // from the getUserInfo reply.
        assertTrue(bridge.getMember("").contains("\"soltatroNo\":\"SN1001\""));

        bridge.copy("邀请码 8848");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 8848", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，可以发给朋友们了。", ShadowToast.getTextOfLatestToast());

        bridge.prompt("已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        View share = page.findViewById(R.id.menu01);
        // A share code makes the menu01 share entry visible, and an object without one hides it
        // again. The same view therefore follows the last share data delivered.
        bridge.deliverShareData("{\"shareCode\":\"S1\"}");
        assertEquals(View.VISIBLE, share.getVisibility());
        bridge.deliverShareData("{}");
        assertEquals(View.GONE, share.getVisibility());

        // Switching tab closes this web page.
        bridge.switchTab("3");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aSharedAppletAsksForTheShareContentOfThePagesCodeAndParametersAndSharesThePage() throws Exception {
        backend.reply("/v1/artisan/share/getShareContentByCode", "{\"code\":\"00000000\",\"data\":{\"landingPageType\":0,"
                + "\"defaultImage\":1,\"title\":\"about\"}}");
        pass();
        // The static image list may still hold bitmaps from an earlier test, so it is cleared
        // before the share.
        SharedImages.bitmaps.clear();
        bridge.shareApplet("{\"shareCode\":\"ABOUT_US\",\"imageUrl\":\"https://img.example/about.png\","
                + "\"param\":{\"title\":\"about\"},\"urlParam\":{\"inviteId\":\"77\"}}");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/share/getShareContentByCode"));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.equals("/v1/artisan/share/getShareContentByCode")) sent = recorded.body;
        }
        // shareCode, param and urlParam are forwarded into the request body exactly as the page
        // passed them.
        assertTrue(sent, sent.contains("\"shareCode\":\"ABOUT_US\"") && sent.contains("\"param\":{\"title\":\"about\"}")
                && sent.contains("\"urlParam\":{\"inviteId\":\"77\"}"));
        // no mini-program type: the page's picture goes to moments
        BackendRule.await(() -> !SharedImages.bitmaps.isEmpty());
        // Every image handed to the share must be a real bitmap, even when the reply's
        // defaultImage is 1.
        assertTrue(SharedImages.bitmaps.toString(), SharedImages.bitmaps.stream().allMatch(bitmap -> bitmap != null));
    }

    @Test
    public void theBillOfMaterialsOpensWithTheSkillPackagesOrSaysThereAreNone() throws Exception {
        // One skill package in materialSptList opens Bill431SkillActivity, and an empty list gives
        // the 暂无开单技能包数据 toast instead.
        backend.reply("/v1/artisan/bill/getBillCondition", "{\"code\":\"00000000\",\"data\":{\"materialSptList\":[{}]}}");
        bridge.openBillOfMaterials();
        // The bill condition request is asynchronous; peeking leaves the intent queued, so
        // opened() can still consume it afterwards.
        BackendRule.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(Bill431SkillActivity.class.getName(), opened().getComponent().getClassName());

        backend.reply("/v1/artisan/bill/getBillCondition", "{\"code\":\"00000000\",\"data\":{\"materialSptList\":[]}}");
        bridge.openBillOfMaterials();
        BackendRule.await(() -> "暂无开单技能包数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("暂无开单技能包数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageThatAsksForTheLoginOpensAgainAfterIt() throws Exception {
        backend.reply("/v1/artisan/user/sendLoginCode", "{\"code\":\"00000000\",\"data\":{\"value\":\"sent\"}}");
        backend.reply("/v1/artisan/user/loginByCode", "{\"code\":\"00000000\",\"data\":{\"value\":\"token-1\"}}");
        backend.reply("/v1/artisan/user/getUserInfo", "{\"code\":\"00000000\",\"data\":{\"nickname\":\"张师傅\"}}");
        // h5Url names the page to open once login succeeds.
        bridge.toLogin("{\"h5Url\":\"https://h5.example/after\"}");
        // Robolectric does not launch started activities on its own, so the login screen is built
        // from the intent the bridge started.
        Activity login = Robolectric.buildActivity(LoginActivity.class, opened()).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        AppHost.click(login.findViewById(R.id.get_code));
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/sendLoginCode"));
        ((EditText) login.findViewById(R.id.code)).setText("123456");
        pass();
        AppHost.click(login.findViewById(R.id.login));
        // The login screen finishes once login completes, and only then is the follow-up page
        // started.
        BackendRule.await(login::isFinishing);

        Intent again = opened();
        assertEquals(PublicWebActivity.class.getName(), again.getComponent().getClassName());
        // Checked with startsWith, so anything appended after the given URL still passes.
        assertTrue(again.getStringExtra("url"), again.getStringExtra("url").startsWith("https://h5.example/after"));
        // The original page closes, so the reopened page replaces it instead of stacking on it.
        assertTrue(page.isFinishing());
    }

    /**
     * Removes and returns the page's next started intent, or null when none is queued.
     */
    private Intent opened() {
        return shadowOf(page).getNextStartedActivity();
    }

    /** Lets the click throttles (the bridge's and the web launcher's) pass the next call. */
    private static void pass() throws Exception {
        // The bridge's throttle is reset with a zero interval and the clock is moved on one
        // second. WebLauncher's lastClickTime is private and static, so it is zeroed through
        // reflection, with null as the target.
        ClickThrottle.tryAcquireWithInterval(0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        java.lang.reflect.Field last = app.web.url.WebLauncher.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
