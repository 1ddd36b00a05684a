/*
 * Goes from home to a work bill's details, then through the photo icon to WatermarkImagesActivity.
 * Grid position 0 starts a camera capture for result with an EXTRA_OUTPUT Uri. The test writes a
 * JPEG to the file that the Uri's last segment names in the app's external Pictures directory,
 * then returns RESULT_OK. The grid must then show a second cell, and tapping it opens
 * ImagesActivity with that file's path as the only url.
 */
package com.soltatro.library.ui.thread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity;
import com.photolibrary.activity.ImagesActivity;
import com.soltatro.library.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import backend.BackendRule;

/**
 * A house's watermark photos (opened from the work order's house): the first cell takes a photo with the camera, the
 * photo is watermarked and listed as the house's, and a tapped photo opens in the image viewer.
 */
@RunWith(AppStart.Runner.class)
public class WatermarkImagesActivityTest {

    /**
     * A shared reply prefix, which is why each body closes with two braces.
     */
    private static final String OK = "{\"code\":\"00000000\",\"data\":";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aPhotoTakenForTheHouseIsListedAndViewed() throws Exception {
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", OK
                + "{\"list\":[{\"workBillId\":\"wb-7\",\"houseName\":\"幸福小区3栋\",\"viewStatus\":1,\"bizStatus\":1}]}}");
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/check", OK + "{\"bizStatus\":0}}");
        backend.reply("/v1/artisan/decorate/workbill/ftWorkBillArtisan/getWorkBillInfo", OK + "{\"houseId\":\"h-1\","
                + "\"houseAddress\":\"幸福小区 3-201\",\"ownerName\":\"李四\"}}");
        AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
        Activity main = AppStart.home(host);
        host.tap(main, "幸福小区3栋");
        Activity details = host.next(main);
        assertEquals(WorkOrderDetailsActivity.class, details.getClass());
        AppHost.click(details.findViewById(com.app.djartisan.R.id.img_tack_photo));
        Activity photos = host.next(details);
        assertEquals(WatermarkImagesActivity.class, photos.getClass());
        // The title shows houseAddress from getWorkBillInfo.
        assertEquals("幸福小区 3-201", ((TextView) photos.findViewById(R.id.photolibrary_title)).getText().toString());
        GridView grid = photos.findViewById(R.id.photolibrary_grid);

        // Calls the grid's listener directly, with no view, for position 0, the cell that starts
        // the camera.
        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);
        Intent capture = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The shot's file is found only by the Uri's last segment under external Pictures, which
        // is where the capture is expected to write.
        File shot = new File(photos.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        // The file name starts with the houseId from getWorkBillInfo followed by a dash.
        assertTrue(shot.getName(), shot.getName().startsWith("h-1-"));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // Writes a real 240x160 JPEG at quality 90, so the file holds a decodable image when
            // the capture result comes back.
            Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result intent is null because the photo travels through the output file, not through
        // the intent.
        shadowOf(photos).receiveResult(capture, Activity.RESULT_OK, null);
        // The grid grows from one cell, the camera cell, to two once the photo has been handled,
        // and that happens asynchronously.
        BackendRule.await(() -> grid.getAdapter().getCount() == 2);
        assertEquals(2, grid.getAdapter().getCount());

        grid.getOnItemClickListener().onItemClick(grid, null, 1, 1);
        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets a one-element urls list holding the same absolute path the capture wrote
        // to.
        assertEquals(Arrays.asList(shot.getAbsolutePath()), viewer.getStringArrayListExtra("urls"));
    }
}
