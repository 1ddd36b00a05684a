/*
 * Extends TemporaryFolder so each test gets a fresh folder whose files are the server's replies.
 * reply() writes JSON under the request path, and the BackendServer started on that folder serves
 * it. before() starts the server on a free port and clears static app state that would leak
 * between tests. after() drains the main looper before the server stops and the folder is deleted.
 */
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.utils.ClickThrottle;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.core.base.network.client.RetrofitFactory;

/**
 * Runs the backend stand-in on 127.0.0.1 for a test, with an empty data folder, and points the app's setting at it;
 * the app's session starts afresh.
 */
public class BackendRule extends TemporaryFolder {

    /**
     * Public so tests can read recorded requests; start() replaces it with a new server.
     */
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // Creates the folder first; start() needs getRoot().
        super.before();
        start();
        // Clears the session and key cached by an earlier test, so the first request builds its
        // session again.
        SessionCache.getInstance().setCreateSession(null);
        SessionCache.getInstance().setRsaKey(null);
        // The tap throttle keeps an earlier test's last tap, made on a clock that started where this test's starts.
        Field lastClick = ClickThrottle.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // FileProvider keeps the folders of the first test that shared a file; each test has folders of its own.
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
    }

    /** Starts the stand-in (again, with no sessions) on the same data folder. */
    public void start() throws Exception {
        // Port 0 lets the system pick a free port. The base URL goes into the system property
        // named by RetrofitFactory.BASE_URL_SETTING.
        server = BackendServer.start("127.0.0.1", 0, getRoot());
        System.setProperty(RetrofitFactory.BASE_URL_SETTING, server.getBaseUrl());
    }

    @Override
    protected void after() {
        // Runs what a tap left on the main looper (ButterKnife's click listener enables its clicks again from there).
        shadowOf(Looper.getMainLooper()).idle();
        // The server stops before super.after() deletes the folder it serves from.
        server.stop();
        super.after();
    }

    /** The reply the stand-in gives on the path. */
    public void reply(String path, String json) throws Exception {
        // The path keeps its folders under the root: /v1/artisan/bill/saveBill becomes
        // <root>/v1/artisan/bill/saveBill.json. A repeated reply for a path overwrites the file.
        File file = new File(getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public List<String> paths() {
        // Paths come in the order the server recorded them, with duplicates kept.
        List<String> paths = new ArrayList<>();
        for (BackendServer.Recorded recorded : server.getRequests()) {
            paths.add(recorded.path);
        }
        return paths;
    }

    /** Runs the main looper until the condition holds (at most 20 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of idling plus a 50 ms sleep make the 20 s. If the condition never holds the
        // method just returns, and the caller's next assertion reports it.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
