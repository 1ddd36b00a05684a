package com.soltatro.framework.web.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.soltatro.library.R;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.command.navigation.CommandRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A pushed H5 command (C0000) opens the web page screen, which loads the address with the app's parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class PublicWebActivityTest {

    @Test
    public void anH5CommandOpensThePageInTheWebScreen() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommandRouter.route(from, "C0000", "{\"url\":\"https://h5.example/notice\"}");

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PublicWebActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.example/notice") && url.contains("appType"));

        Activity page = Robolectric.buildActivity(PublicWebActivity.class, next).create().get();
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
