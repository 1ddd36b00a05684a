package f.b.a.u.upload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.ListView;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.photolibrary.activity.PhotoPickerActivity;
import com.photolibrary.bean.ImageAttr;
import com.soltatro.framework.message.ui.activity.FileBrowserActivity;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.ui.thread.activity.AlbumActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendRule;

/**
 * A web page's upload chooser (the page opened by a push notification, C0000, asks for a file): the album pick goes
 * through AlbumActivity and the photo picker and comes back to the page as file URIs; a file picked in the file browser
 * comes back as one URI; an answer without data gives the page none.
 */
@RunWith(AppStart.Runner.class)
public class UploadOptionDialogTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream()));
    private final List<Object> answers = new ArrayList<>();

    /** The page, whose script has asked for a file: the chooser shows. */
    private Activity page() {
        Activity main = AppStart.home(host);
        AppStart.push("C0000", "{\"url\":\"https://h5.example/upload\"}");
        Activity page = host.next(main);
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return page;
    }

    @Test
    public void albumPickComesBackAsFileUris() {
        Activity page = page();
        host.tap(page, "手机相册");
        Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, album).setup();
        AlbumActivity albumActivity = controller.get();
        assertEquals(PhotoPickerActivity.class.getName(),
                shadowOf(albumActivity).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(EventCodeUtils.createEvent(RequestCodes.REQUEST_ALBUM, Arrays.asList(photo("/x/1.jpg"), photo("/x/2.jpg"))));
        assertEquals(Activity.RESULT_OK, shadowOf(albumActivity).getResultCode());
        shadowOf(page).receiveResult(album, Activity.RESULT_OK, shadowOf(albumActivity).getResultIntent());
        controller.destroy();

        Uri[] uris = (Uri[]) answers.get(0);
        assertEquals(Uri.parse("file:///x/1.jpg"), uris[0]);
        assertEquals(Uri.parse("file:///x/2.jpg"), uris[1]);
    }

    @Test
    public void aFilePickedInTheBrowserComesBackAsOneUriAndNoDataAsNone() throws Exception {
        Activity page = page();
        host.tap(page, "本地文件");
        Intent browse = shadowOf(page).getNextStartedActivityForResult().intent;

        File file = new File(Environment.getExternalStorageDirectory(), "docs/a.pdf");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        FileBrowserActivity browser = Robolectric.buildActivity(FileBrowserActivity.class, browse).setup().get();
        ListView list = browser.findViewById(R.id.list);
        pick(list, "docs/");
        pick(list, "a.pdf");
        shadowOf(page).receiveResult(browse, shadowOf(browser).getResultCode(), shadowOf(browser).getResultIntent());
        assertEquals(Uri.fromFile(file), ((Uri[]) answers.get(0))[0]);

        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, answers::add, null);
        host.tap(page, "手机相册");
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ((Uri[]) answers.get(1)).length);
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

    private static ImageAttr photo(String path) {
        ImageAttr image = new ImageAttr();
        image.url = path;
        return image;
    }
}
