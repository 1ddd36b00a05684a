/*
 * Drives the web screen's WebViewClient callbacks and activity results directly through
 * Robolectric shadows, with no page actually loading. The setup opens the screen from a push link,
 * as in the app. Each test then calls the client or delivers results, and reads what followed:
 * started intents, the failure views, or the last URL loaded into the WebView. Calls to the page's
 * script show up there as javascript: URLs.
 */
package app.web.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.soltatro.framework.location.bean.PoiBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.web.ui.activity.PublicWebActivity;
import com.soltatro.library.R;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The web page screen's container: pay, dial and shop links leave for their apps while other links stay in the page;
 * a page that fails to load shows the failure with a retry that loads it again; results of the screens a page opened
 * go back to the page's script (a picked place as setSelectLocation, others as setResult, a cancel not at all).
 */
@RunWith(AppStart.Runner.class)
public class WebContainerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private PublicWebActivity page;
    private WebView webView;

    /** A web page that a push notification's link (C0000) opens once the app has started. */
    @Before
    public void openPage() {
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity main = AppStart.home(host);
        AppStart.push("C0000", "{\"url\":\"https://h5.example/a\"}");
        page = (PublicWebActivity) host.next(main);
        webView = page.findViewById(R.id.webView);
    }

    @Test
    public void appLinksLeaveThePageAndOthersStay() {
        // Each of these schemes must be taken over by the client (true) and passed on as an
        // ACTION_VIEW intent carrying the same URL.
        String[] external = {"tel:10086", "alipays://platformapi/startapp?appId=1", "weixin://wap/pay?prepay=2", "weidianbuyer://shop"};
        for (String url : external) {
            assertTrue(url, shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
            Intent out = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(url, out.getDataString());
        }
        // A plain https link returns false, so the WebView loads it itself.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://h5.example/b"));
    }

    @Test
    public void aPageThatFailsShowsTheFailureAndItsRetryLoadsAgain() {
        View failed = page.findViewById(R.id.load_failed_layout);
        // The callbacks come in a page load's order: started, error, finished. An error in between
        // must leave the failure layout visible after the finish.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://h5.example/a", null);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "offline", "https://h5.example/a");
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://h5.example/a");
        assertEquals(View.VISIBLE, failed.getVisibility());
        assertEquals("加载失败", ((TextView) page.findViewById(R.id.load_failed_tv)).getText().toString());

        // Reloads are counted before the retry click, so the check sees exactly one more.
        int reloads = shadowOf(webView).getReloadInvocations();
        // The retry button is throttled; the reset and the clock move let this click through.
        ClickThrottle.tryAcquireWithInterval(0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        AppHost.click(page.findViewById(R.id.load_failed_but));
        assertEquals(reloads + 1, shadowOf(webView).getReloadInvocations());
    }

    @Test
    public void resultsGoBackToThePagesScript() {
        PoiBean place = new PoiBean();
        place.setTitleName("东湖花园");
        // The picked place goes back as a setSelectLocation call whose JSON holds the point's
        // latitude 30.5592 and the title as name.
        place.setPoint(new LatLng(30.5592, 114.3651));
        Intent pick = new Intent("pick-place");
        // With request code 1099 the result becomes setSelectLocation; with 202 below it becomes
        // setResult.
        page.startActivityForResult(pick, 1099);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", place));
        String js = shadowOf(webView).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:setSelectLocation('") && js.contains("30.5592") && js.contains("\"name\":\"东湖花园\""));

        Intent next = new Intent("next-page");
        page.startActivityForResult(next, 202);
        shadowOf(page).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("data", "it's done"));
        // The single quote in the data is escaped with a backslash, so the JavaScript string
        // literal stays closed around it.
        assertEquals("javascript:setResult('it\\'s done')", shadowOf(webView).getLastLoadedUrl());
        // A cancelled result loads nothing, so the last URL is still the previous setResult.
        shadowOf(page).receiveResult(next, Activity.RESULT_CANCELED, null);
        assertEquals("javascript:setResult('it\\'s done')", shadowOf(webView).getLastLoadedUrl());
    }
}
