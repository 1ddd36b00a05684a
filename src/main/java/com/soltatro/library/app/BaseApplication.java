/*
 * Base Application for the app, with two jobs: run process-wide setup once when the process
 * starts, and provide a long list of feature hooks that screens call on the shared instance.
 * onCreate stores the object in the static instance, gives non-main processes their own WebView
 * data directory on Android 9 and later, sets a VM policy, then starts the crash handler, the IM
 * setup and the startup config, in that order. Every hook in this class ignores its arguments and
 * shows a fixed toast; subclasses override the ones that have real screens. Subclasses must also
 * supply the login and home activity classes, a service for web containers, component setup and
 * activity attaching.
 */
package com.soltatro.library.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltatro.framework.network.bean.bill431.BillConditionBean;
import com.ruking.frame.library.base.RKCrashHandler;
import com.ruking.frame.library.view.ToastUtil;
import com.tencent.map.geolocation.TencentLocationManager;

import app.init.ImInitializer;
import app.lifecycle.LifecycleManager;
import app.startup.config.StartupConfig;
import app.web.client.WebContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * Application基类
 */
@SuppressLint({"UseSparseArrays", "StaticFieldLeak"})
public abstract class BaseApplication extends Application {

    // Set only in onCreate, so getInstance returns null for any caller that runs before
    // Application.onCreate.
    protected static BaseApplication instance;

    // Set only through setDelegate and read by getDelegate and by the notice hook that toasts on
    // it. It is null until a caller sets it, and the application object keeps the reference until
    // it is replaced.
    protected AppCompatActivity delegate;

    /**
     * 腾讯定位管理类
     */
    private TencentLocationManager locationManager;


    // The static accessor screens use to reach the hooks below; each process that creates this
    // Application sets its own copy.
    public static BaseApplication getInstance() {
        return instance;
    }

    
    // Nothing in this class creates the manager, so getLocationManager returns null until some
    // caller sets one here.
    public void setLocationManager(TencentLocationManager locationManager) {
        this.locationManager = locationManager;
    }


