/*
 * upload() hands a list of file paths to the FileUploader singleton and blocks until its callback
 * reports. It keeps the callback's code, message and bean list in fields the tests then read. The
 * tests check the bytes behind the returned object address and the paths the server was asked for.
 * For cached uploads they also check that the upload database's MD5 and activate tables drain to
 * zero.
 */
package frame.base.app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.djartisan.host.AppStart;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.resources.FileUpLoadBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.base.core.network.upload.cache.UploadDatabase;
import app.upload.md5.UploadManager;
import backend.BackendRule;

/**
 * Uploads through the screens' uploader, the MD5 check and the object storage of the backend stand-in.
 */
@RunWith(AppStart.Runner.class)
public class FileUploaderTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by the callback of the latest upload() call; 0 means no answer has come yet.
     */
    private int code;
    private String msg;
    private List<FileUpLoadBean.ListBean> list;

    private void upload(List<?> files, boolean async) throws InterruptedException {
        // Reset so that the wait below only ends on this call's callback. For that to work,
        // SUCCESS and FAILURE must both be non-zero.
        code = 0;
        FileUploader.getInstance().upload(files, files.size(), async, (code, progress, msg, list) -> {
            this.code = code;
            this.msg = msg;
            this.list = list;
        });
        BackendRule.await(() -> code != 0);
    }

    /**
     * Reads the whole body at the URL, here the object address the upload returned.
     */
    private byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void uploadLandsInTheBackendAndItsAddressComesBack() throws Exception {
        File photo = backend.newFile("photo.jpg");
        byte[] bytes = "a photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);

        upload(List.of(photo.getPath()), false);

        assertEquals(msg, FileUploader.SUCCESS, code);
        assertEquals(1, list.size());
        assertArrayEquals(bytes, fetch(list.get(0).getObjectUrl()));
        // Object storage requests go to /obs/, where the server stores the bytes as files.
        assertTrue(backend.paths().toString(), backend.paths().contains("/obs/"));

        // Uploading the same file again must still succeed without storing it twice: two uploads,
        // only one /obs/ request.
        upload(List.of(photo.getPath()), false);
        assertEquals(FileUploader.SUCCESS, code);
        assertEquals(1, backend.paths().stream().filter("/obs/"::equals).count());
    }

    @Test
    public void cachedUploadGivesTheAddressFirstAndThenLandsAndIsActivated() throws Exception {
        File photo = backend.newFile("cached.jpg");
        byte[] bytes = "a cached photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);

        // With async set to true, the address can come back before the file has landed. The test
        // therefore waits for both cache tables to empty before fetching.
        upload(List.of(photo.getPath()), true);

        assertEquals(msg, FileUploader.SUCCESS, code);
        String url = list.get(0).getObjectUrl();
        BackendRule.await(() -> UploadDatabase.getInstance().countMd5Entities() + UploadDatabase.getInstance().countActivateEntities() == 0);
        assertTrue(backend.paths().toString(), backend.paths().contains("/v1/artisan/resources/file/callbackResourceFile"));
        assertArrayEquals(bytes, fetch(url));
    }

    @Test
    public void uploadThatFailedOfflineIsFinishedFromTheCacheAtTheNextStart() throws Exception {
        File photo = backend.newFile("offline.jpg");
        byte[] bytes = "an offline photo".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        // With the server stopped, the attempt fails and leaves one MD5 entry in the upload
        // database.
        backend.server.stop();

        upload(List.of(photo.getPath()), true);
        assertEquals(FileUploader.FAILURE, code);
        assertEquals(1, UploadDatabase.getInstance().countMd5Entities());

        backend.start();
        SessionCache.getInstance().setCreateSession(null);
        // After the restart, maintenance has to finish the queued upload from the cache. The wait
        // ends when both tables are empty.
        UploadManager.getInstance().scheduleMaintenance();
        BackendRule.await(() -> UploadDatabase.getInstance().countMd5Entities() + UploadDatabase.getInstance().countActivateEntities() == 0);
        assertTrue(backend.paths().toString(), backend.paths().contains("/obs/"));
        // Stored objects live under files in the server's data folder. stored[0] is this upload
        // only if that folder holds nothing else.
        File[] stored = new File(backend.getRoot(), "files").listFiles();
        assertArrayEquals(bytes, Files.readAllBytes(stored[0].toPath()));
    }
}
