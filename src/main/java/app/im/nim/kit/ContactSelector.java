/*
 * A static holder for the kit's options and providers, plus a launcher for the contact picker.
 * init and the two register overloads only store their arguments, and each call replaces the
 * previous value.
 */
package app.im.nim.kit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import app.im.nim.option.ImKitOptions;
import app.im.nim.util.ImContactProvider;
import app.im.nim.util.ImUserProvider;

/**
 * IM 界面组件的入口：配置、资料提供者与选择联系人页面
 */
public class ContactSelector {

    /** 选择联系人页面的参数（ContactSelectActivity.ContactSelectParams） */
    public static final String EXTRA_PARAMS = "params";

    private static ImKitOptions options;
    private static ImUserProvider userProvider;
    private static ImContactProvider contactProvider;

    public static void init(Context context, ImKitOptions kitOptions) {
        // The context argument is not kept; only the options are stored.
        options = kitOptions;
    }

    public static void register(ImUserProvider provider) {
        userProvider = provider;
    }

    public static void register(ImContactProvider provider) {
        contactProvider = provider;
    }

    /**
     * 打开选择联系人页面，选中的账号由该页面以事件 6524 发出
     */
    public static void selectContacts(Activity activity, Serializable params, int requestCode) {
        Intent intent = new Intent();
        // The picker is named by its class name, so this class needs no compile-time reference to
        // it. The result returns to the activity's onActivityResult with the given request code.
        intent.setClassName(activity, "com.soltatro.framework.message.ui.activity.ContactSelectActivity");
        intent.putExtra(EXTRA_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }
}
