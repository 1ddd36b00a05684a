/*
 * Walks signing for the owner on delivery order d-7. A B1014 push opens the receive-goods list,
 * its sign button opens the order detail, and the sign dialog's first photo cell starts the photo
 * picker. Photos is registered under the media authority, so the picker's query returns exactly
 * one row pointing at a file the test wrote. letTimePass runs before each tap that follows
 * another, so the tap is not swallowed. Confirming with no photo only shows a toast; after a photo
 * is picked, exactly one confirmReceive request must carry the order id and an http image url.
 */
package com.app.djartisan.ui.grabSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;

import com.app.djartisan.R;
import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.host.ShadowGifViewUtils;
import com.app.djartisan.ui.grabSheet.activity.ReceiveGoodsActivity;
import com.app.djartisan.ui.work.WorkOrderFlow;
import com.photolibrary.activity.PhotoPickerActivity;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendRule;
import backend.BackendServer;

/**
 * Signing a delivery order for the owner, as the receive-goods list (opened by the B1014 push) opens it: the sign
 * dialog's add cell opens the photo picker, the photo picked there is uploaded, and the receipt is confirmed with it;
 * with no photo nothing is sent.
 */
@RunWith(AppStart.Runner.class)
@Config(shadows = ShadowGifViewUtils.class,
        instrumentedPackages = "pl.droidsonroids.gif")
public class DeliveryOrderSignTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();
    private final AppHost host = new AppHost(new PrintStream(shown));

    /** The device's photos, as MediaStore lists them: one photo of the goods. */
    public static class Photos extends ContentProvider {
        /**
         * Static so the provider instance that Robolectric builds can read the path the test sets
         * before registering it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are whatever projection the caller asks for. The row supplies id, file
            // path and display name by position, and MatrixCursor rejects a row whose length
            // differs from the number of columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, path, "goods.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports JPEG, matching the single photo.
            return "image/jpeg";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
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

    /**
     * Takes the throttle's slot now with a zero interval, then advances the main looper by one
     * second. The next real tap therefore comes a second after the last recorded one, and pending
     * main-thread work has run.
     */
    private static void letTimePass() {
        ClickThrottle.tryAcquireWithInterval(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPickedPhotoIsUploadedAndTheReceiptConfirmed() throws Exception {
        File photo = backend.newFile("goods.jpg");
        // The bytes only need to exist on disk; Photos.path points the media row at this file.
        Files.write(photo.toPath(), "a photo of the goods".getBytes(StandardCharsets.UTF_8));
        Photos.path = photo.getPath();
        // Registering under the authority media routes MediaStore queries from the picker to
        // Photos.
        Robolectric.buildContentProvider(Photos.class).create("media");
        // Granted so that a permission check for reading images passes when the picker lists them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Order d-7 with one item; its goods name is what the detail screen's printed text is
        // checked for.
        backend.reply("/v1/artisan/craftsman/delivery/getDeliveryOrderDetail", "{\"code\":\"00000000\",\"data\":{"
                + "\"orderDeliveryId\":\"d-7\",\"orderStatusName\":\"待收货\",\"storeToAppDto\":{\"storeName\":\"建材旗舰店\"},"
                + "\"orderGoodsList\":[{\"goodsId\":\"gd-1\",\"goodsName\":\"防水涂料\",\"price\":\"1000\",\"shopCount\":1}]}}");
        backend.reply("/v1/artisan/order/confirmReceive", "{\"code\":\"00000000\"}");
        backend.reply("/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList", "{\"code\":\"00000000\",\"data\":{"
                + "\"list\":[{\"orderDeliveryId\":\"d-7\",\"storeName\":\"建材旗舰店\",\"number\":\"FH2026\","
                + "\"orderStatusName\":\"待收货\",\"signState\":1}]}}");
        // The push carries house h-1, and the helper returns the receive-goods screen it opened.
        Activity receive = WorkOrderFlow.push(host, "B1014", "{\"houseId\":\"h-1\"}", ReceiveGoodsActivity.class);
        host.tap(receive, "帮业主签收");
        // Cleared first so the check below only sees the output from showing the detail screen.
        shown.reset();
        Activity order = host.show(shadowOf(receive).getNextStartedActivity());
        assertTrue(shown.toString(), shown.toString().contains("防水涂料"));

        letTimePass();
        // This button opens the sign dialog. The dialog's flow row holds the photo cells, and its
        // child 0 is the add cell.
        assertTrue(AppHost.click(order.findViewById(R.id.but)));
        AppHost.settle();
        ViewGroup flow = AppHost.dialog().findViewById(R.id.flow);
        letTimePass();
        // Confirming with an empty photo row must only raise this toast. The count check later
        // proves that no confirmReceive was sent at this point.
        host.tap(order, "确认签收");
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
        letTimePass();
        assertTrue(AppHost.click(flow.getChildAt(0)));
        Intent pick = shadowOf(order).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), pick.getComponent().getClassName());

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, pick).setup().get();
        GridView grid = picker.findViewById(R.id.photolibrary_grid);
        // The item at position 1 is clicked as the chosen photo, then done returns the selection
        // to the sign dialog.
        grid.performItemClick(null, 1, 1);
        assertTrue(AppHost.click(picker.findViewById(R.id.photolibrary_done)));
        AppHost.settle();
        assertEquals("the picked photo and the add cell", 2, flow.getChildCount());

        letTimePass();
        host.tap(order, "确认签收");
        BackendRule.await(() -> backend.paths().contains("/v1/artisan/order/confirmReceive"));
        String sent = "";
        for (BackendServer.Recorded recorded : backend.server.getRequests()) {
            if (recorded.path.endsWith("/confirmReceive")) sent = recorded.body;
        }
        // Exactly one confirmReceive is allowed, so the earlier empty confirm cannot have sent
        // one.
        assertEquals(1, backend.paths().stream().filter(path -> path.endsWith("/confirmReceive")).count());
        // The body must name d-7 and an image url starting with http, and an upload request whose
        // path contains /obs/ must have been made.
        assertTrue(sent, sent.contains("\"orderDeliveryId\":\"d-7\"") && sent.contains("\"imageUrl\":\"http"));
        assertTrue(backend.paths().contains("/obs/"));
        order.finish();
    }
}
