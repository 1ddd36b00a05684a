package f.b.a.u.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.message.ui.activity.FileBrowserActivity;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.ui.thread.activity.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The web chat's upload chooser: the album pick goes through AlbumActivity and the photo picker and comes back to the
 * page as file URIs; a file from the browser comes back as one URI; an answer without data reports null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadOptionDialogTest {

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void albumPickComesBackAsFileUris() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UploadOptionDialog dialog = chooser(host);

        AlbumActivity.startForResult(host, null, RequestCodes.REQUEST_CAMERA, RequestCodes.REQUEST_ALBUM);
        Intent album = shadowOf(host).getNextStartedActivityForResult().intent;
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, album).setup();
        AlbumActivity albumActivity = controller.get();
        assertEquals(PhotoPickerActivity.class.getName(),
                shadowOf(albumActivity).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(EventCodeUtils.createEvent(RequestCodes.REQUEST_ALBUM, Arrays.asList(photo("/x/1.jpg"), photo("/x/2.jpg"))));
        assertEquals(Activity.RESULT_OK, shadowOf(albumActivity).getResultCode());
        dialog.onActivityResult(RequestCodes.REQUEST_ALBUM, Activity.RESULT_OK, shadowOf(albumActivity).getResultIntent());
        controller.destroy();

        Uri[] uris = (Uri[]) answers.get(0);
        assertEquals(Uri.parse("file:///x/1.jpg"), uris[0]);
        assertEquals(Uri.parse("file:///x/2.jpg"), uris[1]);
    }

    @Test
    public void fileComesBackAsOneUriAndNoDataAsNull() {
        UploadOptionDialog dialog = chooser(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.onActivityResult(RequestCodes.REQUEST_FILE, Activity.RESULT_OK,
                new Intent().putExtra(FileBrowserActivity.EXTRA_DATA_PATH, "/x/a.pdf"));
        dialog.onActivityResult(RequestCodes.REQUEST_ALBUM, Activity.RESULT_CANCELED, null);

        assertEquals(Uri.parse("file:///x/a.pdf"), answers.get(0));
        assertNull(answers.get(1));
    }

    private UploadOptionDialog chooser(Activity host) {
        UploadOptionDialog dialog = new UploadOptionDialog();
        dialog.createDialog(host, new MediaSelectCallback() {
            @Override
            public void onUriSelected(Uri uri) {
                answers.add(uri);
            }

            @Override
            public void onUrisSelected(Uri[] uris) {
                answers.add(uris);
            }
        });
        return dialog;
    }

    private static ImageAttr photo(String path) {
        ImageAttr image = new ImageAttr();
        image.url = path;
        return image;
    }
}
