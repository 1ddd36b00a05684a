/*
 * Checks the album that the customer service chat's file chooser opens. Photos is registered under
 * the "media" authority, so MediaStore queries get its two rows. The test opens the chat, triggers
 * the WebView file chooser with a callback that collects the chosen Uris, taps 手机相册, and shows the
 * album from the intent started for result. In the album it narrows to Screenshots, ticks the one
 * photo, and confirms. The album's result is then passed back to the chat page, and the callback
 * must get the MediaStore Uri for id 1.
 */
package com.soltatro.library.ui.thread.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.soltatro.library.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import app.chat.ChatConstants;
import app.chat.UdeskChatLauncher;
import backend.BackendRule;

/**
 * The album that the customer service chat's file chooser opens ("手机相册"): the device's photos, newest first,
 * narrowed to one album by its name; the photos ticked there go back to the chat page as MediaStore addresses.
 */
@RunWith(AppStart.Runner.class)
public class AlbumActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The device's photos as MediaStore lists them: the newest in Camera, an older one in Screenshots. */
    public static class Photos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns follow whatever projection the album asks for, and each row gives four
            // values in the order id, path, display name, album name; a projection of any other
            // length makes addRow throw.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The row with the larger id is first, so it lists as the newest. Selection and order
            // are ignored, so any narrowing to one album happens in the album screen itself.
            cursor.addRow(new Object[]{2L, "/sdcard/DCIM/Camera/b.jpg", "b.jpg", "Camera"});
            cursor.addRow(new Object[]{1L, "/sdcard/Pictures/Screenshots/a.jpg", "a.jpg", "Screenshots"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePhotoTickedInAnAlbumGoesToTheChatPage() {
        // Registering under the "media" authority makes the app's MediaStore Uri queries reach
        // Photos instead of the platform's media store.
        Robolectric.buildContentProvider(Photos.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UdeskChatLauncher.INSTANCE.openChat(from, ChatConstants.PAGE_MINE);
        Activity page = host.show(shadowOf(from).getNextStartedActivity());
        WebView webView = page.findViewById(R.id.webView);
        List<Uri[]> answers = new ArrayList<>();
        // The file chooser's callback adds each Uri array it is given to answers; the params
        // argument is passed as null.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add, null);
        host.tap(page, "手机相册");
        // The album is started for result, and this same intent is passed back in receiveResult so
        // the page can match the reply to its request.
        Intent albumIntent = shadowOf(page).getNextStartedActivityForResult().intent;

        Activity album = host.show(albumIntent);
        RecyclerView photos = album.findViewById(R.id.album_list);
        // Under all photos, both rows from Photos are listed.
        assertEquals(2, photos.getAdapter().getItemCount());
        // 全部图片 opens the album choice, where Screenshots keeps only a.jpg, the row with id 1.
        host.tap(album, "全部图片");
        host.tap(album, "Screenshots");
        assertEquals(1, photos.getAdapter().getItemCount());
        // Ticks the single remaining photo through its item_select view.
        AppHost.click(photos.getChildAt(0).findViewById(R.id.item_select));
        host.tap(album, "确定");

        // Robolectric does not deliver activity results on its own, so the album's result code and
        // intent are handed to the page here.
        shadowOf(page).receiveResult(albumIntent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        // The answer is the external images content Uri with id 1 appended, built from the row's
        // id and not from its file path.
        assertArrayEquals(new Uri[]{ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)}, answers.get(0));
    }
}
