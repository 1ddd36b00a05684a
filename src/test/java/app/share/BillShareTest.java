/*
 * Each test first calls openShare, which registers the backend's replies for the default share and
 * the share content and then walks from the home screen through 我的 and 我的主页 to 分享. It returns once
 * the BillShareActivity has received its default share. Each test then clicks the moments entry
 * and checks one result: the share request's body, the share listener's log, or a pixel of the
 * shared bitmap. The backend rule and the shown buffer belong to one test instance.
 * SharedImages.bitmaps is a static list that every test run fills, so a test that reads it clears
 * it first.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.SharedImages;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.activity.BillShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Sharing the artisan's bill card to WeChat moments from the home page (the mine tab's 我的主页): the card served by the
 * backend stand-in shows, and the share asks the server for the share content of that artisan and shares the card,
 * whichever kind of page that content lands on.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = {ShadowGifViewUtils.class, SharedImages.class},
        instrumentedPackages = {"pl.droidsonroids.gif", "com.umeng.socialize.media"})
public class BillShareTest {

    @Rule
    public BackendRule backend = new BackendRule();

    // host.print writes each screen's text into this buffer, and the assertions search that text.
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    @Test
    public void theBillCardIsSharedToMomentsWithTheArtisansShareContent() throws Exception {
        Activity share = openShare(0);
        // Clearing the buffer before printing means only the share screen's own text can satisfy
        // the name check.
        shown.reset();
        host.print(share.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.toString().contains("张师傅"));

        AppHost.click(share.findViewById(R.id.layout_friends));
        // The share request goes out asynchronously, so the test polls for its path before
        // settling and reading the recorded bodies.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/share/getShareContentByCode"));
        AppHost.settle();
        String sent = "";
        // The loop keeps the last matching body, so if the endpoint is called more than once, the
        // latest request is the one checked.
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/getShareContentByCode")) sent = recorded.body;
        }
        // The artisan id a-9 comes from the getDefaultShare reply in openShare, so this shows the
        // share request carries the id the card was loaded with.
        assertTrue(sent, sent.contains("a-9") && sent.contains("\"shareMethodType\":0"));
    }

    @Test
    public void aCardThatLandsOnAWebPageIsSharedToMomentsToo() throws Exception {
        // Landing page type 1 differs from the 0 used by the other tests; this test only needs the
        // share to start on the moments platform.
        Activity share = openShare(1);
        AppHost.click(share.findViewById(R.id.layout_friends));
        // Polls until the share listener has logged something, then expects a start entry for
        // WEIXIN_CIRCLE.
        BackendRule.await(() -> !ShadowLog.getLogsForTag("CustomShareListener").isEmpty());
        String shared = ShadowLog.getLogsForTag("CustomShareListener").toString();
        assertTrue(shared, shared.contains("onStart:WEIXIN_CIRCLE"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShareContentsQrCodeIsOnTheCardSharedToMoments() throws Exception {
        Activity share = openShare(0);
        // An 8 by 8 solid blue image, compressed to PNG and sent Base64-encoded with NO_WRAP so
        // that no line breaks end up inside the JSON string.
        Bitmap qr = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        qr.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registered after openShare's reply for the same path; this reply with qrCodeStr is the
        // one the click is expected to receive.
        backend.reply("/v1/artisan/share/getShareContentByCode", "{\"code\":\"00000000\",\"data\":{\"landingPageType\":0,"
                + "\"defaultImage\":0,\"qrCodeStr\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}}");
        // The list is static and filled by every UMImage built from a bitmap, so images from
        // earlier shares must be removed before reading index 0.
        SharedImages.bitmaps.clear();
        AppHost.click(share.findViewById(R.id.layout_friends));
        BackendRule.await(() -> !SharedImages.bitmaps.isEmpty());
        // the code sits in the bottom-right corner, a quarter of the width wide
        Bitmap shared = SharedImages.bitmaps.get(0);
        // For a 320 by 480 card, x = 320*27/32 = 270 and y = 480 - 320*5/32 = 430. A code 80 wide
        // flush in the corner spans 240 to 320 and 400 to 480, so the sampled point lies three
        // eighths of the way into it on both axes.
        assertEquals(Color.BLUE, shared.getPixel(shared.getWidth() * 27 / 32, shared.getHeight() - shared.getWidth() * 5 / 32));
    }

    /** The bill card's share page, opened from 我的主页, with the share content landing on a page of the given type. */
    private Activity openShare(int landingPageType) throws Exception {
        // The default share supplies the artisan id and the name 张师傅 that the first test looks for
        // on the card.
        backend.reply("/v1/artisan/share/getDefaultShare", "{\"code\":\"00000000\",\"data\":{\"artisanId\":\"a-9\","
                + "\"artisanName\":\"张师傅\"}}");
        backend.reply("/v1/artisan/share/getShareContentByCode", "{\"code\":\"00000000\",\"data\":{\"landingPageType\":"
                + landingPageType + ",\"defaultImage\":0,\"title\":\"张师傅的接单名片\"}}");
        // Navigation goes by visible text: the mine tab, then 我的主页, then 分享. host.next returns the
        // activity each screen started.
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        host.tap(main, "我的主页");
        Activity homePage = host.next(main);
        host.tap(homePage, "分享");
        Activity share = host.next(homePage);
        assertEquals(BillShareActivity.class, share.getClass());
        // Waiting for getDefaultShare and settling means the card is filled in before the caller
        // prints it or clicks on it.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/share/getDefaultShare"));
        AppHost.settle();
        return share;
    }
}