    // Like the other notice hooks, the extra arguments are ignored; only the activity is used, as
    // the toast's context.
    public void showTrialNoticeWithCode(Activity activity, String value, int code) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }


    public void showTrialNotice(Activity activity, String moduleName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }


    /**
     * 获取定位管理类
     */
    public TencentLocationManager getLocationManager() {
        return locationManager;
    }

    // Hooks whose name contains "Craftsman" mostly show the second message text; the others show
    // the first.
    public void showCraftsmanTrialNotice(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first; instance is assigned right after, so the setup steps below
        // can already reach getInstance.
        super.onCreate();


        instance = this;
        //Android 9.0之前的系统目录是共享的，之后的需要开启多进程后，把进行名作为目录名，保证进程间不冲突
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Finds this process's name by matching its pid against the running app processes;
            // pids are unique, so at most one entry matches.
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == Process.myPid()) {
                    processName = process.processName;
                }
            }
            // The main process has the package name as its process name and keeps WebView's
            // default directory. Any other process gets its name as a suffix, because from Android
            // 9 on several processes may not share one WebView data directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Replaces the VM policy with one built from a fresh builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();


        // getLoginActivityClass is called during onCreate. A subclass must be able to answer
        // before its own onCreate body runs past super.onCreate(); a value assigned only later in
        // that body would not be seen here.
        RKCrashHandler.getInstance(this, getLoginActivityClass());

        // IM setup runs after the crash handler is installed, and the startup config runs last.
        ImInitializer.configNim(this);

        StartupConfig.init();


    }

    public void showCraftsmanTrialNoticeAlt(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    // Releases the lifecycle manager before the framework's own termination step.
    @Override
    public void onTerminate() {
        LifecycleManager.getInstance().release();
        super.onTerminate();

    }

    public void showTrialNoticeForModule(Activity activity, String moduleName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForModule(Activity activity, String moduleName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForPage(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForPage(Activity activity, String pageName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showCraftsmanTrialNoticeForItem(Activity activity, String itemName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showCraftsmanTrialNoticeForAction(Activity activity, String actionName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForAction(Activity activity, String actionName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForTarget(Activity activity, String targetName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForTarget(Activity activity, String targetName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForTask(Activity activity, String taskName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showCraftsmanTrialNoticeForSection(Activity activity, String sectionName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    // Returns null if setDelegate was never called.
    public AppCompatActivity getDelegate() {
        return delegate;
    }

    public void showTrialNoticeForSection(Activity activity, String sectionName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeWithIndex(Activity activity, String value, int index) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeWithType(Activity activity, String value, int type) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForHome(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForHome(Activity activity, String value) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeForList(Activity activity, String listName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForList(Activity activity, String listName) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeForDetail(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForDetail(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showCraftsmanTrialNoticeForForm(Activity activity, String formName) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForForm(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeForSettings(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // Overwrites any earlier delegate. The object stays referenced here after its screen closes,
    // until another call replaces it.
    public void setDelegate(AppCompatActivity delegate) {
        this.delegate = delegate;
    }

    public void showTrialNoticeWithThreeFields(Activity activity, String field1, String field2, String field3) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeWithTwoFields(Activity activity, String field1, String field2) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForSettings(Activity activity) {
        // Despite the Craftsman name, this hook shows the first message text, as the hook taking
        // an index above also does.
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeForProfile(Activity activity, String profile) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForProfile(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeWithFields(Activity activity, String field1, String field2) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForOrder(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForOrder(Activity activity, String orderType) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForRecord(Activity activity, Long id, String name) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeWithFieldsAndIndex(Activity activity, String field1, String field2, int index) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeWithThreeFields(Activity activity, String field1, String field2, String field3) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeWithFieldsIndex(Activity activity, String name, String address, int tag) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForPayment(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForPayment(Activity activity, String address, String paymentMode) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeWithId(Activity activity, long doerId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeWithIndex2(Activity activity, String value, int index) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeWithFieldsAndCode(Activity activity, String field1, String field2, String field3, int code) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // Overloads the five-argument hook of the same name. Which one runs is decided at compile time
    // by the argument count.
    public void showTrialNoticeWithFieldsAndCode(Activity activity, String field1, String field2, int code) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeWithTwoCodes(Activity activity, String text1, String text2, int code1, int code2) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeWithThreeTexts(Activity activity, String text1, String text2, String text3) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // 提示显示在保存的delegate上，而不是传入的activity
    public void showCraftsmanTrialNoticeWithAppDelegate(Activity activity, Long id1, Long id2, String text1, String text2, Long id3) {
        // All six extra arguments are ignored, and the passed activity is not used as the toast's
        // context either. setDelegate must have been called before this runs.
        ToastUtil.show(delegate, "此功能需前往示例APP体验");
    }

    public void showTrialNoticeForRecord(Activity activity, Long id) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // Each subclass returns the object a web container should use as its service. The return type
    // is Object, so callers cast it themselves.
    public abstract Object provideService(WebContainer container);

    // Gives the activity class used as the home screen. It returns a raw Class, so callers get no
    // type check on it.
    public abstract Class getHomeActivityClass();

    // Declared for subclasses to set up their components; onCreate here does not call it, so
    // whoever needs it must call it.
    public abstract void initComponents();

    /**
     * 获取额外参数
     */
    public Map<String, String> getExtraParams() {
        // Returns a new empty map on every call, so callers may change it freely. Subclasses
        // override this to supply real parameters.
        return new HashMap<>();
    }

    // Subclasses decide what attaching an activity means; this class never calls it.
    public abstract void attachActivity(Activity activity);

    // Must return a usable class already during onCreate, where the crash handler receives it.
    public abstract Class getLoginActivityClass();

    public void showTrialNoticeWithIds(Activity activity, Long id1, Long id2, int value) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void showCraftsmanTrialNoticeForMessage(Activity activity, String catalog) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    // The bill condition item and its position are ignored; only the toast appears.
    public void showCraftsmanTrialNoticeForBill(Activity activity, BillConditionBean item, int position) {
        ToastUtil.show(activity, "此功能需前往示例师傅APP体验");
    }

    public void showTrialNoticeForRecordId(Activity activity, long recordId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // All six extra values are ignored; only the first message text is shown.
    public void showTrialNoticeWithMixedFields(Activity activity, int productLine, int processNode, String user, String address, String branch, String area) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // The task-list hooks below have no screen in this app either; like the hooks above they
    // only show the notice.
    public void startHouseTask(Activity activity, String houseId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void startTaskPage(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // The house id and type are not checked or used.
    public void startHouseOrder(Activity activity, String houseId, int type) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // Neither the params string nor the task id is parsed; passing null changes nothing here.
    public void startContractSubmit(Activity activity, String params, String taskId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    public void startMaterialReshelf(Activity activity, String id) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // Like the other task hooks, this shows only the first message text.
    public void startHostingRatio(Activity activity, String params) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // The goods screens' owner-app hooks (cart, calling the foreman, ordering through a bill) have
    // no screen in this app either.
    public void openShoppingCart(Activity activity) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // The foreman id is ignored; no call or screen is started.
    public void callForeman(Activity activity, String id) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // All seven parameters describing the bill and goods are ignored, so subclasses that open a
    // real bill must override this.
    public void openBill(Activity activity, int billDetailType, int fromType, String sptId, String sptName, String callTitle, String goodsSkuId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

    // The form id and house id are ignored; only the first message text is shown.
    public void startBasicComment(Activity activity, String acceptFormId, String houseId) {
        ToastUtil.show(activity, "此功能需前往示例APP体验");
    }

}
