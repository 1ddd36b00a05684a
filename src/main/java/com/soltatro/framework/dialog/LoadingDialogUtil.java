/*
 * Forwards to LoadingDialog and so shares its one static dialog; a dismiss here also closes a
 * dialog that was shown with a message.
 */
package com.soltatro.framework.dialog;

import android.app.Activity;

/** The loading dialog without a message; it is LoadingDialog's one dialog. */
public final class LoadingDialogUtil {

    private LoadingDialogUtil() {
    }

    public static void show(Activity activity) {
        LoadingDialog.show(activity);
    }

    public static void dismiss() {
        LoadingDialog.dismiss();
    }
}
