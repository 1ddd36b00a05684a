package com.soltatro.library.ui.thread.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import com.photolibrary.activity.ImagesActivity;
import com.soltatro.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendRule;

/**
 * A house's watermark photos (opened from the work order's house): the first cell takes a photo with the camera, the
 * photo is watermarked and listed as the house's, and a tapped photo opens in the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatermarkImagesActivityTest {

    @Test
    public void aPhotoTakenForTheHouseIsListedAndViewed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WatermarkImagesActivity.start(host, "h-1", "幸福小区 3-201");
        WatermarkImagesActivity photos = Robolectric.buildActivity(WatermarkImagesActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("幸福小区 3-201", ((TextView) photos.findViewById(R.id.photolibrary_title)).getText().toString());
        GridView grid = photos.findViewById(R.id.photolibrary_grid);

        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);
        Intent capture = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(photos.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        assertTrue(shot.getName(), shot.getName().startsWith("h-1-"));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photos).receiveResult(capture, Activity.RESULT_OK, null);
        BackendRule.await(() -> grid.getAdapter().getCount() == 2);
        assertEquals(2, grid.getAdapter().getCount());

        grid.getOnItemClickListener().onItemClick(grid, null, 1, 1);
        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Arrays.asList(shot.getAbsolutePath()), viewer.getStringArrayListExtra("urls"));
    }
}
