/*
 * Opens the web screen the ways the app does: through push commands delivered by AppStart.push,
 * and through the mine tab's function list. It then reads the url extra of the activity that was
 * started. The camera tests call onShowFileChooser on the page's WebChromeClient with a callback
 * that adds to a list. They run CameraActivity under an ActivityController, write bytes where the
 * capture intent's output URI points, and pass the camera's result back to the page. The list must
 * then hold that file's URI. One variant recreates the camera screen while the capture is still
 * open.
 */
package com.soltatro.framework.web.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.CameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * The web page screen opened the ways the app reaches it: tapped push notifications (C0000 an H5 address, C5014 the
 * platform service), and the mine tab's customer service centre; the address carries the app's parameters and login. A
 * page's file chooser gets the photo that the user takes with the camera.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class, instrumentedPackages = "pl.droidsonroids.gif")
public class PublicWebActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Printed texts go to a buffer nobody reads, because these tests check intents and URIs, not
     * rendered text.
     */
    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));

    @Test
    public void anH5CommandOpensThePageInTheWebScreen() throws Exception {
        Activity main = AppStart.home(host);
        AppStart.push("C0000", "{\"url\":\"https://h5.example/notice\"}");
        Activity page = host.next(main);
        assertEquals(PublicWebActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        // The pushed address must stay the prefix of the extra, with appType and the login token
        // added after it.
        assertTrue(url, url.startsWith("https://h5.example/notice") && url.contains("appType") && url.contains("token-1"));

        // This command carries no payload; the app builds the platform service address itself, and
        // the second page is again started from main.
        AppStart.push("C5014", null);
        String platform = host.next(main).getIntent().getStringExtra("url");
        assertTrue(platform, platform.contains("#/customerServiceCenter?title=平台客服"));
    }

    @Test
    public void theMineTabsCustomerServiceCentreOpensInTheWebScreen() throws Exception {
        backend.reply("/v1/artisan/user/function/getUserFunctions", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"functionCode\":\"CUSTOMER_SERVICE_CENTER\",\"functionName\":\"客服中心\"}]}}");
        Activity main = AppStart.home(host);
        host.tap(main, "我的");
        // The customer service row exists only after the functions reply has been bound, hence the
        // wait for the request followed by settle.
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/function/getUserFunctions"));
        AppHost.settle();
        host.tap(main, "客服中心");

        Activity page = host.next(main);
        assertEquals(PublicWebActivity.class, page.getClass());
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.contains("#/customerServiceCenter?title=客服中心") && url.contains("productCode"));
    }

    @Test
    public void aPagesFileChooserGetsThePhotoTakenWithTheCamera() throws Exception {
        List<Uri[]> answers = new ArrayList<>();
        Activity page = pageAskingForAPhoto(answers);
        // The page starts CameraActivity for a result; the same intent both builds the camera
        // screen and later names the request being answered.
        Intent cameraIntent = shadowOf(page).getNextStartedActivityForResult().intent;

        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup();
        CameraActivity camera = controller.get();
        host.tap(camera, "拍照");
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Robolectric runs no system camera, so the test writes the photo itself under the
        // camera's pictures directory, using the output URI's last path segment as the file name.
        File shot = new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        // The result carries null data, as a capture that was written to EXTRA_OUTPUT may; the
        // camera screen must then finish with the file it chose.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());

        shadowOf(page).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The first callback call must hand over exactly one URI, which is the written file's.
        assertEquals(Uri.fromFile(shot), answers.get(0)[0]);
    }

    @Test
    public void thePhotoReachesThePageAlsoWhenTheCameraScreenWasRecreatedMeanwhile() throws Exception {
        List<Uri[]> answers = new ArrayList<>();
        Activity page = pageAskingForAPhoto(answers);
        Intent cameraIntent = shadowOf(page).getNextStartedActivityForResult().intent;

        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup();
        host.tap(controller.get(), "拍照");
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // While the system camera is open, the camera screen is made again (e.g. the device was turned).
        CameraActivity camera = controller.recreate().get();
        File shot = new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());

        shadowOf(page).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(Uri.fromFile(shot), answers.get(0)[0]);
    }

    /** Opens the upload page from a push, hands its file chooser's answers to answers and taps 拍照 there. */
    private Activity pageAskingForAPhoto(List<Uri[]> answers) throws Exception {
        Activity main = AppStart.home(host);
        AppStart.push("C0000", "{\"url\":\"https://h5.example/upload\"}");
        Activity page = host.next(main);
        WebView webView = page.findViewById(R.id.webView);
        // The page's own client gets the file chooser call directly; answers::add stands for the
        // callback, and the chooser parameters are null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        // Both permissions are granted before the tap, so the tap reaches the camera screen
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap(page, "拍照");
        return page;
    }
}
