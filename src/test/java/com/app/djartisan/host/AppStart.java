package com.app.djartisan.host;

import android.app.Activity;
import android.view.View;

import com.app.djartisan.R;
import com.app.djartisan.ui.thread.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.junit.runners.model.FrameworkMethod;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

import com.soltatro.framework.cache.CacheManager;
import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.cache.SessionCache;
import com.soltatro.framework.network.bean.common.CityBean;

import app.core.base.network.client.RetrofitFactory;
import app.map.location.LocationRequester;
import app.startup.config.StartupConfig;
import lib.base.core.push.listener.PushListeners;
import backend.BackendServer;

/**
 * The app's start command (README): `mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Runs the backend stand-in on 127.0.0.1 with the data folder backend-data (setting backend.data), then the app in
 * its host, Robolectric, from the manifest's LAUNCHER activity, and prints each screen it reaches. Where the app
 * waits for the user, the user's part is played: accept the agreement, log in with a mobile number and the code
 * (settings app.phone, app.code), pick the first city, then open each tab of the main screen.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    /**
     * Robolectric's runner, with each test a new start of the app's process: Robolectric makes the Application anew
     * for each test but keeps the classes' static state, so what a process starts without is cleared first (the
     * default EventBus, which CrashApplication installs, the caches' context, the agreement update shown in this run,
     * the tap throttles' last taps, the push listener, the session and the stack of open screens); and a reply still
     * on its way when a test ends is waited for, so that it lands in that test and not in the next one (a toast).
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            clear(loader, "org.greenrobot.eventbus.EventBus", "defaultInstance");
            clear(loader, "com.soltatro.framework.cache.BaseCache", "appContext");
            clear(loader, "com.soltatro.framework.cache.CacheManager2", "instance");
            clear(loader, "com.soltatro.framework.utils.ClickThrottle", "lastClickTime");
            clear(loader, "com.app.djartisan.common.NavigationHelper", "lastRedirectTime");
            clear(loader, "app.web.url.WebLauncher", "lastClickTime");
            clear(loader, "lib.base.core.push.listener.PushListeners", "messageListener");
            Class<?> session = loader.loadClass("com.soltatro.framework.cache.SessionCache");
            Object kept = session.getMethod("getInstance").invoke(null);
            for (Field f : session.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(kept, null);
                }
            }
            Class<?> screens = loader.loadClass("com.ruking.frame.library.base.RKAppManager");
            Field stack = screens.getDeclaredField("stack");
            stack.setAccessible(true);
            ((List<?>) stack.get(screens.getMethod("getAppManager").invoke(null))).clear();
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }

        @Override
        protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
            for (int i = 0; i < 200 && requestInFlight(); i++) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            super.afterTest(method, bootstrappedMethod);
        }

        private static void clear(ClassLoader loader, String className, String field) throws Exception {
            Field f = loader.loadClass(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, f.getType() == long.class ? (Object) 0L : null);
        }

        /** Whether one of ApiClient's threads is running a request now. */
        static boolean requestInFlight() {
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                if (!thread.getKey().getName().equals("api-client")) continue;
                for (StackTraceElement frame : thread.getValue()) {
                    if (frame.getClassName().startsWith("app.lib.base.network.client.http.ApiClient")) return true;
                }
            }
            return false;
        }
    }

    static final String[] TABS = {"工单", "结算", "消息", "我的", "首页"};

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = startBackend(new File(System.getProperty("backend.data", "backend-data")));
        System.out.println("Backend stand-in at " + backend.getBaseUrl());
    }

    /** Starts the stand-in on a copy of the data folder (it writes its request log and uploads there). */
    static BackendServer startBackend(File data) throws IOException {
        Path copy = Files.createTempDirectory("backend-data");
        try (Stream<Path> files = Files.walk(data.toPath())) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(data.toPath().relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        BackendServer backend = BackendServer.start("127.0.0.1", 0, copy.toFile());
        // A session of an earlier test's backend is unknown to this one: the app opens a new one.
        SessionCache.getInstance().setCreateSession(null);
        SessionCache.getInstance().setRsaKey(null);
        System.setProperty(RetrofitFactory.BASE_URL_SETTING, backend.getBaseUrl());
        return backend;
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The user's part at each screen where the app waits for the user. */
    static AppHost user(AppHost host) {
        // The user allows the location when the app asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
        return host
                .onScreen("OpenAccessActivity", activity -> host.tap(activity, "同意"))
                .onScreen("LoginActivity", activity -> {
                    host.type(activity, "请输入手机号", System.getProperty("app.phone", "13800000000"));
                    host.tap(activity, "获取验证码");
                    host.type(activity, "请输入验证码", System.getProperty("app.code", "123456"));
                    host.tap(activity, "登录");
                })
                .onScreen("SelectionCityActivity", activity -> host.tap(activity, firstCity(activity)))
                .onScreen("MainActivity", activity -> {
                    for (String tab : TABS) {
                        host.tap(activity, tab);
                        System.out.println("   -- tab " + tab + ":");
                        host.print(activity.findViewById(R.id.container));
                    }
                });
    }

    /**
     * What a user who logged in before has kept on the device: the login, the guide seen, the agreement accepted, a
     * city chosen, the location allowed; the process's start has given the login to the session.
     */
    public static void returningUser() {
        CacheManager.getInstance().saveUserInfo(new CacheManager.UserInfo("token-1"));
        CacheManager.getInstance().setGuideShown();
        CacheManager2.getInstance().acceptAgreement();
        CityBean city = new CityBean();
        city.setCityCode("430100");
        city.setCityName("长沙市");
        CacheManager2.getInstance().saveCity(city);
        StartupConfig.init();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LocationRequester.locationPermissions);
    }

    /**
     * The main screen of a {@link #returningUser()}, reached as the app's start reaches it from its launcher (TaskRoot,
     * the splash, the welcome step). Its tabs are then opened by their names: {@code host.tap(main, "我的")}.
     */
    public static Activity home(AppHost host) {
        returningUser();
        List<Activity> screens = host.start(4);
        Activity main = screens.get(screens.size() - 1);
        if (!(main instanceof MainActivity)) throw new AssertionError("the start ended at " + main);
        return main;
    }

    /** The user taps a push notification of the command (the splash's listener routes it through CommandRouter). */
    public static void push(String cmd, String params) {
        JsonObject data = new JsonObject();
        data.addProperty("cmd", cmd);
        data.addProperty("params", params);
        PushListeners.onMessageClicked(RuntimeEnvironment.getApplication(), new PushListeners.PushMessage(data.toString()));
        AppHost.settle();
    }

    private static String firstCity(Activity activity) {
        View first = ((android.view.ViewGroup) activity.findViewById(R.id.city_list)).getChildAt(0);
        return first == null ? "" : ((android.widget.TextView) first).getText().toString();
    }

    @Test
    public void start() {
        user(new AppHost(System.out)).start(Integer.getInteger("app.steps", 12));
    }
}
