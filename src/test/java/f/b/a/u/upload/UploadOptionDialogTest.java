package f.b.a.u.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ListView;

import com.app.djartisan.host.AppHost;
import com.soltatro.library.R;

import com.soltatro.framework.message.ui.activity.FileBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The web chat's upload chooser: a file picked in the file browser comes back as one URI; an answer without data
 * reports null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadOptionDialogTest {

    private final List<Object> answers = new ArrayList<>();

    @Test
    public void aFilePickedInTheBrowserComesBackAsOneUriAndNoDataAsNull() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UploadOptionDialog dialog = chooser(host);
        dialog.showDialog();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new AppHost(new PrintStream(new ByteArrayOutputStream())).tap(host, "本地文件");
        Intent browse = shadowOf(host).getNextStartedActivityForResult().intent;

        File file = new File(Environment.getExternalStorageDirectory(), "docs/a.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse).setup().get();
        ListView list = browser.findViewById(R.id.list);
        pick(list, "docs/");
        pick(list, "a.pdf");
        dialog.onActivityResult(RequestCodes.REQUEST_FILE, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        dialog.onActivityResult(RequestCodes.REQUEST_ALBUM, Activity.RESULT_CANCELED, null);

        assertEquals(Uri.fromFile(file), answers.get(0));
        assertNull(answers.get(1));
    }

    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.getOnItemClickListener().onItemClick(list, null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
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
}
