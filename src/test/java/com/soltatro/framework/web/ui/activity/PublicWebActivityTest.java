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

import androidx.appcompat.app.AppCompatActivity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.my.fragment.PersonalFragment;
import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.command.navigation.CommandRouter;
import com.soltatro.library.ui.thread.activity.CameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.io.PrintStream;
import java.time.Duration;

import backend.BackendRule;

/**
 * The web page screen opened the ways the app reaches it: pushed commands (C0000 an H5 address, C5014 the platform
 * service), and the mine tab's customer
 * service centre; the screen loads the address with the app's parameters. A page's file chooser gets the photo that
 * the user takes with the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class, shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class PublicWebActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anH5CommandOpensThePageInTheWebScreen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        pass();
        CommandRouter.route(from, "C0000", "{\"url\":\"https://h5.example/notice\"}");

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.example/notice") && url.contains("appType"));

        Activity page = Robolectric.buildActivity(PublicWebActivity.class, next).create().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        pass();
        CommandRouter.route(from, "C5014", null);
        String platform = shadowOf(from).getNextStartedActivity().getStringExtra("url");
        assertTrue(platform, platform.contains("#/customerServiceCenter?title=平台客服"));
    }

    @Test
    public void theMineTabsCustomerServiceCentreOpensInTheWebScreen() throws Exception {
        backend.reply("/v1/artisan/user/function/getUserFunctions", "{\"code\":\"00000000\",\"data\":{\"list\":"
                + "[{\"functionCode\":\"CUSTOMER_SERVICE_CENTER\",\"functionName\":\"客服中心\"}]}}");
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PersonalFragment.newInstance()).commitNow();
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/user/function/getUserFunctions"));
        AppHost.settle();
        pass();
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        host.tap(main, "客服中心");

        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PublicWebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url, url.contains("#/customerServiceCenter?title=客服中心") && url.contains("productCode"));
        Activity page = Robolectric.buildActivity(PublicWebActivity.class, next).create().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aPagesFileChooserGetsThePhotoTakenWithTheCamera() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicWebActivity.class).putExtra("url", "https://h5.example/upload");
        Activity page = Robolectric.buildActivity(PublicWebActivity.class, intent).create().get();
        WebView webView = page.findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        host.tap(page, "拍照");
        Intent cameraIntent = shadowOf(page).getNextStartedActivityForResult().intent;

        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup();
        CameraActivity camera = controller.get();
        host.tap(camera, "拍照");
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(camera.isFinishing());

        shadowOf(page).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals(Uri.fromFile(shot), answers.get(0)[0]);
    }

    /** Lets the click throttles (the taps' and the web launcher's) pass the next call. */
    private static void pass() throws Exception {
        ClickThrottle.tryAcquireWithInterval(0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        java.lang.reflect.Field last = app.web.url.WebLauncher.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
